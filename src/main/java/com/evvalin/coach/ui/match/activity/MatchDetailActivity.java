/*
 * Shows one competition's details and a tab for each stage with that stage's contestants. start
 * packs a CompetitionInfoBean into the intent, and initEventAndData fills the title, time and
 * rich-text introduction from it. It then asks the presenter for the stage and group lists by
 * competition id. setListByCompetitionIdStage builds one MatchContestantFragment per stage behind
 * the tabs and keeps the stages for the rule screen opened from tvRule. RichText gets a cache
 * directory before any rendering and is cleared in onDestroy.
 */
package com.evvalin.coach.ui.match.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.common.adapter.FragmentVPAdapter;
import com.evvalin.coach.ui.match.bean.CompetitionInfoBean;
import com.evvalin.coach.ui.match.bean.GroupListBean;
import com.evvalin.coach.ui.match.bean.StageList;
import com.evvalin.coach.ui.match.bean.StageListBean;
import com.evvalin.coach.ui.match.contract.MatchDetailContract;
import com.evvalin.coach.ui.match.fragment.MatchContestantFragment;
import com.evvalin.coach.ui.match.presenter.MatchDetailPresenter;
import com.evvalin.coach.widget.AlertDialog;
import com.evvalin.commonlibrary.widget.HackyViewPager;
import com.zgq.imgtablibrary.ImgTabLayout;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事详情页面
 */

