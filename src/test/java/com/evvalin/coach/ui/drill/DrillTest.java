/*
 * Drives the training screens of the app under Robolectric against StandInServer and a
 * GatewayStandIn that serves the rope handles listed in a test resource. setUp starts both with a
 * coach already logged in and points the app's route preference at the gateway. Each test then
 * either opens the main screen's tab or builds a drill activity directly, and clicks through it.
 * The helpers share the mainScreen controller and the two servers. They poll adapter counts,
 * popups, toasts and the server store instead of sleeping, except where the app's own timers must
 * run out. Results are read back from the store and from Robolectric's record of started
 * activities.
 */
package com.evvalin.coach.ui.drill;

import static com.evvalin.coach.AppTestSupport.click;
import static com.evvalin.coach.AppTestSupport.clickText;
import static com.evvalin.coach.AppTestSupport.findText;
import static com.evvalin.coach.AppTestSupport.latestPopup;
import static com.evvalin.coach.AppTestSupport.latestToast;
import static com.evvalin.coach.AppTestSupport.shown;
import static com.evvalin.coach.AppTestSupport.startNext;
import static com.evvalin.coach.AppTestSupport.text;
import static com.evvalin.coach.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evvalin.coach.AppTestSupport;
import com.evvalin.coach.R;
import com.evvalin.coach.app.App;
import com.evvalin.coach.pojo.po.SchUserBO;
import com.evvalin.coach.pojo.po.StudentBO;
import com.evvalin.coach.ui.activity.CountDownActivity;
import com.evvalin.coach.ui.activity.MainActivity;
import com.evvalin.coach.ui.drill.activity.DrillHistoryActivity;
import com.evvalin.coach.ui.drill.activity.DrillHomeActivity;
import com.evvalin.coach.ui.drill.activity.Drill_news_twoActivity;
import com.evvalin.coach.ui.drill.activity.NewDrillActivity;
import com.evvalin.coach.ui.drill.activity.WuActivity;
import com.evvalin.coach.ui.drill.fragment.DrillStudentFragment;
import com.evvalin.coach.ui.student.activity.StudentResultActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.GatewayStandIn;
import standin.StandInServer;

/** The 训练 tab: trainings, a new training, the live drill through the gateway, its results. */
@RunWith(RobolectricTestRunner.class)
public class DrillTest {

