package com.evvalin.coach.ui.main;

import static com.evvalin.coach.AppTestSupport.click;
import static com.evvalin.coach.AppTestSupport.clickText;
import static com.evvalin.coach.AppTestSupport.latestToast;
import static com.evvalin.coach.AppTestSupport.shown;
import static com.evvalin.coach.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;

import com.evvalin.coach.AppTestSupport;
import com.evvalin.coach.R;
import com.evvalin.coach.app.App;
import com.evvalin.coach.common.DownloadService;
import com.evvalin.coach.event.model.PageRefreshEvent;
import com.evvalin.coach.event.model.SwitchMainEvent;
import com.evvalin.coach.ui.activity.MainActivity;
import com.evvalin.coach.ui.drill.fragment.DrillStudentFragment;
import com.evvalin.coach.ui.match.fragment.TabMatchFragment;
import com.evvalin.coach.ui.mine.fragment.TabMineFragment;
import com.evvalin.coach.ui.student.fragment.StudentManagerFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.StandInServer;

/** The main screen: its four tabs, the coach's info, permissions, the update and back. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
            "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() {
        App.schUserBO = null;
        server = AppTestSupport.startLoggedIn();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void newerVersion(int forceUpdate) {
        server.store.data.getAsJsonObject("version").addProperty("versionNum", "1.1");
        server.store.data.getAsJsonObject("version").addProperty("forceUpdate", forceUpdate);
    }

    @Test
    public void theTabsShowTheirFragmentsAndTheCoachIsLoaded() {
        MainActivity main = main();
        assertNotNull(shown(main, StudentManagerFragment.class));
        waitFor(() -> App.schUserBO != null);
        assertEquals("阳光实验小学", App.schUserBO.getSchoolName());

        View screen = main.getWindow().getDecorView();
        clickText(screen, "训练");
        assertNotNull(shown(main, DrillStudentFragment.class));
        assertNull(shown(main, StudentManagerFragment.class));
        clickText(screen, "赛事");
        assertNotNull(shown(main, TabMatchFragment.class));
        clickText(screen, "我的");
        assertNotNull(shown(main, TabMineFragment.class));
        clickText(screen, "学生");
        assertNotNull(shown(main, StudentManagerFragment.class));

        EventBus.getDefault().post(new SwitchMainEvent());
        AppTestSupport.idle(0);
        assertNotNull(shown(main, TabMineFragment.class));
        EventBus.getDefault().post(new PageRefreshEvent("selectFind"));
        AppTestSupport.idle(0);
        assertNotNull(shown(main, DrillStudentFragment.class));
    }

    @Test
    public void aDeniedPermissionShowsThePermissionDialog() {
        MainActivity main = main();
        int[] results = new int[PERMISSIONS.length];
        results[2] = PackageManager.PERMISSION_DENIED;
        main.onRequestPermissionsResult(100, PERMISSIONS, results);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(AppTestSupport.findText(dialog.getWindow().getDecorView(), "已禁用权限，请手动授予"));
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloadedForInstall() throws Exception {
        newerVersion(0);
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
        Shadows.shadowOf(app).grantPermissions(PERMISSIONS);
        MainActivity main = main();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.commit) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancle).getVisibility());

        click(dialog.findViewById(R.id.commit));

        waitFor(() -> {
            Intent next = Shadows.shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        File apk = new File(app.getExternalFilesDir("download"), "coach.apk");
        assertEquals("stand-in package", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aForcedUpdateCannotBeCancelledAndTheSameVersionIsCurrent() {
        newerVersion(1);
        Shadows.shadowOf(app).grantPermissions(PERMISSIONS);
        MainActivity main = main();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.commit) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.cancle).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        server.store.data.getAsJsonObject("version").addProperty("versionNum", "1.0.5");
        main.checkUpdate(true);
        waitFor(() -> "当前已是最新版本！".equals(latestToast()));
    }

    @Test
    public void backOnceAsksForASecondPress() {
        MainActivity main = main();
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", latestToast());
        assertTrue(!main.isFinishing());
    }
}