public class MatchDetailActivity extends BaseActivity<MatchDetailPresenter> implements MatchDetailContract.View {
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_introduce_detail)
    TextView tvIntroduceDetail;
    @BindView(R.id.cl_introduce)
    ConstraintLayout clIntroduce;

    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.tabLayout)
    ImgTabLayout tabLayout;
    @BindView(R.id.view_pager)
    HackyViewPager mViewPager;
    private FragmentVPAdapter fragmentAdapter;
    private List<Fragment> mFragments;
    private List<String> mTitles;
    public static final int SIGN_UP = 1;
    public static final int NO_SIGN_UP = 2;
    public static final int FINISHED = 3;
    private static final String CURRENT_COMPETITION = "CURRENT_COMPETITION";
    private static final String CURRENT_COMPETITION_STATE = "CURRENT_COMPETITION_STATE";
    private static final String CURRENT_COMPETITION_ID = "CURRENT_COMPETITION_ID";
    public long startCurrentTimeMillis;
    private CompetitionInfoBean mCompetitionInfoBean;
    private int mCompetitionId;
    /**
     * Wrapper handed to the rule screen. Only setListByCompetitionIdStage fills it, and only when
     * that list is non-empty.
     */
    private StageList stageList = new StageList();
    private boolean cleanData = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_match;
    }

    @Override
    protected void initEventAndData() {
        startCurrentTimeMillis = System.currentTimeMillis();
        ImmersionBar.with(this).statusBarColor(R.color.FD5F49).statusBarDarkFont(false).init();

        Intent intent = getIntent();
        // Must run before RichText.from below renders the introduction.
        RichText.initCacheDir(this);
        if (intent.getExtras() != null) {
            mCompetitionInfoBean = (CompetitionInfoBean) intent.getSerializableExtra(CURRENT_COMPETITION);
            // mCompetitionId stays 0 when there are no extras, and the presenter requests below
            // still run with that id.
            mCompetitionId = mCompetitionInfoBean.getId();
            // Uses a " ~ " separator here; setCompetitionDetail formats the same fields with "-".
            tvTime.setText(mCompetitionInfoBean.getStartTime() + " ~ " + mCompetitionInfoBean.getEndTime());
            tvTitle.setText(mCompetitionInfoBean.getName());
            // Renders the introduction without images or borders. bind(this) ties the render to
            // this activity so that RichText.clear in onDestroy can release it.
            RichText.from(mCompetitionInfoBean.getIntroduction()).bind(this).showBorder(false).noImage(true).into(tvIntroduceDetail);
            clIntroduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog(MatchDetailActivity.this).builder().setGone().setTitle("活动介绍")
                            .setRichMsg(mCompetitionInfoBean.getIntroduction())
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }
            });

        }
        showProgress();
        Log.i(getLogTag(), "initEventAndDataTime: " + (System.currentTimeMillis() - startCurrentTimeMillis));
        // Both requests are sent after the intent has been read, because they need mCompetitionId.
        mPresenter.listByCompetitionIdStage(mCompetitionId);
        mPresenter.listByCompetitionIdGroup(mCompetitionId);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MatchDetailActivity.this, MatchRuleActivity.class);
                // Passes the wrapper rather than a list, so the rule screen gets whichever stages
                // have loaded by the time of the tap.
                intent.putExtra("STAGE_LIST", stageList);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showError(String msg) {
        showMsg(msg);
    }

    @Override
    public void showError(int error) {
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MatchDetailPresenter();
    }

    @Override
    protected void onDestroy() {
        // Releases the RichText renders bound to this activity in initEventAndData.
        RichText.clear(this);
        super.onDestroy();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    /**
     * The state value is stored under its own key; initEventAndData reads only the competition
     * bean.
     */
    public static void start(Context context, CompetitionInfoBean competitionInfoBean, int apiResult) {
        Intent intent = new Intent(context, MatchDetailActivity.class);
        intent.putExtra(CURRENT_COMPETITION, competitionInfoBean);
        intent.putExtra(CURRENT_COMPETITION_STATE, apiResult);
        context.startActivity(intent);
    }

    @Override
    public void setCompetitionDetail(CompetitionInfoBean competitionInfoBean) {
        // Overwrites the header set from the intent. For each stage flagged isFirst == 1, the
        // address comes from that stage's first site and the time from the stage itself. If
        // several stages are flagged, the last one wins.
        tvTime.setText(competitionInfoBean.getStartTime() + "-" + competitionInfoBean.getEndTime());
        tvTitle.setText(competitionInfoBean.getName());
        for (StageListBean stageListBean : competitionInfoBean.getStageList()) {
            if (stageListBean.getIsFirst() == 1) {
                tvAddress.setText(stageListBean.getSiteList().get(0).getAddress());
                tvTime.setText(stageListBean.getStartTime() + "-" + stageListBean.getEndTime());

            }
        }
    }

    @Override
    public void setListByCompetitionIdStage(List<StageListBean> stageList) {
        // An empty list hides both the content area and the rule link, so no pager or tabs are
        // built.
        if (stageList.size() > 0) {
            this.stageList.setStageList(stageList);
            clContent.setVisibility(View.VISIBLE);
            tvRule.setVisibility(View.VISIBLE);
            mFragments = new ArrayList<>();
            mTitles = new ArrayList<>();
            Log.i(getLogTag(), "setListByCompetitionIdStage " + stageList.get(0).getName());

            // Fragments and titles are added in the same order, so tab i shows stage i's name and
            // fragment.
            for (StageListBean beans : stageList) {
                //每个阶段对应一个Fragment和一个标题
                mFragments.add(MatchContestantFragment.newInstance(beans));
                mTitles.add(beans.getName());
            }
            fragmentAdapter = new FragmentVPAdapter(getSupportFragmentManager(), mFragments, mTitles);

            //设置适配器
            mViewPager.setAdapter(fragmentAdapter);
            // The adapter is set before the pager is locked and the tabs are linked. The offscreen
            // limit that follows is count - 1; with three stages the limit is 2, so every stage's
            // fragment stays alive once created.
            mViewPager.setLocked(true);
            //ViewPager和TabLayout进行联动
            tabLayout.setViewPager(mViewPager);

            //设置预加载
            mViewPager.setOffscreenPageLimit(fragmentAdapter.getCount() - 1);
        } else {
            tvRule.setVisibility(View.GONE);
            clContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListByCompetitionIdGroup(List<GroupListBean> groupListBeans) {
        // Group data is only logged here; this screen keeps no copy of it.
        if (groupListBeans.size() > 0)
            Log.i(getLogTag(), "setListByCompetitionIdGroup " + groupListBeans.get(0).getName());
    }

    @Override
    protected String getLogTag() {
        return "MatchDetailActivity";
    }

}
