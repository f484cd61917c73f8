/*
 * Runs a two-step password-reset screen: first the user enters a mobile number and an SMS code,
 * then a new password twice. Which step is shown is held only in the visibility of mobile_group
 * and psd_group, and viewClick, afterTextChanged and onBackPressedSupport all read it to decide
 * what to do. Each request goes to the presenter after a progress spinner is shown. The presenter
 * answers through getYZMSuccess, verifyPhoneSuress, forwordPasswordSuress or showError, and each
 * of those hides the spinner. A successful phone check swaps the groups to step 2; a back press in
 * step 2 swaps them back.
 */
package com.evvalin.coach.ui.login.fragment;

import android.os.Bundle;
import android.support.constraint.Group;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.ui.login.contract.RetrievePasswordContract;
import com.evvalin.coach.ui.login.presenter.RetrievePasswordPresenter;
import com.evvalin.coach.utils.CountDownHelper;
import com.evvalin.coach.utils.LoadingUtil;
import com.evvalin.coach.utils.MD5;
import com.evvalin.coach.utils.PassWordState;
import com.evvalin.coach.utils.StringUtils;
import com.evvalin.coach.widget.AlertDialog;
import com.evvalin.coach.widget.CleanEditTextView;
import com.evvalin.commonlibrary.apt.SingleClick;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

