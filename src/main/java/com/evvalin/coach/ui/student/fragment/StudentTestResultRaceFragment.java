/*
 * Shows one student's jump-rope test result and lets the user share or save it as an image.
 * initEventAndData reads the test id, name and sex from the arguments, prepares the risk list and
 * the bottom share dialog, then asks the presenter for the test. The presenter answers through
 * setList, which fills the counters, attitude radar, question and risk sections from the
 * TestDetailsBO. Question and risk texts arrive as '*'-separated 'code#text' strings that are
 * split, grouped and wrapped here. Share and save both reveal a footer, wait briefly, snapshot the
 * scroll view and then restore the layout.
 */
package com.evvalin.coach.ui.student.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.algorithm.skipevaluation.dto.Risk;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.common.fragment.TipDialogFragment2;
import com.evvalin.coach.pojo.po.TestDetailsBO;
import com.evvalin.coach.ui.student.adapter.RiskListAdapter;
import com.evvalin.coach.ui.student.contract.StudentTestResultContract;
import com.evvalin.coach.ui.student.presenter.StudentTestResultPresenter;
import com.evvalin.coach.utils.Comformat;
import com.evvalin.coach.utils.DensityUtil;
import com.evvalin.coach.utils.LoadingUtil;
import com.evvalin.coach.utils.ProjectUtil;
import com.evvalin.coach.utils.ScreenShotUtils;
import com.evvalin.coach.utils.ShareUtils;
import com.evvalin.coach.utils.Utils;
import com.evvalin.coach.widget.RadarView;
import com.evvalin.commonlibrary.decoration.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生测试结果页
 */

public class StudentTestResultRaceFragment extends BaseFragment<StudentTestResultPresenter> implements StudentTestResultContract.View {
    @BindView(R.id.top_view)
    View top_view;
    @BindView(R.id.user_img)
    RoundedImageView user_img;
    @BindView(R.id.share_user_name)
    TextView share_user_name;
    @BindView(R.id.share_time)
    TextView share_time;
    @BindView(R.id.share_bottom_cs)
    ConstraintLayout share_bottom_cs;
    @BindView(R.id.user_qr)
    ImageView user_qr;
    @BindView(R.id.result_name_age_sex)
    TextView result_name_age_sex;
    @BindView(R.id.result_score_value)
    TextView result_score_value;
    @BindView(R.id.score_unit)
    TextView score_unit;
    @BindView(R.id.skip_num)
    TextView skip_num;
    @BindView(R.id.skip_time)
    TextView skip_time;
    @BindView(R.id.skip_kcal)
    TextView skip_kcal;
    @BindView(R.id.skip_max_num)
    TextView skip_max_num;
    @BindView(R.id.skip_break_num)
    TextView skip_break_num;
    @BindView(R.id.skip_average_velocity)
    TextView skip_average_velocity;
    @BindView(R.id.skip_device_no)
    TextView skip_device_no;
    @BindView(R.id.attitude_score_radar)
    RadarView attitude_score_radar;
    @BindView(R.id.skip_risk_rcy)
    RecyclerView skip_risk_rcy;
    @BindView(R.id.content_nest)
    NestedScrollView content_nest;
    @BindView(R.id.no_more_data_cs)
    ConstraintLayout no_more_data_cs;
    @BindView(R.id.no_question_group)
    Group no_question_group;
    @BindView(R.id.no_question_group2)
    Group no_question_group2;
    @BindView(R.id.question_hx)
    TextView question_hx;
    @BindView(R.id.question_hx_group)
    Group question_hx_group;
    @BindView(R.id.question_jb)
    TextView question_jb;
    @BindView(R.id.question_jb_group)
    Group question_jb_group;
    @BindView(R.id.question_shb)
    TextView question_shb;
    @BindView(R.id.question_shb_group)
    Group question_shb_group;
    @BindView(R.id.question_shw)
    TextView question_shw;
    @BindView(R.id.question_shw_group)
    Group question_shw_group;
    @BindView(R.id.question_toub)
    TextView question_toub;
    @BindView(R.id.question_toub_group)
    Group question_toub_group;
    @BindView(R.id.question_tuib)
    TextView question_tuib;
    @BindView(R.id.question_tuib_group)
    Group question_tuib_group;
    @BindView(R.id.question_content_cs)
    ConstraintLayout question_content_cs;

    /**
     * Bottom sheet built once in initShareDialog; the cancel and save rows only hide it so it can
     * be shown again, and onDestroyView dismisses it.
     */
    private Dialog mBottomSheetDialog;

