package com.evvalin.coach.ui.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalin.coach.R;
import com.evvalin.coach.app.App;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.common.fragment.TipDialogFragment;
import com.evvalin.coach.model.http.RetrofitHelper;
import com.evvalin.coach.ui.AboutActivity;
import com.evvalin.coach.ui.WebMainActivity;
import com.evvalin.coach.ui.login.activity.LoginActivity;
import com.evvalin.coach.ui.mine.activity.AccountManagerActivity;
import com.evvalin.coach.ui.mine.contract.HelpCenterContract;
import com.evvalin.coach.ui.mine.presenter.HelpCenterPresenter;
import com.evvalin.coach.utils.PrefUtils;
import com.evvalin.coach.utils.ToastUtil;
import com.evvalin.commonlibrary.apt.SingleClick;
import com.evvalin.commonlibrary.widget.LilayItemClickableWithHeadImageTopDivider;
import com.evvalin.commonlibrary.widget.ProgressbarLayout;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

/**
 * description ：系统设置页面
 */
public class SettingFragment extends BaseFragment<HelpCenterPresenter> implements HelpCenterContract.View {


    @BindView(R.id.toolbar_layout_toolbar)
    ToolbarWithBackRightProgress toolbar;
    @BindView(R.id.progress_fragment_help_center)
    ProgressbarLayout progress;
    @BindView(R.id.item_privacy_policy)
    LilayItemClickableWithHeadImageTopDivider itemPrivacyPolicy;
    @BindView(R.id.item_account_manager)
    LilayItemClickableWithHeadImageTopDivider itemAccountManager;
    @BindView(R.id.item_agreement)
    LilayItemClickableWithHeadImageTopDivider itemAgreement;
    @BindView(R.id.text_logout)
    TextView text_logout;
    @BindView(R.id.et_address)
    TextView etAddress;
    /**
     * These four fields are set each time showRouteAddressPopup runs, holding the inflated popup
     * layout, its edit box and its two buttons, and they are null before the first tap.
     */
    private EditText editText;
    /**
     * Replaced by a new full-screen popup on every address tap; the no and yes listeners dismiss
     * whichever instance the field holds when they fire.
     */
    private PopupWindow popupWindow = new PopupWindow();
    /**
     * Holds the host text shown in etAddress, without scheme or slashes; it prefills the edit box
     * and is updated when the user confirms.
     */
    private String address;
    private View view;
    private TextView no;
    private TextView yes;

    public static SettingFragment newInstance(Bundle bundle) {
        SettingFragment fragment = new SettingFragment();
        // A null bundle leaves the arguments unset.
        if (bundle != null) fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HelpCenterPresenter(new RetrofitHelper());
    }

    @Override
    protected String getLogTag() {
        return "SettingFragment %s";
    }

    @Override
    protected void initEventAndData() {
        address = App.spUtils.getString("pref_route_address").replace("http://", "").replace("/", "");
        etAddress.setText(address);
        initDialog(); //初始化dialog
        toolbar.setBackIBClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressedSupport();
            }
        });
        text_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
        etAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRouteAddressPopup(address);
                // showRouteAddressPopup must run first. It replaces both popupWindow and view, and until then
                // popupWindow is the empty instance created at the field declaration.
                popupWindow.showAtLocation(view.<View>findViewById(R.id.no), Gravity.CENTER, 0, 0);
            }
        });
        itemAccountManager.requestFocus();
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showError(int errorCode) {
    }

    /***
     * 显示提示对话框
     */
    private void showExitDialog() {
        // The message asks whether to leave the account and has exit and cancel button labels; the
        // session is cleared in cancelClick, while confirmClick does nothing.
        TipDialogFragment.show("提示", this.getString(R.string.is_exit_account), this.getString(R.string.exit_account), this.getString(R.string.cancel), getChildFragmentManager(), new TipDialogFragment.BtnClickCallback() {
            @Override
            public void confirmClick() {
            }

            @Override
            public void cancelClick() {
                // The token is blanked in both preference stores and the saved password is
                // removed, so the login screen starts with no stored session.
                PrefUtils.setPrefString(_mActivity, "pref_key_token", "");
                App.spUtils.put("pref_key_token", "");
                App.spUtils.remove("pref_key_password");
                Intent intent = new Intent(_mActivity, LoginActivity.class);
                intent.putExtra("arg_mode", LoginActivity.FLAG_LOGIN_TAG);
                // NEW_TASK with CLEAR_TASK drops every activity in the current task, so pressing
                // back from the login screen cannot return to logged-in pages.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                _mActivity.startActivity(intent);
                _mActivity.finish();
            }
        });

    }

    private void initDialog() {
    }

    @OnClick({R.id.item_privacy_policy, R.id.item_account_manager, R.id.item_agreement,R.id.item_about_us_fragment_system_setting})
    @SingleClick
    public void onViewClicked(View view) {
        // The web items open a page in WebMainActivity, and the other two start activities through
        // gotoActivity; an id outside these cases does nothing.
        switch (view.getId()) {
            case R.id.item_privacy_policy://隐私政策
                WebMainActivity.start(getContext(), "https://docs.example/doc/User_Privacy_Policy_2022_02_21.html");
                break;
            case R.id.item_account_manager://账号管理
                gotoActivity(AccountManagerActivity.class, false);
                break;
            case R.id.item_agreement://用户协议
                WebMainActivity.start(getContext(), "https://docs.example/doc/User_Agreement_2022_02_21.html");
                break;
            case R.id.item_about_us_fragment_system_setting://关于我们
                gotoActivity(AboutActivity.class, false);
                break;
        }
    }

    private static boolean isIpv4(String ipv4) {
        String regex = "^([1-9]|[1-9]\\d|1\\d{2}|2[0-1]\\d|22[0-3])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}$";
        return ipv4.matches(regex);
    }

    private void showRouteAddressPopup(String routeAddress) {
        // A new layout, popup and set of listeners is built on each call, so earlier cancelled
        // edits are dropped and the box always starts from routeAddress.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.luyou_item, null);
        no = view.findViewById(R.id.no);
        yes = view.findViewById(R.id.yes);
        editText = view.findViewById(R.id.mLuyou_edit);
        editText.setText(routeAddress);
        // The popup covers the screen. Focusability is turned on a few lines below.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        // Gives the popup a background with no visible fill behind the full-screen layout.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置popupWindow以外的部分不可触摸
        popupWindow.setOutsideTouchable(false);
        //设置popupWindow里的内容可以点击
        popupWindow.setTouchable(true);
        //设置popupWindow里的内容可以获取焦点
        popupWindow.setFocusable(true);

        // Closing with no discards the edit, leaving address and the preference as they were.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAddress.setText(editText.getText().toString());
                address = editText.getText().toString();
                App.spUtils.put("pref_route_address", "http://" + editText.getText().toString() + "/");
                popupWindow.dismiss();
            }
        });
    }
}