public class NewRetrievePasswordFragment extends BaseFragment<RetrievePasswordPresenter> implements RetrievePasswordContract.View,
        CleanEditTextView.MyTextWatch{

    @BindView(R.id.input_mobile)
    CleanEditTextView input_mobile;
    @BindView(R.id.input_captcha)
    CleanEditTextView input_captcha;
    @BindView(R.id.input_psd)
    CleanEditTextView input_psd;
    @BindView(R.id.input_psd_see)
    ImageView input_psd_see;
    @BindView(R.id.input_psd_again)
    CleanEditTextView input_psd_again;
    @BindView(R.id.input_psd_again_see)
    ImageView input_psd_again_see;
    @BindView(R.id.get_captcha_tv)
    TextView get_captcha_tv;//获取短信验证码
    @BindView(R.id.next_btn)
    Button next_btn;//下一步/保存
    @BindView(R.id.mobile_group)
    Group mobile_group;//手机
    @BindView(R.id.psd_group)
    Group psd_group;//修改密码
    @BindView(R.id.toolbar_layout_toolbar)
    ToolbarWithBackRightProgress toolbar;
    private CountDownHelper mCountDownHelper;

    /**
     * Arguments are set only for a non-null bundle, so passing null leaves getArguments()
     * returning null.
     */
    public static NewRetrievePasswordFragment newInstance(Bundle bundle) {
        NewRetrievePasswordFragment mFragment = new NewRetrievePasswordFragment();
        if (null != bundle) {
            mFragment.setArguments(bundle);
        }
        return mFragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RetrievePasswordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_retrieve_psd;
    }

    @Override
    protected String getLogTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void initEventAndData() {
        toolbar.setBackIBClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.onBackPressedSupport();
            }
        });
        // The count-down drives the captcha text view and runs only after getYZMSuccess starts it,
        // so a failed send leaves the button usable at once.
        mCountDownHelper = new CountDownHelper(get_captcha_tv, 60, 1);
        input_mobile.setTextWatch(this);
        input_captcha.setTextWatch(this);
        input_psd.setTextWatch(this);
        input_psd_again.setTextWatch(this);
        // Masks both password fields; PassWordState toggles the mask when an eye icon is tapped.
        input_psd.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input_psd_again.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Input stops at 18 characters, the same upper bound that commitChangePsd checks.
        input_psd.setFilters(new InputFilter[] {new InputFilter.LengthFilter(18)});
        input_psd_again.setFilters(new InputFilter[] {new InputFilter.LengthFilter(18)});
        // This watcher also calls afterTextChanged so the next button keeps tracking the mobile
        // field. The captcha button is re-enabled only when the number matches and no count-down
        // is running, so editing a valid number mid-count-down cannot re-enable it. Any invalid
        // text disables it.
        input_mobile.setTextWatch(s -> {
            afterTextChanged(s);
            if (RegexUtils.isMobileSimple(s.toString())) {
                if (mCountDownHelper.isTimeFinished()) {
                    get_captcha_tv.setEnabled(true);
                }
            } else {
                get_captcha_tv.setEnabled(false);
            }
        });
    }

    @OnClick({R.id.get_captcha_tv, R.id.input_psd_again_see, R.id.input_psd_see, R.id.next_btn})
    @SingleClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.get_captcha_tv:
                String mobile = input_mobile.getText().toString();
                // The number is checked again here because the button state may be stale when the
                // click arrives.
                if (!RegexUtils.isMobileSimple(mobile)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                showProgress();
                mPresenter.sendCode(mobile);
                break;
            case R.id.input_psd_again_see:
                PassWordState.passWordState(input_psd_again,input_psd_again_see);
                break;
            case R.id.input_psd_see:
                PassWordState.passWordState(input_psd,input_psd_see);
                break;
            case R.id.next_btn:
                // While mobile_group is shown the button verifies the phone; once it is GONE the
                // same button saves the password.
                if(mobile_group.getVisibility()!=View.GONE){
                    verifyPhone();
                }else{
                    commitChangePsd();
                }
                break;
            default:
                break;
        }

    }

    private void verifyPhone() {
        String mobile = input_mobile.getText().toString();
        String code = input_captcha.getText().toString();
        // Checks run in order and stop at the first failure, which shows its message through
        // showError; the presenter is called only when all pass.
        if (TextUtils.isEmpty(mobile)) {
            showError("请输入手机号码！");
            return;
        } else if (!RegexUtils.isMobileSimple(mobile)) {
            showError("请输入正确的手机号码！");
            return;
        } else if (TextUtils.isEmpty(code)) {
            showError("请输入短信验证");
            return;
        }
        showProgress();
        mPresenter.verifyPhone(mobile, code);
    }

    private void commitChangePsd() {
        String newPSD = input_psd.getText().toString();//新密码
        String newPSD2 = input_psd_again.getText().toString();
        String mobile = input_mobile.getText().toString();
        if (TextUtils.isEmpty(newPSD)) {
            showError("请输入新密码");
            return;
        } else if (!StringUtils.isLengthBetween(newPSD, 6, 18)||!StringUtils.isLetterDigit(newPSD)) {
            showToast("请输入6~18位字母和数字组合");
            return;
        } else if (TextUtils.isEmpty(newPSD2)) {
            showError("请输入确认密码");
            return;
        } else if (!newPSD.equals(newPSD2)) {
            showError("确认密码错误，请重新输入");
            return;
        }
        showProgress();
        // The plain password is never passed on. It is hashed with MD5.strToMd5Low32, the suffix
        // "bby" is appended to that hash, and the result is hashed again before it goes to the
        // presenter with the mobile number.
        mPresenter.forgetPassword(mobile, MD5.strToMd5Low32(MD5.strToMd5Low32(newPSD)+"bby"));
    }

    @Override
    public boolean onBackPressedSupport() {
        // In step 2, back returns to step 1 and consumes the press instead of leaving the screen.
        if (psd_group.getVisibility()!=View.GONE){
            setShowStep1View();
            return true;
        }
        return super.onBackPressedSupport();
    }

    private void setShowStep1View(){
        next_btn.setText("下一步");
        mobile_group.setVisibility(View.VISIBLE);
        psd_group.setVisibility(View.GONE);
        // The fields keep their text across steps, so the button state is recomputed from what is
        // already entered.
        setButtonEnable1();
    }

    @Override
    public void getYZMSuccess() {
        hideProgress();
        mCountDownHelper.start();
        showToast("验证码已发送");
    }

    @Override
    public void verifyPhoneSuress() {
        hideProgress();
        toolbar.setTitle("修改登录密码");
        next_btn.setText("保存");
        // Hiding mobile_group is what makes later clicks and text changes act as step 2.
        mobile_group.setVisibility(View.GONE);
        psd_group.setVisibility(View.VISIBLE);
    }

    @Override
    public void forwordPasswordSuress() {
        hideProgress();
        new AlertDialog(getActivity()).builder().setGone().setMsg("您的密码已修改成功").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's confirm button leaves this screen through the activity's back
                // handling.
                _mActivity.onBackPressedSupport();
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

    @Override
    public void showError(String msg) {
        // Hides the spinner first so that a failed request started by showProgress does not leave
        // it running.
        hideProgress();
        showToast(msg);
    }

    @Override
    public void showError(int resId) {
        hideProgress();
    }
    private void setButtonEnable1() {
        // The button is enabled only when both fields hold at least one character; an empty
        // captcha keeps it disabled.
        if (input_mobile.getText().toString().length() > 0 &&  input_captcha.getText().toString().length() > 0) {
            next_btn.setEnabled(true);
        } else {
            next_btn.setEnabled(false);
        }
    }
    private void setButtonEnable2() {
        if (input_psd.getText().toString().length() > 0 &&  input_psd_again.getText().toString().length() > 0) {
            next_btn.setEnabled(true);
        } else {
            next_btn.setEnabled(false);
        }
    }
    @Override
    public void afterTextChanged(Editable s) {
        // All four fields share this callback, and the current step decides which pair of fields
        // controls the button.
        if(mobile_group.getVisibility()!=View.GONE){
            setButtonEnable1();
        }else{
            setButtonEnable2();
        }
    }
}
