/*
 * Shows the rules of a competition one stage at a time. The stage list arrives as a serialized
 * intent extra, and its first entry supplies the competition id and the stage requested first.
 * Each tap on the stage grid stores the new stage id and asks the presenter for that stage's rule.
 * The rule comes back through setCompetitionRule, which fills the time and mode texts, rebuilds
 * the group grid, refills the venue and promotion lists in place and decides whether the
 * certificate line is shown. matchRuleBean holds the latest rule so the certificate check can
 * reuse it between a tap and the next response.
 */
package com.evvalin.coach.ui.match.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.ui.match.adapter.MatchAddressAdapter;
import com.evvalin.coach.ui.match.adapter.MatchGroupAdapter;
import com.evvalin.coach.ui.match.adapter.MatchPromotionAdapter;
import com.evvalin.coach.ui.match.adapter.MatchStageAdapter;
import com.evvalin.coach.ui.match.bean.CompetitionInfoBean;
import com.evvalin.coach.ui.match.bean.MatchRuleBean;
import com.evvalin.coach.ui.match.bean.RiseRuleResultListBean;
import com.evvalin.coach.ui.match.bean.SiteResultListBean;
import com.evvalin.coach.ui.match.bean.StageList;
import com.evvalin.coach.ui.match.bean.StageListBean;
import com.evvalin.coach.ui.match.contract.MatchRuleContract;
import com.evvalin.coach.ui.match.presenter.MatchRulePresenter;
import com.evvalin.coach.utils.CommUtil;
import com.evvalin.commonlibrary.decoration.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MatchRuleActivity extends BaseActivity<MatchRulePresenter> implements MatchRuleContract.View {

    @Override
    protected void initPresenter() {
        mPresenter = new MatchRulePresenter();
    }

    /**
     * Latest rule received, replaced on every response; setNewData also writes it without touching
     * any view.
     */
    private MatchRuleBean matchRuleBean;
    /**
     * Intent extra key; the caller must put a Serializable StageList here holding at least one
     * stage.
     */
    public static final String STAGE_LIST = "STAGE_LIST";
    private static final String TAG = "MatchRuleActivity";

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cs_rule)
    ConstraintLayout cs_rule;
    @BindView(R.id.rcy_game_stage)
    RecyclerView rcy_game_stage;
    @BindView(R.id.game_stage_date)
    TextView game_stage_date;
    @BindView(R.id.game_group_rcy)
    RecyclerView game_group_rcy;
    @BindView(R.id.game_stage_content)
    TextView game_stage_content;
    @BindView(R.id.game_stage_address_rcy)
    RecyclerView game_stage_address_rcy;
    @BindView(R.id.game_stage_certificate)
    TextView game_stage_certificate;
    @BindView(R.id.game_promotion_rcy)
    RecyclerView game_promotion_rcy;

    private List<StageListBean> mStageListBeans;
    public StageList stageList;
    /**
     * Taken from the first stage only and reused for every request, while mStageId follows the
     * selected stage.
     */
    private int mCompetitionId;
    private int mStageId;

    private MatchStageAdapter matchStageAdapter;
    private MatchGroupAdapter matchGroupAdapter;
    private List<String> groupList;
    private List<SiteResultListBean> siteResultListBeanList;
    private MatchAddressAdapter matchAddressAdapter;
    private List<RiseRuleResultListBean> riseRuleResultListBeanList;
    private MatchPromotionAdapter matchPromotionAdapter;
    public CompetitionInfoBean mCompetitionInfoBean;

    @Override
    protected String getLogTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_rule;
    }


    @Override
    protected void initEventAndData() {
        // Precondition: the extra must be present and its stage list non-empty, otherwise this
        // line or get(0) below throws.
        stageList = (StageList) getIntent().getSerializableExtra(STAGE_LIST);
        mStageListBeans = stageList.getStageList();
        mCompetitionId = mStageListBeans.get(0).getCompetitionId();
        mStageId = mStageListBeans.get(0).getId();

        // Four columns, so six stages, for example, lay out as a row of four and a row of two.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rcy_game_stage.setLayoutManager(manager);
        matchStageAdapter = new MatchStageAdapter(mStageListBeans);
        matchStageAdapter.bindToRecyclerView(rcy_game_stage);
        // A tap records the position, redraws every item so the selection mark moves, then
        // requests the rule for that stage.
        matchStageAdapter.setOnItemClickListener((adapter, view, position) -> {
            matchStageAdapter.setSelectPos(position);
            matchStageAdapter.notifyDataSetChanged();
            setItemSelectData();

        });

        //赛点
        siteResultListBeanList = new ArrayList<>();
        // setCompetitionRule clears and refills this same list object in place before notifying
        // the adapter, so the field keeps pointing at the object handed over here.
        matchAddressAdapter = new MatchAddressAdapter(siteResultListBeanList);
        matchAddressAdapter.bindToRecyclerView(game_stage_address_rcy);
        game_stage_address_rcy.setLayoutManager(new LinearLayoutManager(this));
        game_stage_address_rcy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_1)
                .colorResId(R.color.color_959595)
                .build());
        //升级
        riseRuleResultListBeanList = new ArrayList<>();
        // Set up like the venue list: the same object is refilled on each response.
        matchPromotionAdapter = new MatchPromotionAdapter(riseRuleResultListBeanList);
        matchPromotionAdapter.bindToRecyclerView(game_promotion_rcy);
        game_promotion_rcy.setLayoutManager(new LinearLayoutManager(this));
        game_promotion_rcy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_1)
                .colorResId(R.color.color_959595)
                .build());
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        Log.i(getLogTag(), "initEventAndData我先");
        // The first request is for the first stage; later requests come from setItemSelectData.
        mPresenter.getCompetitionRule(mCompetitionId, mStageId);
    }

    /**
     * 电子证书是最后一个阶段 显示 有无 否则 gone掉
     */
    private void setCertificateVisibility() {
        // Reads matchRuleBean when the last stage is selected; until a rule has been received
        // nothing is shown.
        if (matchStageAdapter != null && matchRuleBean != null) {
            // Worked example: with three stages the last index is 2, so only position 2 shows the
            // line; hasCert 1 picks the "has" text, any other value the "none" text.
            if (matchStageAdapter.getSelectPos() == mStageListBeans.size() - 1) {
                game_stage_certificate.setVisibility(View.VISIBLE);
                game_stage_certificate.setText(matchRuleBean.getHasCert() == 1 ? "电子证书：有" : "电子证书：无");
            } else {
                game_stage_certificate.setVisibility(View.GONE);
            }

        }
    }

    private void setItemSelectData() {
        int selectPos = matchStageAdapter.getSelectPos();
        // An empty stage list or a position past its end returns without changing the stage or
        // sending a request.
        if (!CommUtil.notEmpty(mStageListBeans) || selectPos >= mStageListBeans.size()) {
            return;
        }
        mStageId = mStageListBeans.get(selectPos).getId();
        // This runs before the new rule arrives, so it uses the previous rule's hasCert;
        // setCompetitionRule repeats the check once the response lands.
        setCertificateVisibility();
        mPresenter.getCompetitionRule(mCompetitionId, mStageId);
    }

    private void setData() {

    }

    public void setNewData(MatchRuleBean matchRuleBean) {
        this.matchRuleBean = matchRuleBean;
    }

    @Override
    public void showError(int code) {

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

    /**
     * Contract callback that receives a stage's rule; it rewrites every rule view, so each
     * response replaces what the previous stage showed.
     */
    @Override
    public void setCompetitionRule(MatchRuleBean matchRuleBean) {
        Log.i(getLogTag(), "setCompetitionRule我先");
        this.matchRuleBean = matchRuleBean;
        // The time limit is shown as seconds, so 90 gives text ending in "90s".
        game_stage_date.setText("比赛时间：" + matchRuleBean.getTimeLimit() + "s");
        // Mode 0 maps to the timed-mode text; every other value, not only 1, maps to the
        // comprehensive-mode text.
        game_stage_content.setText(matchRuleBean.getMode() == 0 ? "比赛模式：定时模式" : "比赛模式：综合模式");
        // A fresh four-column layout manager is set on each response, matching the stage grid.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        game_group_rcy.setLayoutManager(manager);
        // A new group adapter is built on every response. When the rule has no group names, the
        // previous stage's groups are cleared.
        if (matchRuleBean.getGroupName() != null) {
            groupList = matchRuleBean.getGroupName();
            matchGroupAdapter = new MatchGroupAdapter(groupList);
            matchGroupAdapter.bindToRecyclerView(game_group_rcy);

        } else if (matchGroupAdapter != null) {
            matchGroupAdapter.setNewData(new ArrayList<>());
        }
        if (siteResultListBeanList == null) {
            siteResultListBeanList = new ArrayList<>();

        } else {
            // The list is emptied, then a first row built from fixed column labels goes in before
            // the venues, so the shown list has one row more than getSiteResultList; with a null
            // venue list only that label row remains.
            siteResultListBeanList.clear();
            SiteResultListBean siteResultListBean = new SiteResultListBean();
            siteResultListBean.setSiteName("赛点");
            siteResultListBean.setAddress("地址");
            siteResultListBeanList.add(siteResultListBean);
            if (matchRuleBean.getSiteResultList() != null) {
                siteResultListBeanList.addAll(matchRuleBean.getSiteResultList());
            }
        }
        matchAddressAdapter.notifyDataSetChanged();
        if (riseRuleResultListBeanList == null) {
            riseRuleResultListBeanList = new ArrayList<>();
        } else {

            // Same pattern: a label row with riseNum 0 goes first, then the stage's promotion
            // rules if any.
            riseRuleResultListBeanList.clear();
            RiseRuleResultListBean riseRuleResultListBean = new RiseRuleResultListBean();
            riseRuleResultListBean.setGroupName("组别");
            riseRuleResultListBean.setRiseNum(0);
            riseRuleResultListBeanList.add(riseRuleResultListBean);
            if (matchRuleBean.getRiseRuleResultList() != null) {
                riseRuleResultListBeanList.addAll(matchRuleBean.getRiseRuleResultList());
            }
        }
        matchPromotionAdapter.notifyDataSetChanged();
        // Runs after matchRuleBean is replaced so the certificate line reflects the rule just
        // received.
        setCertificateVisibility();

    }

}
