package com.evvalin.coach.ui.mine.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.ui.mine.contract.MineMainContract;
import com.evvalin.coach.ui.mine.fragment.HelpCenterFragment;
import com.evvalin.coach.ui.mine.fragment.MyCourseFragment;
import com.evvalin.coach.ui.mine.fragment.PersonalDataFragment;
import com.evvalin.coach.ui.mine.fragment.SettingFragment;
import com.evvalin.coach.ui.mine.presenter.MineMainPresenter;

/**
 * 我的一些列模块的界面活动宿主
 */
public class MineMainActivity extends BaseActivity<MineMainPresenter> implements MineMainContract.View {
    @BindView(R.id.frame_container_activity_mine_main)
    FrameLayout containerFrame;
    /**
     * Stays -1 when the "arg_mode" extra is absent.
     */
    int showFragment = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initEventAndData() {
        showFragment = getIntent().getIntExtra("arg_mode", -1);
        // Only modes 1, 2, 11 and 15 load a fragment. Any other value, including a missing extra,
        // leaves the container empty.
        switch (showFragment) {
            case 1:
                // Every fragment is created with null arguments and fills the whole
                // frame_container_activity_mine_main.
                loadRootFragment(R.id.frame_container_activity_mine_main, HelpCenterFragment.newInstance(null));//帮助中心
                break;
            case 2:
                loadRootFragment(R.id.frame_container_activity_mine_main, SettingFragment.newInstance(null));//设置中心
                break;
            case 11:
                loadRootFragment(R.id.frame_container_activity_mine_main, PersonalDataFragment.newInstance(null));//个人信息
                break;
            case 15:
                // Mode 15 shows the course list fragment.
                loadRootFragment(R.id.frame_container_activity_mine_main, MyCourseFragment.newInstance(null));
                break;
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
        // Only string errors reach the user. The progress callbacks and numeric error codes do
        // nothing on this host.
        showMsg(msg);
    }

    @Override
    public void showError(int errorCode) {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MineMainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_main;
    }


    @Override
    protected String getLogTag() {
        return "MineMainActivity %s";
    }
}
