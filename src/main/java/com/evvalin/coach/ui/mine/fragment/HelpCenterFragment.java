package com.evvalin.coach.ui.mine.fragment;

import android.os.Bundle;

import com.evvalin.coach.model.http.RetrofitHelper;
import com.evvalin.coach.ui.mine.contract.HelpCenterContract;
import com.evvalin.coach.ui.mine.presenter.HelpCenterPresenter;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

/** 帮助中心: the help centre. */
public class HelpCenterFragment extends BaseFragment<HelpCenterPresenter> implements HelpCenterContract.View {

    public static HelpCenterFragment newInstance(Bundle bundle) {
        HelpCenterFragment fragment = new HelpCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help_center;
    }

    @Override
    protected void initEventAndData() {
        ((ToolbarWithBackRightProgress) getView().findViewById(R.id.toolbar_layout_toolbar)).setBackIBClick(v -> _mActivity.onBackPressedSupport());
    }

    @Override
    protected String getLogTag() {
        return "HelpCenterFragment";
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HelpCenterPresenter(new RetrofitHelper());
    }
}
