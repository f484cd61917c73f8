/*
 * Shows the login form. Each time the fragment becomes visible, the saved account and password are
 * prefilled from shared preferences, and the login button is enabled only while both fields hold
 * text. A login click validates the inputs and the agreement box, hashes the password and passes
 * it to LoginPresenter; a WeChat click also requires the box. The presenter answers through a
 * loginSuccess overload, which stores the token and user in App's static fields and in
 * preferences, then opens MainActivity. Errors hide the loading indicator and show a toast.
 */
package com.evvalin.coach.ui.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.evvalin.coach.R;
import com.evvalin.coach.app.App;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.pojo.po.SchUserBO;
import com.evvalin.coach.pojo.po.UserBO;
import com.evvalin.coach.ui.WebMainActivity;
import com.evvalin.coach.ui.activity.MainActivity;
import com.evvalin.coach.ui.login.contract.LoginContract;
import com.evvalin.coach.ui.login.presenter.LoginPresenter;
import com.evvalin.coach.utils.LoadingUtil;
import com.evvalin.coach.utils.MD5;
import com.evvalin.coach.utils.PassWordState;
import com.evvalin.coach.utils.StringUtils;
import com.evvalin.coach.utils.TextViewUtil;
import com.evvalin.coach.widget.CleanEditTextView;
import com.evvalin.commonlibrary.apt.SingleClick;

public class NewLoginFragment extends BaseFragment<LoginPresenter> implements LoginContract.View, CleanEditTextView.MyTextWatch {

    @BindView(R.id.input_mobile)
    CleanEditTextView input_mobile;
    @BindView(R.id.input_psd)
    CleanEditTextView input_psd;
    @BindView(R.id.input_psd_see)
    ImageView input_psd_see;
    @BindView(R.id.login_btn)
    Button login_btn;
    @BindView(R.id.agreement_checked)
    CheckedTextView agreement_checked;
    @BindView(R.id.agreement_tip)
    TextView agreement_tip;

    private String wechatOpenid;

    /**
     * A null bundle leaves the fragment without arguments rather than setting null ones.
     */
    public static NewLoginFragment newInstance(Bundle bundle) {
        NewLoginFragment fragment = new NewLoginFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Runs on every return to this fragment, so text typed before leaving is replaced by the
     * stored values. A non-empty stored user ticks the agreement box, while an empty one leaves
     * the box as it was.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        String username = App.spUtils.getString("pref_key_user", "");
        String password = App.spUtils.getString("pref_key_password", "");
        input_mobile.setText(username);
        // Moves the cursor to the end of the restored text.
        input_mobile.setSelection(input_mobile.getText().length());

        input_psd.setText(password);
        input_psd.setSelection(input_psd.getText().length());

        if (StringUtils.isNotEmpty(username)) {
            agreement_checked.setChecked(true);
        }
    }

