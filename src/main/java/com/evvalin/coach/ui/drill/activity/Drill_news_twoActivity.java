/*
 * Shows a class's student rows with their rope number and device MAC, lets the user select rows,
 * edit a row's number and MAC, switch class, and start a drill with the selected rows. Data comes
 * from the presenter through getcounts and getclass, which fill arrayList and classList. The
 * nested DrillNewsAdapter renders arrayList and writes row toggles into the shared
 * selectedStudents list. Any field containing "--" is treated as unset, and that test gates
 * selecting, editing and the duplicate check. Switching class runs getclass, then the class
 * picker, then Yes, then getcounts; starting runs through ModeTimeDialog and hands the selection
 * to DrillHomeActivity.
 */
package com.evvalin.coach.ui.drill.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.model.Sputils;
import com.evvalin.coach.model.bean.Countsbean;
import com.evvalin.coach.model.bean.GetClassbo;
import com.evvalin.coach.model.bean.GetCounts;
import com.evvalin.coach.pojo.po.ClassBO;
import com.evvalin.coach.pojo.po.GradeBO;
import com.evvalin.coach.pojo.po.MacBindInfoBO;
import com.evvalin.coach.pojo.po.StudentBO;
import com.evvalin.coach.ui.drill.contract.NewDrillActivityContract;
import com.evvalin.coach.ui.drill.fragment.ScrollPickerAdapter;
import com.evvalin.coach.ui.drill.fragment.ScrollPickerView;
import com.evvalin.coach.ui.drill.presenter.NewDrillActivityPresenter;
import com.evvalin.coach.utils.ToastUtil;
import com.evvalin.coach.widget.ModeTimeDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the presenter's View, but only getclass, getcounts and the two showError overloads do
 * any work; the other contract callbacks further down have empty bodies.
 */
public class Drill_news_twoActivity extends BaseActivity<NewDrillActivityPresenter> implements NewDrillActivityContract.View {
    private RecyclerView mDrillRecy;
    /**
     * Holds the rows for the current class as received in getcounts. The adapter keeps this same
     * list object, so selection flags and edits made here appear after notifyDataSetChanged. It is
     * cleared and refilled in place and never reassigned.
     */
    private ArrayList<StudentBO> arrayList = new ArrayList<>();
    private ImageView mNewBack;
    private TextView titleTv;

    private TextView mNewMac;
    private TextView mNewWeiCounts;
    private TextView mNewBangCounts;
    private TextView mNewAllCounts;
    private TextView mNewQiehuan;

    private TextView mNewClass;
    private LinearLayout mNewLinBotton;
    private ImageView mNewCheckedDuigou;
    private LinearLayout mNewLin;
    private TextView mNewXuehao, mNewBianhao;
    private ImageView mNewChecked;
    private DrillNewsAdapter drillNewsAdapter;
    /**
     * Class id used only for the first count request from initEventAndData; every later request
     * uses selectedClassId.
     */
    int classid = -1;

    private Button btStartDrill;
    /**
     * Holds the rows currently selected for the drill and is shared by the mNewLin click, the
     * per-row toggle and the start button. Membership is tested by checking whether a row's MAC
     * occurs in this list's Gson JSON text, not by equals.
     */
    private ArrayList<StudentBO> selectedStudents = new ArrayList<>();
    /**
     * Reset to empty at the start of each mNewLin click and set to the duplicate message when two
     * numbered rows share a rope number; a non-empty value blocks the select-all step.
     */
    private String panduan = "";
    /**
     * Scratch list rebuilt on each mNewLin click, holding the rows that have both a name and a
     * rope number, for the duplicate scan.
     */
    private ArrayList<StudentBO> numberedStudents = new ArrayList<>();
    /**
     * Upload rows built once a mode and time are chosen. Entries are appended on each start and
     * the list is emptied in onResume.
     */
    private ArrayList<Shangchuanbean> shangchuanbeans = new ArrayList<>();
    private int selectedGradeId;//年级id
    /**
     * The id of the chosen class, set while the class picker scrolls.
     */
    private int selectedClassId;//班级id
    private TextView sure;//对话框确认
    private TextView mEd_name, mEd_code, mEd_bianhao, mEd_mac, mEd_qu, no, yes;

