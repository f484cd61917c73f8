/*
 * Shows one competition either as an HTML introduction or as a rules panel, chosen by the type
 * that newInstance puts into the arguments. In rule mode, initEventAndData wires four lists: a
 * stage grid, a group grid, a site table and a promotion table. The stage and group adapters wrap
 * lists taken from the bean. The site and promotion adapters wrap fragment-owned lists that
 * setItemSelectData refills. Tapping a stage stores the position in the stage adapter, and
 * setItemSelectData then reads it back to fill the date, content, win rule, certificate line and
 * both tables. setData picks which panel is visible, and setNewData swaps the bean and runs
 * setData again.
 */
package com.evvalin.coach.ui.match.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.ui.match.adapter.CompetitionAddressAdapter;
import com.evvalin.coach.ui.match.adapter.CompetitionGroupAdapter;
import com.evvalin.coach.ui.match.adapter.CompetitionPromotionAdapter;
import com.evvalin.coach.ui.match.adapter.CompetitionStageAdapter;
import com.evvalin.coach.ui.match.bean.CompetitionInfoBean;
import com.evvalin.coach.ui.match.bean.GroupListBean;
import com.evvalin.coach.ui.match.bean.RiseListBean;
import com.evvalin.coach.ui.match.bean.SiteListBean;
import com.evvalin.coach.ui.match.bean.StageListBean;
import com.evvalin.coach.utils.CommUtil;
import com.evvalin.coach.utils.ImageGetterUtils;
import com.evvalin.commonlibrary.decoration.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MatchRuleFragment extends BaseFragment {
    private static final String TAG = "MatchRuleFragment";
    @BindView(R.id.game_stage_address_rcy)
    RecyclerView game_stage_address_rcy;
    @BindView(R.id.game_promotion_rcy)
    RecyclerView game_promotion_rcy;
    @BindView(R.id.game_group_rcy)
    RecyclerView game_group_rcy;
    @BindView(R.id.rcy_game_stage)
    RecyclerView rcy_game_stage;
    @BindView(R.id.game_stage_date)
    TextView game_stage_date;
    @BindView(R.id.game_intro)
    TextView game_intro;
    @BindView(R.id.cs_rule)
    ConstraintLayout cs_rule;
    @BindView(R.id.game_stage_content)
    TextView game_stage_content;
    @BindView(R.id.game_stage_win_rule)
    TextView game_stage_win_rule;
    @BindView(R.id.game_stage_certificate)
    TextView game_stage_certificate;
    private CompetitionPromotionAdapter mCompetitionPromotionAdapter;
    private CompetitionStageAdapter mCompetitionStageAdapter;
    private CompetitionAddressAdapter mCompetitionAddressAdapter;
    private List<StageListBean> mStageListBeans;
    private List<GroupListBean> mGroupListBeans;
    private List<SiteListBean> mSiteList;
    private CompetitionGroupAdapter mCompetitionGroupAdapter;
    private List<RiseListBean> mRiseListBeans;

    /**
     * Bundle keys that newInstance writes and initEventAndData reads back.
     */
    public static final String GAME_INFO = "GAME_INFO";
    public static final String GAME_INFO_TYPE = "GAME_INFO_TYPE";

    private CompetitionInfoBean mCompetitionInfoBean;
    private int mGameInfoType;


    /**
     * Values for GAME_INFO_TYPE. With any other value, setData leaves both panels as the layout
     * defines them and no adapters are built.
     */
    public static final int GAME_INTRO = 0;
    public static final int GAME_RULE = 1;

    /**
     * The fragment must be created here, because initEventAndData reads the arguments without a
     * null check.
     */
    public static MatchRuleFragment newInstance(int type, CompetitionInfoBean competitionInfoBean) {
        MatchRuleFragment fragment = new MatchRuleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(GAME_INFO_TYPE, type);
        bundle.putSerializable(GAME_INFO, competitionInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No presenter is created, since every piece of data arrives through the arguments or
     * setNewData.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_rule;
    }

    @Override
    protected void initEventAndData() {
        Bundle arguments = getArguments();
        mCompetitionInfoBean = (CompetitionInfoBean) arguments.getSerializable(GAME_INFO);
        // A missing type falls back to the introduction view.
        mGameInfoType = arguments.getInt(GAME_INFO_TYPE, GAME_INTRO);
        // Both lists are created in either mode and stay owned by the fragment; their adapters
        // keep these references, so later updates mutate them in place.
        mSiteList = new ArrayList<>();
        mRiseListBeans = new ArrayList<>();
        // The stage, group, address and promotion adapters exist only in rule mode, which is why
        // setCertificateVisibility checks the stage adapter for null.
        if (mGameInfoType == GAME_RULE) {
            // Two separate managers are needed because one LayoutManager cannot be attached to two
            // RecyclerViews; both grids use four columns.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            rcy_game_stage.setLayoutManager(layoutManager);
            game_group_rcy.setLayoutManager(gridLayoutManager);
            mStageListBeans = mCompetitionInfoBean.getStageList();
            mGroupListBeans = mCompetitionInfoBean.getGroupList();
            mCompetitionStageAdapter = new CompetitionStageAdapter(mStageListBeans);
            mCompetitionGroupAdapter = new CompetitionGroupAdapter(mGroupListBeans);
            mCompetitionStageAdapter.bindToRecyclerView(rcy_game_stage);
            mCompetitionGroupAdapter.bindToRecyclerView(game_group_rcy);
            mCompetitionAddressAdapter = new CompetitionAddressAdapter(mSiteList);
            game_stage_address_rcy.setLayoutManager(new LinearLayoutManager(getContext()));
            // Each table row gets a one-unit divider, built from the shared dimension and colour
            // resources.
            game_stage_address_rcy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .sizeResId(R.dimen.dp_1).colorResId(R.color.color_959595).build());
            mCompetitionAddressAdapter.bindToRecyclerView(game_stage_address_rcy);
            mCompetitionPromotionAdapter = new CompetitionPromotionAdapter(mRiseListBeans);
            game_promotion_rcy.setLayoutManager(new LinearLayoutManager(getContext()));
            game_promotion_rcy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .sizeResId(R.dimen.dp_1).colorResId(R.color.color_959595).build());
            mCompetitionPromotionAdapter.bindToRecyclerView(game_promotion_rcy);
            // The click first records the new position in the adapter, then redraws every cell so
            // the highlight moves, and only then refreshes the detail views, which read that
            // stored position.
            mCompetitionStageAdapter.setOnItemClickListener((adapter, view, position) -> {
                mCompetitionStageAdapter.setSelectPos(position);
                mCompetitionStageAdapter.notifyDataSetChanged();
                //赛项item点击事件
                setItemSelectData();
            });
            // Sets the certificate line for the adapter's initial selection before any stage is
            // tapped.
            setCertificateVisibility();
        }
        // In rule mode this also fills the detail views for the initially selected stage.
        setData();
    }

    /**
     * 电子证书可见性设置
     */
    private void setCertificateVisibility() {
        // The adapter is null in intro mode, so this does nothing there.
        if (mCompetitionStageAdapter != null) {
            int selectPos = mCompetitionStageAdapter.getSelectPos();
            // Only the last stage shows the certificate line; with three stages, only position 2
            // shows it, reading "有" when hasCert is 1 and "无" for any other value.
            if (selectPos == mStageListBeans.size() - 1) {
                game_stage_certificate.setVisibility(View.VISIBLE);
                int hasCert = mCompetitionInfoBean.getHasCert();
                game_stage_certificate.setText(hasCert == 1 ? "电子证书：有" : "电子证书：无");
            } else {
                game_stage_certificate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the stage detail views and both tables from the stage at the adapter's selected
     * position; if the list is empty per CommUtil.notEmpty or the position is past its end, the
     * previous contents stay as they were.
     */
    private void setItemSelectData() {
        int selectPos = mCompetitionStageAdapter.getSelectPos();
        if (CommUtil.notEmpty(mStageListBeans) && selectPos < mStageListBeans.size()) {
            setCertificateVisibility();
            StageListBean stageListBean = mStageListBeans.get(selectPos);
            String startTime = stageListBean.getStartTime();
            String endTime = stageListBean.getEndTime();
            game_stage_date.setText("时间：" + startTime + "  ~ " + endTime);
            game_stage_content.setText("比赛内容：" + stageListBean.getContent());
            //0代表数量，1代表时间
            int mode = stageListBean.getMode();
            game_stage_win_rule.setText("获胜规则：" + (mode == 0 ? "数量" : "时间"));
            // Clearing and refilling keeps the same list object the address adapter holds;
            // assigning a new list would leave the adapter showing stale rows.
            mSiteList.clear();
            mSiteList.addAll(stageListBean.getSiteList());

            // A label row is inserted at index 0 so the table's first row acts as column titles; a
            // stage with two sites yields three rows.
            SiteListBean title = new SiteListBean();
            title.setName("赛点");
            title.setAddress("地址");
            mSiteList.add(0, title);
            mCompetitionAddressAdapter.notifyDataSetChanged();

            // Same in-place refill plus a label row at index 0 for the promotion table.
            mRiseListBeans.clear();
            mRiseListBeans.addAll(stageListBean.getRiseList());
            RiseListBean riseListBean = new RiseListBean();
            riseListBean.setGroupName("组别");
            riseListBean.setRiseNum("晋级人数");
            mRiseListBeans.add(0, riseListBean);
            mCompetitionPromotionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Switches between the intro panel and the rules panel. The null checks skip the work when
     * views are not bound.
     */
    private void setData() {

        if (game_intro != null && mGameInfoType == GAME_INTRO) {
            game_intro.setVisibility(View.VISIBLE);
            cs_rule.setVisibility(View.GONE);
            String introduction = mCompetitionInfoBean.getIntroduction();
            // For image tags in the HTML, Html.fromHtml asks the supplied image getter for each
            // drawable, and that getter is tied to game_intro.
            game_intro.setText(Html.fromHtml(introduction,
                    new ImageGetterUtils.MyImageGetter(getContext(), game_intro), null));
        }
        if (cs_rule != null && mGameInfoType == GAME_RULE) {
            cs_rule.setVisibility(View.VISIBLE);
            game_intro.setVisibility(View.GONE);
            setItemSelectData();
        }
    }

    /**
     * Stores the new bean and redraws whichever mode this fragment was created with; before views
     * are bound, only the bean is stored.
     */
    public void setNewData(CompetitionInfoBean competitionInfoBean) {
        mCompetitionInfoBean = competitionInfoBean;
        setData();
    }

    /**
     * Progress and error hooks do nothing, since this fragment makes no requests of its own.
     */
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
