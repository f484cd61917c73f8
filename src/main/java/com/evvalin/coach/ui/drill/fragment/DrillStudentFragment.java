/*
 * Shows the coach's training sessions in a pull-to-refresh list and starts new sessions. A refresh
 * or load-more sets cleanData and asks the presenter for data. The presenter answers through
 * getSchTrainList, which reads cleanData to decide whether to replace or append rows and which
 * footer and empty-view state to show. The new-drill button builds a scan URL from the stored
 * router address, opens a server-sent-events stream to it and launches the new-drill screen.
 * EventBus events reload the list while the fragment is visible, and the event source is closed
 * when the view is destroyed.
 */
package com.evvalin.coach.ui.drill.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evvalin.coach.R;
import com.evvalin.coach.app.App;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.event.model.PageRefreshEvent;
import com.evvalin.coach.event.model.SyncSuressEvent;
import com.evvalin.coach.model.http.RetrofitHelper;
import com.evvalin.coach.pojo.po.SchTrainBO;
import com.evvalin.coach.ui.drill.activity.DrillHistoryActivity;
import com.evvalin.coach.ui.drill.activity.Drill_news_twoActivity;
import com.evvalin.coach.ui.drill.contract.DrillStudentActivityContract;
import com.evvalin.coach.ui.drill.presenter.DrillStudentActivityPresenter;
import com.evvalin.coach.ui.login.activity.LoginActivity;
import com.evvalin.coach.utils.CommUtil;
import com.evvalin.coach.utils.LoadingUtil;
import com.evvalin.coach.utils.SSEHandler;
import com.evvalin.coach.utils.ToastUtil;
import com.evvalin.coach.widget.MyHeaderView;
import com.evvalin.coach.widget.lgrecycleadapter.LGRecycleViewAdapter;
import com.evvalin.coach.widget.lgrecycleadapter.LGViewHolder;
import com.evvalin.commonlibrary.decoration.HorizontalDividerItemDecoration;
import com.tylerjroach.eventsource.EventSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * ================================================
 * Description: 开始训练
 *
 */
public final class DrillStudentFragment extends BaseFragment<DrillStudentActivityPresenter> implements DrillStudentActivityContract.View {