    /**
     * Placeholder until buildClassPicker replaces it with a window around the inflated class
     * picker.
     */
    private PopupWindow popupWindow = new PopupWindow();
    /**
     * Holds the label of the centred class picker row and is overwritten with the matched class
     * name while scrolling.
     */
    private String xuan = "--";
    private View view;
    private ScrollPickerView scrollPickerView;
    /**
     * Name of the class last matched in the class picker; it is shown after Yes and copied into
     * every student passed on at start.
     */
    private String mClassname = "";
    /**
     * Picker labels built in getclass, in the same order as classList, so index i in one is
     * index i in the other.
     */
    private ArrayList<String> class_code = new ArrayList<>();

    @Override
    protected void initPresenter() {
        // The presenter is created with a null argument, and every request in this screen goes
        // through mPresenter.
        mPresenter = new NewDrillActivityPresenter(null);
    }

    @Override
    protected void initEventAndData() {
        initView();
        // Views must be bound first because getcounts writes to the counter TextViews and sets the
        // list adapter; with the default classid the first request is for -1.
        mPresenter.getcounts(classid);
    }
    /**
     * Rows with neither a MAC nor a rope number, gathered only after a class switch and passed to
     * WuActivity.
     */
    private ArrayList<StudentBO> wu_list = new ArrayList<>();
    /**
     * Number picker labels of the form 编号:<num> 设备号:<mac>. They are built from arrayList only
     * while the list is empty, and cleared only when counts arrive after a class switch.
     */
    private ArrayList<String> xuan_code = new ArrayList<>();

    @Override
    public void showError(String errorMsg) {
        // Errors are only logged under the tag baocuo; nothing is shown to the user.
        Log.e("baocuo", errorMsg);
    }

    @Override
    public void showError(int errorMsgId) {
        Log.e("baocuo", errorMsgId + "");
    }

    private ImageView mEd_xiangxia;