    /**
     * These ids get their click listeners in NewLoginFragment_ViewBinding, so each one must exist
     * in the layout or binding fails.
     */
    @OnClick({R.id.agreement_checked, R.id.input_psd_see, R.id.wechat_login, R.id.login_btn, R.id.to_forget_psd})
    @SingleClick
    public void viewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.input_psd_see:
                PassWordState.passWordState(input_psd, input_psd_see);
                break;
            case R.id.to_forget_psd:
                start(NewRetrievePasswordFragment.newInstance(null));
                break;
            case R.id.login_btn:
                loginCommit();
                break;
            case R.id.wechat_login: {
                // WeChat login has the same agreement requirement as account login, but it skips
                // the field checks.
                if (!agreement_checked.isChecked()) {
                    showToast("请先勾选同意\"隐私政策\"和\"用户协议\"后再进行登录");
                    return;
                }

                // The loading indicator stays up until the presenter calls a loginSuccess overload
                // or showError, and each of these hides it.
                showProgress();
                mPresenter.wechatLogin();

            }
            break;
            case R.id.agreement_checked: {
                // CheckedTextView does not toggle itself when clicked, so the state is flipped by
                // hand.
                agreement_checked.setChecked(!agreement_checked.isChecked());
            }
            break;
        }
    }

    /**
     * The checks run in order and only the first failure is reported. For example, with both
     * fields empty the user sees only the phone-number prompt.
     */
    private void loginCommit() {
        KeyboardUtils.hideSoftInput(mActivity);
        String phoneNum = input_mobile.getText().toString();
        String password = input_psd.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            showError("请输入手机号码");
        } else if (TextUtils.isEmpty(password)) {
            showError("请输入密码");
        } else if (!RegexUtils.isMobileSimple(phoneNum)) {
            showError("请输入正确的手机号码");
        } else if (!agreement_checked.isChecked()) {
            showToast("请先勾选同意\"隐私政策\"和\"用户协议\"后再进行登录");
        } else {
            showProgress();

            // The password is hashed with MD5.strToMd5Low32, a fixed suffix is appended, and the
            // result is hashed again. Only this final digest reaches the presenter, so changing
            // the formula changes what is sent at login.
            password = MD5.strToMd5Low32(MD5.strToMd5Low32(password) + "bby");

            mPresenter.login(phoneNum, password);
        }
    }


    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    protected String getLogTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login2;
    }


    @Override
    protected void initEventAndData() {

        // Both fields report to afterTextChanged, which keeps login_btn's enabled state in step
        // with their contents.
        input_mobile.setTextWatch(this);
        input_psd.setTextWatch(this);
        // Starts the password field masked.
        input_psd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        String tip = agreement_tip.getText().toString();
        // Makes the two bracketed titles inside the agreement tip coloured and clickable, each
        // opening its document in WebMainActivity.
        TextViewUtil.setTextTowColorAndClick(agreement_tip, tip, "《隐私政策》", "《用户协议》", R.color.color_FD5F49, new TextViewUtil.MultipleColorTextClick() {
            @Override
            public void firstViewClick() {
                WebMainActivity.start(getContext(), "https://policy-docs.example/doc/User_Privacy_Policy_2022_02_21.html");
            }

            @Override
            public void secondViewClick() {
                WebMainActivity.start(getContext(), "https://policy-docs.example/doc/User_Agreement_2022_02_21.html");
            }
        });
    }

    /**
     * This overload sets schoolId, token and schUserBO on App, whereas the UserBO overload sets
     * userBO and token. A null result only hides the loading indicator and stays on this screen.
     */
    @Override
    public void loginSuccess(SchUserBO schUserBO) {
        hideProgress();
        if (schUserBO == null) {
            return;
        }

        App.schoolId = schUserBO.getSchoolId();
        App.token = schUserBO.getToken();
        App.schUserBO = schUserBO;
        App.spUtils.put("pref_key_token", schUserBO.getToken());
        String phone = schUserBO.getPhone();
        String input_phone = input_mobile.getText().toString();
        // Decides which number is saved. If the input is "A" and the server phone is "B", then "B"
        // is saved and the stored password key is left alone. If the two match or the server sends
        // no phone, the input is saved and the password key is cleared. With an empty input, the
        // server phone is saved only if one is present.
        if (StringUtils.isNotEmpty(input_phone)) {
            if (StringUtils.isNotEmpty(phone) && !phone.equals(input_phone)) {
                App.spUtils.put("pref_key_user", phone);
            } else {
                App.spUtils.put("pref_key_user", input_phone);

                // The password is not kept on the device; one stored by an earlier login is dropped.
                App.spUtils.remove("pref_key_password");
            }
        } else {
            //如果输入的手机号为空
            if (StringUtils.isNotEmpty(phone)) {
                App.spUtils.put("pref_key_user", phone);
            }
        }
        gotoActivity(MainActivity.class, true);

    }

    @Override
    public void loginSuccess(UserBO userBO) {
        hideProgress();
        if (userBO == null) {
            return;
        }
        App.userBO = userBO;
        App.token = userBO.getToken();
        App.spUtils.put("pref_key_token", userBO.getToken());
        // Keeps the previously saved user when the result carries no phone.
        if (StringUtils.isNotEmpty(userBO.getPhone())) {
            App.spUtils.put("pref_key_user", userBO.getPhone());
        }
        gotoActivity(MainActivity.class, true);
    }

    @Override
    public void setWechatOpenId(String openId) {
        this.wechatOpenid = openId;
    }

    /**
     * Runs after a change in either field. For example, clearing the password while the phone is
     * filled disables the button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String user = input_mobile.getText().toString();
        String password = input_psd.getText().toString();
        if (user.length() > 0 && password.length() > 0) {
            login_btn.setEnabled(true);
        } else {
            login_btn.setEnabled(false);
        }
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
     * Hides the loading indicator first, so a failed request does not leave it showing.
     */
    @Override
    public void showError(String errorMsg) {
        hideProgress();
        showToast(errorMsg);
    }

    @Override
    public void showError(int errorModel) {
        hideProgress();
    }

}
