/*
 * Shows one tab of competitions as a pull-to-refresh, load-more list, choosing the tab from the
 * competitionType argument given to newInstance. Each time the fragment becomes visible, and on
 * each refresh or load-more gesture, requestData turns the tab into finished and sign-up flags and
 * asks MatchInfoPresenter for a page. The cleanData field records whether that page should replace
 * the list or extend it. The presenter answers through setCompetitionList, which updates the list
 * the adapter shows and ends the refresh or load-more state; showError ends that state on failure.
 */
package com.evvalin.coach.ui.match.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.pojo.po.FenLeiBO;
import com.evvalin.coach.ui.match.activity.MatchDetailActivity;
import com.evvalin.coach.ui.match.adapter.SkipRopeActivityAdapter;
import com.evvalin.coach.ui.match.bean.AddCompetitionBean;
import com.evvalin.coach.ui.match.bean.CompetitionInfoBean;
import com.evvalin.coach.ui.match.bean.CompetitionListBean;
import com.evvalin.coach.ui.match.contract.MatchInfoContract;
import com.evvalin.coach.ui.match.presenter.MatchInfoPresenter;
import com.evvalin.coach.utils.CommUtil;
import com.evvalin.coach.utils.LoadingUtil;
import com.evvalin.coach.utils.ProjectUtil;
import com.evvalin.coach.widget.MyHeaderView;
import com.evvalin.commonlibrary.decoration.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 基类 跳绳赛事fragment
 */
public class BaseSkipRopeFragment extends BaseFragment<MatchInfoPresenter> implements MatchInfoContract.View {

    @BindView(R.id.refresh_view)
    SmartRefreshLayout refresh_view;
    @BindView(R.id.rcy_view)
    RecyclerView rcy_view;
    @BindView(R.id.btn_test)
    Button btnTest;
    /**
     * Tab positions that are compared against competitionType. requestData maps SIGN_UP_POS to
     * finished false and sign-up true, NOT_SIGN_UP_POS to false and false, and COMPETITION_END_POS
     * to true and true.
     */
    public static final int SIGN_UP_POS = 0; //参赛中
    public static final int NOT_SIGN_UP_POS = 1;//未参赛
    public static final int COMPETITION_END_POS = 2;//比赛结果

    /**
     * Argument key under which newInstance stores the tab position.
     */
    public static final String COMPETITION_TYPE = "COMPETITION_TYPE";
    /**
     * Holds -1 until initEventAndData reads the argument. With a value matching no tab,
     * requestData keeps the flags as they were and item taps do nothing.
     */
    private int competitionType = -1;
    /**
     * Set just before each request and read when the response arrives. True clears the list before
     * adding the page; false appends the page.
     */
    private boolean cleanData = true;

    private SkipRopeActivityAdapter mSkipRopeActivityAdapter;
    /**
     * The adapter is built on this same list, so the list is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private List<CompetitionInfoBean> mCompetitionInfoBeans;

    /**
     * Recomputed in requestData from competitionType; these defaults only matter if
     * competitionType matches no tab.
     */
    private boolean isSignUp = true;//默认是参赛中
    private boolean isFinished = false;//true 比赛完成


    public static BaseSkipRopeFragment newInstance(int competitionType) {
        BaseSkipRopeFragment fragment = new BaseSkipRopeFragment();
        Bundle args = new Bundle();
        args.putInt(COMPETITION_TYPE, competitionType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initPresenter() {
        mPresenter = new MatchInfoPresenter();
    }

    @Override
    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_skip_rope_match_layout;
    }

    @Override
    protected void initEventAndData() {
        // getArguments() has to return a bundle here, so the fragment must be created through
        // newInstance or be given arguments some other way.
        competitionType = getArguments().getInt(COMPETITION_TYPE, -1);
        mCompetitionInfoBeans = new ArrayList<>();
        MyHeaderView myHeaderView = new MyHeaderView(getContext());
        myHeaderView.useDefaultText();
        refresh_view.setRefreshHeader(myHeaderView);
        refresh_view.setRefreshFooter(new ClassicsFooter(getContext()));

        rcy_view.setLayoutManager(new LinearLayoutManager(getContext()));
        // Uses the dp_15 dimension as a transparent gap between items.
        rcy_view.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).sizeResId(R.dimen.dp_15).colorResId(R.color.transparent).build());
        mSkipRopeActivityAdapter = new SkipRopeActivityAdapter(mCompetitionInfoBeans);
        mSkipRopeActivityAdapter.bindToRecyclerView(rcy_view);
        // The empty layout appears whenever mCompetitionInfoBeans has no items. For example, a
        // refresh that returns no competitions leaves 0 items and shows it.
        mSkipRopeActivityAdapter.setEmptyView(R.layout.layout_no_datas_record);