    private void initView() {
        mNewBack = findViewById(R.id.mNew_back);
        mNewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTv = findViewById(R.id.title_tv);

        mDrillRecy = findViewById(R.id.mDrill_recy);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mDrillRecy.setLayoutManager(linearLayoutManager);
        btStartDrill = findViewById(R.id.bt_start_drill);
        mNewClass = findViewById(R.id.mNew_class);
        mNewQiehuan = findViewById(R.id.mNew_qiehuan);
        mNewQiehuan.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // The class list arrives asynchronously in getclass, which builds and opens the
                // class picker.
                mPresenter.getclass();
            }
        });
        mNewAllCounts = findViewById(R.id.mNew_all_counts);
        mNewBangCounts = findViewById(R.id.mNew_bang_counts);
        mNewWeiCounts = findViewById(R.id.mNew_wei_counts);
        mNewChecked = findViewById(R.id.mNew_checked);
        mNewLin = findViewById(R.id.mNew_lin);
        mNewLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click starts from an empty selection and a cleared duplicate flag, so the
                // result depends only on the current rows.
                numberedStudents.clear();
                selectedStudents.clear();
                panduan = "";
                // Only rows with a real student name and a rope number take part in the duplicate check.
                for (int i = 0; i < arrayList.size(); i++) {
                    if (!arrayList.get(i).getStudentName().contains("--") && !arrayList.get(i).getNum().contains("--")) {
                        numberedStudents.add(arrayList.get(i));
                    }
                }
                Log.e("jasfgchsdvbc", new Gson().toJson(numberedStudents));
                // Compares every pair of numbered rows by rope number. For example, numbers 3, 5,
                // 3 match on pair (0, 2): panduan is set, a toast is shown and mNewCheckedDuigou
                // is hidden. One toast is shown for each matching pair.
                for (int i = 0; i < numberedStudents.size() - 1; i++) {
                    String v1 = numberedStudents.get(i).getNum();
                    for (int j = i + 1; j < numberedStudents.size(); j++) {
                        if (v1.equals(numberedStudents.get(j).getNum())) {
                            panduan = "有相同绳柄号存在";
                            ToastUtil.shortShow("有相同绳柄号存在");
                            mNewCheckedDuigou.setVisibility(View.GONE);
                        }
                    }
                }
                // A class label still containing "--" stops the click with a toast, even when no
                // duplicate was found.
                if (mNewClass.getText().toString().contains("--")) {
                    ToastUtil.shortShow("请选择班级");
                } else {
                    if (!panduan.contains("有相同绳柄号存在")) {
                        // Adds each row whose code, MAC and rope number are all set. A row is
                        // skipped when its MAC already occurs in the JSON of the selection built
                        // so far; because this is a substring test, one MAC inside another row's
                        // JSON text also counts as present.
                        for (int j = 0; j < arrayList.size(); j++) {
                            if (!arrayList.get(j).getCode().contains("--")) {
                                if (!arrayList.get(j).getMac().contains("--") && !arrayList.get(j).getNum().contains("--")) {
                                    if (!new Gson().toJson(selectedStudents).contains(arrayList.get(j).getMac())) {
                                        arrayList.get(j).setSelected(true);
                                        selectedStudents.add(arrayList.get(j));
                                    }
                                }
                            }
                        }
                        // mNewCheckedDuigou is shown whenever no duplicate was found, even if no
                        // row qualified.
                        mNewCheckedDuigou.setVisibility(View.VISIBLE);
                        drillNewsAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Bound after the mNewLin listener that refers to it. That listener reads the field only
        // on a click, and by then this line has run.
        mNewCheckedDuigou = findViewById(R.id.mNew_checked_duigou);
        mNewCheckedDuigou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking mNewCheckedDuigou hides it, clears every row's selected flag and
                // empties selectedStudents.
                mNewCheckedDuigou.setVisibility(View.GONE);
                selectedStudents.clear();
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setSelected(false);
                }
                drillNewsAdapter.notifyDataSetChanged();
            }
        });
        // Both lists are created once per initView and captured by the start listener and the
        // dialog callbacks, so a dialog sees the lists built on the click that opened it.
        ArrayList<StudentBO> macs = new ArrayList<>();
        ArrayList<StudentBO> haveMacStudents = new ArrayList<>();
        btStartDrill.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Both lists are rebuilt from selectedStudents on every click, in selection order.
                macs.clear();
                haveMacStudents.clear();
                for (StudentBO bo : selectedStudents) {
                    // Each macs entry carries only the MAC address of one selected row.
                    StudentBO macBindInfoBO = new StudentBO();
                    macBindInfoBO.setMacAddress(bo.getMac());
                    macs.add(macBindInfoBO);
                }
                for (StudentBO bo : selectedStudents) {
                    // Each selected row is copied into a fresh StudentBO with connection state
                    // reset: not connected, zero battery, zero skips, zero connect time, input
                    // allowed, and the class name from the picker.
                    StudentBO studentBO = new StudentBO();
                    studentBO.setMacAddress(bo.getMac());
                    studentBO.setBattery(0);
                    studentBO.setCanInput(true);
                    studentBO.setClassName(mClassname);
                    studentBO.setCode(bo.getCode());
                    studentBO.setConnected(false);
                    studentBO.setConnectedTime(0L);
                    studentBO.setCurrentSkipNum(0);
                    studentBO.isSelected();
                    studentBO.isScore();
                    studentBO.setStudentName(bo.getStudentName());
                    // Integer.parseInt throws NumberFormatException if the number text is not a
                    // plain integer, for example "7a".
                    studentBO.setRopeNum(Integer.parseInt(bo.getNum()));
                    studentBO.setStudentId(bo.getStudentId());
                    haveMacStudents.add(studentBO);
                }
                // Both lists are built from selectedStudents, so they are empty together when nothing is
                // selected.
                if (macs.size() == 0 || haveMacStudents.size() == 0) {
                    ToastUtil.shortShow("请选择学生");
                } else {
                    // The dialog reports the chosen mode and time through returnTimeListener, or a
                    // cancel through CancelListener.
                    ModeTimeDialog modeTimeDialog = new ModeTimeDialog(Drill_news_twoActivity.this);
                    modeTimeDialog.show();
                    modeTimeDialog.setReturnTimeListener(new ModeTimeDialog.returnTimeListener() {
                        @Override
                        public void modeTime(int mode, int time) {
                            // Runs once a mode and time come back: one upload row per selected
                            // student is appended, tagged with the class id from the picker.
                            for (StudentBO bo : selectedStudents) {
                                Shangchuanbean shangchuanbean = new Shangchuanbean();
                                shangchuanbean.setBindClassId(selectedClassId);
                                shangchuanbean.setCode(bo.getCode());
                                shangchuanbean.setMac(bo.getMac());
                                shangchuanbean.setNum(Integer.parseInt(bo.getNum()));
                                shangchuanbean.setStudentId(bo.getStudentId());
                                shangchuanbean.setStudentName(bo.getStudentName());
                                shangchuanbeans.add(shangchuanbean);
                            }

                            // Passes macs, the reset student copies, mode, time, grade id, class
                            // id, type 1 and the upload rows to DrillHomeActivity, then finishes
                            // this activity so it leaves the back stack.
                            Intent intent = new Intent(Drill_news_twoActivity.this, DrillHomeActivity.class);
                            intent.putExtra("macs", macs);
                            intent.putExtra("students", haveMacStudents);
                            intent.putExtra("mode", mode);
                            intent.putExtra("time", time);
                            intent.putExtra("gradeId", selectedGradeId);
                            intent.putExtra("classId", selectedClassId);
                            intent.putExtra("type", 1);
                            intent.putExtra("hou", shangchuanbeans);
                            startActivity(intent);
                            finish();
                        }
                    });

                    modeTimeDialog.setCancelListener(new ModeTimeDialog.CancelListener() {
                        @Override
                        public void cancel() {
                            // Only macs is cleared on cancel; both lists are rebuilt from selectedStudents
                            // on the next start click anyway.
                            macs.clear();
                        }
                    });
                }
            }
        });
        mNewLin = findViewById(R.id.mNew_lin);
        mNewXuehao = findViewById(R.id.mNew_xuehao);
        mNewBianhao = findViewById(R.id.mNew_bianhao);
        mNewMac = findViewById(R.id.mNew_mac);
        mNewLinBotton = findViewById(R.id.mNew_lin_botton);
    }

    /**
     * Inflates a fresh class picker popup over the given labels on each call. Scrolling sets the
     * selected class fields, No only dismisses the popup, and Yes applies the choice.
     */
    private void buildClassPicker(ArrayList<String> arrayList) {
        view = LayoutInflater.from(Drill_news_twoActivity.this).inflate(R.layout.clss_item, null);
        no = view.findViewById(R.id.no);
        yes = view.findViewById(R.id.yes);
        scrollPickerView = view.findViewById(R.id.msrcoll);
        //设置为线性布局
        scrollPickerView.setLayoutManager(new LinearLayoutManager(this));
        // The picker shows three rows, and the row at offset 1, the middle one, counts as the
        // selection.
        ScrollPickerAdapter adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<String>(Drill_news_twoActivity.this)
                .setDataList(arrayList)
                .selectedItemOffset(1)
                .visibleItemNumber(3)
                .setDivideLineColor("#f9f9f9")
                .setItemViewProvider(null)
                .setOnClickListener(new ScrollPickerAdapter.OnClickListener() {
                    @Override
                    public void onSelectedItemClicked(View selectedItemView) {

                    }
                })
                .setOnScrolledListener(new ScrollPickerAdapter.OnScrollListener() {
                    @Override
                    public void onScrolled(View currentItemView) {
                        // The centred row's view tag is its label. For example "A   30人" is found
                        // at class_code index i, so classList index i supplies the class id, the
                        // grade id and the name.
                        xuan = (String) currentItemView.getTag();
                        for (int i = 0; i < arrayList.size(); i++) {
                            // The label is matched back to its class by index, relying on
                            // class_code and classList sharing order. If several labels match,
                            // the last one wins.
                            if (xuan.contains(arrayList.get(i))) {
                                xuan = classList.get(i).getGradeClassName();
                                selectedClassId = classList.get(i).getId();//班级id
                                mClassname = classList.get(i).getGradeClassName();
                                selectedGradeId = classList.get(i).getGradeId();//年级id
                            }
                        }
                    }
                }).build();
        scrollPickerView.setAdapter(adapter);

        // The popup fills the parent in both directions, outside touches do not dismiss it, and it
        // is created without focus, unlike the edit and number popups.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击外部不关闭
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes shows the chosen class, clears the whole selection and every row flag,
                // writes "0" via Sputils setxuan, hides mNewCheckedDuigou and requests counts for
                // the new class, and that reply rebuilds the list.
                mNewClass.setText("当前班级：" + mClassname);
                selectedStudents.clear();
                for (int i = 0; i < Drill_news_twoActivity.this.arrayList.size(); i++) {
                    Drill_news_twoActivity.this.arrayList.get(i).setSelected(false);
                }
                Sputils.getInstance().setxuan("0");
                drillNewsAdapter.notifyDataSetChanged();
                mNewCheckedDuigou.setVisibility(View.GONE);
                mPresenter.getcounts(selectedClassId);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Classes from the last getclass reply, read by index in the class picker.
     */
    private List<GetClassbo> classList;
    /**
     * Set to "1" when a class list arrives, so the next getcounts shows the bottom bar and checks
     * for rows without a device. It goes back to "0" only when such rows were found.
     */
    private String qiehuan_biao = "0";

    @Override
    public void getclass(List<GetClassbo> classBOList) {
        class_code.clear();
        classList = classBOList;
        for (int i = 0; i < classBOList.size(); i++) {
            class_code.add(classBOList.get(i).getGradeClassName() + "   " + classBOList.get(i).getNum() + "人");
        }
        qiehuan_biao = "1";
        buildClassPicker(class_code);
        popupWindow.showAtLocation(
                view.<View>findViewById(
                        R.id.no),
                Gravity.CENTER, //要在哪个位置显示,Gravity.CENTER 就是中间
                0,//偏移量，正值就是按照Gravity提供的位置向左或右偏移（startx）
                0); //偏移量，正值就是按照Gravity提供的位置向上或下偏移（starty）
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void getcounts(GetCounts counts) {
        // The three counters show the class size and the bound and unbound handle counts as
        // returned; "" + turns each number into text.
        mNewAllCounts.setText("" + counts.getClassNum());
        mNewBangCounts.setText("" + counts.getBindHandleNum());
        mNewWeiCounts.setText("" + counts.getNoBindHandleNum());
        wu_list.clear();
        // The list is refilled in place, so the adapter keeps referring to the same list object. A
        // new adapter is still created and set on every reply.
        this.arrayList.clear();
        this.arrayList.addAll(counts.getResult());
        drillNewsAdapter = new DrillNewsAdapter(this.arrayList, this);
        mDrillRecy.setAdapter(drillNewsAdapter);
        // Old scroll listeners are removed first so repeated replies do not stack them; each
        // scroll event then rebinds every visible row.
        mDrillRecy.clearOnScrollListeners();
        mDrillRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                drillNewsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                drillNewsAdapter.notifyDataSetChanged();
            }
        });
        // This branch runs only after a class switch. It shows the bottom bar, clears the number
        // labels so the next edit rebuilds them from the new rows, and collects rows that lack
        // both a MAC and a rope number.
        if (qiehuan_biao.contains("1")) {
            xuan_code.clear();
            mNewLinBotton.setVisibility(View.VISIBLE);
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getMac().contains("--")) {
                    if (arrayList.get(i).getNum().contains("--")) {
                        wu_list.add(arrayList.get(i));
                    }
                }
            }
            // Rows lacking a device open WuActivity. If there are none, the flag stays "1", so the
            // next reply runs this check again.
            if (wu_list.size() != 0) {
                Intent intent = new Intent(this, WuActivity.class);
                intent.putExtra("wu", wu_list);
                startActivity(intent);
                qiehuan_biao = "0";
            }
        } else {
            // Outside a class switch the bottom bar stays hidden.
            mNewLinBotton.setVisibility(View.GONE);
        }
    }

    private View editView;
    private PopupWindow editPopup = new PopupWindow();

    /**
     * Inflates a fresh edit popup for row i, prefilled with the given values. Sure writes the
     * values back only when all four fields are non-empty, and dismisses the popup in every case.
     */
    private void buildEditPopup(String name, String code, String bianhao, String mac, int i) {
        editView = LayoutInflater.from(Drill_news_twoActivity.this).inflate(R.layout.bianji_item, null);
        sure = editView.findViewById(R.id.mEd_sure);
        mEd_qu = editView.findViewById(R.id.mEd_qu);
        mEd_name = editView.findViewById(R.id.mEd_name);
        mEd_name.setText(name);
        mEd_code = editView.findViewById(R.id.mEd_code);
        mEd_code.setText(code);
        mEd_bianhao = editView.findViewById(R.id.mEd_bianhao);
        mEd_bianhao.setText(bianhao);
        mEd_mac = editView.findViewById(R.id.mEd_mac);
        mEd_xiangxia = editView.findViewById(R.id.mEd_xiangxia);
        mEd_mac.setText(mac);
        editPopup = new PopupWindow(editView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        //设置透明背景
        editPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击外部不关闭
        editPopup.setOutsideTouchable(false);
        editPopup.setTouchable(true);
        // Focusable, unlike the class picker popup.
        editPopup.setFocusable(true);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows the same toast and leaves row i unchanged; for example, a
                // cleared MAC field keeps the old MAC.
                if (mEd_name.getText().toString().length() > 0) {
                    if (mEd_code.getText().toString().length() > 0) {
                        if (mEd_bianhao.getText().toString().length() > 0) {
                            if (mEd_mac.getText().toString().length() > 0) {
                                // Writes into the list shared with the adapter, so the new values
                                // show on the next bind; the row's selected flag and
                                // selectedStudents are left as they were.
                                arrayList.get(i).setStudentName(mEd_name.getText().toString());
                                arrayList.get(i).setCode(mEd_code.getText().toString());
                                arrayList.get(i).setNum(mEd_bianhao.getText().toString());
                                arrayList.get(i).setMac(mEd_mac.getText().toString());
                                drillNewsAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.shortShow("不可为空");
                            }
                        } else {
                            ToastUtil.shortShow("不可为空");
                        }
                    } else {
                        ToastUtil.shortShow("不可为空");
                    }
                } else {
                    ToastUtil.shortShow("不可为空");
                }
                editPopup.dismiss();
            }
        });
        mEd_bianhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the number field builds and opens the number picker over xuan_code, but
                // only when ClickHelper.isFastDoubleClick returns false.
                if (!ClickHelper.isFastDoubleClick()) {
                    buildNumberPicker(xuan_code);
                    numberPopup.showAtLocation(
                            numberView.<View>findViewById(
                                    R.id.mXuan_sure),
                            Gravity.CENTER, //要在哪个位置显示,Gravity.CENTER 就是中间
                            0,//偏移量，正值就是按照Gravity提供的位置向左或右偏移（startx）
                            0); //偏移量，正值就是按照Gravity提供的位置向上或下偏移（starty）
                }
            }
        });
        mEd_qu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPopup.dismiss();
            }
        });
    }

    private ScrollPickerView mXuan_scroll;
    private TextView mXuan_sure;
    private View numberView;
    private PopupWindow numberPopup = new PopupWindow();
    private int mXuan_position;

    /**
     * Number picker over device labels. The centred label's index goes into mXuan_position, and
     * Sure splits that label back into number and MAC for the edit popup.
     */
    private void buildNumberPicker(ArrayList<String> arrayList) {
        numberView = LayoutInflater.from(Drill_news_twoActivity.this).inflate(R.layout.xuan_code_item, null);
        mXuan_scroll = numberView.findViewById(R.id.mXuan_scroll);
        mXuan_sure = numberView.findViewById(R.id.mXuan_sure);
        //设置为线性布局
        mXuan_scroll.setLayoutManager(new LinearLayoutManager(this));
        ScrollPickerAdapter adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<String>(Drill_news_twoActivity.this)
                .setDataList(arrayList)
                .selectedItemOffset(1)
                .visibleItemNumber(3)
                .setDivideLineColor("#f9f9f9")
                .setItemViewProvider(null)
                .setOnClickListener(new ScrollPickerAdapter.OnClickListener() {
                    @Override
                    public void onSelectedItemClicked(View selectedItemView) {
                    }
                })
                .setOnScrolledListener(new ScrollPickerAdapter.OnScrollListener() {
                    @Override
                    public void onScrolled(View currentItemView) {
                        // Finds the index of a label containing the centred tag; if several match,
                        // the last index wins.
                        String xuan_code = (String) currentItemView.getTag();
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (arrayList.get(i).contains(xuan_code)) {
                                mXuan_position = i;
                            }
                        }
                    }
                }).build();
        mXuan_scroll.setAdapter(adapter);

        numberPopup = new PopupWindow(numberView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        //设置透明背景
        numberPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击外部不关闭
        numberPopup.setOutsideTouchable(false);
        numberPopup.setTouchable(true);
        numberPopup.setFocusable(true);
        mXuan_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels look like "编号:7 设备号:AA:BB". The text after the 4 characters of 设备号: gives
                // MAC AA:BB, and the text from index 3, just after 编号:, up to " 设备号:" gives number
                // 7. If nothing has been scrolled, mXuan_position keeps its last value, which
                // starts at 0.
                String label = arrayList.get(mXuan_position);
                String mac = label.substring(label.indexOf("设备号:") + 4);
                String code = label.substring(3, label.indexOf(" 设备号:"));
                mEd_bianhao.setText(code);
                mEd_mac.setText(mac);
                numberPopup.dismiss();
            }
        });
    }

    /**
     * Binds rows of the list given at construction to news_drill item views. It reads and writes
     * the activity's selectedStudents, mNewClass, xuan_code and the edit popups.
     */
    class DrillNewsAdapter extends RecyclerView.Adapter<DrillNewsAdapter.Holder> {
        private ArrayList<StudentBO> arrayList;
        private Context context;
        private ArrayList<Countsbean> data1 = new ArrayList<>();

        public DrillNewsAdapter(ArrayList<StudentBO> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        public class Holder extends RecyclerView.ViewHolder {
            private ImageView mNew_checked, mNew_checked_duigou;
            private LinearLayout mNew_lin;
            private TextView name, xuehao, bianhao, mac, mbianji;

            public Holder(@NonNull @NotNull View itemView) {
                super(itemView);
                mNew_lin = itemView.findViewById(R.id.mNew_lin);
                mNew_checked = itemView.findViewById(R.id.mNew_check);
                mNew_checked_duigou = itemView.findViewById(R.id.mNew_check_duigou);
                name = itemView.findViewById(R.id.mNew_name);
                xuehao = itemView.findViewById(R.id.mNew_xuehao);
                bianhao = itemView.findViewById(R.id.mNew_bianhao);
                mac = itemView.findViewById(R.id.mNew_mac);
                mbianji = itemView.findViewById(R.id.mbianji);
            }
        }

        @NonNull
        @NotNull
        @Override

        public Holder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_drill, parent, false));
        }

        @Override
        @SuppressLint("ResourceAsColor")
        public void onBindViewHolder(@NonNull @NotNull Holder holder, @SuppressLint("RecyclerView") int position) {
            StudentBO arrayBean = this.arrayList.get(position);
            // Rows alternate backgrounds: even positions such as 0, 2 and 4 are white, odd ones
            // use item_red.
            if (position % 2 == 0) {
                holder.mNew_lin.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                holder.mNew_lin.setBackgroundResource(R.drawable.item_red);
            }
            holder.name.setText(arrayBean.getStudentName() + "");
            holder.xuehao.setText(arrayBean.getCode() + "");
            holder.bianhao.setText(arrayBean.getNum() + "");
            holder.mac.setText(arrayBean.getMac() + "");
            // mNew_checked_duigou follows each row's selected flag, so notifyDataSetChanged brings
            // every visible row back in line with the flags after a bulk change.
            if (arrayBean.isSelected()) {
                holder.mNew_checked_duigou.setVisibility(View.VISIBLE);
            } else {
                holder.mNew_checked_duigou.setVisibility(View.GONE);
            }

            // A new listener is set on each bind, capturing this row's bean and position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling requires a class label without "--" and a row whose name and code
                    // are both set; otherwise nothing changes.
                    if (mNewClass.getText().toString().contains("--")) {
                        ToastUtil.shortShow("不可点击");
                    } else {
                        if (!arrayBean.getStudentName().contains("--")) {
                            if (!arrayBean.getCode().contains("--")) {
                                // Snapshot of the selection as JSON, taken before the flag flips
                                // and used for the MAC substring tests below.
                                String list = new Gson().toJson(selectedStudents);
                                // The flag is flipped first, and the branches below decide whether
                                // the row joins or leaves selectedStudents.
                                arrayBean.setSelected(!arrayBean.isSelected());
                                if (arrayBean.isSelected()) {
                                    Log.e("tui", arrayBean.isSelected() + "");
                                    // The row joins only when its MAC is not already selected and
                                    // it has both a MAC and a number. Otherwise the flag is
                                    // flipped back and a toast is shown.
                                    if (!list.contains(arrayBean.getMac())) {
                                        if (!arrayList.get(position).getMac().contains("--") && !arrayList.get(position).getNum().contains("--")) {
                                            arrayList.get(position).setSelected(true);
                                            holder.mNew_checked_duigou.setVisibility(View.VISIBLE);
                                            selectedStudents.add(arrayList.get(position));
                                        } else {
                                            arrayBean.setSelected(false);
                                            ToastUtil.shortShow("不可点击");
                                        }
                                    } else {
                                        arrayBean.setSelected(false);
                                        ToastUtil.shortShow("已选中相同绳柄号");
                                    }
                                } else {
                                    // A row is removed from selectedStudents only if its MAC shows up in
                                    // the current selection.
                                    if (list.contains(arrayBean.getMac())) {
                                        arrayList.get(position).setSelected(false);
                                        selectedStudents.remove(arrayList.get(position));
                                        holder.mNew_checked_duigou.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            });

            holder.itemView.setTag(position);

            holder.mbianji.setTag(position);
            holder.mbianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening an edit first writes "0" via Sputils setxuan, rebinds all rows and
                    // hides mNewCheckedDuigou, but keeps selectedStudents and the row flags.
                    Sputils.getInstance().setxuan("0");
                    drillNewsAdapter.notifyDataSetChanged();
                    mNewCheckedDuigou.setVisibility(View.GONE);
                    if (arrayBean.getStudentName().contains("--")) {
                        ToastUtil.shortShow("不可编辑");
                    } else {
                        // xuan_code is filled only while it is empty; both branches then open the
                        // same edit popup for this row.
                        if (xuan_code.size() == 0) {
                            for (int j = 0; j < arrayList.size(); j++) {
                                if (!arrayList.get(j).getMac().contains("--")) {
                                    if (!arrayList.get(j).getNum().contains("--")) {
                                        // Only rows with both a MAC and a number get a label. For
                                        // example number 7 with MAC AA:BB gives "编号:7 设备号:AA:BB",
                                        // the format that buildNumberPicker parses.
                                        xuan_code.add("编号:" + arrayList.get(j).getNum() + " " + "设备号:" + arrayList.get(j).getMac());
                                    }
                                }
                            }
                            if (!ClickHelper.isFastDoubleClick()) {
                                buildEditPopup(arrayBean.getStudentName(), arrayBean.getCode() + "", arrayBean.getNum() + "", arrayBean.getMac() + "", position);
                                editPopup.showAtLocation(
                                        editView.<View>findViewById(
                                                R.id.mEd_sure),
                                        Gravity.CENTER, //要在哪个位置显示,Gravity.CENTER 就是中间
                                        0,//偏移量，正值就是按照Gravity提供的位置向左或右偏移（startx）
                                        0); //偏移量，正值就是按照Gravity提供的位置向上或下偏移（starty）
                            }
                        } else {
                            if (!ClickHelper.isFastDoubleClick()) {
                                buildEditPopup(arrayBean.getStudentName(), arrayBean.getCode() + "", arrayBean.getNum() + "", arrayBean.getMac() + "", position);
                                editPopup.showAtLocation(
                                        editView.<View>findViewById(
                                                R.id.mEd_sure),
                                        Gravity.CENTER, //要在哪个位置显示,Gravity.CENTER 就是中间
                                        0,//偏移量，正值就是按照Gravity提供的位置向左或右偏移（startx）
                                        0); //偏移量，正值就是按照Gravity提供的位置向上或下偏移（starty）
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Size of the shared list, so rows added or removed through getcounts are counted on
            // the next layout.
            return this.arrayList.size();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Upload rows are emptied each time the screen resumes, so a start appends only its own
        // rows to an empty list.
        shangchuanbeans.clear();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drill_news_two;
    }

    @Override
    protected String getLogTag() {
        // No log tag is supplied to BaseActivity.
        return null;
    }

    /**
     * The progress and component callbacks below are no-ops on this screen.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void setInitComponentSuccess() {

    }

    @Override
    public void setInitComponentFailed() {
    }

    /**
     * The student paging, MAC lookup, grade list and class-by-grade callbacks of the contract have
     * empty bodies here.
     */
    @Override
    public void pageStudentListSuccess(List<StudentBO> studentBOList) {

    }

    @Override
    public void getMacBindInfoByNum(MacBindInfoBO macBindInfoBO) {

    }

    @Override
    public void queryGradeList(List<GradeBO> gradeBOList) {

    }

    @Override
    public void queryClassByGradeId(List<ClassBO> classBOList) {
    }
}
