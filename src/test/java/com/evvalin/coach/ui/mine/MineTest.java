package com.evvalin.coach.ui.mine;

import static com.evvalin.coach.AppTestSupport.click;
import static com.evvalin.coach.AppTestSupport.clickText;
import static com.evvalin.coach.AppTestSupport.findText;
import static com.evvalin.coach.AppTestSupport.latestPopup;
import static com.evvalin.coach.AppTestSupport.latestToast;
import static com.evvalin.coach.AppTestSupport.shown;
import static com.evvalin.coach.AppTestSupport.startNext;
import static com.evvalin.coach.AppTestSupport.type;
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
import com.evvalin.coach.event.model.PageRefreshEvent;
import com.evvalin.coach.ui.AboutActivity;
import com.evvalin.coach.ui.WebMainActivity;
import com.evvalin.coach.ui.activity.MainActivity;
import com.evvalin.coach.ui.login.activity.LoginActivity;
import com.evvalin.coach.ui.mine.activity.AccountManagerActivity;
import com.evvalin.coach.ui.mine.activity.MessageListActivity;
import com.evvalin.coach.ui.mine.activity.MessageTotalActivity;
import com.evvalin.coach.ui.mine.activity.MineMainActivity;
import com.evvalin.coach.ui.mine.activity.ModifyPswActivity;
import com.evvalin.coach.ui.mine.fragment.HelpCenterFragment;
import com.evvalin.coach.ui.mine.fragment.MyCourseFragment;
import com.evvalin.coach.ui.mine.fragment.PersonalDataFragment;
import com.evvalin.coach.ui.mine.fragment.SettingFragment;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import standin.Store;

