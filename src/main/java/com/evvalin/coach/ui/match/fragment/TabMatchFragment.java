/*
 * Hosts two BaseSkipRopeFragment pages, in-progress and ended, in a swipeable pager with a tab
 * strip. initEventAndData builds the page and title lists in matching order and hands them to
 * FragmentVPAdapter through the child fragment manager. It then links the tab layout to the pager.
 * A CompetitionInfoPresenter is created, and progress and errors surface through the shared
 * loading indicator and toasts.
 */
package com.evvalin.coach.ui.match.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.common.adapter.FragmentVPAdapter;
import com.evvalin.coach.ui.match.presenter.CompetitionInfoPresenter;
import com.evvalin.coach.utils.LoadingUtil;
import com.evvalin.commonlibrary.widget.HackyViewPager;
import com.zgq.imgtablibrary.ImgTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛信息
 */

public class TabMatchFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    ImgTabLayout tabLayout;
    @BindView(R.id.view_pager)
    HackyViewPager mViewPager;
    private FragmentVPAdapter fragmentAdapter;
    private List<Fragment> mFragments;
    private List<String> mTitles;

    /**
     * Arguments are optional; null leaves the fragment without arguments.
     */
    public static TabMatchFragment newInstance(Bundle args) {
        TabMatchFragment fragment = new TabMatchFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CompetitionInfoPresenter();
    }

    @Override
    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_match_info;
    }

    @Override
    protected void initEventAndData() {
        // The page and title lists are index-matched, so title i labels page i and both must grow
        // together.
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        mFragments.add(BaseSkipRopeFragment.newInstance(BaseSkipRopeFragment.SIGN_UP_POS));
        mFragments.add(BaseSkipRopeFragment.newInstance(BaseSkipRopeFragment.COMPETITION_END_POS));
        mTitles.add("进行中");
        mTitles.add("已结束");

        // The child fragment manager makes the pages owned by this fragment rather than by the
        // activity.
        fragmentAdapter = new FragmentVPAdapter(getChildFragmentManager(),
                mFragments, mTitles);
        mViewPager.setAdapter(fragmentAdapter);
        mViewPager.setLocked(false);
        // Linked after the adapter is set so the tab strip can read the pages.
        tabLayout.setViewPager(mViewPager);
        // Count minus one keeps every other page alive; with two pages the limit is 1, so neither
        // page is destroyed when switching tabs.
        mViewPager.setOffscreenPageLimit(fragmentAdapter.getCount() - 1);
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
        // Hiding the loading indicator here stops it from staying on screen after a failed
        // request.
        showToast(msg);
        hideProgress();
    }

    @Override
    public void showError(int resId) {

    }
}
