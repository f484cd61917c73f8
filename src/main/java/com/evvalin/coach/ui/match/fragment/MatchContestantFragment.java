/*
 * Lists the contestants of one competition stage by group, lets the coach give each contestant a
 * rope-handle number, looks up the device MAC for each number, and then opens the drill screen.
 * The StageListBean stored by newInstance is read in initEventAndData, which wires the buttons.
 * The first time the fragment becomes visible, it asks the presenter for the groups. The group
 * callback builds the refresh layout, adapter and group picker, then requests the first page,
 * whose reply fills studentList and switches controls on or off by submit state. Rope numbers
 * gathered into students are sent out by dealRopeNum, and setMacBindInfoByNum counts the replies.
 * The adapter exists only once the group list has arrived.
 */
package com.evvalin.coach.ui.match.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.event.model.PageRefreshEvent;
import com.evvalin.coach.pojo.po.ContestantListBO;
import com.evvalin.coach.pojo.po.MacBindInfoBO;
import com.evvalin.coach.pojo.po.StudentBO;
import com.evvalin.coach.ui.drill.activity.DrillHomeActivity;
import com.evvalin.coach.ui.match.activity.CertListActivity;
import com.evvalin.coach.ui.match.activity.MatchAddContestantActivity;
import com.evvalin.coach.ui.match.bean.GroupListBean;
import com.evvalin.coach.ui.match.bean.StageListBean;
import com.evvalin.coach.ui.match.contract.MatchContestantContract;
import com.evvalin.coach.ui.match.presenter.MatchContestantPresenter;
import com.evvalin.coach.ui.student.activity.StudentResultActivity;
import com.evvalin.coach.utils.CommUtil;
import com.evvalin.coach.utils.LoadingUtil;
import com.evvalin.coach.utils.PickerUtils;
import com.evvalin.coach.utils.ProjectUtil;
import com.evvalin.coach.utils.ToastUtil;
import com.evvalin.coach.widget.AlertDialog;
import com.evvalin.coach.widget.MyHeaderView;
import com.evvalin.coach.widget.SwipeItemLayout;
import com.evvalin.coach.widget.lgrecycleadapter.LGRecycleViewAdapter;
import com.evvalin.coach.widget.lgrecycleadapter.LGViewHolder;
import com.evvalin.commonlibrary.decoration.HorizontalDividerItemDecoration;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Acts as the view half of the contestant contract: the presenter answers requests through the set
 * and remove callbacks below, always on this fragment.
 */
