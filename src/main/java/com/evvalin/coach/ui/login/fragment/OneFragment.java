/*
 * Placeholder fragment that only shows a fixed layout; its presenter, log tag and progress and
 * error hooks do nothing.
 */
package com.evvalin.coach.ui.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.ui.login.presenter.SplashPresenter;

public class OneFragment extends BaseFragment<SplashPresenter> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout directly rather than through getLayoutId, which returns 0. The false
        // flag leaves attaching the view to the fragment framework.
        return inflater.inflate(R.layout.fragment_one, container, false);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected String getLogTag() {
        return null;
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
    public void showError(int resId) {

    }
}
