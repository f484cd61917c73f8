/*
 * Shows a searchable, filterable, paged list of students together with total, male and female
 * counts. Setup wires search, the filter popup and pull refresh or load more, then asks the
 * presenter for grades. The grade reply builds the popup, a grade pick fetches that grade's
 * classes, and confirming the popup stores the chosen ids. Each request builds one map from the
 * stored grade, class, sex and search key, leaving out -1 and empty values, and sends it to both
 * the page and the statistics calls. The shared cleanData flag, set before every request, decides
 * whether pageStudentListSuccess replaces or appends the list.
 */
package com.evvalin.coach.ui.student.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.popupwindowlibrary.bean.FiltrateBean;
import com.example.popupwindowlibrary.view.ScreenPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.model.http.RetrofitHelper;
import com.evvalin.coach.pojo.po.ClassBO;
import com.evvalin.coach.pojo.po.GradeBO;
import com.evvalin.coach.pojo.po.GradeClassBO;
import com.evvalin.coach.pojo.po.StuStatisticsBO;
import com.evvalin.coach.pojo.po.StudentBO;
import com.evvalin.coach.ui.login.activity.LoginActivity;
import com.evvalin.coach.ui.student.activity.StudentRecordActivity;
import com.evvalin.coach.ui.student.contract.StudentManagerFragemntContract;
import com.evvalin.coach.ui.student.presenter.StudentManagerFragmentPresenter;
import com.evvalin.coach.utils.CommUtil;
import com.evvalin.coach.utils.ToastUtil;
import com.evvalin.coach.widget.CleanEditTextView;
import com.evvalin.coach.widget.MyHeaderView;
import com.evvalin.coach.widget.lgrecycleadapter.LGRecycleViewAdapter;
import com.evvalin.coach.widget.lgrecycleadapter.LGViewHolder;
import com.evvalin.commonlibrary.decoration.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;

import org.jetbrains.annotations.NotNull;

/**
 * 学生管理
 */
public final class StudentManagerFragment extends BaseFragment<StudentManagerFragmentPresenter> implements StudentManagerFragemntContract.View{

    @BindView(R.id.rv_student)
    RecyclerView rvStudent;

    /**滑动控件*/
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refresh_view;
    //人数统计
    @BindView(R.id.tv_num_total)
    TextView tvTotal;
    @BindView(R.id.tv_num_man)
    TextView tvMan;
    @BindView(R.id.tv_num_woman)
    TextView tvWoman;
    //搜索
    @BindView(R.id.edit_key)
    CleanEditTextView editKey;
    /**筛选条件*/
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    /**
     * The three filter labels show the confirmed choice or a placeholder, and carry an arrow icon
     * that flips when the popup opens and closes.
     */
    @BindView(R.id.filter_by_grade)
    TextView tvFilterByGrade;
    @BindView(R.id.filter_by_class)
    TextView tvFilterByClass;
    @BindView(R.id.filter_by_sex)
    TextView tvFilterBySex;


    /**
     * Lets onSupportVisible load the first page only once for this fragment instance.
     */
    private boolean isFirst=true;
    /**
     * Stays null until queryGradeList gets a non-empty list or queryGradeClassList runs; until
     * then a tap on the filter bar only flips the arrows.
     */
    private ScreenPopWindow screenPopWindow;
    /**
     * Grade name to id, refilled by queryGradeList; because names are the keys, two grades with
     * the same name keep only the later id.
     */
    private HashMap<String, Integer> gradeMap = new HashMap<>();
    /**
     * Class name to id for the grade most recently picked in the popup, refilled by
     * queryClassByGradeId.
     */
    private HashMap<String, Integer> classMap = new HashMap<>();
    /**
     * Filled once in setup and never cleared, so the sex block in onConfirmClick always runs.
     */
    private HashMap<String, Integer> sexMap = new HashMap<>();
    /**
     * These three hold the last confirmed filter ids, and only onConfirmClick changes them;
     * requestData rereads them, so refresh, load more and search keep the current filters.
     */
    private int selectedGrade = -1;//默认为-1 当传-1需要不需要参数
    private int selectedClass = -1;//默认为-1 当传-1需要不需要参数
    private int selectedSex = -1;//默认为-1 当传-1需要不需要参数
    private String searchKey; //搜索的值
    /**
     * Filter groups shown by the popup, addressed by index: 0 grade, 1 class, 2 sex. The code
     * edits entries in place and then calls notifyDataSetChanged on the popup.
     */
    private List<FiltrateBean> dictList = new ArrayList<>();
    /**
     * Handed to the adapter at setup and changed in place by pageStudentListSuccess; item clicks
     * index into it by adapter position.
     */
    List<StudentBO> studentList = new ArrayList<>();
    /**
     * True makes the next page reply replace the list (first show, refresh, search, confirmed
     * filters); false makes it append (load more).
     */
    private boolean cleanData=true;
    @BindView(R.id.splash_layout)
    RelativeLayout splashLayout;