    boolean isSelf; //是否自己查看自己
    /**
     * Id of the test to load; it is also passed to ShareUtils.addShare after an image share.
     */
    private int testId;
    private String name; //学生名字
    /**
     * setList shows 0 as 男 and any other value as 女.
     */
    private int sex;//性别

    /**
     * The bundle must be non-null: for null no arguments are set, yet initEventAndData calls
     * getArguments() directly. Expected keys are key_string (int test id), name, sex and isSelf.
     */
    public static StudentTestResultRaceFragment newInstance(Bundle bundle) {
        StudentTestResultRaceFragment fragment = new StudentTestResultRaceFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StudentTestResultPresenter();
    }

    @Override
    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_skip_result_layout;
    }

    @Override
    protected void initEventAndData() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_fc604a)
                .statusBarDarkFont(false)
                .titleBarMarginTop(top_view)
                .init();
        // The test id is stored under the key key_string as an int; a missing key gives 0.
        testId = getArguments().getInt("key_string");
        name = getArguments().getString("name");
        sex = getArguments().getInt("sex");
        isSelf = getArguments().getBoolean("isSelf");
        // Order matters: the adapter and dialog must exist before the request, because setList
        // writes to riskListAdapter and the share button shows mBottomSheetDialog.
        setShareInfo();
        initRiskAdapter();
        initShareDialog();
        // The loading indicator started here is stopped by setList, addPlanSuccess or either
        // showError overload.
        showProgress();
        mPresenter.getSchTestById(testId);
    }

    private void setShareInfo() {
        // Uses the name read from the arguments, so it must run after they are read.
        share_user_name.setText(name);
    }

    @OnClick({R.id.iv_back, R.id.to_share, R.id.score_1, R.id.attitude_score_text})
    public void viewClick(View view) {
        // The two info labels open fixed explanatory tips in the child fragment manager; to_share
        // relies on the dialog already built in initEventAndData.
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressedSupport();
                break;
            case R.id.score_1:
                TipDialogFragment2.show("综合评分", "根据您的跳绳数量、速度、断绳等数据，并结合跳绳过程中运动轨迹等综合评估得出。", getChildFragmentManager());
                break;
            case R.id.attitude_score_text:
                TipDialogFragment2.show("姿态评分", "根据跳绳过程中空间位置轨迹变化、速度节奏变化、跳绳姿势变化等计算得出。", getChildFragmentManager());
                break;
            case R.id.to_share:
                mBottomSheetDialog.show();
                break;
        }
    }


    private void initRiskAdapter() {
        // Dividers are white and sized from a dimension resource; nested scrolling is turned off
        // so the list does not handle scroll gestures as a nested scroller.
        skip_risk_rcy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).
                sizeResId(R.dimen.size_list_item_divider_test).colorResId(R.color.white)
                .build());
        skip_risk_rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        skip_risk_rcy.setNestedScrollingEnabled(false);
        riskListAdapter = new RiskListAdapter(mContext);
        riskListAdapter.bindToRecyclerView(skip_risk_rcy);
        // This empty layout shows whenever setList supplies an empty risk list.
        riskListAdapter.setEmptyView(R.layout.no_more_data_2);
    }

    /**
     * Created in initRiskAdapter and refilled by each setList call.
     */
    private RiskListAdapter riskListAdapter;

    private void initShareDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_test_invitation, null);
        dialogView.findViewById(R.id.tv_cancer_dialog_invitation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.hide();
            }
        });
        //微信
        dialogView.findViewById(R.id.ll_weixin_dialog_invitation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags 0 and 1 from the two share rows pick the share target in ShareUtils and
                // are also recorded with the share.
                shareImage(0);
            }
        });
        //朋友圈
        dialogView.findViewById(R.id.ll_pyq_dialog_invitation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage(1);
            }
        });
        //保存图片
        dialogView.findViewById(R.id.ll_save_picture_dialog_invitation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.hide();
                saveImgs();
            }
        });
        // The sheet spans the full display width, is 160dp tall and is anchored to the bottom of
        // the window.
        mBottomSheetDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(dialogView);
        mBottomSheetDialog.setCancelable(true);
        Window window = mBottomSheetDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth(); //设置宽度
        lp.height = DensityUtil.dp2px(mContext, 160.0F);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void setList(TestDetailsBO bean) {
        Log.e("1111", new Gson().toJson(bean));
        hideProgress();
        //是否手动测试，手动测试不会展示消耗千卡数
        boolean isHand = bean.getIsHand() != null && bean.getIsHand() == 0;
        // isHand above is true only when the flag is present and equals 0; a null flag counts as
        // false. Besides kcal it also hides the radar and the question section further down.
        String sexText = sex == 0 ? "男" : "女";
        final int age = bean.getStudentAge();


        // Example: name 'A', age 9, sex 0 gives 'A 9岁 男'.
        result_name_age_sex.setText(name + " " + age + "岁" + " " + sexText);
        int skipNum = bean.getSkipNum();
        SpannableString skip_num_sp = ProjectUtil.getSkipText(getContext(), skipNum + "", "个", "个数");
        skip_num.setText(skip_num_sp);
        //跳绳时间
        String time = Utils.timeToString(bean.getSkipTime());
        SpannableString skip_time_sp = ProjectUtil.getSkipText(getContext(), time, null, "时长");
        skip_time.setText(skip_time_sp);
        //消耗千卡数,手动跳绳不会展示千卡数
        String kcal = bean.getKcal();
        if (StringUtils.isEmpty(kcal) || isHand) {
            kcal = "-";
        }
        SpannableString kcal_sp = ProjectUtil.getSkipText(getContext(), kcal, "kcal", "消耗热量");
        skip_kcal.setText(kcal_sp);

        //断绳次数
        int breakNum = bean.getBreakNum();
        SpannableString break_sp = ProjectUtil.getSkipText(getContext(), breakNum + "", "个", "断绳");
        skip_break_num.setText(break_sp);
        //最大连跳数
        int maxCount = bean.getMaxCount();
        // A zero max streak is shown as '-' rather than 0, while breakNum above shows 0 as is.
        String sx = maxCount == 0 ? "-" : maxCount + "";
        SpannableString maxCount_sp = ProjectUtil.getSkipText(getContext(), sx, "个", "最大连跳数");
        skip_max_num.setText(maxCount_sp);
        //平均速度
        String averageVelocity = bean.getAverageVelocity();
        if (StringUtils.isEmpty(averageVelocity)) {
            averageVelocity = "-";
        }
        SpannableString averageVelocity_sp = ProjectUtil.getSkipText(getContext(), averageVelocity + "", "个/分", "平均速度");
        skip_average_velocity.setText(averageVelocity_sp);
        //设备号
        String macAddress = bean.getMacAddress();
        // An empty device address is shown as '-' after the label.
        if (StringUtils.isEmpty(macAddress)) {
            skip_device_no.setText("设备号：-");
        } else {
            skip_device_no.setText("设备号：" + macAddress + "");
        }
        // Runs before the attitude check below, so that check can still hide question_content_cs
        // for hand-entered tests after showQustion made it visible.
        showQustion(bean);
        // The placeholder replaces the radar when all five attitude scores are 0 or the test is
        // hand-entered; no_question_group2 is made visible only on this branch.
        if ((bean.getActionScore() == 0 &&
                bean.getCoordinateScore() == 0 &&
                bean.getStableScore() == 0 &&
                bean.getRhythmScore() == 0 &&
                bean.getEnduranceScore() == 0) || isHand) {
            no_more_data_cs.setVisibility(View.VISIBLE);
            attitude_score_radar.setVisibility(View.GONE);
            if (isHand) {
                question_content_cs.setVisibility(View.GONE);
            }
            no_question_group2.setVisibility(View.VISIBLE);
        } else {
            no_more_data_cs.setVisibility(View.GONE);
            attitude_score_radar.setVisibility(View.VISIBLE);
            // setData receives the scores in this fixed order: endurance, coordinate, stable,
            // action, rhythm.
            List<Integer> scoreList = new ArrayList<>();
            scoreList.add(bean.getEnduranceScore());
            scoreList.add(bean.getCoordinateScore());
            scoreList.add(bean.getStableScore());
            scoreList.add(bean.getActionScore());
            scoreList.add(bean.getRhythmScore());
            attitude_score_radar.setData(scoreList);
        }
        String finalScore = bean.getFinalScore();
        // The final score string is formatted by Comformat with the mode "down" and 0 as
        // arguments; the unit label is shown only once a score is set.
        result_score_value.setText(Comformat.obj2Decimal(finalScore, "down", 0));
        score_unit.setVisibility(View.VISIBLE);
        List<TestDetailsBO. PlanListBean> courseInfoList = new ArrayList<>();
        // The three course lists are read by the same index, so the title and length lists must be
        // at least as long as the id list; each title loses its first five characters, and ids and
        // lengths must parse as integers.
        if (bean.getCourseInfoIdList() != null) {
            for (int i = 0; i < bean.getCourseInfoIdList().size(); i++) {
                TestDetailsBO. PlanListBean planListBean = new TestDetailsBO. PlanListBean();
                planListBean.setId(Integer.parseInt(bean.getCourseInfoIdList().get(i)));
                planListBean.setVideoTitle(bean.getCourseInfoTitleList().get(i).substring(5));
                planListBean.setTrainLength(Integer.parseInt(bean.getCourseVideoLengthList().get(i)));
                courseInfoList.add(planListBean);
            }
        }
        List<Risk> riskList = new ArrayList<>();

        // Risk text is '*'-separated items of the form 'id#content'; items that do not split into
        // exactly two parts are dropped. Example: '2#a*x*7#b' yields risks 2 and 7. A non-numeric
        // id throws NumberFormatException.
        if (!StringUtils.isTrimEmpty(bean.getHealthAnalysisInfo())) {
            String[] items = bean.getHealthAnalysisInfo().split("\\*");
            for (String item : items) {
                String[] split = item.split("#");
                if (split.length == 2) {
                    Risk risk = new Risk();
                    risk.setRiskId(Integer.parseInt(split[0]));
                    risk.setRiskContent(split[1]);
                    riskList.add(risk);
                }
            }
        }
        // setNewData replaces the previous list; an empty list brings up the empty view set in
        // initRiskAdapter.
        riskListAdapter.setNewData(riskList);

    }

    @Override
    public void addPlanSuccess(String msg) {
        hideProgress();
    }

    /**
     * Splits the question text like the risk text, but files each item's text by its code into one
     * of six categories, joining repeats through combineString. A blank text hides the whole
     * section; otherwise each category's group is shown only when it collected some text. Codes
     * not listed are ignored.
     */
    public void showQustion(TestDetailsBO bean) {
        if (!StringUtils.isTrimEmpty(bean.getQuestionAnalysisInfo())) {
            String[] items = bean.getQuestionAnalysisInfo().split("\\*");
            String jb = "";
            String hx = "";
            String shb = "";
            String shw = "";
            String tuib = "";
            String toub = "";
            for (String item : items) {
                String[] split = item.split("#");
                switch (split[0]) {
                    // Code 0 has no body and falls through, so its text is filed with the hx
                    // codes.
                    case "0":

                    case "50101":
                    case "50201":
                    case "50301":
                    case "50401":
                    case "50501":
                    case "50601":
                    case "50701":
                    case "50801":
                    case "50901":
                        hx = combineString(hx, split[1], "；");
                        break;

                    case "10101":
                    case "10201":
                    case "10301":
                    case "10401":
                    case "10501":
                    case "10601":
                    case "10701":
                    case "10801":
                    case "10901":
                        shb = combineString(shb, split[1], "；");
                        break;

                    case "20101":
                    case "20201":
                    case "20301":
                    case "20401":
                    case "20501":
                    case "20601":
                    case "20701":
                    case "20801":
                    case "20901":
                        shw = combineString(shw, split[1], "；");
                        break;

                    case "30101":
                    case "30201":
                    case "30301":
                    case "30401":
                    case "30501":
                    case "30601":
                    case "30701":
                    case "30801":
                    case "30901":
                        tuib = combineString(tuib, split[1], "；");
                        break;
                    case "40101":
                    case "40201":
                    case "40301":
                    case "40401":
                    case "40501":
                    case "40601":
                    case "40701":
                    case "40801":
                    case "40901":
                        jb = combineString(jb, split[1], "；");
                        break;
                    // The 6xxxx and 7xxxx codes are both collected into toub.
                    case "60101":
                    case "60201":
                    case "60301":
                    case "60401":
                    case "60501":
                    case "60601":
                    case "60701":
                    case "60801":
                    case "60901":
                    case "70101":
                    case "70201":
                    case "70301":
                    case "70401":
                    case "70501":
                    case "70601":
                    case "70701":
                    case "70801":
                    case "70901":

                        toub = combineString(toub, split[1], "；");
                        break;
                }
            }


            // The section is made visible even when no code matched; in that case every category
            // group is hidden.
            question_content_cs.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(jb)) {
                question_jb_group.setVisibility(View.GONE);
            }else {
                question_jb_group.setVisibility(View.VISIBLE);
                question_jb.setText(jb);
            }
            if (StringUtils.isEmpty(tuib)) {
                question_tuib_group.setVisibility(View.GONE);
            }else {
                question_tuib_group.setVisibility(View.VISIBLE);
                question_tuib.setText(tuib);
            }

            if (StringUtils.isEmpty(hx)) {
                question_hx_group.setVisibility(View.GONE);
            }else {
                question_hx_group.setVisibility(View.VISIBLE);
                question_hx.setText(hx);
            }

            if (StringUtils.isEmpty(toub)) {
                question_toub_group.setVisibility(View.GONE);
            }else {
                question_toub_group.setVisibility(View.VISIBLE);
                question_toub.setText(toub);
            }

            if (StringUtils.isEmpty(shb)) {
                question_shb_group.setVisibility(View.GONE);
            }else {
                question_shb_group.setVisibility(View.VISIBLE);
                question_shb.setText(shb);
            }

            if (StringUtils.isEmpty(shw)) {
                question_shw_group.setVisibility(View.GONE);
            }else {
                question_shw_group.setVisibility(View.VISIBLE);
                question_shw.setText(shw);
            }
        }else {
            question_content_cs.setVisibility(View.GONE);
        }
    }

    /**
     * Appends appendStr to source with splitStr between them, or uses appendStr alone when source
     * is blank, then rewraps the whole text. Example: source 'ab' and appendStr 'cd' give 'ab；cd';
     * the separator counts toward the 9 characters per line.
     */
    private String combineString(String source, String appendStr, String splitStr) {
        if (!StringUtils.isTrimEmpty(source)) {
            source = source + splitStr + appendStr;
        } else {
            source = appendStr;
        }
        // Breaks from an earlier wrap are taken out, so the joined text is wrapped once.
        return splitString(source.replace("\r\n", ""), 9);
    }

    /**
     * Inserts \r\n after every fontCount characters. The line count is a ceiling division: for 20
     * characters and fontCount 9 it is (20+8)/9 = 3, giving pieces 0–9, 9–18 and 18–20. Text no
     * longer than fontCount is returned unchanged, and a fontCount of 0 or less yields an empty
     * string.
     */
    public static String splitString(String msg, int fontCount) {
        String returnStr = "";
        if (fontCount > 0) {
            if (msg.length() > fontCount) {
                int lineNum = (msg.length() + fontCount - 1) / fontCount; // 行数= (msg.length()+fontCount-1)/fontCount
                StringBuilder msgBuilder = new StringBuilder();
                for (int i = 0; i < lineNum; i++) {
                    if (i == lineNum - 1) {
                        msgBuilder.append(msg.substring(i * fontCount));
                    } else {
                        msgBuilder.append(msg.substring(i * fontCount, (i + 1) * fontCount)).append("\r\n");
                    }
                }
                returnStr = msgBuilder.toString();
            } else {
                returnStr = msg;
            }
        }
        return returnStr;
    }

    /**
     * Shows the footer and an opaque background so they appear in the image, then captures after a
     * 500 ms delay posted to the current thread's Handler, so the capture runs after these
     * changes; afterwards both are reverted.
     */
    private void saveImgs() {
        content_nest.setBackgroundColor(Color.parseColor("#FAFAFA"));
        showProgress();
        share_bottom_cs.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                hideProgress();
                Bitmap bitmap = ScreenShotUtils.getScrollViewBitmap(content_nest);
                // saveChangBit returns a boolean success flag, which picks the toast.
                if (ScreenShotUtils.saveChangBit(getActivity(), bitmap)) {
                    showToast("保存成功！");
                } else {
                    showToast("保存失败！");
                }
                share_bottom_cs.setVisibility(View.GONE);
                content_nest.setBackgroundColor(Color.TRANSPARENT);
            }
        }, 500);

    }

    /**
     * Same capture sequence as saveImgs, with the background set after the footer; flags comes
     * from the tapped row and is passed both to the share and to the share record for testId.
     */
    private void shareImage(final int flags) {
        showProgress();
        share_bottom_cs.setVisibility(View.VISIBLE);
        content_nest.setBackgroundColor(Color.parseColor("#FAFAFA"));
        new Handler().postDelayed(new Runnable() {
            public void run() {
                hideProgress();
                Bitmap bitmap = ScreenShotUtils.getScrollViewBitmap(content_nest);
                ShareUtils.shareImage(flags, bitmap);
                ShareUtils.addShare(testId, 3, flags);
                share_bottom_cs.setVisibility(View.GONE);
                content_nest.setBackgroundColor(Color.TRANSPARENT);
            }
        }, 500);

    }

    /**
     * Dismissing here removes the dialog window, which hide() alone would leave attached to the
     * activity.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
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
    public void showError(String msg) {
        hideProgress();
        showToast(msg);
    }

    /**
     * Only stops loading; unlike the String overload, no message is shown.
     */
    @Override
    public void showError(int flags) {
        hideProgress();
    }
}
