/*
 * Middle welcome page of the splash pager: it only inflates fragment_two in onCreateView and
 * leaves the presenter, data, error and progress callbacks empty.
 */
package com.evvalin.coach.ui.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.ui.login.presenter.SplashPresenter;

public class TwoFragment extends BaseFragment<SplashPresenter> {



    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected String getLogTag() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_two, container, false);
    }

    @Override
    protected void initPresenter() {

    }

    @Override protected void initEventAndData() {

    }

    @Override
    public void showError(int resId) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

}
