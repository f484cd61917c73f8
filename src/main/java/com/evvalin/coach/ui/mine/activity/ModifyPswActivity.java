/*
 * Screen for changing the account password: it reads the old password, a new one and its repeat,
 * checks them locally, and passes hashed values to the presenter. Text watchers on the two
 * new-password fields keep next_btn enabled only while both are non-empty, and eye icons switch
 * how each field is shown. The presenter reports success through forwordPasswordSuress, which
 * opens a dialog that closes the screen. Loading is shown before validation, and each local
 * validation failure clears it again through showError.
 */
package com.evvalin.coach.ui.mine.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.ui.mine.contract.ModifyPasswordContract;
import com.evvalin.coach.ui.mine.presenter.ModifyPasswordPresenter;
import com.evvalin.coach.utils.LoadingUtil;
import com.evvalin.coach.utils.MD5;
import com.evvalin.coach.utils.PassWordState;
import com.evvalin.coach.utils.StringUtils;
import com.evvalin.coach.widget.AlertDialog;
import com.evvalin.coach.widget.CleanEditTextView;
import com.evvalin.commonlibrary.apt.SingleClick;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

public class ModifyPswActivity extends BaseActivity<ModifyPasswordPresenter> implements ModifyPasswordContract.View,CleanEditTextView.MyTextWatch{

    @BindView(R.id.input_psd_former)
    CleanEditTextView inputPsdFormer;
    @BindView(R.id.input_psd)
    CleanEditTextView input_psd;
    @BindView(R.id.input_psd_again)
    CleanEditTextView input_psd_again;
    @BindView(R.id.input_psd_former_see)
    ImageView input_psd_former_see;
    @BindView(R.id.input_psd_see)
    ImageView input_psd_see;
    @BindView(R.id.input_psd_again_see)
    ImageView input_psd_again_see;
    @BindView(R.id.next_btn)
    Button next_btn;
    @BindView(R.id.toolbar_layout_toolbar)
    ToolbarWithBackRightProgress toolbar;

    /**
     * Creates the presenter held in mPresenter, which commitChangePsd later calls.
     */
    @Override
    protected void initPresenter() {
        mPresenter=new ModifyPasswordPresenter();
    }

    @Override
    protected String getLogTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_psw;
    }

    /**
     * Wires the back button to close the screen and registers this activity as text watcher on
     * both new-password fields, so afterTextChanged re-checks the button. It also caps both fields
     * at 18 characters, the same upper bound commitChangePsd checks. The old-password field gets
     * neither the watcher nor the cap.
     */
    @Override
    protected void initEventAndData() {
        toolbar.setBackIBClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModifyPswActivity.this.finish();
            }
        });
        input_psd.setTextWatch(this);
        input_psd_again.setTextWatch(this);
        input_psd.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(18)
        });
        input_psd_again.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(18)
        });
    }

    /**
     * Routes each eye icon to PassWordState together with its own field, and routes next_btn to
     * commitChangePsd.
     */
    @OnClick({R.id.input_psd_again_see, R.id.input_psd_former_see, R.id.input_psd_see, R.id.next_btn})
    @SingleClick
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.input_psd_former_see:
                PassWordState.passWordState(inputPsdFormer, input_psd_former_see);
                break;
            case R.id.input_psd_see:
                PassWordState.passWordState(input_psd, input_psd_see);
                break;
            case R.id.input_psd_again_see:
                PassWordState.passWordState(input_psd_again, input_psd_again_see);
                break;
            case R.id.next_btn:
                commitChangePsd();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: old password non-empty; new password 6 to
     * 18 characters and accepted by StringUtils.isLetterDigit; confirmation non-empty; both new
     * entries equal. For example, "abc12" fails the length check before the confirmation is read.
     */
    private void commitChangePsd(){
        showProgress();
        String psd=input_psd.getText().toString();
        String againPsd=input_psd_again.getText().toString();
        String formerPsd=inputPsdFormer.getText().toString();
        if (TextUtils.isEmpty(formerPsd)){
            showError("请输入旧密码！");
            return;
        }
        if (!StringUtils.isLengthBetween(psd, 6, 18)||!StringUtils.isLetterDigit(psd)){
            showError("输入密码格式不正确！");
            return;
        }
        if (TextUtils.isEmpty(againPsd)){
            showError("请输入确认密码");
            return;
        }
        if (!psd.equals(againPsd)){
            showError("两次密码不一致！");
            return;
        }
        showProgress();
        // Both passwords go through the same scheme: strToMd5Low32 of the plain text, the fixed
        // suffix "bby" appended, then strToMd5Low32 again. The old and new values therefore reach
        // the presenter in matching form.
        mPresenter.updatePassword(MD5.strToMd5Low32(MD5.strToMd5Low32(formerPsd) +"bby"),
                MD5.strToMd5Low32(MD5.strToMd5Low32(psd) +"bby"));
    }

    /**
     * Success callback of the contract: clears loading, then shows a one-button dialog whose
     * confirm closes the activity.
     */
    @Override
    public void forwordPasswordSuress() {
        hideProgress();
        new AlertDialog(this).builder()
                .setGone()
                .setMsg("您的密码已修改成功")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).show();

    }

    @Override
    public void showProgress() {
        LoadingUtil.getInstance().showLoading();
    }

    @Override
    public void hideProgress() {
        LoadingUtil.getInstance().stopLoading();
    }

    /**
     * Every local validation failure in commitChangePsd ends here, so the loading shown at its
     * start is cleared before the toast appears.
     */
    @Override
    public void showError(String errorMsg) {
        hideProgress();
        showToast(errorMsg);
    }

    @Override
    public void showError(int errorMsgId) {
        hideProgress();
    }

    /**
     * Looks only at the two new-password fields. An empty old password can still reach
     * commitChangePsd, which tests it there.
     */
    private void setButtonEnable(){
        if (input_psd.getText().toString().length()>0&&
                input_psd_again.getText().toString().length()>0){
            next_btn.setEnabled(true);
        }
        else
            next_btn.setEnabled(false);
    }
    /**
     * Callback from CleanEditTextView.MyTextWatch for both registered fields; the Editable itself
     * is not used.
     */
    @Override
    public void afterTextChanged(Editable s) {
        setButtonEnable();
    }
}
