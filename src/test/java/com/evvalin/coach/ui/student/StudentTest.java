package com.evvalin.coach.ui.student;

import static com.evvalin.coach.AppTestSupport.click;
import static com.evvalin.coach.AppTestSupport.clickText;
import static com.evvalin.coach.AppTestSupport.findText;
import static com.evvalin.coach.AppTestSupport.latestPopup;
import static com.evvalin.coach.AppTestSupport.latestToast;
import static com.evvalin.coach.AppTestSupport.startNext;
import static com.evvalin.coach.AppTestSupport.text;
import static com.evvalin.coach.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evvalin.coach.AppTestSupport;
import com.evvalin.coach.R;
import com.evvalin.coach.ui.activity.MainActivity;
import com.evvalin.coach.ui.student.activity.StudentRecordActivity;
import com.evvalin.coach.ui.student.activity.StudentResultActivity;
import com.evvalin.coach.ui.student.activity.StudentStatisticsActivity;
import com.evvalin.coach.widget.RadarView;
import com.github.mikephil.charting.charts.BarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import standin.StandInServer;

/** The 学生 tab: the list, a student's record and statistics, a test's result. */
@RunWith(RobolectricTestRunner.class)
public class StudentTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.rv_student)).getAdapter().getItemCount();
    }

    private MainActivity studentTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> rows(main) == 20 && "24".equals(text(main, R.id.tv_num_total)));
        return main;
    }

    /** Opens the filter once the grades have come (until then the tap only turns the arrows). */
    private static void openFilter(MainActivity main) {
        waitFor(() -> {
            if (latestPopup() == null || !latestPopup().isShowing()) {
                click(main.findViewById(R.id.ll_filter));
            }
            return latestPopup() != null && latestPopup().isShowing();
        });
    }

    private static void pick(String option) {
        waitFor(() -> findText(latestPopup().getContentView(), option) != null);
        clickText(latestPopup().getContentView(), option);
    }

    @Test
    public void theListPagesToTheEndAndRefreshes() {
        MainActivity main = studentTab();
        assertEquals("12", text(main, R.id.tv_num_man));
        assertEquals("12", text(main, R.id.tv_num_woman));
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_view);

        refresh.autoLoadMore();
        waitFor(() -> rows(main) == 24);
        refresh.autoLoadMore();
        waitFor(() -> "没有更多数据了".equals(latestToast()));
        assertTrue(findText(refresh, "没有更多数据了") != null);

        server.store.array("students").remove(0);
        waitFor(() -> {
            refresh.autoRefresh();
            return rows(main) == 20 && "23".equals(text(main, R.id.tv_num_total));
        });
    }

    @Test
    public void searchAndFiltersNarrowTheList() {
        MainActivity main = studentTab();
        EditText key = main.findViewById(R.id.edit_key);
        key.requestFocus();
        org.robolectric.Shadows.shadowOf(main).setCurrentFocus(key);
        key.setText("小明");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(main) == 1 && "1".equals(text(main, R.id.tv_num_total)));
        key.setText("");

        openFilter(main);
        pick("一年级");
        pick("一年级2班");
        pick("女");
        pick("确定");
        waitFor(() -> "4".equals(text(main, R.id.tv_num_total)) && rows(main) == 4);
        assertEquals("一年级", text(main, R.id.filter_by_grade));
        assertEquals("一年级2班", text(main, R.id.filter_by_class));
        assertEquals("女", text(main, R.id.filter_by_sex));

        openFilter(main);
        pick("女");
        pick("确定");
        waitFor(() -> "8".equals(text(main, R.id.tv_num_total)) && rows(main) == 8);
        assertEquals("性别 ", text(main, R.id.filter_by_sex));
    }

    @Test
    public void theSexFilterStillWorksAfterASecondGrade() {
        MainActivity main = studentTab();
        openFilter(main);
        pick("一年级");
        pick("一年级1班");
        pick("二年级");
        pick("二年级1班");
        pick("男");
        pick("确定");
        waitFor(() -> "4".equals(text(main, R.id.tv_num_total)));
        assertEquals("男", text(main, R.id.filter_by_sex));
    }

    @Test
    public void aStudentLeadsToTheRecordTheStatisticsAndATest() {
        MainActivity main = studentTab();
        RecyclerView list = main.findViewById(R.id.rv_student);
        waitFor(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        StudentRecordActivity record = startNext(main, StudentRecordActivity.class);
        waitFor(() -> "4".equals(text(record, R.id.tv_test_total)));
        RecyclerView tests = record.findViewById(R.id.rv_test);
        waitFor(() -> tests.getChildCount() == 4);

        click(record.findViewById(R.id.tv_statistics));
        StudentStatisticsActivity statistics = startNext(record, StudentStatisticsActivity.class);
        BarChart chart = statistics.findViewById(R.id.chart1);
        waitFor(() -> chart.getData() != null);
        assertEquals(4, chart.getData().getDataSetByIndex(0).getValues().size());
        click(statistics.findViewById(R.id.data_jilu));
        pickMonth(statistics, 11);
        waitFor(() -> "1".equals(text(statistics, R.id.tv_train_all_count)));
        pickMonth(statistics, 12);
        waitFor(() -> "3".equals(text(statistics, R.id.tv_train_all_count)));
        assertEquals("2026-12", text(statistics, R.id.tv_year_month));
        assertEquals("3", text(statistics, R.id.tv_train_all_day));
        click(statistics.findViewById(R.id.data_baogao));
        waitFor(() -> ((RecyclerView) statistics.findViewById(R.id.recycle_view)).getAdapter() != null);
        assertEquals(2, ((RecyclerView) statistics.findViewById(R.id.recycle_view)).getAdapter().getItemCount());

        click(tests.getChildAt(0));
        StudentResultActivity result = startNext(record, StudentResultActivity.class);
        waitFor(() -> text(result, R.id.result_name_age_sex).startsWith("王小明"));
    }

    private static void pickMonth(Activity activity, int month) {
        click(activity.findViewById(R.id.tv_year_month));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, month - 1, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private StudentResultActivity result(int testId) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_string", testId);
        bundle.putString("name", "王小明");
        bundle.putInt("sex", 0);
        Intent intent = new Intent().putExtra("arg_mode", 12).putExtra("arg_bundle", bundle);
        StudentResultActivity result = Robolectric.buildActivity(StudentResultActivity.class, intent).setup().get();
        waitFor(() -> text(result, R.id.result_name_age_sex).length() > 0);
        return result;
    }

    @Test
    public void aTestResultShowsScoresProblemsAndRisks() {
        server.store.find("tests", "id", "1").addProperty("healthAnalysisInfo", "2#协调性不足，易绊绳摔倒*5#耐力不足");
        StudentResultActivity result = result(1);
        assertEquals("王小明 7岁 男", text(result, R.id.result_name_age_sex));
        RadarView radar = result.findViewById(R.id.attitude_score_radar);
        assertEquals(5, radar.getData().size());
        assertEquals(View.VISIBLE, result.findViewById(R.id.question_shb).getVisibility());
        assertEquals("摇绳时手臂动作过大", text(result, R.id.question_shb));
        assertEquals("手腕发力不足", text(result, R.id.question_shw));
        assertEquals(View.GONE, result.findViewById(R.id.question_tuib).getVisibility());
        RecyclerView risks = result.findViewById(R.id.skip_risk_rcy);
        assertEquals(2, risks.getAdapter().getItemCount());

        click(result.findViewById(R.id.score_1));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "综合评分"));
        click(result.findViewById(R.id.attitude_score_text));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "姿态评分"));
    }

    @Test
    public void aTestResultIsSharedAndSaved() {
        StudentResultActivity result = result(2);
        click(result.findViewById(R.id.to_share));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(sheet.findViewById(R.id.ll_weixin_dialog_invitation));
        waitFor(() -> "分享成功".equals(latestToast()));
        waitFor(() -> server.store.array("shares").size() == 1);
        assertEquals(0, server.store.array("shares").get(0).getAsJsonObject().get("channel").getAsInt());
        click(sheet.findViewById(R.id.ll_pyq_dialog_invitation));
        waitFor(() -> server.store.array("shares").size() == 2);

        click(sheet.findViewById(R.id.ll_save_picture_dialog_invitation));
        waitFor(() -> "保存成功！".equals(latestToast()));
        File[] saved = result.getExternalFilesDir("Pictures").listFiles();
        assertEquals(1, saved.length);
        assertTrue(Arrays.toString(saved), saved[0].length() > 0);
    }
}
