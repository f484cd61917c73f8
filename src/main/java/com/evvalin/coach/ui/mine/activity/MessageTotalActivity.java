package com.evvalin.coach.ui.mine.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.common.adapter.BaseRvAdapter;
import com.evvalin.coach.pojo.po.MessageTypeBO;
import com.evvalin.coach.ui.mine.contract.MessageContract;
import com.evvalin.coach.ui.mine.presenter.MessagePresenter;
import com.evvalin.coach.utils.LoadingUtil;
import com.evvalin.coach.utils.ProjectUtil;
import com.evvalin.coach.utils.ToastUtil;
import com.evvalin.coach.widget.MyHeaderView;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Lists message categories with unread counts. Tapping a row opens MessageListActivity for that
 * category.
 */
public class MessageTotalActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {
    @BindView(R.id.com_rcy_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.com_sm_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.toolbar_layout_toolbar)
    ToolbarWithBackRightProgress toolbar;
    BaseRvAdapter mListAdapter;
    private List<MessageTypeBO> orderList;
    private String mModeType = "测试";
    private int pageNo = 1;
    private boolean cleanData = true;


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
        // Stops a running refresh or load-more animation so the spinner does not stay up after an
        // error.
        ProjectUtil.finishRefreshOrLoadMore(mSmartRefreshLayout);
    }

    @Override
    public void showError(int errorCode) {
        hideProgress();
    }

    /**
     * cleanData decides the result: true replaces both orderList and the adapter data, false
     * appends to both. orderList must stay aligned with the rows, since item clicks index it by
     * position.
     */
    @Override
    public void setMessageTypeList(List<MessageTypeBO> orderList) {
        hideProgress();
        // Results that arrive before initAdapter has run are dropped.
        if (mListAdapter == null) {
            return;
        }
        if (cleanData) {
            this.orderList = orderList;
            mListAdapter.setNewData(this.orderList);
            // Ends whichever gesture started the request: refresh here, load-more in the other
            // branch.
            mSmartRefreshLayout.finishRefresh();
        } else {
            if (orderList.isEmpty()) {
                pageNo--;
            }
            this.orderList.addAll(orderList);
            mListAdapter.addData(orderList);
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setAppMessageDetail(List<Messagebean> orderList) {

    }

    @Override
    public void setUnReadNoticeCountData(int listdata) {

    }

    /**
     * Requests again each time the screen comes to the front, for example back from a category
     * list, so unread counts refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MessagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_total;
    }

    @Override
    protected String getLogTag() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        toolbar.setBackIBClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageTotalActivity.this.finish();
            }
        });
        mModeType = getIntent().getStringExtra("title");
        initAdapter();


        MyHeaderView myHeaderView = new MyHeaderView(this);
        myHeaderView.useDefaultText();
        mSmartRefreshLayout.setRefreshHeader(myHeaderView);
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is off, so the footer never fires onLoadMore. Only pull-to-refresh and the
        // retry button reach requestData.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // requestData sends no page or mode. setMessageTypeList reads this flag when the
                // result comes back.
                cleanData = false;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                cleanData = true;
                requestData();
            }
        });
        showProgress();
        requestData();
    }

    private void requestData() {
        mPresenter.getAppMessageList();
    }


    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new BaseRvAdapter<MessageTypeBO, BaseViewHolder>(R.layout.item_message_type, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MessageTypeBO item) {

                helper.setText(R.id.tv_name, item.getType());
                // A count of zero or below hides the badge. Both branches set visibility so
                // recycled rows do not keep an old badge.
                if (item.getNumber()<=0){
                    helper.setVisible(R.id.tv_unread_num,false);
                }else {
                    helper.setVisible(R.id.tv_unread_num,true);
                    // Concatenating with "" turns the count into text. setText with a bare int
                    // would be treated as a string resource id.
                    helper.setText(R.id.tv_unread_num,item.getNumber()+"");

                }
            }
        };
        mListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_no_datas_record,  (ViewGroup) mRecyclerView.getParent(), false));
        // layout_no_datas_record must contain btn_refresh as an AppCompatButton, or this cast or
        // the listener call fails.
        AppCompatButton btn_refresh = mListAdapter.getEmptyView().findViewById(R.id.btn_refresh);
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry from the empty view always replaces the list.
                cleanData = true;

                requestData();
            }
        });
        mRecyclerView.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtil.shortShow(orderList.get(position).getType()+"");

                Intent intent = new Intent(MessageTotalActivity.this, MessageListActivity.class);
                // The category type becomes the title. MessageListActivity checks it for "家长" to
                // choose message type 2.
                intent.putExtra("title",orderList.get(position).getType()+"");
                startActivity(intent);
            }
        });
    }

}
