/*
 * Pairs each setup step of a fragment's view with its teardown: what onViewCreated binds, attaches
 * and registers, onDestroyView detaches, unregisters and unbinds in reverse order. Because both
 * steps hang on the view rather than the fragment, a fragment whose view is rebuilt from the back
 * stack runs initPresenter and initEventAndData again. The host context is kept from onAttach for
 * gotoActivity and for subclasses.
 */
package com.evvalin.coach.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvalin.coach.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the fragments: inflates getLayoutId() unless the fragment inflates its own view, then
 * binds the views, attaches the presenter, registers subscribers and runs initEventAndData().
 */
public abstract class BaseFragment<T extends BasePresenter> extends SupportFragment implements BaseView {

    protected T mPresenter;
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The presenter is attached before initEventAndData, so code there can start requests
        // whose answers reach this view.
        initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        EventSubscribers.register(this);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        // Torn down in the reverse order of onViewCreated, before super finishes destroying the
        // view.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventSubscribers.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    protected void showToast(String msg) {
        ToastUtil.show(msg);
    }

    protected String getStringResource(int resId) {
        return getString(resId);
    }

    /**
     * Starts the screen from the host activity; finishing the host takes it, and this fragment
     * with it, out of the back stack, so back does not return to it.
     */
    protected void gotoActivity(Class<?> cls, boolean finishCurrent) {
        startActivity(new Intent(mActivity, cls));
        if (finishCurrent) {
            mActivity.finish();
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(int code) {
    }

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected abstract void initEventAndData();

    protected abstract String getLogTag();
}
