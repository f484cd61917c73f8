package com.evvalin.coach.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evvalin.coach.R;
import com.evvalin.coach.app.App;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

/**
 * 账号管理
 **/
public class AccountManagerActivity extends BaseActivity {
    @BindView(R.id.toolbar_layout_toolbar)
    ToolbarWithBackRightProgress toolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_modify_password)
    TextView tvModifyPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_manager;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // Reads the mobile number from App.schUserBO, so that object must be set before this
        // screen opens. If it is null, this line throws.
        tvPhone.setText(App.schUserBO.getMobile());
        toolbar.setBackIBClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the password screen without extras. This screen stays underneath, so back returns
        // here.
        tvModifyPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountManagerActivity.this, ModifyPswActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected String getLogTag() {
        // Unlike the message screens, which return null, this tag keeps a %s placeholder.
        return "AccountManagerActivity %s";
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showError(int errorCode) {

    }
}
