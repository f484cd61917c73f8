/*
 * Exercises LoginActivity under Robolectric against StandInServer: password login and its form
 * checks, token login at start, the forgotten-password flow, WeChat login through ShareSDK's
 * Platform, and the offline case. setUp clears the stored preferences, sets isFirst to false and
 * starts a fresh server. Tests judge the outcome by App's static fields, stored preferences, the
 * latest toast, and whether MainActivity is the next recorded start.
 */
package com.evvalin.coach.ui.login;

import static com.evvalin.coach.AppTestSupport.click;
import static com.evvalin.coach.AppTestSupport.latestToast;
import static com.evvalin.coach.AppTestSupport.shown;
import static com.evvalin.coach.AppTestSupport.type;
import static com.evvalin.coach.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.evvalin.coach.AppTestSupport;
import com.evvalin.coach.R;
import com.evvalin.coach.app.App;
import com.evvalin.coach.ui.activity.MainActivity;
import com.evvalin.coach.ui.login.activity.LoginActivity;
import com.evvalin.coach.ui.login.fragment.NewLoginFragment;
import com.evvalin.coach.ui.login.fragment.NewRetrievePasswordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import cn.sharesdk.framework.Platform;
import standin.StandInServer;
import standin.Store;

/** Phone login, auto-login, forgot password and WeChat login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String PHONE = "13800138000";
    private StandInServer server;

    @Before
    public void setUp() {
        AppTestSupport.clearPrefs();
        App.spUtils.put("isFirst", false);
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // The tests choose the WeChat identity through this system property. System properties
        // live for the whole JVM, so it is cleared to keep one test's identity from reaching the
        // next.
        System.clearProperty(Platform.UNIONID_SETTING);
    }

    private LoginActivity loginScreen() {
        // The screen is opened with arg_mode 1. The token test builds it without that extra and
        // gets the automatic login instead.
        return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("arg_mode", 1)).setup().get();
    }

    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static boolean startedMain(Activity activity) {
        // Peeks instead of popping, so waitFor can poll repeatedly and next() can still consume
        // the intent afterwards.
        Intent intent = Shadows.shadowOf(activity).peekNextStartedActivity();
        return intent != null && MainActivity.class.getName().equals(intent.getComponent().getClassName());
    }

    private void login(LoginActivity activity, String phone, String password, boolean agree) {
        type(activity.findViewById(R.id.input_mobile), phone);
        type(activity.findViewById(R.id.input_psd), password);
        // A click toggles the agreement box. A second login on the same screen must pass false, or
        // the box would be unchecked again.
        if (agree) {
            click(activity.findViewById(R.id.agreement_checked));
        }
        click(activity.findViewById(R.id.login_btn));
    }

    @Test
    public void phoneLoginStoresTheCoachAndOpensTheMainScreen() {
        LoginActivity activity = loginScreen();
        login(activity, PHONE, "coach123", true);
        waitFor(() -> startedMain(activity));

        assertEquals(PHONE, App.schUserBO.getPhone());
        assertEquals(1, App.schoolId);
        assertEquals(App.token, App.spUtils.getString("pref_key_token"));
        assertEquals(PHONE, App.spUtils.getString("pref_key_user"));
        // A phone login stores the token and phone in preferences but leaves the stored password
        // as an empty string.
        assertEquals("", App.spUtils.getString("pref_key_password"));
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void loginChecksTheFormAndShowsTheServersRefusal() {
        LoginActivity activity = loginScreen();
        // Each bad form is rejected locally, in this order: empty phone, empty password, a phone
        // that fails the format check (5 digits here), and the unticked agreement.
        login(activity, "", "coach123", false);
        assertEquals("请输入手机号码", latestToast());
        login(activity, PHONE, "", false);
        assertEquals("请输入密码", latestToast());
        login(activity, "12345", "coach123", false);
        assertEquals("请输入正确的手机号码", latestToast());
        login(activity, PHONE, "coach123", false);
        assertEquals("请先勾选同意\"隐私政策\"和\"用户协议\"后再进行登录", latestToast());

        login(activity, PHONE, "wrong1", true);
        waitFor(() -> "手机号或密码错误".equals(latestToast()));
        assertNull(next(activity));
    }

    @Test
    public void aStoredTokenLogsInAtStartAndARefusedOneShowsLogin() {
        // The server issues a token for the coach record. Saving it before the screen is built
        // makes the screen log in by itself.
        App.spUtils.put("pref_key_token", server.store.login(server.store.find("coaches", "phone", PHONE)));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> startedMain(activity));
        assertEquals("张伟", App.schUserBO.getNickName());
        next(activity);

        // A token the server does not know must leave the login form showing and start nothing.
        App.spUtils.put("pref_key_token", "stale-token");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> shown(again, NewLoginFragment.class) != null);
        assertNull(next(again));
    }

    @Test
    public void forgottenPasswordIsReplacedAfterTheCodeIsChecked() {
        LoginActivity activity = loginScreen();
        click(activity.findViewById(R.id.to_forget_psd));
        assertNotNull(shown(activity, NewRetrievePasswordFragment.class));
        View form = shown(activity, NewRetrievePasswordFragment.class).getView();
        type(form.findViewById(R.id.input_captcha), "1");
        type(form.findViewById(R.id.input_mobile), PHONE);
        // next_btn is enabled as soon as both fields hold text, even a one-character code.
        assertTrue(form.findViewById(R.id.next_btn).isEnabled());
        click(form.findViewById(R.id.get_captcha_tv));
        waitFor(() -> "验证码已发送".equals(latestToast()));

        // Types a code that cannot match the one sent: "111111" if the server sent "000000",
        // otherwise "000000".
        type(form.findViewById(R.id.input_captcha), "000000".equals(server.store.codeSentTo(PHONE)) ? "111111" : "000000");
        click(form.findViewById(R.id.next_btn));
        waitFor(() -> "验证码错误".equals(latestToast()));
        type(form.findViewById(R.id.input_captcha), server.store.codeSentTo(PHONE));
        click(form.findViewById(R.id.next_btn));
        waitFor(() -> form.findViewById(R.id.input_psd).getVisibility() == View.VISIBLE);

        type(form.findViewById(R.id.input_psd), "newpass9");
        type(form.findViewById(R.id.input_psd_again), "newpass9");
        click(form.findViewById(R.id.next_btn));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppTestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的密码已修改成功") != null);
        // The server stores only a hash, so the new password is compared through
        // Store.passwordHash.
        assertEquals(Store.passwordHash("newpass9"), server.store.find("coaches", "phone", PHONE).get("passwordHash").getAsString());

        LoginActivity fresh = loginScreen();
        login(fresh, PHONE, "coach123", true);
        waitFor(() -> "手机号或密码错误".equals(latestToast()));
        // agree is false here because the first login on this screen already ticked the box.
        login(fresh, PHONE, "newpass9", false);
        waitFor(() -> startedMain(fresh));
    }

    @Test
    public void weChatLoginWithABoundAccountOpensTheMainScreen() {
        // A union id the server has bound to the coach's account, so login goes straight to
        // MainActivity.
        System.setProperty(Platform.UNIONID_SETTING, "wx-union-zhangwei");
        LoginActivity activity = loginScreen();
        click(activity.findViewById(R.id.agreement_checked));
        click(activity.findViewById(R.id.wechat_login));
        waitFor(() -> startedMain(activity));
        assertEquals(PHONE, App.userBO.getPhone());
        assertEquals(App.userBO.getToken(), App.spUtils.getString("pref_key_token"));
    }

    @Test
    public void weChatLoginFailsWithoutAnAccountOrABinding() {
        LoginActivity activity = loginScreen();
        click(activity.findViewById(R.id.agreement_checked));
        // Without the property, authorisation fails with a toast. An unbound union id starts
        // nothing and leaves App.userBO null.
        click(activity.findViewById(R.id.wechat_login));
        waitFor(() -> "微信授权失败，请重试".equals(latestToast()));

        System.setProperty(Platform.UNIONID_SETTING, "wx-union-nobody");
        click(activity.findViewById(R.id.wechat_login));
        AppTestSupport.idle(500);
        assertNull(next(activity));
        assertNull(App.userBO);
    }

    @Test
    public void withoutNetworkALoginReportsTheNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the login must stop at a network toast without reaching the
        // server.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        LoginActivity activity = loginScreen();
        login(activity, PHONE, "coach123", true);
        waitFor(() -> "网络异常".equals(latestToast()));
        assertNull(next(activity));
    }
}