public class MatchContestantFragment extends BaseFragment<MatchContestantPresenter> implements MatchContestantContract.View {
    /**
     * Bundle key under which newInstance stores the StageListBean and initEventAndData reads it
     * back.
     */
    public static final String COMPETITION_STAGE = "COMPETITION_STAGE";
    public static final String COMPETITION_INFO = "COMPETITION_INFO";
    public static final String COMPETITION_TYPE = "COMPETITION_TYPE";
    /**
     * Built in setListByCompetitionIdGroup over studentList itself, so in-place changes to that
     * list become visible after a notify; it is null until the group list arrives.
     */
    private LGRecycleViewAdapter<StudentBO> adapter;
    @BindView(R.id.tv_contestans_num)
    TextView tvContestansNum;
    @BindView(R.id.tv_filter_group)
    TextView tvFilterGroup;
    @BindView(R.id.bt_add_contestant)
    Button btAddContestant;
    @BindView(R.id.bt_appoint_rope_handle)
    Button btAppointRopeHandle;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refresh_view;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.bt_start_drill)
    Button btStartDrill;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Supplies the stage name, ids, first and last flags, and the mode and time limit passed to
     * the drill screen.
     */
    private StageListBean stageListBean;
    /**
     * Index of the group last picked, used as the picker's starting selection; 0 matches the first
     * group chosen by default.
     */
    private int selectPos;
    /**
     * Each id stays -1 until set: the two stage ids from the arguments, groupId from the first
     * group and then the picker.
     */
    private int competitionId=-1;
    private int stageId=-1;
    private int groupId=-1;
    /**
     * True once the latest page reply reports the stage as submitted; it blocks rope assignment
     * and makes row taps open results.
     */
    private boolean isSub = false;

    /**
     * Keeps the bean in the arguments Bundle, so it must be Serializable; this is the way to
     * create the fragment, since initEventAndData reads the arguments without a null check.
     */
    public static MatchContestantFragment newInstance(
            StageListBean bean) {
        MatchContestantFragment fragment = new MatchContestantFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(COMPETITION_STAGE, bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_contestant;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MatchContestantPresenter();
    }

    @Override
    protected String getLogTag() {
        return "MatchContestantFragment";
    }

    @Override
    protected void initEventAndData() {
        // Precondition: the fragment came from newInstance; without arguments there is nothing to
        // read here.
        stageListBean = (StageListBean) getArguments().getSerializable(COMPETITION_STAGE);
        tvContestansNum.setText(stageListBean.getName());
        competitionId = stageListBean.getCompetitionId();
        stageId = stageListBean.getId();
        // Sets the starting state only, because every page reply sets these buttons again; the
        // group filter is shown in both branches.
        if (stageListBean.getIsFirst() == 1) {
            btAddContestant.setVisibility(View.VISIBLE);
            btAppointRopeHandle.setVisibility(View.VISIBLE);
            tvFilterGroup.setVisibility(View.VISIBLE);
        } else {
            btAddContestant.setVisibility(View.GONE);
           btAppointRopeHandle.setVisibility(View.GONE);
            tvFilterGroup.setVisibility(View.VISIBLE);
        }

        btAddContestant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MatchAddContestantActivity.class);
                intent.putExtra("competitionId", competitionId);
                intent.putExtra("stageId", stageId);
                startActivity(intent);
            }
        });

        btAppointRopeHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After submission rope numbers are fixed, so the tap does nothing.
                if (isSub){
                    return;
                }
                // Marking every row editable makes convert number the rows in order, so three
                // students get 1, 2 and 3 as they are bound, and each is added to students.
                for (StudentBO bo : studentList) {
                    bo.setCanInput(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
        btStartDrill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops with a toast when no contestant is loaded.
                if (studentList.size() == 0) {
                    ToastUtil.show("请选择学生");
                    return;
                }
                Log.i(getLogTag(), "data.size:" + studentBOHashMap.size());
                Log.i(getLogTag(), "studentList.size:" + studentList.size());
                // Compares how many students have a rope number with how many are listed, for
                // example 3 of 5, which asks first. Confirming still starts with only the numbered
                // students.
                if (students.size() == studentList.size()) {
                    dealRopeNum();
                } else {

                    new AlertDialog(getActivity()).builder().setGone().setMsg("有学生未分配绳柄号，是否继续训练？").setNegativeButton("取消", null).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dealRopeNum();

                        }
                    }).show();
                }


            }
        });
        // Opens certificates for the group now selected; the button is shown only for a submitted
        // last stage.
        tvCert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CertListActivity.class);
                intent.putExtra("competitionId", competitionId);
                intent.putExtra("competitionGroupId", groupId);
                startActivity(intent);
            }
        });
    }
    @BindView(R.id.cl_menu)
    ConstraintLayout clMenu;
    /**
     * Sends one MAC lookup per student holding a rope number. receivedNum is reset first so
     * setMacBindInfoByNum can tell when the last reply is in. macs and haveMacStudents are not
     * cleared here; they are cleared in onResume.
     */
    public void dealRopeNum() {
        // With no numbered student, no lookup is sent and no loading is shown.
        if (students.size() == 0) {
            ToastUtil.show("请分配绳柄");
            return;
        }
        // The loading view stays until the last reply is counted in setMacBindInfoByNum.
        showProgress();
        receivedNum=0;
        // One request per numbered student; replies are matched back by rope number, not by order.
        for (StudentBO bo : students) {
            int ropeNum = bo.getRopeNum();
            mPresenter.getMacBindInfoByNum(ropeNum);
        }
    }
    /**
     * clean true asks for a fresh first page to replace the list; false asks for the next page to
     * append.
     */
    private void requestData(boolean clean,int competitionId,int stageId,int groupId){
        mPresenter.getContestantListPage(clean,competitionId ,stageId,groupId);
    }
    /**
     * Backing list of the adapter; it is only cleared and refilled, never replaced, so the adapter
     * keeps seeing it.
     */
    List<StudentBO> studentList = new ArrayList<>();
    /**
     * Every lookup reply that carried a MAC, in arrival order; sent to the drill screen.
     */
    private ArrayList<MacBindInfoBO> macs = new ArrayList<>();
    /**
     * Students given a rope number by binding or typing; the contains checks keep each one in it
     * once.
     */
    private ArrayList<StudentBO> students = new ArrayList<>();
    /**
     * Students whose rope number matched a reply with a MAC; only these go to the drill.
     */
    private ArrayList<StudentBO> haveMacStudents = new ArrayList<>();
    @BindView(R.id.tv_cert)
    TextView tvCert;

    /**
     * Set just before each list request and read when the page reply arrives, to choose between
     * replacing and appending.
     */
    private boolean cleanData = true;

    private boolean isFirst  = true;
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The group list is fetched only on the first visibility; later visits rely on onResume
        // and refresh instead.
        if (isFirst) {
            cleanData=true;
            mPresenter.listByCompetitionIdGroup(competitionId);
            isFirst = false;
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
    public void showError(String message) {
        // Ends any pull-to-refresh or load-more so its indicator does not stay open after a failed
        // request.
        hideProgress();
        ProjectUtil.finishRefreshOrLoadMore(refresh_view);
    }

    @Override
    public void showError(int code) {
        // Code-only errors just drop the loading view.
        hideProgress();
    }

    @Override
    public void setContestantListPage(ContestantListBO bo) {
        // Three cases: no page info, a non-empty page, or an empty page, which is then split by
        // total.
        if (null != bo.getResultPageInfo()) {
            if (null != bo.getResultPageInfo().getList() && bo.getResultPageInfo().getList().size()>0) {
                rlEmpty.setVisibility(View.GONE);
                refresh_view.setVisibility(View.VISIBLE);
                clBottom.setVisibility(View.VISIBLE);
                // The title shows the total from the server, for example a stage name plus "(12)".
                tvContestansNum.setText(stageListBean.getName() + "(" + bo.getResultPageInfo().getTotal() + ")");
                // A refresh replaces the list and clears the no-more-data flag, so load-more works
                // again after reaching the end.
                if (cleanData){
                    if (CommUtil.notEmpty(studentList)){
                        studentList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (CommUtil.notEmpty(bo.getResultPageInfo().getList())){
                        studentList.addAll(bo.getResultPageInfo().getList());
                    }
                    adapter.notifyDataSetChanged();
                    refresh_view.finishRefresh();
                    refresh_view.setNoMoreData(false);
                }else{
                    if (CommUtil.notEmpty(bo.getResultPageInfo().getList())){
                        studentList.addAll(bo.getResultPageInfo().getList());
                        adapter.notifyDataSetChanged();
                        refresh_view.finishLoadMore();
                    }else{
                        refresh_view.finishLoadMoreWithNoMoreData();
                        showToast("没有更多数据了");
                    }

                }
                // A submitted stage hides every editing and start control; certificates appear
                // only when getIsLast() returns 1.
                if (bo.isSubmit()) {
                    isSub = true;
                    btAddContestant.setVisibility(View.GONE);
                    btAppointRopeHandle.setVisibility(View.GONE);
                    clBottom.setVisibility(View.GONE);
                    btStartDrill.setVisibility(View.GONE);
                    if (stageListBean.getIsLast() == 1) {
                        tvCert.setVisibility(View.VISIBLE);
                    } else {
                        tvCert.setVisibility(View.GONE);
                    }

                } else {
                    // Not submitted: rope and start controls return, while add stays limited to
                    // the first stage.
                    isSub = false;
                    btAppointRopeHandle.setVisibility(View.VISIBLE);
                    clBottom.setVisibility(View.VISIBLE);
                    btStartDrill.setVisibility(View.VISIBLE);

                    if (stageListBean.getIsFirst() == 1) {
                        btAddContestant.setVisibility(View.VISIBLE);
                    } else {
                        btAddContestant.setVisibility(View.GONE);
                    }
                }
            }else{
                // A total of 0 shows the empty view and keeps add available on the first stage, so
                // contestants can still be added.
                if (bo.getResultPageInfo().getTotal() == 0){
                    tvContestansNum.setText(stageListBean.getName());
                    rlEmpty.setVisibility(View.VISIBLE);
                    clBottom.setVisibility(View.GONE);
                    if (stageListBean.getIsFirst() == 1) {
                        btAddContestant.setVisibility(View.VISIBLE);
                    } else {
                        btAddContestant.setVisibility(View.GONE);
                    }

                    btAppointRopeHandle.setVisibility(View.GONE);
                    btStartDrill.setVisibility(View.GONE);
                    if (cleanData){
                        if (CommUtil.notEmpty(studentList)) {
                            studentList.clear();
                        }
                        adapter.notifyDataSetChanged();
                        refresh_view.finishRefresh();
                        refresh_view.setNoMoreData(false);
                    }else{
                        if (CommUtil.notEmpty(bo.getResultPageInfo().getList())){
                            studentList.addAll(bo.getResultPageInfo().getList());
                            adapter.notifyDataSetChanged();
                            refresh_view.finishLoadMore();
                        }else{
                            refresh_view.finishLoadMoreWithNoMoreData();
                            showToast("没有更多数据了");
                        }

                    }

                }else{
                    if (cleanData){
                        if (CommUtil.notEmpty(studentList)) {
                            studentList.clear();
                        }
                        adapter.notifyDataSetChanged();
                        refresh_view.finishRefresh();
                        refresh_view.setNoMoreData(false);
                    }else{
                        if (CommUtil.notEmpty(bo.getResultPageInfo().getList())){
                            studentList.addAll(bo.getResultPageInfo().getList());
                            adapter.notifyDataSetChanged();
                            refresh_view.finishLoadMore();
                        }else{
                            refresh_view.finishLoadMoreWithNoMoreData();
                            showToast("没有更多数据了");
                        }

                    }
                }
            }


        }else{
            tvContestansNum.setText(stageListBean.getName());
            rlEmpty.setVisibility(View.VISIBLE);
            btAddContestant.setVisibility(View.GONE);
            btAppointRopeHandle.setVisibility(View.GONE);
            clBottom.setVisibility(View.GONE);
            btStartDrill.setVisibility(View.GONE);
            if (cleanData){
                refresh_view.finishRefresh();
                refresh_view.setNoMoreData(false);
            }else{
                refresh_view.finishLoadMoreWithNoMoreData();
                showToast("没有更多数据了");
            }

        }

    }

    /**
     * Replies counted since dealRopeNum; the batch ends when this reaches students.size().
     */
    private int receivedNum = 0;

    @Override
    public void setMacBindInfoByNum(MacBindInfoBO bo) {
        // Counted before the MAC check, so a reply without a MAC still moves the batch toward its
        // end.
        receivedNum++;
        if (bo.getMac() != null) {
            Log.d(getLogTag(), " id : " + bo.getId() + "  num" +    bo.getNum() + "  mac : " + bo.getMac());
            macs.add(bo);
            // Every student holding this rope number gets the MAC; the contains check keeps
            // haveMacStudents free of repeats if a number replies twice.
            for (StudentBO student : students) {
                if (student.getRopeNum() == bo.getNum()) {
                    student.setMacAddress(bo.getMac());
                    if (haveMacStudents.contains(student)) {
                        continue;
                    }
                    haveMacStudents.add(student);
                }
            }

        }
        // After the last reply, the drill starts with just the students that got a MAC. For
        // example, 4 lookups with 3 MACs start it with 3 students; 0 MACs show a toast instead.
        if (receivedNum == students.size()) {
            hideProgress();
            if (haveMacStudents.size()>0){
                Log.d(getLogTag(), " 绳柄信息获取完毕 : " + macs.size());
                Log.d(getLogTag(), " 学生个数 : " + haveMacStudents.size());
                LoadingUtil.getInstance().stopLoading();
                // Reset so a later batch counts from zero.
                receivedNum = 0;
                Intent intent = new Intent(getActivity(), DrillHomeActivity.class);
                intent.putExtra("macs", macs);
                intent.putExtra("students", haveMacStudents);
                intent.putExtra("mode", stageListBean.getMode());
                intent.putExtra("time", stageListBean.getTimeLimit());
                intent.putExtra("competionId", competitionId);
                intent.putExtra("stageId", stageId);
                intent.putExtra("groupId", groupId);
                intent.putExtra("type", 2);
                getActivity().startActivity(intent);
            }else{
                ToastUtil.show("没有获取到有效绳柄信息，请重新分配");
            }

        }

    }

    @Override
    public void setListByCompetitionIdStage(List<StageListBean> list) {
        if (list.size() > 0) {
            Log.i(getLogTag(), "setListByCompetitionIdStage " + list.get(0).getName());
        }

    }

    @Override
    public void setListByCompetitionIdGroup(List<GroupListBean> listBeans) {
        if (listBeans.size() > 0) {
            Log.i(getLogTag(), "setListByCompetitionIdGroup " + listBeans.get(0).getName());
            rlEmpty.setVisibility(View.GONE);
            tvContestansNum.setVisibility(View.VISIBLE);
            refresh_view.setVisibility(View.VISIBLE);
            clMenu.setVisibility(View.VISIBLE);
            // The first group is chosen before the first page request, so that request has a real
            // groupId.
            groupId = listBeans.get(0).getId();
            MyHeaderView view = new MyHeaderView(getContext());
            view.useDefaultText();
            refresh_view.setRefreshHeader(view);
            refresh_view.setRefreshFooter(new ClassicsFooter(getContext()));
            // Load-more and refresh each set cleanData before requesting, which decides how the
            // reply is applied.
            refresh_view.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                    cleanData = false;
                      requestData(cleanData,competitionId ,stageId,groupId);
                }

                @Override
                public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                    cleanData = true;

                      requestData(cleanData,competitionId ,stageId,groupId);
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            rvStudent.setLayoutManager(manager);
            rvStudent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                    .sizeResId(R.dimen.dp_8)
                    .colorResId(R.color.transparent)
                    .build());
            // The adapter shares studentList, so setContestantListPage only has to change the list
            // and notify.
            adapter = new LGRecycleViewAdapter<StudentBO>(getActivity(), studentList) {
                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.item_match_contestant;
                }

                @Override
                public void convert(LGViewHolder holder, StudentBO student, int position) {
                    // Rows are kept out of recycling so an edit text and its contents stay with
                    // their own student.
                    holder.setIsRecyclable(false);
                    holder.setText(R.id.tv_student_name, student.getName());
                    ((SwipeItemLayout) holder.itemView).setSwipeEnable(true);
                    Log.i(getLogTag(), " position " + position + " student isCanInput " + student.isCanInput());
                    // On editable rows binding also assigns the default number position plus one,
                    // up to 3 digits, so a student enters students only when its row is bound.
                    if (student.isCanInput()) {
                        holder.setEditTextMaxLength(R.id.et_rope_num, 3);
                        holder.setEditTextIsCanInput(R.id.et_rope_num, true);
                        holder.setText(R.id.et_rope_num, (position + 1) + "");
                        StudentBO bo = studentList.get(position);
                        bo.setRopeNum(position + 1);
                        if (!students.contains(bo)) {
                            students.add(bo);
                            Log.i(getLogTag(), "add studentBO name : " + bo.getStudentName() + " ropenum " + bo.getRopeNum());
                        }
                        // Keyed by row position; a rebind of the same row overwrites its entry.
                        studentBOHashMap.put(position, bo);
                        holder.setTextHintColor(R.id.et_rope_num, "#333333");
                    } else {
                        // Read-only rows show either a result or a hint that no number is
                        // assigned.
                        holder.setEditTextMaxLength(R.id.et_rope_num, 6);
                        holder.setEditTextIsCanInput(R.id.et_rope_num, false);
                        //显示成绩
                        if (student.isScore()) {
                            student.setCanInput(false);
                            holder.setEditTextMaxLength(R.id.et_rope_num, 6);
                            holder.setText(R.id.tv_rope, "成绩");

                            // Mode 0 shows the skip count; other modes show the final score cut
                            // toward zero, so "87.9" becomes "87" and "-1.5" becomes "-1".
                            if (student.getMode() == 0) {
                                holder.setText(R.id.et_rope_num, student.getSkipNum() + "");
                                holder.setText(R.id.tv_rope, "个数");
                            } else {

                                String finalScore = student.getFinalScore();
                                if (student.getFinalScore().contains(".")) {
                                    finalScore =
                                            new BigDecimal(student.getFinalScore()).setScale(0, RoundingMode.DOWN).toString();

                                }
                                holder.setText(R.id.tv_rope, "分数");
                                holder.setText(R.id.et_rope_num, finalScore);
                            }

                            holder.setTextColor(R.id.et_rope_num, "#333333");

                        } else {
                            holder.setHintText(R.id.et_rope_num, "待分配");
                            holder.setTextHintColor(R.id.et_rope_num, "#FD5F49");
                        }

                    }
                    holder.setText(R.id.tv_school_name, String.valueOf( student.getSchoolName()));
                    // Sex 0 shows the first label; any other value shows the second.
                    holder.setText(R.id.tv_student_sex, student.getSex() == 0 ? "男" : "女");
                    // The swipe menu deletes by sign-up id; removeContestant reloads the list when
                    // the presenter reports success.
                    holder.setOnClickListener(R.id.right_menu, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                          mPresenter.removeContestant(student.getSignUpId());
                        }
                    });


                }

            };
            // Taps open a student's test results only after submission, keyed by the student's
            // test id.
            adapter.setOnItemClickListener(R.id.ll_item, new LGRecycleViewAdapter.ItemClickListener() {
                @Override
                public void onItemClicked(View view, int position) {
                    Log.i(getLogTag(), "onItemClicked position " + position);
                    if (isSub) {
                        StudentBO bo = studentList.get(position);
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_string", bo.getTestId());
                        bundle.putString("name", bo.getName());
                        bundle.putInt("sex", bo.getSex());
                        bundle.putBoolean("isSelf", false);
                        intent.putExtra("arg_bundle", bundle);
                        intent.putExtra("arg_mode", StudentResultActivity.MODE_TEST_RESULT);
                        intent.putExtra("type","2");
                        intent.setClass(getActivity(), StudentResultActivity.class);
                        startActivity(intent);

                    }
                }
            });
            // A typed number replaces the default for that row; cleared text leaves the last
            // number in place.
            adapter.setEditTextAction(R.id.et_rope_num, new LGRecycleViewAdapter.onItemEditTextChangedListener() {
                @Override
                public void onEditTextAfterTextChanged(int id, Editable editable, int position) {
                    Log.i(getLogTag(), "onEditTextAfterTextChanged position : " + position + " editable " + editable.toString());
                    StudentBO bo = studentList.get(position);
                    if (!TextUtils.isEmpty(editable.toString())) {
                        bo.setRopeNum(Integer.parseInt(editable.toString()));
                        if (!students.contains(bo)) {
                            students.add(bo);
                            Log.i(getLogTag(), "add studentBO name : " + bo.getStudentName() + " ropenum " + bo.getRopeNum());
                        }
                        studentBOHashMap.put(position, bo);
                        Log.i(getLogTag(), "onEditTextAfterTextChanged id " + id);
                        Log.i(getLogTag(), "onEditTextAfterTextChanged data.size: " + studentBOHashMap.size());
                        Log.i(getLogTag(), "onEditTextAfterTextChanged editable.toString(): " + editable.toString());

                    }


                }
            });
            // The adapter is attached before the first request, so the reply fills a list already
            // on screen.
            rvStudent.setAdapter(adapter);
            requestData(cleanData,competitionId ,stageId,groupId);
            tvFilterGroup.setText(listBeans.get(0).getName());
            // Picking a group drops rope assignments from the old group so they cannot reach the
            // drill, then reloads from the first page.
            tvFilterGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommUtil.notEmpty(listBeans)) {
                        PickerUtils.selectOptions(getActivity(), listBeans, selectPos, new PickerUtils.OnOptionsSelectedListener() {
                            @Override
                            public void afterSelected(int options) {
                                 groupId = listBeans.get(options).getId();
                                students.clear();
                                studentBOHashMap.clear();
                                selectPos = options;
                                tvFilterGroup.setText(listBeans.get(options).getName());
                                cleanData=true;
                                requestData(cleanData,competitionId ,stageId,groupId);
                            }
                        });
                    }
                }
            });

        }else{
            rlEmpty.setVisibility(View.VISIBLE);
            tvContestansNum.setVisibility(View.GONE);
            refresh_view.setVisibility(View.GONE);
            clMenu.setVisibility(View.GONE);
            clBottom.setVisibility(View.GONE);
        }

    }

    /**
     * Position-to-student entries made with each rope assignment; only its size is read, in logs.
     */
    private HashMap<Integer, StudentBO> studentBOHashMap = new HashMap<>();

    @Override
    public void removeContestant(boolean isOk) {
        // A successful delete reloads from the first page; a failure shows nothing.
        if (isOk){
            ToastUtil.show("删除成功");
            cleanData=true;
            requestData(cleanData, competitionId, stageId, groupId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageRefresh(PageRefreshEvent event) {
        Log.d(getLogTag(), "收到了 " + event.getKey());
        // Only the matching key reloads, and only while the fragment is visible.
        if ("refreshMatch".equals(event.getKey()) && isVisible()) {
            cleanData = true;
            requestData(cleanData, competitionId, stageId, groupId);
        }
    }
    /**
     * Every return to this screen drops selections, rope assignments and fetched MACs, then
     * reloads the current page once the group list has arrived and the list exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        studentList.clear();
        students.clear();
        macs.clear();
        haveMacStudents.clear();
        studentBOHashMap.clear();
        // A null adapter means the group list has not arrived, and its own setup will make the
        // first request.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            requestData(cleanData, competitionId, stageId, groupId);
        }
    }

    /**
     * Adds nothing to the base behavior.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
}
