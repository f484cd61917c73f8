package com.evvalin.coach.ui.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.common.adapter.BaseRvAdapter;
import com.evvalin.coach.pojo.po.MessageTypeBO;
import com.evvalin.coach.ui.mine.contract.MessageContract;
import com.evvalin.coach.ui.mine.presenter.MessagePresenter;
import com.evvalin.coach.utils.LoadingUtil;
import com.evvalin.coach.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the messages of one category. The category name arrives as the "title" extra from
 * MessageTotalActivity.
 */
public class MessageListActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {
    @BindView(R.id.com_rcy_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTitle)
    TextView mtitle;
    BaseRvAdapter mListAdapter;
    private List<String> orderList;
    private String mModeType = "测试";
    private int pageNo = 1;
    private boolean cleanData = true;
    private ImageView ivMessageBack;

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
        Log.e("hsagvcghs",msg);
    }

    @Override
    public void showError(int errorCode) {
        hideProgress();
    }

    @Override
    public void setMessageTypeList(List<MessageTypeBO> orderList) {

    }

    @Override
    public void setAppMessageDetail(List<Messagebean> orderList) {
        hideProgress();
        // Replaces the whole list on every result. Nothing is appended.
        mListAdapter.setNewData(orderList);
    }

    @Override
    public void setUnReadNoticeCountData(int listdata) {

    }

    @Override
    protected void initPresenter() {
        mPresenter = new MessagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected String getLogTag() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        initView();
        // The caller must pass "title". Without it mModeType becomes null and requestData fails on
        // contains().
        mModeType = getIntent().getStringExtra("title");
        mtitle.setText(mModeType);
        // The adapter must exist before requestData, because setAppMessageDetail writes straight
        // into mListAdapter.
        initAdapter();
        // The loading indicator is hidden again in setAppMessageDetail or showError.
        showProgress();
        requestData();
    }

    private void requestData() {
        // Substring match, so any title containing this word takes the type 2 branch.
        if (mModeType.contains("家长")){
            // 消息类型：家长为 2，其余为 1
            ToastUtil.shortShow("请求的家长消息,type==2");
            // Nothing in this class sets cleanData to false, so every request here is a full
            // reload.
            mPresenter.getAppMessageDetail(cleanData,"2");
        }else {
            mPresenter.getAppMessageDetail(cleanData,"1");
        }
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new BaseRvAdapter<Messagebean, BaseViewHolder>(R.layout.item_message_string, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Messagebean item) {
                helper.setText(R.id.message_title, item.getTitle());
                helper.setText(R.id.message_content, item.getContent());
                // The send time and status are unboxed, so each message must carry non-null values
                // for both.
                helper.setText(R.id.mIv_time, GetTimeAgo.getTimeAgo(item.getSendDateTime()));
                // Status 0 shows the iv_yidu marker and any other value hides it. Both branches
                // set visibility because recycled rows keep their last state.
                if (item.getStatus()==0){
                    helper.itemView.findViewById(R.id.iv_yidu).setVisibility(View.VISIBLE);
                }else {
                    helper.itemView.findViewById(R.id.iv_yidu).setVisibility(View.GONE);
                }
            }
        };
        // Inflated against the list's parent for layout params but not attached. The adapter shows
        // it when the list is empty.
        mListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_no_datas_record, (ViewGroup) mRecyclerView.getParent(), false));
        mRecyclerView.setAdapter(mListAdapter);
    }

    private void initView() {
        // Looked up by hand rather than bound, so iv_message_back must exist in
        // activity_message_list.
        ivMessageBack = findViewById(R.id.iv_message_back);
        ivMessageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