    private StandInServer server;
    private GatewayStandIn gateway;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startLoggedIn();
        // The handle table comes from /gateway-handles.json. Whatever gateway.start(0) returns is
        // saved as pref_route_address, which is what connects the drill screens to this gateway
        // instead of a real one.
        gateway = new GatewayStandIn(getClass().getResourceAsStream("/gateway-handles.json"));
        App.spUtils.put("pref_route_address", gateway.start(0));
    }

    @After
    public void tearDown() {
        gateway.stop();
        server.stop();
    }

    /**
     * Kept as a field so a test can destroy the main screen itself, as
     * theNumberPickerCopiesThePickedHandle does to check that the gateway stream closes.
     */
    private ActivityController<MainActivity> mainScreen;

    private MainActivity drillTab() {
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        // The tab is clicked only after App.schUserBO is filled, so its lists load with the
        // coach's data in place.
        waitFor(() -> App.schUserBO != null);
        clickText(main.getWindow().getDecorView(), "训练");
        return main;
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static View row(RecyclerView list, int index) {
        // A RecyclerView binds holders only for positions near the viewport, and
        // findViewHolderForAdapterPosition returns null until layout has run. So the helper
        // scrolls first and then polls until the holder exists.
        list.scrollToPosition(index);
        waitFor(() -> list.findViewHolderForAdapterPosition(index) != null);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** The new-training screen with class 一年级1班 chosen. */
    private Drill_news_twoActivity newTrainingOfClassOne(MainActivity main) {
        // Opens the new-training screen, opens the class popup and confirms its preselected class.
        // It then waits until the roster of 8 students from the server data is bound.
        click(main.findViewById(R.id.iv_new_drill));
        Drill_news_twoActivity screen = startNext(main, Drill_news_twoActivity.class);
        click(screen.findViewById(R.id.mNew_qiehuan));
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        // Gives the popup a moment to lay out its content before yes is clicked.
        AppTestSupport.idle(100);
        click(latestPopup().getContentView().findViewById(R.id.yes));
        waitFor(() -> list(screen, R.id.mDrill_recy).getAdapter() != null && list(screen, R.id.mDrill_recy).getAdapter().getItemCount() == 8);
        return screen;
    }

    @Test
    public void theTrainingsListPagesAndOpensAHistory() {
        MainActivity main = drillTab();
        DrillStudentFragment tab = shown(main, DrillStudentFragment.class);
        waitFor(() -> findText(tab.getView(), "一年级一年级1班") != null);
        assertNotNull(findText(tab.getView(), "定时模式"));
        ((SmartRefreshLayout) tab.getView().findViewById(R.id.refresh_view)).autoLoadMore();
        waitFor(() -> "没有更多数据了".equals(latestToast()));

        click(row(tab.getView().findViewById(R.id.rv_student), 0));
        DrillHistoryActivity history = startNext(main, DrillHistoryActivity.class);
        RecyclerView students = list(history, R.id.rv_student);
        waitFor(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 2);
        assertNotNull(findText(row(students, 0), "个数"));
        click(row(students, 0));
        // Robolectric only records the intent and does not launch it, so the test checks its
        // target and extras directly.
        Intent result = Shadows.shadowOf(history).getNextStartedActivity();
        assertEquals(StudentResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getBundleExtra("arg_bundle").getInt("key_string"));
    }

    @Test
    public void aNewTrainingShowsTheClassAndChecksTheSelection() {
        // Student 20 loses both its handle number and MAC, and student 19 loses its number. That
        // leaves 2 of the 8 students without a handle: 8 in all, 8 − 2 = 6 bound, and 2 rows in
        // WuActivity.
        server.store.find("students", "studentId", "20").remove("num");
        server.store.find("students", "studentId", "20").remove("mac");
        server.store.find("students", "studentId", "19").remove("num");
        MainActivity main = drillTab();
        Drill_news_twoActivity screen = newTrainingOfClassOne(main);
        assertEquals("8", text(screen, R.id.mNew_all_counts));
        assertEquals("6", text(screen, R.id.mNew_bang_counts));
        // No click precedes this, so the new-training screen must already have started WuActivity
        // while loading a class with unbound students.
        WuActivity without = startNext(screen, WuActivity.class);
        assertEquals(2, list(without, R.id.mWu_recy).getAdapter().getItemCount());

        // Select-all marks only students that can be picked, so row 1 gets the check mark and row
        // 0 does not. mNew_checked_duigou then clears every mark.
        click(screen.findViewById(R.id.mNew_lin));
        RecyclerView students = list(screen, R.id.mDrill_recy);
        waitFor(() -> row(students, 1).findViewById(R.id.mNew_check_duigou).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(students, 0).findViewById(R.id.mNew_check_duigou).getVisibility());
        click(screen.findViewById(R.id.mNew_checked_duigou));
        AppTestSupport.idle(100);
        assertEquals(View.GONE, row(students, 1).findViewById(R.id.mNew_check_duigou).getVisibility());

        click(row(students, 2));
        AppTestSupport.idle(100);
        assertEquals(View.VISIBLE, row(students, 2).findViewById(R.id.mNew_check_duigou).getVisibility());
        // Row 0 cannot be picked and answers with a toast. notifyDataSetChanged rebinds the rows,
        // so the next assertion checks the adapter's data rather than a stale view.
        click(row(students, 0));
        assertEquals("不可点击", latestToast());
        students.getAdapter().notifyDataSetChanged();
        AppTestSupport.idle(100);
        assertEquals(View.GONE, row(students, 0).findViewById(R.id.mNew_check_duigou).getVisibility());

        // Giving student 8 handle number 2 creates a duplicate number within the class. After the
        // class is reloaded, select-all must refuse with the duplicate toast.
        server.store.find("students", "studentId", "8").addProperty("num", "2");
        click(screen.findViewById(R.id.mNew_qiehuan));
        waitFor(() -> latestPopup().isShowing() && latestPopup().getContentView().findViewById(R.id.msrcoll) != null);
        AppTestSupport.idle(100);
        click(latestPopup().getContentView().findViewById(R.id.yes));
        // Row 3 no longer showing "3" is how the test knows the reloaded roster has been bound.
        waitFor(() -> "3".equals(text(row(students, 3), R.id.mNew_bianhao)) == false);
        click(screen.findViewById(R.id.mNew_lin));
        assertEquals("有相同绳柄号存在", latestToast());
        // Restoring number 3 and reloading removes the duplicate, so select-all works again and
        // still skips unbound rows such as row 6.
        server.store.find("students", "studentId", "8").addProperty("num", "3");
        click(screen.findViewById(R.id.mNew_qiehuan));
        waitFor(() -> latestPopup().isShowing());
        AppTestSupport.idle(100);
        click(latestPopup().getContentView().findViewById(R.id.yes));
        waitFor(() -> "3".equals(text(row(students, 3), R.id.mNew_bianhao)));
        click(screen.findViewById(R.id.mNew_lin));
        waitFor(() -> row(students, 1).findViewById(R.id.mNew_check_duigou).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(students, 6).findViewById(R.id.mNew_check_duigou).getVisibility());
        click(screen.findViewById(R.id.bt_start_drill));
        // Starting with a valid selection opens the mode dialog instead of the drill itself.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_start));
    }

    @Test
    public void theNumberPickerCopiesThePickedHandle() throws InterruptedException {
        MainActivity main = drillTab();
        Drill_news_twoActivity screen = newTrainingOfClassOne(main);
        RecyclerView students = list(screen, R.id.mDrill_recy);
        click(row(students, 1).findViewById(R.id.mbianji));
        View edit = latestPopup().getContentView();
        // Real time passes here rather than Looper idling; the handle field in the edit popup is
        // clicked only after this pause.
        Thread.sleep(1100);
        click(edit.findViewById(R.id.mEd_bianhao));
        View picker = latestPopup().getContentView();
        AppTestSupport.idle(100);
        click(picker.findViewById(R.id.mXuan_sure));
        // Confirming the picker's default entry copies both the handle number and its MAC into the
        // edit popup.
        assertEquals("1", text(edit, R.id.mEd_bianhao));
        assertEquals("C8:FD:19:00:00:01", text(edit, R.id.mEd_mac));

        // While the screen is open the gateway holds exactly one stream. Destroying mainScreen
        // must bring the count back to zero.
        waitFor(() -> gateway.streams() == 1);
        mainScreen.pause().stop().destroy();
        waitFor(() -> gateway.streams() == 0);
    }

    @Test
    public void aLiveDrillRunsThroughTheGatewayAndUploads() {
        MainActivity main = drillTab();
        Drill_news_twoActivity screen = newTrainingOfClassOne(main);
        RecyclerView students = list(screen, R.id.mDrill_recy);
        // Rows 1 and 2 are picked, so two handles must connect and two test records are uploaded
        // on each confirm.
        click(row(students, 1));
        click(row(students, 2));
        click(screen.findViewById(R.id.bt_start_drill));
        Dialog modes = ShadowDialog.getLatestDialog();
        // One press of iv_add sets the run time to 1:00. run() idles just past that so the time
        // runs out.
        click(modes.findViewById(R.id.iv_add));
        assertEquals("1:00", ((TextView) modes.findViewById(R.id.tv_time)).getText().toString());
        click(modes.findViewById(R.id.tv_start));
        DrillHomeActivity home = startNext(screen, DrillHomeActivity.class);
        // Starting the drill replaces the new-training screen rather than stacking on it.
        assertTrue(screen.isFinishing());

        TextView connected = home.findViewById(R.id.tv_connect_num);
        waitFor(() -> "2/2".equals(connected.getText().toString()));
        run(home, 1);

        RecyclerView grid = list(home, R.id.rv_students);
        // Row 0 shows the count and battery level the gateway sent for that handle.
        assertEquals("150", text(row(grid, 0), R.id.tv_num));
        assertEquals("90", text(row(grid, 0), R.id.tv_battery));
        confirm(home);
        JsonObject upload = lastTest();
        assertEquals(150, upload.get("skipNum").getAsInt());
        assertEquals("150", upload.get("averageVelocity").getAsString());
        assertTrue(upload.get("questionAnalysisInfo").getAsString().startsWith("10101#"));
        assertTrue(upload.get("healthAnalysisInfo").getAsString().isEmpty());
        // Traced: 20×0.1 = 2, 55×0.05 = 2.75, 65×0.05 = 3.25, 70×0.05 = 3.5, 60×0.1 = 6 and
        // 130×0.65 = 84.5. With the final 20 this sums to 122, so finalScore must be "122".
        assertEquals(String.valueOf(Math.round((40 - 20) * 0.1 + (75 - 20) * 0.05 + (85 - 20) * 0.05 + (90 - 20) * 0.05 + (80 - 20) * 0.1 + (150 - 20) * 0.65 + 20)),
                upload.get("finalScore").getAsString());
        // 12.3 × 50 × 60 / 3600 = 10.25, which rounds to 10.
        assertEquals(String.valueOf(Math.round(12.3 * 50 * 60 / 3600.0)), upload.get("kcal").getAsString());
        // Counted before the second run, so the later check shows that the second confirm adds
        // exactly one train record.
        int trains = server.store.array("trains").size();

        // Restarting resets the counts to "0". The second run() then waits for the gateway's start
        // count to reach 2.
        click(home.findViewById(R.id.bt_restart_drill));
        assertEquals("0", text(row(grid, 1), R.id.tv_num));
        run(home, 2);
        confirm(home);
        assertEquals(trains + 1, server.store.array("trains").size());
        click(home.findViewById(R.id.bt_restart_drill));
        // Stopping the gateway while the screen is open drops the connected count to "0/2".
        // Choosing "查看成绩" in the dialog then finishes home and leads to a history screen started
        // from main.
        gateway.stop();
        waitFor(() -> "0/2".equals(connected.getText().toString()));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看成绩");
        assertTrue(home.isFinishing());
        Intent[] history = new Intent[1];
        // getNextStartedActivity pops one recorded intent at a time, and main had already started
        // other screens. So the loop drains them all and keeps the DrillHistoryActivity one. The
        // one-slot array lets the lambda store it.
        waitFor(() -> {
            for (Intent next; (next = Shadows.shadowOf(main).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && DrillHistoryActivity.class.getName().equals(next.getComponent().getClassName())) {
                    history[0] = next;
                }
            }
            return history[0] != null;
        });
        assertEquals("0", history[0].getStringExtra("bianhao"));
    }

    @Test
    public void aDrillWithAHandleTheGatewayDoesNotSeeCannotStart() throws InterruptedException {
        // A single student whose MAC the gateway does not report, passed to DrillHomeActivity in
        // an intent built by hand with type 1 and time 30.
        StudentBO missing = new StudentBO();
        missing.setStudentName("王小明");
        missing.setMacAddress("C8:FD:19:00:00:09");
        ArrayList<StudentBO> students = new ArrayList<>();
        students.add(missing);
        Intent intent = new Intent().putExtra("students", students).putExtra("type", 1).putExtra("time", 30);
        ActivityController<DrillHomeActivity> screen = Robolectric.buildActivity(DrillHomeActivity.class, intent).setup();
        DrillHomeActivity home = screen.get();
        // After 1.5 s of idling the handle still is not connected, so the count stays at "0/1" and
        // start only shows a warning dialog.
        AppTestSupport.idle(1500);
        assertEquals("0/1", text(home, R.id.tv_connect_num));
        click(home.findViewById(R.id.bt_start_drill));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "有设备未连接，请检查！"));
        assertEquals(null, Shadows.shadowOf(home).getNextStartedActivity());
        Thread.sleep(1600);
        screen.pause().stop().destroy();
        AppTestSupport.idle(1000);
    }

    /** Starts a run, lets the handles send their packets and the time run out. */
    private void run(DrillHomeActivity home, int starts) {
        click(home.findViewById(R.id.bt_start_drill));
        // Peeked before startNext consumes it, because receiveResult needs the same intent to
        // route the countdown's result back to home.
        Intent countDown = Shadows.shadowOf(home).peekNextStartedActivity();
        CountDownActivity counting = startNext(home, CountDownActivity.class);
        // 4.1 s is long enough for CountDownActivity to finish on its own with
        // App.COUNT_DOWN_RESULT.
        AppTestSupport.idle(4100);
        assertTrue(counting.isFinishing());
        assertEquals(App.COUNT_DOWN_RESULT, Shadows.shadowOf(counting).getResultCode());
        // Robolectric does not deliver a finished activity's result to its caller, so the result
        // is handed to home here.
        Shadows.shadowOf(home).receiveResult(countDown, App.COUNT_DOWN_RESULT, null);
        waitFor(() -> gateway.starts() == starts);
        // Row 1 reaching 120 shows that the handle packets arrived after the gateway was told to
        // start.
        waitFor(() -> text(row(list(home, R.id.rv_students), 1), R.id.tv_num).equals("120"));
        // 61 s covers the 1:00 run time set in the mode dialog. Once it has passed, the confirm
        // button must be visible.
        AppTestSupport.idle(61_000);
        assertEquals(View.VISIBLE, home.findViewById(R.id.bt_confirm_drill).getVisibility());
    }

    private void confirm(DrillHomeActivity home) {
        int tests = server.store.array("tests").size();
        click(home.findViewById(R.id.bt_confirm_drill));
        // Two test records are expected per confirm, one per selected student, before the report
        // dialog is checked.
        waitFor(() -> server.store.array("tests").size() == tests + 2);
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "训练成绩单已生成!") != null);
    }

    private JsonObject lastTest() {
        JsonObject found = null;
        // The loop keeps the last record for the handle's MAC, so after several runs it returns
        // the newest upload. It returns null if none matches.
        for (JsonElement e : server.store.array("tests")) {
            if ("C8:FD:19:00:00:01".equals(e.getAsJsonObject().get("macAddress").getAsString())) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    /** The older new-training screen filtered to class 一年级2班. */
    private NewDrillActivity olderScreenOfClassTwo() {
        // The older screen is built directly, with App.schUserBO replaced by an empty SchUserBO.
        App.schUserBO = new SchUserBO();
        NewDrillActivity screen = Robolectric.buildActivity(NewDrillActivity.class).setup().get();
        AppTestSupport.idle(500);
        click(screen.findViewById(R.id.ll_filter));
        // The class filter is a two-step popup: pick the grade, wait for its classes, pick 一年级2班,
        // then confirm. The screen then lists 8 students.
        waitFor(() -> latestPopup() != null && findText(latestPopup().getContentView(), "一年级") != null);
        clickText(latestPopup().getContentView(), "一年级");
        waitFor(() -> findText(latestPopup().getContentView(), "一年级2班") != null);
        clickText(latestPopup().getContentView(), "一年级2班");
        clickText(latestPopup().getContentView(), "确定");
        waitFor(() -> list(screen, R.id.rv_student).getAdapter().getItemCount() == 8);
        return screen;
    }

    @Test
    public void theOlderNewTrainingScreenLooksUpTheRopesAndStarts() {
        NewDrillActivity screen = olderScreenOfClassTwo();
        assertEquals("一年级2班", text(screen, R.id.filter_by_class));

        // Removing the handle at index 6 leaves one assigned number without a handle, so
        // confirming the start is refused with a toast. Adding a handle with id and num 7 back
        // lets the start go through.
        server.store.array("handles").remove(6);
        click(screen.findViewById(R.id.bt_appoint_rope_handle));
        AppTestSupport.idle(200);
        click(screen.findViewById(R.id.bt_start_drill));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "绳柄号不存在，请重新分配".equals(latestToast()));

        JsonObject seventh = new JsonObject();
        seventh.addProperty("id", 7);
        seventh.addProperty("num", 7);
        seventh.addProperty("mac", "C8:FD:19:00:00:07");
        server.store.array("handles").add(seventh);
        click(screen.findViewById(R.id.bt_start_drill));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_start) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_start));
        Intent drill = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(DrillHomeActivity.class.getName(), drill.getComponent().getClassName());
        // The drill intent carries 7 students in its "students" extra.
        assertEquals(7, ((List<?>) drill.getSerializableExtra("students")).size());
    }

    @Test
    public void theOlderScreenKeepsATypedNumberAndSendsNoClassForAWholeGrade() {
        // Adds handles 9 to 16. The MAC's last byte is written as two uppercase hex digits, so 10
        // gives 0A and 16 gives 10.
        for (int i = 9; i <= 16; i++) {
            JsonObject handle = new JsonObject();
            handle.addProperty("id", i);
            handle.addProperty("num", i);
            handle.addProperty("mac", String.format("C8:FD:19:00:00:%02X", i));
            server.store.array("handles").add(handle);
        }
        NewDrillActivity screen = olderScreenOfClassTwo();
        // Clicking the chosen class again and confirming widens the filter to the whole grade,
        // which lists 16 students in this data.
        click(screen.findViewById(R.id.ll_filter));
        clickText(latestPopup().getContentView(), "一年级2班");
        clickText(latestPopup().getContentView(), "确定");
        RecyclerView students = list(screen, R.id.rv_student);
        waitFor(() -> students.getAdapter().getItemCount() == 16);

        click(screen.findViewById(R.id.bt_appoint_rope_handle));
        AppTestSupport.idle(200);
        // A number typed into row 0 must survive a second press of the assign button.
        AppTestSupport.type(row(students, 0).findViewById(R.id.et_rope_num), "9");
        click(screen.findViewById(R.id.bt_appoint_rope_handle));
        AppTestSupport.idle(200);
        assertEquals("9", text(row(students, 0), R.id.et_rope_num));
        click(screen.findViewById(R.id.bt_start_drill));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_start) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_start));
        // The -1 default shows the extra is present. For a whole grade the screen sends classId 0.
        assertEquals(0, Shadows.shadowOf(screen).getNextStartedActivity().getIntExtra("classId", -1));
    }
}
