package com.evvalin.coach.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.evvalin.coach.R;
import com.evvalin.coach.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the screens: lays out getLayoutId(), binds the views, attaches the presenter, registers
 * the screens that subscribe to events, then runs initEventAndData().
 */
public abstract class BaseActivity<T extends BasePresenter> extends SupportActivity implements BaseView {

    protected T mPresenter;
    private Unbinder unbinder;
    private boolean titleBarMarginTop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initBarStyle(findViewById(R.id.main_root));
        initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        EventSubscribers.register(this);
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventSubscribers.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /** Only stores the choice: it is called before onCreate. */
    protected void setTitleBarMarginTop(boolean titleBarMarginTop) {
        this.titleBarMarginTop = titleBarMarginTop;
    }

    /** A light status bar with dark text; the view moves below it when asked for. */
    protected void initBarStyle(View view) {
        if (view == null) {
            return;
        }
        ImmersionBar bar = ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true);
        if (titleBarMarginTop) {
            bar.titleBarMarginTop(view);
        }
        bar.init();
    }

    /** Wires the back button of the layout to close the screen. */
    protected void goBack() {
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    protected void showMsg(String msg) {
        ToastUtil.show(msg);
    }

    protected void showToast(String msg) {
        ToastUtil.show(msg);
    }

    protected void log(String msg) {
        Log.d(getClass().getSimpleName(), msg);
    }

    protected String getStringResource(int resId) {
        return getString(resId);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(String msg) {
        showMsg(msg);
    }

    @Override
    public void showError(int code) {
    }

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected abstract void initEventAndData();

    protected abstract String getLogTag();
}