        refresh_view.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The next response is appended to the current items.
                cleanData = false;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The next response replaces the current items.
                cleanData = true;
                requestData();
            }
        });
        // Items in the NOT_SIGN_UP_POS tab have no tap action. Each tap on the other two tabs
        // opens the detail screen in the mode matching the tab.
        mSkipRopeActivityAdapter.setOnItemClickListener((adapter, view, position) -> {
            CompetitionInfoBean competitionInfoBean = (CompetitionInfoBean) adapter.getData().get(position);
            if (competitionType == SIGN_UP_POS) {
                //参赛中
                MatchDetailActivity.start(getContext(), competitionInfoBean, MatchDetailActivity.SIGN_UP);
            } else if (competitionType == COMPETITION_END_POS) {
                //赛事结果
                MatchDetailActivity.start(getContext(), competitionInfoBean, MatchDetailActivity.FINISHED);
            }
        });


    }


    private void requestData() {
        if (competitionType == SIGN_UP_POS) {
            isFinished = false;
            isSignUp = true;
        } else if (competitionType == COMPETITION_END_POS) {
            isFinished = true;
            isSignUp = true;
        } else if (competitionType == NOT_SIGN_UP_POS) {
            isFinished = false;
            isSignUp = false;
        }
        // cleanData also serves as the presenter's refresh argument. It is not reset here, so
        // setCompetitionList reads whatever value it holds when the response arrives.
        mPresenter.getCompetitionList(cleanData, isFinished, isSignUp);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads from the first page each time the fragment becomes visible. The loading
        // indicator stays up until setCompetitionList or showError hides it.
        showProgress();
        cleanData = true;
        requestData();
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
    public void showError(String errorMsg) {
        hideProgress();
        showToast(errorMsg);
        // Ends whichever refresh or load-more animation is running, so the layout can accept
        // another gesture.
        ProjectUtil.finishRefreshOrLoadMore(refresh_view);
    }

    @Override
    public void showError(int resId) {
        // This variant only hides the loading indicator; it shows no message and leaves the
        // refresh state as it is.
        hideProgress();
    }


    @Override
    public void setCompetitionList(CompetitionListBean bean) {
        // Handles both response kinds in one place, deciding between them with cleanData.
        hideProgress();
        List<CompetitionInfoBean> list = bean.getList();
        if (cleanData) {
            if (CommUtil.notEmpty(mCompetitionInfoBeans)) {
                mCompetitionInfoBeans.clear();
            }
            if (CommUtil.notEmpty(list)) {
                mCompetitionInfoBeans.addAll(list);
            }
            mSkipRopeActivityAdapter.notifyDataSetChanged();
            refresh_view.finishRefresh();
            // Re-enables load-more after a refresh, undoing any earlier
            // finishLoadMoreWithNoMoreData.
            refresh_view.setNoMoreData(false);
        } else {
            //加载操作
            if (CommUtil.notEmpty(list)) {
                mCompetitionInfoBeans.addAll(list);
                mSkipRopeActivityAdapter.notifyDataSetChanged();
                refresh_view.finishLoadMore();
            } else {
                refresh_view.finishLoadMoreWithNoMoreData();
                showToast("没有更多数据了");//没有更多数据了
            }
        }

    }

    /**
     * This fragment only ever requests the competition list, so this callback and the two below
     * are left empty.
     */
    @Override
    public void setActivityClassList(List<FenLeiBO> list) {

    }

    @Override
    public void setCompetitionDetail(CompetitionInfoBean bean) {

    }

    @Override
    public void setMySignUpInfo(AddCompetitionBean bean) {

    }
}
