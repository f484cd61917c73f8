/*
 * Shows the certificates for one competition. On start it reads competitionId and
 * competitionGroupId from the intent, sets up the adapter and refresh layout, shows the loading
 * spinner and asks CertPresenter for data. The presenter answers through competitionCert, which
 * replaces or appends to the list depending on the cleanData flag. That flag is set by whichever
 * action started the request. Pull-to-refresh and the empty view's button set it to true, and
 * load-more sets it to false. Errors hide the spinner and close any running refresh or load-more.
 */
package com.evvalin.coach.ui.match.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.common.adapter.BaseRvAdapter;
import com.evvalin.coach.pojo.po.CertBO;
import com.evvalin.coach.ui.match.contract.CertContract;
import com.evvalin.coach.ui.match.presenter.CertPresenter;
import com.evvalin.coach.utils.LoadingUtil;
import com.evvalin.coach.utils.ProjectUtil;
import com.evvalin.coach.utils.ToastUtil;
import com.evvalin.coach.widget.MyHeaderView;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 证书列表
 *
 */
public class CertListActivity extends BaseActivity<CertPresenter> implements CertContract.View {


    @BindView(R.id.toolbar_layout_toolbar)
    ToolbarWithBackRightProgress toolbar;

    @BindView(R.id.com_rcy_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.com_sm_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    BaseRvAdapter mListAdapter;

    /**
     * These defaults hold only when the intent has no extras. When extras exist, a missing key
     * reads as 0 instead.
     */
    private int competitionId = 10;
    private int competitionGroupId = 1;
    /**
     * True when the next competitionCert result should replace the list, false when it should be
     * appended. It is set just before each requestData call.
     */
    private boolean cleanData = true;
    /**
     * Holds the last list passed to setNewData. Load-more results are appended to it.
     */
    private List<CertBO> certBOS;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cert_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CertPresenter();
    }

    @Override
    protected String getLogTag() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        toolbar.setBackIBClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            competitionId = intent.getIntExtra("competitionId", 0);
            competitionGroupId = intent.getIntExtra("competitionGroupId", 0);
        }

        initAdapter();
        MyHeaderView myHeader = new MyHeaderView(this);
        myHeader.useDefaultText();
        mSmartRefreshLayout.setRefreshHeader(myHeader);
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is turned off, so in practice only onRefresh reaches requestData from this
        // listener.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                cleanData = false;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                cleanData = true;
                requestData();
            }
        });
        //首次进入加载数据
        showProgress();
        requestData();
    }


    private void requestData() {
        Log.e("idddd=====", competitionId + "");
        // Each request asks for the certificates of competitionId with no paging value. Whether
        // the result replaces or extends the list is decided only by cleanData.
        mPresenter.competitionCert(competitionId);

    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new BaseRvAdapter<CertBO, BaseViewHolder>(R.layout.item_cert, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, CertBO bo) {
                // Each row loads the certificate image with Glide and fills the text fields. The
                // score is shown as getFinalScore() with a fixed suffix.
                Glide.with(CertListActivity.this).load(bo.getImageUrl()).into((ImageView) holder.getView(R.id.certificate_iv));
                holder.setText(R.id.gamer_name_tv, bo.getCompetitionName());
                holder.setText(R.id.game_group_tv, bo.getGroupName());
                holder.setText(R.id.game_result_tv, bo.getPromotion());
                holder.setText(R.id.game_intro_tv, bo.getContent());
                holder.setText(R.id.game_rule_tv, "数量");
                holder.setText(R.id.game_score_tv, bo.getFinalScore() + "分");
            }
        };
        // The empty view is inflated against the RecyclerView's parent without being attached to
        // it. Its refresh button below sends a replacing request.
        mListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_no_datas_record, (ViewGroup) mRecyclerView.getParent(), false));
        AppCompatButton button = mListAdapter.getEmptyView().findViewById(R.id.btn_refresh);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleanData = true;
                requestData();
            }
        });
        mRecyclerView.setAdapter(mListAdapter);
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
        hideProgress();
        ToastUtil.show(msg);
        // Closes whichever of refresh or load-more is running, so the header or footer stops its
        // animation.
        ProjectUtil.finishRefreshOrLoadMore(mSmartRefreshLayout);
    }

    @Override
    public void showError(int code) {
        // A code-only error hides the spinner and closes the refresh or load-more; no toast is shown.
        hideProgress();
        ProjectUtil.finishRefreshOrLoadMore(mSmartRefreshLayout);
    }

    @Override
    public void competitionCert(List<CertBO> list) {
        hideProgress();
        // If the adapter has not been created yet, the result is dropped, though the spinner is
        // still hidden first.
        if (mListAdapter == null) return;
        if (cleanData) {
            certBOS = list;
            mListAdapter.setNewData(certBOS);
            mSmartRefreshLayout.finishRefresh();
        } else {
            // An empty result while appending marks the end of the data. The footer switches to
            // no-more-data, a toast is shown and nothing is added. For example, a refresh
            // returning 5 items replaces the list with those 5, and a later load-more returning 0
            // leaves the 5 shown.
            if (list.isEmpty()) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                showToast("没有更多数据了");
                return;
            }
            certBOS.addAll(list);
            mListAdapter.addData(list);
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
