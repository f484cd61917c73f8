package com.evvalin.coach.ui.mine.fragment;

import android.os.Bundle;

import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

/** 我的课程: the coach's courses. */
public class MyCourseFragment extends BaseFragment {

    public static MyCourseFragment newInstance(Bundle bundle) {
        MyCourseFragment fragment = new MyCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    @Override
    protected void initEventAndData() {
        ((ToolbarWithBackRightProgress) getView().findViewById(R.id.toolbar_layout_toolbar)).setBackIBClick(v -> _mActivity.onBackPressedSupport());
    }

    @Override
    protected String getLogTag() {
        return "MyCourseFragment";
    }

    @Override
    protected void initPresenter() {
    }
}