/** The 我的 tab and its screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private StandInServer server;
    private JsonObject coach;

    @Before
    public void setUp() {
        AppTestSupport.clearPrefs();
        server = AppTestSupport.startServer();
        coach = server.store.find("coaches", "phone", "13800138000");
        App.spUtils.put("pref_key_token", server.store.login(coach));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(main.getWindow().getDecorView(), "我的");
        return main;
    }

    private MineMainActivity mineMain(int mode) {
        return Robolectric.buildActivity(MineMainActivity.class, new Intent().putExtra("arg_mode", mode)).setup().get();
    }

    @Test
    public void theTabShowsTheCoachAndTheUnreadDot() {
        MainActivity main = mineTab();
        waitFor(() -> "张伟".equals(text(main, R.id.user_name)));
        assertEquals("阳光实验小学", text(main, R.id.tv_school));
        waitFor(() -> main.findViewById(R.id.notice_iv).getVisibility() == View.VISIBLE);

        coach.addProperty("nickName", "张伟老师");
        EventBus.getDefault().post(new PageRefreshEvent("refreshUser"));
        waitFor(() -> "张伟老师".equals(text(main, R.id.user_name)));

        click(main.findViewById(R.id.mine_to_update));
        waitFor(() -> "当前已是最新版本！".equals(latestToast()));
    }

    @Test
    public void helpCoursesAndPersonalDataOpenInTheMineHost() {
        MainActivity main = mineTab();
        waitFor(() -> App.schUserBO != null);
        click(main.findViewById(R.id.mine_to_help));
        assertNotNull(shown(startNext(main, MineMainActivity.class), HelpCenterFragment.class));
        click(main.findViewById(R.id.mine_to_course));
        assertNotNull(shown(startNext(main, MineMainActivity.class), MyCourseFragment.class));
        click(main.findViewById(R.id.user_head_img));
        MineMainActivity personal = startNext(main, MineMainActivity.class);
        assertNotNull(shown(personal, PersonalDataFragment.class));
        assertEquals("13800138000", text(personal, R.id.tv_phone));
        click(main.findViewById(R.id.mine_to_setting));
        assertNotNull(shown(startNext(main, MineMainActivity.class), SettingFragment.class));
    }

    @Test
    public void settingsStoreTheGatewayAndOpenTheirScreens() {
        MineMainActivity settings = mineMain(2);
        click(settings.findViewById(R.id.et_address));
        View popup = latestPopup().getContentView();
        type(popup.findViewById(R.id.mLuyou_edit), "127.0.0.1:8091");
        click(popup.findViewById(R.id.yes));
        assertEquals("http://127.0.0.1:8091/", App.spUtils.getString("pref_route_address"));
        assertEquals("127.0.0.1:8091", text(settings, R.id.et_address));
        click(settings.findViewById(R.id.et_address));
        assertEquals("127.0.0.1:8091", text(latestPopup().getContentView(), R.id.mLuyou_edit));
        click(latestPopup().getContentView().findViewById(R.id.no));

        click(settings.findViewById(R.id.item_privacy_policy));
        assertTrue(Shadows.shadowOf(settings).getNextStartedActivity().getStringExtra("url").contains("Privacy"));
        click(settings.findViewById(R.id.item_agreement));
        assertEquals(WebMainActivity.class.getName(), Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings.findViewById(R.id.item_about_us_fragment_system_setting));
        AboutActivity about = startNext(settings, AboutActivity.class);
        assertEquals("V1.0.5", text(about, R.id.tv_version));

        App.schUserBO = new com.evvalin.coach.pojo.po.SchUserBO();
        App.schUserBO.setMobile("13800138000");
        click(settings.findViewById(R.id.item_account_manager));
        AccountManagerActivity account = startNext(settings, AccountManagerActivity.class);
        assertEquals("13800138000", text(account, R.id.tv_phone));
        click(account.findViewById(R.id.tv_modify_password));
        startNext(account, ModifyPswActivity.class);
    }

    @Test
    public void logoutAsksThenClearsTheTokenAndShowsLogin() {
        App.spUtils.put("pref_key_password", "coach123");
        MineMainActivity settings = mineMain(2);
        click(settings.findViewById(R.id.text_logout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "确定要退出当前账号吗？"));

        click(findText(dialog.getWindow().getDecorView(), "退出登录"));

        assertEquals("", App.spUtils.getString("pref_key_token"));
        assertEquals("", App.spUtils.getString("pref_key_password"));
        Intent login = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("arg_mode", -1));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changingThePasswordChecksTheFormThenTheServer() {
        ModifyPswActivity screen = Robolectric.buildActivity(ModifyPswActivity.class).setup().get();
        String[][] cases = {{"", "abc123", "abc123", "请输入旧密码！"}, {"coach123", "abcdef", "abcdef", "输入密码格式不正确！"},
                {"coach123", "abc123", "", "请输入确认密码"}, {"coach123", "abc123", "abc124", "两次密码不一致！"}};
        for (String[] c : cases) {
            type(screen.findViewById(R.id.input_psd_former), c[0]);
            type(screen.findViewById(R.id.input_psd), c[1]);
            type(screen.findViewById(R.id.input_psd_again), c[2]);
            click(screen.findViewById(R.id.next_btn));
            assertEquals(c[3], latestToast());
        }
        type(screen.findViewById(R.id.input_psd_former), "wrong99");
        type(screen.findViewById(R.id.input_psd_again), "abc123");
        click(screen.findViewById(R.id.next_btn));
        waitFor(() -> "旧密码错误".equals(latestToast()));

        type(screen.findViewById(R.id.input_psd_former), "coach123");
        click(screen.findViewById(R.id.next_btn));
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的密码已修改成功") != null);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(screen.isFinishing());
        assertEquals(Store.passwordHash("abc123"), coach.get("passwordHash").getAsString());
    }

    @Test
    public void messagesShowTheirTypesThenTheMessagesWithTheUnreadMarked() {
        MessageTotalActivity total = Robolectric.buildActivity(MessageTotalActivity.class).setup().get();
        RecyclerView types = total.findViewById(R.id.com_rcy_view);
        waitFor(() -> findText(types, "系统消息") != null && findText(types, "家长消息") != null);
        View system = (View) findText(types, "系统消息").getParent();
        assertEquals("1", text(system, R.id.tv_unread_num));

        clickText(types, "家长消息");
        MessageListActivity list = startNext(total, MessageListActivity.class);
        assertEquals("家长消息", text(list, R.id.mTitle));
        RecyclerView messages = list.findViewById(R.id.com_rcy_view);
        waitFor(() -> messages.getChildCount() == 1);
        assertEquals("孩子今天请假一天。", ((TextView) messages.getChildAt(0).findViewById(R.id.message_content)).getText().toString());
        assertEquals(View.VISIBLE, messages.getChildAt(0).findViewById(R.id.iv_yidu).getVisibility());
    }

    @Test
    public void anEmptyMessageListRefreshesFromItsEmptyView() {
        server.store.array("messageTypes").remove(1);
        server.store.array("messageTypes").remove(0);
        MessageTotalActivity total = Robolectric.buildActivity(MessageTotalActivity.class).setup().get();
        RecyclerView types = total.findViewById(R.id.com_rcy_view);
        waitFor(() -> findText(types, "暂无数据") != null);
        JsonObject type = new JsonObject();
        type.addProperty("id", 1);
        type.addProperty("name", "系统消息");
        server.store.array("messageTypes").add(type);
        waitFor(() -> {
            if (types.findViewById(R.id.btn_refresh) != null) {
                click(types.findViewById(R.id.btn_refresh));
            }
            return findText(types, "系统消息") != null;
        });
    }
}
