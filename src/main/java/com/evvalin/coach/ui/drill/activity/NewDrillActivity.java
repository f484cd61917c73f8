/*
 * Lets a coach filter students by grade and class, give each student a rope-handle number, and
 * start a drill with the handles bound to those numbers. The presenter supplies grades, then the
 * classes of a tapped grade, for a filter popup, and confirming the filter pages in a new student
 * list that drops every assignment made so far. Numbers prefilled or typed into the list rows put
 * students into students and studentBOHashMap. Starting the drill sends one MAC lookup per
 * assigned student, and once every reply has arrived a mode/time dialog opens whose choice
 * launches DrillHomeActivity with the matched students and MAC records.
 */
package com.evvalin.coach.ui.drill.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.example.popupwindowlibrary.bean.FiltrateBean;
import com.example.popupwindowlibrary.view.ScreenPopWindow;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.model.bean.GetClassbo;
import com.evvalin.coach.model.bean.GetCounts;
import com.evvalin.coach.pojo.po.ClassBO;
import com.evvalin.coach.pojo.po.GradeBO;
import com.evvalin.coach.pojo.po.MacBindInfoBO;
import com.evvalin.coach.pojo.po.StudentBO;
import com.evvalin.coach.ui.drill.contract.NewDrillActivityContract;
import com.evvalin.coach.ui.drill.presenter.NewDrillActivityPresenter;
import com.evvalin.coach.utils.LoadingUtil;
import com.evvalin.coach.utils.ToastUtil;
import com.evvalin.coach.widget.AlertDialog;
import com.evvalin.coach.widget.ModeTimeDialog;
import com.evvalin.coach.widget.SerializableHashMap;
import com.evvalin.coach.widget.SerializableList;
import com.evvalin.coach.widget.lgrecycleadapter.LGRecycleViewAdapter;
import com.evvalin.coach.widget.lgrecycleadapter.LGViewHolder;
import com.evvalin.commonlibrary.decoration.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drill setup screen. The presenter calls back into the contract methods below, and the state
 * between calls lives in this instance's fields.
 */