    /**
     * These four view fields are assigned by DrillStudentFragment_ViewBinding from the inflated
     * layout and set back to null on unbind.
     */
    @BindView(R.id.refresh_view)
    SmartRefreshLayout   refresh_view;
    @BindView(R.id.rv_student)
    RecyclerView         rvStudent;
    @BindView(R.id.iv_new_drill)
    ImageView            ivNewDrill;
    @BindView(R.id.rl_empty)
    RelativeLayout       rlEmpty;
    /**
     * The adapter wraps this same list instance, so it is only cleared or appended in place and
     * the adapter is notified afterwards.
     */
    private List<SchTrainBO>             schTrainList;
    private LGRecycleViewAdapter<SchTrainBO> adapter;
    /**
     * Holds the single open stream; startEventSource closes it before opening another, and
     * onDestroyView closes it.
     */
    private EventSource                        eventSource;
    private               SSEHandler           sseHandler;
    /**
     * Replaced with a new, empty map on every connection and passed as the stream's extra headers.
     */
    HashMap<String, String> extraHeaderParameters;
    private String SSEUrl = "http://192.168.0.111/";
    /**
     * Rebuilt from SSEUrl on every click of the new-drill button before startEventSource uses it.
     */
    private String scan = SSEUrl+"api/gap/nodes/?mac=&access_token=&active=1&event=1&chip=1";
    /**
     * True means the next result replaces the list (refresh), false means it is appended (load
     * more). getSchTrainList reads it when the answer arrives, so every request sets it just
     * before calling the presenter.
     */
    private boolean cleanData = true;
    private String  data11    = "";
    /**
     * Lets onSupportVisible trigger the automatic first load only once.
     */
    private boolean isFirst = true;
    public static DrillStudentFragment newInstance() {
        Bundle            args     = new Bundle();
        DrillStudentFragment fragment = new DrillStudentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        // Turns off fragment transition animations for the host activity.
        _mActivity.setFragmentAnimator(new DefaultNoAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        MyHeaderView view = new MyHeaderView(getContext());
        view.useDefaultText();
        refresh_view.setRefreshHeader(view);
        refresh_view.setRefreshFooter(new ClassicsFooter(getContext()));
        // Both gestures call the same presenter method; only the cleanData flag distinguishes a
        // reload from fetching the next page.
        refresh_view.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                cleanData = false;
                mPresenter.getSchTrainList(cleanData);
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                cleanData = true;
                mPresenter.getSchTrainList(cleanData);
            }
        });

        rvStudent.setLayoutManager(manager);
        // An 8dp transparent divider, which acts purely as spacing between cards.
        rvStudent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
        .sizeResId(R.dimen.dp_8).colorResId(R.color.transparent).build());

        schTrainList = new ArrayList<>();
        adapter = new LGRecycleViewAdapter<SchTrainBO>(schTrainList) {

            @Override
            public void convert(LGViewHolder holder, SchTrainBO bo, int position) {
                // The class label is the grade name and class name joined with no separator.
                holder.setText(R.id.tv_class_name,bo.getGradeName() + bo.getClassName());
                holder.setText(R.id.tv_date,bo.getCreateTime());
                // Mode values 0, 1 and 2 each choose a label; any other value sets no mode text.
                if (bo.getMode().equals("0")){
                    holder.setText(R.id.tv_mode,"定时模式");
                }else if (bo.getMode().equals("1")){
                    holder.setText(R.id.tv_mode,"综合模式");
                }else if (bo.getMode().equals("2")) {
                    holder.setText(R.id.tv_mode, "综合模式");
                }
                holder.setText(R.id.tv_num,String.valueOf(bo.getPeopleNumber()));
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_drill_student_now;
            }
        };
        // A click opens the history screen for that session, passing its id and its mode under the
        // "bianhao" key.
        adapter.setOnItemClickListener(R.id.ll_item, new LGRecycleViewAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {

                SchTrainBO bo = schTrainList.get(position);
                Intent trainDetailIntent = new Intent(_mActivity, DrillHistoryActivity.class);
                trainDetailIntent.putExtra("id",bo.getId());
                trainDetailIntent.putExtra("bianhao",bo.getMode());
                _mActivity.startActivity(trainDetailIntent);
            }
        });
        rvStudent.setAdapter(adapter);

        ivNewDrill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(App.spUtils.getString("pref_route_address"))){
                    SSEUrl = App.spUtils.getString("pref_route_address");

                    Log.i(getLogTag(), "SSEUrl: " + SSEUrl + "  scan: " + scan);
                    if (!SSEUrl.startsWith("http://")){
                        SSEUrl = "http://" + SSEUrl + "/";
                        App.spUtils.put("pref_route_address", SSEUrl);
                    }
                    scan = SSEUrl+"gap/nodes/?mac=&access_token=&active=1&event=1&chip=1";
                    Log.i(getLogTag(), "SSEUrl: " + SSEUrl + "  scan: " + scan);
                }else{
                    // With no stored address, the default base is used and saved, so the next
                    // click takes the stored-address branch.
                    SSEUrl = "http://192.168.0.111/";
                    scan = SSEUrl+"gap/nodes/?mac=&access_token=&active=1&event=1&chip=1";
                    Log.i(getLogTag(), "SSEUrl: " + SSEUrl + "  scan: " + scan);
                    App.spUtils.put("pref_route_address", SSEUrl);
                }
                //开启扫描
                startEventSource(scan);
                // The stream is opened before the new-drill screen starts and stays open in this
                // fragment until the next click or until the view is destroyed.
                Intent trainDetailIntent = new Intent(_mActivity, Drill_news_twoActivity.class);
                _mActivity.startActivity(trainDetailIntent);

            }
        });
    }

    /**
     * Any earlier source is closed before it is replaced. The handler is
     * created once and reused for every connection, while a new empty header map is built on each
     * call.
     */
    private void startEventSource(String url) {
        if (eventSource != null)
            eventSource.close();

        extraHeaderParameters = new HashMap<>();

        if (sseHandler == null) {
            sseHandler = new SSEHandler();
        }
        eventSource = new EventSource.Builder(url).eventHandler(sseHandler).headers(extraHeaderParameters).build();
        // Events from the stream are delivered to the shared sseHandler.
        eventSource.connect();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This runs each time the fragment becomes visible; only the first time shows the loading
        // indicator and loads page one.
        if (isFirst){
            showProgress();
            cleanData = true;
            mPresenter.getSchTrainList(cleanData);
            isFirst = false;
        }
    }

    private void changeStatusBar() {
        FragmentActivity activity = getActivity();
        if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).setStatusBar();
        }
    }
    /**
     * Set by the "findDrill" event so that the next non-empty result opens its first record. Every
     * result, empty or not, clears it again.
     */
    boolean isOpen = false;
    @Override
    public void getSchTrainList(List<SchTrainBO> list) {
        hideProgress();
        if (list.size()>0){
            if (isOpen){
                // The first item of the returned page is opened, with the same extras as a row
                // click.
                SchTrainBO  bo  = list.get(0);
                Intent trainDetailIntent = new Intent(_mActivity, DrillHistoryActivity.class);
                trainDetailIntent.putExtra("id",bo.getId());
                trainDetailIntent.putExtra("bianhao",bo.getMode());
                _mActivity.startActivity(trainDetailIntent);
            }
            isOpen = false;
            rlEmpty.setVisibility(View.GONE);
            // Replace path: the old rows are dropped, and the no-more-data state is reset so that
            // load-more works again after a refresh.
            if (cleanData) {
                if (CommUtil.notEmpty(schTrainList)) {
                    schTrainList.clear();
                }
                if (CommUtil.notEmpty(list)) {
                    schTrainList.addAll(list);
                }
                adapter.notifyDataSetChanged();
                refresh_view.finishRefresh();
                refresh_view.setNoMoreData(false);
            }else {
                // Append path: a non-empty page is added, and an empty page marks the end of the
                // data with a toast.
                if (CommUtil.notEmpty(list)) {
                    schTrainList.addAll(list);
                    adapter.notifyDataSetChanged();
                    refresh_view.finishLoadMore();
                }else{
                    refresh_view.finishLoadMoreWithNoMoreData();
                    showToast("没有更多数据了");
                }
            }

        }else {
            // An empty refresh result shows the empty view; the list itself is not cleared, so
            // earlier rows remain in the adapter.
            isOpen = false;
            if (cleanData) {
                refresh_view.finishRefresh();
                refresh_view.setNoMoreData(false);
                rlEmpty.setVisibility(View.VISIBLE);
            }else {
                refresh_view.finishLoadMoreWithNoMoreData();
                showToast("没有更多数据了");
            }
        }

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
    public void showError(String error) {
        // Shows the message and ends the loading indicator. The refresh header or footer is not
        // finished here.
        ToastUtil.show(error);
        hideProgress();
    }

    @Override
    public void showError(int errorCode) {
        hideProgress();
    }

    @Override
    public void setInitComponentSuccess() {

    }

    @Override
    public void setInitComponentFailed() {

    }

    @Override
    public void onDestroyView() {
        // Closing here keeps the stream from outliving the fragment's view.
        if (eventSource != null)
            eventSource.close();
        super.onDestroyView();
    }

    @Override
    protected void initPresenter() {
        // The presenter is given a RetrofitHelper for its network calls.
        mPresenter = new DrillStudentActivityPresenter(new RetrofitHelper());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_drill_student;
    }

    @Override
    protected String getLogTag() {
        return "DrillStudentFragment";
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back finishes the whole host activity instead of popping this fragment.
        _mActivity.finish();
        return true;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Reacts only while visible. "refreshDrill" reloads the first page. "findDrill" also reloads
     * and then opens the newest record. An event received while hidden is ignored, and
     * onSupportVisible will not make up for it because isFirst is already false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageRefresh(PageRefreshEvent event) {
        Log.i(getLogTag(), "收到  " + event.getKey());
        Log.i(getLogTag(), "isVisible  " + isVisible());
        if ("refreshDrill".equals(event.getKey())&&isVisible()) {
            cleanData = true;
            mPresenter.getSchTrainList(cleanData);
        }
        if ("findDrill".equals(event.getKey())&&isVisible()){
            isOpen = true;
            cleanData = true;
            mPresenter.getSchTrainList(cleanData);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(SyncSuressEvent event) {
        // A sync event reloads the first page, but only while the fragment is visible.
        if (isVisible()) {
            cleanData = true;
            mPresenter.getSchTrainList(cleanData);
        }
    }
}