    public static StudentManagerFragment newInstance() {
        Bundle args = new Bundle();
        StudentManagerFragment fragment = new StudentManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manager_student;
    }

    /**
     * Wires the listeners, requests the grade list and attaches the adapter; the first student
     * page is requested later, in onSupportVisible, not here.
     */
    @Override
    protected void initEventAndData() {
        // Turns off fragment transition animations for the host activity.
        _mActivity.setFragmentAnimator(new DefaultNoAnimator());
        // Sex codes sent as the sex parameter: 男 maps to 0 and 女 to 1, matching the adapter, which
        // shows the male avatar only for 0.
        sexMap.put("男", 0);
        sexMap.put("女", 1);

        //搜索及相关设置
        editKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent event) {
                Log.d(getLogTag(), "id : " + id);
                // Returning true consumes the action, and any other action falls through to the
                // default handling.
                if (id == EditorInfo.IME_ACTION_SEARCH) {//搜索
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) editKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //搜索事件
                    search();
                    return true;
                }
                return false;
            }
        });

        //筛选
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the up arrow on all three labels while the popup is open; onDismiss below
                // restores the down arrow.
                Drawable nav_up=_mActivity.getResources().getDrawable(R.drawable.icon_public_shaixuan_up);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                tvFilterByGrade.setCompoundDrawables(null, null, nav_up, null);
                tvFilterByClass.setCompoundDrawables(null, null, nav_up, null);
                tvFilterBySex.setCompoundDrawables(null, null, nav_up, null);
                    // Without a popup, meaning no grades have loaded yet, the tap only changes the
                    // arrows.
                    if (screenPopWindow != null) {
                        screenPopWindow.showAsDropDown(llFilter);
                        // All popup listeners are set again on each open, right after
                        // showAsDropDown.
                        screenPopWindow.setOnRadioClickListener(new ScreenPopWindow.OnRadioClickListener() {
                            @Override
                            public void onRadioClick(String text, int quyu) {
                                Log.d(getLogTag(), "text : " + text + "    area : " + quyu);
                                // quyu is the group index, 0 for grade and 1 for class. A grade
                                // pick looks its id up by name and requests that grade's classes;
                                // queryClassByGradeId then replaces group 1 and removes group 2.
                                if (quyu == 0) {//级别选择后查询班级
                                    mPresenter.queryClassListByGradeId(gradeMap.get(text));
                                } else if (quyu == 1) {
                                    //选择班级后重置性别选项
                                    String[] genders = new String[]{"男", "女"};
                                    // After a class pick, the sex group is rebuilt with 男 and 女 so
                                    // it reappears at index 2, where queryClassByGradeId removed
                                    // it.
                                    FiltrateBean genderBean = new FiltrateBean();
                                    genderBean.setTypeName("性别");
                                    List<FiltrateBean.Children> childrenList = new ArrayList<>();
                                    for (String gr : genders) {
                                        FiltrateBean.Children children = new FiltrateBean.Children();
                                        children.setValue(gr);
                                        childrenList.add(children);
                                    }

                                    genderBean.setChildren(childrenList);

                                    // Replaces index 2 if a sex group is still there, otherwise
                                    // appends; with grade and class present, the append lands at
                                    // index 2.
                                    if (dictList.size() >= 3) {
                                        dictList.set(2, genderBean);
                                    } else {
                                        dictList.add(genderBean);
                                    }

                                    screenPopWindow.notifyDataSetChanged();

                                }


                            }
                        });
                        screenPopWindow.setOnConfirmClickClickListener(new ScreenPopWindow.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(List<String> selectList) {
                                // selectList is read by position: 0 grade, 1 class, 2 sex. A
                                // shorter list clears the later filters. For example, [gradeA,
                                // classB] sets the grade and class ids and resets sex to -1.
                                Map<String,Object> paramsMap=new HashMap<>();
                                // A group is read only when its map has entries, so with no grades
                                // loaded the stored grade stays as it was.
                                if (gradeMap.size() > 0) {  //表明有级别
                                    if (selectList.size() > 0) {
                                        String selectedG = selectList.get(0);
                                        paramsMap.put("gradeId",gradeMap.get(selectedG));
                                        // A name missing from gradeMap gives null, which resets
                                        // the grade to -1 instead of unboxing null into the int
                                        // field.
                                        if(gradeMap.get(selectedG)!=null){
                                            selectedGrade=gradeMap.get(selectedG);
                                        }else {
                                            selectedGrade=-1;
                                        }
                                        Log.e("zheshishenme",gradeMap.get(selectedG)+"===");
                                        tvFilterByGrade.setText(selectedG);
                                    } else {
                                        // An empty selection restores the placeholder text and
                                        // clears the grade filter.
                                        tvFilterByGrade.setText("选择年级 ");
                                        selectedGrade = -1;
                                    }

                                }

                                if (classMap.size() > 0) {
                                    if (selectList.size() > 1) {
                                        String selectedC = selectList.get(1);
                                        paramsMap.put("classId",classMap.get(selectedC));
                                        selectedClass=classMap.get(selectedC);
                                        tvFilterByClass.setText(selectedC);
                                    } else {
                                        tvFilterByClass.setText("选择班级 ");
                                        selectedClass=-1;
                                    }

                                }

                                // sexMap always has its two entries after setup, so only the
                                // length of selectList decides between setting and clearing sex.
                                if (sexMap.size() > 0) {
                                    if (selectList.size() > 2){
                                        String selectedSe = selectList.get(2);
                                        paramsMap.put("sex",sexMap.get(selectedSe));
                                        selectedSex=sexMap.get(selectedSe);
                                        tvFilterBySex.setText(selectedSe);
                                    } else {
                                        tvFilterBySex.setText("性别 ");
                                        selectedSex=-1;
                                    }

                                }
                                //执行查询
                                if(selectedGrade!=-1){
                                    // Ids are put again from the stored selections using the same
                                    // rule as requestData, where -1 means the key is not written
                                    // here.
                                    paramsMap.put("gradeId",selectedGrade);
                                }
                                if(selectedClass!=-1){
                                    paramsMap.put("classId",selectedClass);
                                }
                                if(selectedSex!=-1){
                                    paramsMap.put("sex",selectedSex);
                                }
                                // Reads the search box at confirm time, so text typed but not
                                // submitted also filters and becomes the stored key for later
                                // refreshes.
                                searchKey=editKey.getText().toString().trim();
                                if(!TextUtils.isEmpty(searchKey)){
                                    paramsMap.put("searchKey",searchKey);
                                }
                                // A new filter set always starts from a fresh list.
                                cleanData=true;
                                // Page and statistics get the same map, so the counts describe the
                                // same filtered set as the list.
                                mPresenter.pageStudentList( cleanData,paramsMap);
                                mPresenter.statisticsStudent(paramsMap);

                            }
                        });
                        screenPopWindow.setOnResetClickListener(new ScreenPopWindow.OnResetClickListener() {
                            @Override
                            public void onResetClick(List<String> selectList) {

                            }
                        });

                        screenPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // Restores the down arrow on all three labels once the popup
                                // closes.
                                Drawable nav_down=_mActivity.getResources().getDrawable(R.drawable.icon_public_shaixuan_down);
                                nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
                                tvFilterByGrade.setCompoundDrawables(null, null, nav_down, null);
                                tvFilterByClass.setCompoundDrawables(null, null, nav_down, null);
                                tvFilterBySex.setCompoundDrawables(null, null, nav_down, null);

                            }
                        });
                    }

            }

        });



        //添加下滑加载更多监听
        MyHeaderView myHeaderView = new MyHeaderView(getContext());
        myHeaderView.useDefaultText();
        refresh_view.setRefreshHeader(myHeaderView);
        refresh_view.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-up sets cleanData false so the reply is appended, and pull-down sets it true for a
        // reload with the current filters. Only the flag and the filter map reach the presenter;
        // this fragment keeps no page number.
        refresh_view.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                cleanData=false;
                requestData();

            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                cleanData=true;
                requestData();
            }
        });
        //学生列表
        rvStudent.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Transparent 8dp dividers only add spacing between items.
        rvStudent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .sizeResId(R.dimen.dp_8)
                .colorResId(R.color.transparent)
                .build());


        // Grades are requested once at setup, and their reply creates the filter popup.
        mPresenter.queryGradeList();



        LGRecycleViewAdapter<StudentBO> lgRecycleViewAdapter=new LGRecycleViewAdapter<StudentBO>(studentList) {
            @Override
            public void convert(LGViewHolder holder, StudentBO bo, int position) {
                // The logo set here is replaced at once by the avatar below: sex 0 shows the male
                // picture and any other value the female one.
                holder.setImageResurce(R.id.ri_student_img, R.drawable.pic_logo);
                holder.setText(R.id.tv_student_name, bo.getStudentName());
                holder.setText(R.id.tv_class, bo.getClassName());
                holder.setImageResurce(R.id.ri_student_img, bo.getSex()==0 ? R.mipmap.pic_avatar : R.mipmap.pic_avatar_female);
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_student;
            }
        };
        // Opens the record screen with the tapped StudentBO under the "student" extra, taken from
        // studentList at the clicked position.
        lgRecycleViewAdapter.setOnItemClickListener(R.id.ll_item, new LGRecycleViewAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
               Intent intent=new Intent(_mActivity, StudentRecordActivity.class);
                intent.putExtra("student",studentList.get(position));
                _mActivity.startActivity(intent);
                ToastUtil.show("");
            }
        });
        rvStudent.setAdapter(lgRecycleViewAdapter);

    }

    /**
     * Builds query parameters from stored state only, leaving out -1 ids and an empty or null
     * search key. For example, grade 3, class -1, sex 1 and an empty key give {gradeId=3, sex=1}.
     * Callers set cleanData before calling.
     */
    private void requestData() {
        Map<String,Object> paramsMap=new HashMap<>();

        if(selectedGrade!=-1){
            paramsMap.put("gradeId",selectedGrade);
        }
        if(selectedClass!=-1){
            paramsMap.put("classId",selectedClass);
        }
        if(selectedSex!=-1){
            paramsMap.put("sex",selectedSex);
        }
        if(!TextUtils.isEmpty(searchKey)){
            paramsMap.put("searchKey",searchKey);
        }

        // The same map feeds both calls, so the totals match the listed students.
        mPresenter.pageStudentList( cleanData,paramsMap);
        mPresenter.statisticsStudent(paramsMap);

    }

    /**
     * Stores the trimmed box text as the search key and reloads from scratch; an empty box drops
     * the key filter because requestData skips empty strings. Grade, class and sex filters stay.
     */
    private void search() {
        searchKey = editKey.getText().toString().trim();
        cleanData =true;
        requestData();

    }

    @Override
    protected void initPresenter() {
        mPresenter = new StudentManagerFragmentPresenter(new RetrofitHelper());
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Only the first visibility triggers a load; after that the list changes only through refresh,
     * load more, search or confirmed filters.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        //首次可见时加载数据
        if (isFirst) {
            showProgress();
            cleanData=true;
            requestData();
            isFirst=false;
        }

    }



    @Override
    public void showError(int resId) {
    }

    @Override
    public void showError(String msg) {
    }

    /**
     * 改变状态栏字体颜色
     */
    private void changeStatusBar() {
        FragmentActivity activity = getActivity();
        // Does nothing unless the host activity is a LoginActivity.
        if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).setStatusBar();
        }
    }

    /**
     * Back closes the whole host activity rather than popping this fragment; returning true marks
     * the event as handled.
     */
    @Override
    public boolean onBackPressedSupport() {
        _mActivity.finish();
        return true;
    }



    @Override
    public void setInitComponentSuccess() {
    }

    @Override
    public void setInitComponentFailed() {

    }

    /**
     * Reads the fragment's cleanData as it stands when the reply arrives. Replace mode clears and
     * refills the list, ends the refresh and re-enables load more. Append mode adds the items and
     * ends loading, or, for a page CommUtil.notEmpty rejects, marks no more data and shows a
     * toast.
     */
    @Override
    public void pageStudentListSuccess(List<StudentBO> list) {
        if(cleanData){ //加载刷新
            if(CommUtil.notEmpty(studentList)){
                studentList.clear();
            }
            if(CommUtil.notEmpty(list)){
                studentList.addAll(list);
            }
            rvStudent.getAdapter().notifyDataSetChanged();
            refresh_view.finishRefresh();
            // Clears a no-more-data state left by an earlier load more, so pulling up works again
            // after a refresh.
            refresh_view.setNoMoreData(false);
        }else { //加载更多
            if(CommUtil.notEmpty(list)) {
                studentList.addAll(list);
                rvStudent.getAdapter().notifyDataSetChanged();
                refresh_view.finishLoadMore();
            }else {
                refresh_view.finishLoadMoreWithNoMoreData();
                showToast("没有更多数据了");
            }
        }
    }

    /**
     * Builds grade, class and sex groups from one combined list, adding one grade entry and one
     * class entry per element, then creates a new popup. It appends to dictList without clearing
     * it and fills neither gradeMap nor classMap.
     */
    @Override
    public void queryGradeClassList(List<GradeClassBO> list) {
        //年级
        FiltrateBean parent = new FiltrateBean();
        parent.setTypeName("年级");
        List<FiltrateBean.Children> childrenList = new ArrayList<>();
        //班级
        FiltrateBean classBean = new FiltrateBean();
        classBean.setTypeName("班级");
        List<FiltrateBean.Children> classChildren = new ArrayList<>();
        for (GradeClassBO bo : list) {
            FiltrateBean.Children children = new FiltrateBean.Children();
            children.setValue(bo.getGradeName());
            childrenList.add(children);
            FiltrateBean.Children classChild = new FiltrateBean.Children();
            classChild.setValue(bo.getClassName());
            classChildren.add(classChild);

        }
        parent.setChildren(childrenList);
        classBean.setChildren(classChildren);

        //性别
        String[] genders = new String[]{"男", "女"};
        FiltrateBean genderBean = new FiltrateBean();
        genderBean.setTypeName("性别");
        List<FiltrateBean.Children> genderChildren = new ArrayList<>();
        for (String gr : genders) {
            FiltrateBean.Children children = new FiltrateBean.Children();
            children.setValue(gr);
            genderChildren.add(children);
        }

        genderBean.setChildren(genderChildren);

        dictList.add(parent);
        dictList.add(classBean);
        dictList.add(genderBean);
        screenPopWindow = new ScreenPopWindow(_mActivity, dictList);
        screenPopWindow.setChecked("#FFFFFF", "#FD5F49");
        screenPopWindow.setEnabled("#333333", "#F7F7F7");
        screenPopWindow.setSingle(true);
        screenPopWindow.build();
    }

    /**
     * Refills gradeMap. For a non-empty list it appends the grade group to dictList and builds a
     * fresh popup on that list; an empty list leaves screenPopWindow unchanged, possibly null.
     * dictList is not cleared, so a second call adds another grade group after the first.
     */
    @Override
    public void queryGradeList(List<GradeBO> gradeBOList) {
        //年级
        FiltrateBean parent = new FiltrateBean();
        parent.setTypeName("年级");
        List<FiltrateBean.Children> childrenList = new ArrayList<>();
        gradeMap.clear();
        if(!gradeBOList.isEmpty()) {
            for (int i = 0; i < gradeBOList.size(); i++) {
                GradeBO bo = gradeBOList.get(i);
                FiltrateBean.Children children = new FiltrateBean.Children();
                children.setValue(bo.getGradeName());
                childrenList.add(children);
                gradeMap.put(bo.getGradeName(), bo.getId());//存储年级，并追随班级查询
            }

            parent.setChildren(childrenList);


            dictList.add(parent);
            screenPopWindow = new ScreenPopWindow(_mActivity, dictList);
            screenPopWindow.setChecked("#FFFFFF", "#FD5F49");
            screenPopWindow.setEnabled("#333333", "#F7F7F7");
            screenPopWindow.setSingle(true);
            screenPopWindow.setSingleDisMiss(false);
            screenPopWindow.build();
        }
    }

    /**
     * Refills classMap for the picked grade and places the class group at index 1 of dictList.
     */
    @Override
    public void queryClassByGradeId(List<ClassBO> list) {
        //班级
        FiltrateBean classBean = new FiltrateBean();
        classBean.setTypeName("班级");
        List<FiltrateBean.Children> classChildren = new ArrayList<>();
        classMap.clear();
        for (int i = 0; i < list.size(); i++) {
            ClassBO bo = list.get(i);
            FiltrateBean.Children classChild = new FiltrateBean.Children();
            classChild.setValue(bo.getClassName());
            classChildren.add(classChild);
            classMap.put(bo.getClassName(), bo.getId());  //存储班级

        }
        classBean.setChildren(classChildren);

        // With only the grade group present, the class group is appended and so lands at index 1.
        if (dictList.size() >= 2) {
            dictList.set(1, classBean);
        } else {
            dictList.add(classBean);
        }

        // Dropping the gender group makes the next class choice rebuild it at index 2; the
        // gender map stays, so a gender picked then still filters.
        if (dictList.size() > 2) {
            dictList.remove(2);
        }


        // Redraws the popup with the new class group and without the sex group.
        screenPopWindow.notifyDataSetChanged();


    }

    /**
     * Writes the three counts as plain numbers; they come from the same filter map as the current
     * list.
     */
    @Override
    public void statisticsStudent(StuStatisticsBO bo) {
        tvTotal.setText(String.valueOf(bo.getAllNum()));
        tvMan.setText(String.valueOf(bo.getManNumber()));
        tvWoman.setText(String.valueOf(bo.getWomanNumber()));

    }

    @Override
    protected String getLogTag() {
        return "StudentManagerFragment";
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }



}