public class NewDrillActivity extends BaseActivity<NewDrillActivityPresenter> implements NewDrillActivityContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bt_appoint_rope_handle)
    Button btAppointRopeHandle;
    @BindView(R.id.bt_start_drill)
    Button btStartDrill;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.filter_by_grade)
    TextView tvFilterByGrade;
    @BindView(R.id.filter_by_class)
    TextView tvFilterByClass;
    /**
     * Filter popup data. Index 0 holds the grade group and, once a grade has been tapped, index 1
     * holds the class group.
     */
    private List<FiltrateBean> datas = new ArrayList<>();
    /**
     * Stays null until queryGradeList builds it, so the filter bar opens nothing before grades
     * arrive.
     */
    private ScreenPopWindow screenPopWindow;
    /**
     * MAC records returned in the current lookup round, cleared when a round starts and after the
     * mode dialog is confirmed or cancelled.
     */
    private ArrayList<MacBindInfoBO> macs = new ArrayList<MacBindInfoBO>();
    private SerializableList<StudentBO> studentBOSerializableList = new SerializableList<>();
    /**
     * Students holding a rope number, each added once. Its size is compared with studentList to
     * decide on the unassigned warning, and with the reply count to decide when a lookup round
     * ends.
     */
    private ArrayList<StudentBO> students = new ArrayList<StudentBO>();
    /**
     * Assigned students whose number matched a returned MAC; these are what the drill screen
     * receives.
     */
    private ArrayList<StudentBO> haveMacStudents = new ArrayList<StudentBO>();
    /**
     * Grade name to id, rebuilt by queryGradeList so a confirmed label can be turned back into an
     * id.
     */
    private HashMap<String, Integer> gradeMap = new HashMap<>();
    /**
     * Class name to id for the most recently tapped grade, rebuilt by queryClassByGradeId.
     */
    private HashMap<String, Integer> classMap = new HashMap<>();
    /**
     * Sex label to the 0/1 code, the same pairing used when rows show a student's sex.
     */
    private HashMap<String, Integer> sexMap = new HashMap<>();
    /**
     * The adapter is built over this same list instance, so it is cleared and refilled in place
     * and never replaced.
     */
    List<StudentBO> studentList = new ArrayList<>();
    private SerializableHashMap serializableHashMap = new SerializableHashMap();
    /**
     * Adapter position to assigned student, updated together with students on bind and edit and
     * cleared when a new page loads.
     */
    private HashMap<Integer,StudentBO> studentBOHashMap = new HashMap<>();
    /**
     * Taken at the start of initEventAndData for the elapsed-time log.
     */
    public long startCurrentTimeMillis;
    private int setTime,setMode;
    /**
     * 年级id
     */
    private int selectedGradeId;
    /**
     * 班级id
     */
    private int selectedClassId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Wires the back button, filter popup, student list and the two action buttons, and asks the
     * presenter for grades.
     */
    @Override
    protected void initEventAndData() {
        startCurrentTimeMillis = System.currentTimeMillis();

        Log.i(getLogTag(),"initEventAndDataTime: "+(System.currentTimeMillis() - startCurrentTimeMillis));

        sexMap.put("男",0);
        sexMap.put("女",1);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //筛选
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both filter arrows flip to the up icon while the popup is open, and onDismiss
                // turns them back down.
                Drawable drawable = getResources().getDrawable(R.drawable.icon_public_shaixuan_up);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvFilterByGrade.setCompoundDrawables(null, null, drawable, null);
                tvFilterByClass.setCompoundDrawables(null, null, drawable, null);
                // Before grades have loaded there is no popup, so a tap only changes the arrows.
                if(screenPopWindow!=null){
                    screenPopWindow.showAsDropDown(llFilter);
                    //点击一级菜单
                    screenPopWindow.setOnRadioClickListener(new ScreenPopWindow.OnRadioClickListener() {
                        @Override
                        public void onRadioClick(String text, int area) {
                            Log.d(getLogTag(), "text : " + text + "    area : " + area);
                            // Area 0 is the grade group. Tapping a grade asks for its classes,
                            // which arrive in queryClassByGradeId.
                            if(area == 0){
                                mPresenter.queryClassListByGradeId(gradeMap.get(text));
                            }
                        }

                    });

                    screenPopWindow.setOnConfirmClickClickListener(new ScreenPopWindow.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(List<String> stringList) {
                            // Always the first page of up to 100 students. The grade and class
                            // keys are added only when picked, so an empty selection pages
                            // students without those filters.
                            Map<String, Object> params = new HashMap<>();
                            params.put("pageNum", 1);
                            params.put("pageSize", 100);
                            // Skipped while no grades are loaded, which leaves the grade label and
                            // selectedGradeId as they were.
                            if(gradeMap.size()>0){
                                // Selections are positional: index 0 is the grade and index 1 the
                                // class. With no grade or class picked, the label and the id reset.
                                if(stringList.size()>0){
                                    String grade = stringList.get(0);
                                    params.put("gradeId", gradeMap.get(grade));
                                    tvFilterByGrade.setText(grade);
                                    selectedGradeId = gradeMap.get(grade);
                                }else {
                                    tvFilterByGrade.setText("选择年级 ");
                                    selectedGradeId = 0;
                                }
                            }
                            // Skipped until a grade tap has filled classMap. For example, picking
                            // only a grade gives a one-item list, so the class label resets and no
                            // classId is sent.
                            if(classMap.size()>0){
                                if(stringList.size()>1){
                                    String className = stringList.get(1);
                                    params.put("classId", classMap.get(className));
                                    tvFilterByClass.setText(className);
                                    selectedClassId = classMap.get(className);
                                }else {
                                    tvFilterByClass.setText("选择班级 ");
                                    selectedClassId = 0;
                                }
                            }
                            // The reply lands in pageStudentListSuccess.
                            mPresenter.pageStudentList(params);
                        }
                    });
                    //pop消失
                    screenPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Drawable drawable = getResources().getDrawable(R.drawable.icon_public_shaixuan_down);
                            // 这一步必须要做,否则不会显示.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvFilterByGrade.setCompoundDrawables(null, null, drawable, null);
                            tvFilterByClass.setCompoundDrawables(null, null, drawable, null);
                        }
                    });
                }
            }
        });
        // Vertical list with transparent 8dp gaps between rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvStudent.setLayoutManager(linearLayoutManager);
        rvStudent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_8).colorResId(R.color.transparent).build());
        // The reply arrives in queryGradeList, which creates the filter popup.
        mPresenter.queryGradeList();//获取所有年级
        final SparseArray<String> editTextValues = new SparseArray<>();
        // Rows show the same StudentBO objects held in studentList, so a rope number set here also
        // changes the object held in students.
        final LGRecycleViewAdapter adapter = new LGRecycleViewAdapter<StudentBO>(this, studentList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_new_drill;
            }


            @Override
            public void convert(LGViewHolder holder, StudentBO studentBO, final int position) {
                // Rows are marked non-recyclable so one holder's rope-number field is not reused
                // for another student.
                holder.setIsRecyclable(false);
                holder.setText(R.id.tv_student_name, studentBO.getStudentName());
                // Set by the assign button. The first bind prefills the row's number as position + 1
                // (the third row gets 3), later binds keep the number the row holds, and the
                // student is recorded as assigned.
                if (studentBO.isCanInput()) {
                    holder.setEditTextMaxLength(R.id.et_rope_num, 3);
                    holder.setEditTextIsCanInput(R.id.et_rope_num,true);
                    int ropeNum = studentBO.getRopeNum() > 0 ? studentBO.getRopeNum() : position + 1;
                    holder.setText(R.id.et_rope_num, "" + ropeNum);
                    StudentBO student = studentList.get(position);
                    student.setRopeNum(ropeNum);
                    // The contains check keeps a student from being added twice when its row binds
                    // again after a refresh.
                    if (!students.contains(student)) {
                        students.add(student);
                        Log.i(getLogTag(),"add studentBO name : "+student.getStudentName()+" ropenum "+student.getRopeNum());
                    }
                    studentBOHashMap.put(position,student);
                    holder.setTextHintColor(R.id.et_rope_num,"#333333");
                } else {
                    // Before the assign button is pressed, the field is read-only and shows a red
                    // unassigned hint.
                    holder.setEditTextMaxLength(R.id.et_rope_num, 6);
                    holder.setEditTextIsCanInput(R.id.et_rope_num,false);
                    holder.setHintText(R.id.et_rope_num, "未指定");
                    holder.setTextHintColor(R.id.et_rope_num,"#FD5F49");
                }

                holder.setText(R.id.tv_student_no, String.valueOf(studentBO.getCode()));
                // Code 0 shows the first label and any other value shows the second.
                holder.setText(R.id.tv_student_sex, studentBO.getSex() == 0 ? "男" : "女");
            }
        };
        adapter.setOnItemClickListener(R.id.ll_item, new LGRecycleViewAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View view, final int position){
                ToastUtil.show("");
            }
        });
        // Keeps students and studentBOHashMap in step with the number typed into a row.
        adapter.setEditTextAction(R.id.et_rope_num, new LGRecycleViewAdapter.onItemEditTextChangedListener() {
            @Override
            public void onEditTextAfterTextChanged(int id, Editable editable, int position) {
                StudentBO student = studentList.get(position);
                // Typing "12" sets rope number 12 and records the student if it is not already
                // there.
                if(!TextUtils.isEmpty(editable.toString())){
                    student.setRopeNum(Integer.parseInt(editable.toString()));
                    if (!students.contains(student)) {
                        students.add(student);
                        Log.i(getLogTag(),"add studentBO name : "+student.getStudentName()+" ropenum "+student.getRopeNum());
                    }
                    studentBOHashMap.put(position,student);
                    Log.i(getLogTag(),"onEditTextAfterTextChanged id "+ id);
                    Log.i(getLogTag(),"onEditTextAfterTextChanged data.size: "+ studentBOHashMap.size());
                    Log.i(getLogTag(),"onEditTextAfterTextChanged editable.toString(): "+ editable.toString());
                }else {
                    // Clearing the field unassigns the student so it no longer counts toward
                    // starting the drill; its ropeNum keeps the last value.
                    if(studentBOHashMap.containsKey(position)){
                        studentBOHashMap.remove(position);
                    }
                    if(students.contains(student)){
                        students.remove(student);
                    }
                }
            }
        });

        rvStudent.setAdapter(adapter);
        // Makes every row editable. As each row binds again it prefills its number and records its
        // student as assigned.
        btAppointRopeHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (StudentBO studentBO : studentList) {
                    studentBO.setCanInput(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
        btStartDrill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list means nothing was loaded or the filter matched no students.
                if (studentList.size() == 0) {
                    ToastUtil.show("请选择学生");
                    return;
                }
                Log.i(getLogTag(),"data.size:"+ studentBOHashMap.size());
                Log.i(getLogTag(),"studentList.size:"+ studentList.size());
                //判断是否为所有学生指定绳柄号
                if(students.size() == studentList.size()){
                    dealRopeNum();
                }else {
                    new AlertDialog(NewDrillActivity.this).builder().setGone().setMsg("有学生未分配绳柄号，是否继续训练？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dealRopeNum();
                                }
                            }).show();
                }
            }
        });
    }

    /**
     * Lookup replies counted in the current round, reset by dealRopeNum and after the mode dialog
     * is confirmed or cancelled.
     */
    int receivedNum = 0;
    /**
     * Sends one MAC lookup per assigned student. Replies are counted in receivedNum, and
     * getMacBindInfoByNum finishes once the count reaches students.size(). Students that share a
     * number produce one request each.
     */
    public void dealRopeNum(){
        if(students.size()==0){
            ToastUtil.show("请分配绳柄");
            return;
        }
        showProgress();
        // Reset before sending so this round's replies count from zero.
        receivedNum = 0;
        haveMacStudents.clear();
        macs.clear();
        for (StudentBO studentBO : students) {
            // For example, three students numbered 1, 2 and 2 send three requests: one for 1 and
            // two for 2.
            int ropeNum = studentBO.getRopeNum();
            mPresenter.getMacBindInfoByNum(ropeNum);
        }
    }

    @Override
    public void setInitComponentSuccess() {

    }

    @Override
    public void setInitComponentFailed() {
        showError(getStringResource(R.string.error_init_failed));
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(int stringId) {

    }

    @Override
    public void showError(String message) {
        // Passes the message to BaseActivity's showMsg.
        showMsg(message);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NewDrillActivityPresenter(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_drill;
    }

    @Override
    protected String getLogTag() {
        return "NewDrillActivity";
    }

    /**
     * A new page replaces the list in place and drops all assignments and matched students.
     * Notifying the adapter then redraws the rows from studentList.
     */
    @Override
    public void pageStudentListSuccess(List<StudentBO> list) {
        studentBOHashMap.clear();
        students.clear();
        haveMacStudents.clear();
        studentList.clear();
        studentList.addAll(list);
        rvStudent.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds the grade group from the reply and creates the popup over datas, rebuilding gradeMap
     * alongside so confirmed names map back to ids.
     */
    @Override
    public void queryGradeList(List<GradeBO> gradeBOList) {
        FiltrateBean gradeBean = new FiltrateBean();
        gradeBean.setTypeName("年级");
        List<FiltrateBean.Children> childrens = new ArrayList<>();
        gradeMap.clear();
        for (GradeBO gradeBO : gradeBOList) {
            FiltrateBean.Children children = new FiltrateBean.Children();
            children.setValue(gradeBO.getGradeName());
            childrens.add(children);
            gradeMap.put(gradeBO.getGradeName(),gradeBO.getId());
        }
        gradeBean.setChildren(childrens);
        // On the first reply this becomes index 0, ahead of any class group added later.
        datas.add(gradeBean);
        screenPopWindow = new ScreenPopWindow(this, datas);
        screenPopWindow.setChecked("#FFFFFF", "#FD5F49");
        screenPopWindow.setEnabled("#333333", "#F7F7F7");
        screenPopWindow.setSingle(true);
        screenPopWindow.setSingleDisMiss(false);
        screenPopWindow.build();
    }

    @Override
    public void getclass(List<GetClassbo> getClassbo) {

    }

    @Override
    public void queryClassByGradeId(List<ClassBO> classBOList) {
        FiltrateBean classBean = new FiltrateBean();
        classBean.setTypeName("班级");
        List<FiltrateBean.Children> childrens = new ArrayList<>();
        classMap.clear();
        for (ClassBO classBO : classBOList) {
            FiltrateBean.Children children = new FiltrateBean.Children();
            children.setValue(classBO.getClassName());
            childrens.add(children);
            classMap.put(classBO.getClassName(), classBO.getId());
        }
        classBean.setChildren(childrens);
        // A later grade tap swaps the class group at index 1 rather than adding a third. For
        // example, with grades and classes already present (size 2), the old classes are replaced.
        if(datas.size()>=2){
            datas.set(1, classBean);
        }else {
            datas.add(classBean);
        }
        screenPopWindow.notifyDataSetChanged();
    }

    @Override
    public void getcounts(GetCounts getCounts) {

    }

    @Override
    public void getMacBindInfoByNum(MacBindInfoBO macBindInfoBO) {
        receivedNum++;
        if(macBindInfoBO.getMac() != null) {
            Log.d(getLogTag(), " id : " + macBindInfoBO.getId() + "  num" + macBindInfoBO.getNum() + "  mac : " + macBindInfoBO.getMac());
            macs.add(macBindInfoBO);
            for (StudentBO studentBO : students) {
                // Students sharing a number all take the same MAC. For example, numbers 1, 2 and
                // 2, with MACs found for both, give three matched students and three records in
                // macs, because number 2 was asked for twice.
                if (studentBO.getRopeNum() == macBindInfoBO.getNum()) {
                    studentBO.setMacAddress(macBindInfoBO.getMac());
                    if(!haveMacStudents.contains(studentBO)){
                        haveMacStudents.add(studentBO);
                    }
                }
            }
        }
        if(receivedNum == students.size()){
            LoadingUtil.getInstance().stopLoading();
            if(haveMacStudents.size()>0){
                Log.d(getLogTag(), " 绳柄信息获取完毕 : " + macs.size());
                Log.d(getLogTag(), " 学生个数 : " + haveMacStudents.size());
                // Any assigned student still without a MAC blocks the drill. For example, 3
                // assigned and 2 matched shows the reassign toast.
                if(haveMacStudents.size() != students.size()){
                    ToastUtil.show("绳柄号不存在，请重新分配");
                }else {
                    ModeTimeDialog dialog = new ModeTimeDialog(NewDrillActivity.this);
                    dialog.show();
                    dialog.setReturnTimeListener(new ModeTimeDialog.returnTimeListener() {
                        @Override
                        public void modeTime(int mode, int time) {
                            // The drill screen gets the MAC records, matched students, chosen mode
                            // and time, the filter ids (0 when none was picked), and type 1.
                            Intent intent = new Intent(NewDrillActivity.this, DrillHomeActivity.class);
                            intent.putExtra("macs",macs);
                            intent.putExtra("students",haveMacStudents);
                            intent.putExtra("mode",mode);
                            intent.putExtra("time",time);
                            intent.putExtra("gradeId",selectedGradeId);
                            intent.putExtra("classId",selectedClassId);
                            intent.putExtra("type",1);
                            startActivity(intent);
                            //点击训练  clear
                            receivedNum = 0;
                            macs.clear();
                            finish();
                        }
                    });
                    dialog.setCancelListener(new ModeTimeDialog.CancelListener() {
                        @Override
                        public void cancel() {
                            //点击取消  clear
                            receivedNum = 0;
                            macs.clear();
                        }
                    });
                }
            }else {
                // No reply in this round carried a MAC.
                ToastUtil.show("绳柄号不存在，请重新分配");
            }
        }
    }

    /**
     * Applies BaseActivity's status bar style, using the main_root view.
     */
    public void setStatusBar() {
        initBarStyle(findViewById(R.id.main_root));
    }

}
