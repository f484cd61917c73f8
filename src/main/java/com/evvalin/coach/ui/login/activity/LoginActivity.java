/*
 * Hosts the login flow. onCreate reads the "arg_mode" intent extra into flag before the base
 * onCreate runs, and initEventAndData then uses flag to load either the login fragment or the
 * splash fragment into the same frame container. The presenter made in initPresenter is asked to
 * initialise components, and it reports back through setInitComponentSuccess or
 * setInitComponentFailed; the failure callback shows an error message.
 */
package com.evvalin.coach.ui.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.gyf.immersionbar.ImmersionBar;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.ui.login.contract.LoginActivityContract;
import com.evvalin.coach.ui.login.fragment.NewLoginFragment;
import com.evvalin.coach.ui.login.fragment.SplashFragment;
import com.evvalin.coach.ui.login.presenter.LoginActivityPresenter;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;

public class LoginActivity extends BaseActivity<LoginActivityPresenter> implements LoginActivityContract.View {


    /** * 标记跳转登录界面 */
    public static final int FLAG_LOGIN_TAG = 1;

    /** * 标记由启动页跳转的 */
    public static final int FLAG_SPLASH_TAG = 2;


    public int flag = FLAG_SPLASH_TAG;
    public long startCurrentTimeMillis;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A missing extra gives -1, which leads to the splash branch just like any value other
        // than FLAG_LOGIN_TAG, so the field's initial value is always replaced here.
        flag = getIntent().getIntExtra("arg_mode", -1);

        //根据不同的跳转标记来动态设置状态栏高度（避免界面挤占到状态栏）
        setTitleBarMarginTop(flag == FLAG_LOGIN_TAG);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        // Taken at the start of setup so that the log line at the end can report how long setup
        // took.
        startCurrentTimeMillis = System.currentTimeMillis();

        mPresenter.initComponent(getApplicationContext());

        //设置默认动画为无动画
        setFragmentAnimator(new DefaultNoAnimator());

        // Login mode applies the app's bar style to the root view, while any other mode makes the
        // status bar transparent over the splash screen.
        if (flag == FLAG_LOGIN_TAG) {
            setStatusBar();
            loadRootFragment(R.id.frame_container_activity_login, NewLoginFragment.newInstance(null));
        } else //初始化启动页
        {
            ImmersionBar.with(this).transparentStatusBar().init();
            loadRootFragment(R.id.frame_container_activity_login, SplashFragment.newInstance());
        }


        // Logs the elapsed milliseconds since startCurrentTimeMillis, which covers component setup
        // and loading the first fragment.
        Log.i(getLogTag(), "initEventAndDataTime: " + (System.currentTimeMillis() - startCurrentTimeMillis));
    }


    public void setStatusBar() {
        initBarStyle(findViewById(R.id.main_root));
    }


    @Override
    protected void initPresenter() {
        mPresenter = new LoginActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    protected String getLogTag() {
        return "LoginActivity %s";
    }


    @Override
    public void setInitComponentSuccess() {

    }

    @Override
    public void setInitComponentFailed() {
        showError(getStringResource(R.string.error_init_failed));
    }



    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String errorMsg) {
        showMsg(errorMsg);
    }

    @Override
    public void showError(int errorModel) {

    }

}
