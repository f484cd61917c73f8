package com.evvalin.coach.ui.login;

import static com.evvalin.coach.AppTestSupport.click;
import static com.evvalin.coach.AppTestSupport.idle;
import static com.evvalin.coach.AppTestSupport.latestPopup;
import static com.evvalin.coach.AppTestSupport.shown;
import static com.evvalin.coach.AppTestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvalin.coach.AppTestSupport;
import com.evvalin.coach.R;
import com.evvalin.coach.app.App;
import com.evvalin.coach.ui.login.activity.LoginActivity;
import com.evvalin.coach.ui.login.fragment.NewLoginFragment;
import com.evvalin.coach.ui.login.fragment.SplashFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: agreement popup, guide pages, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void freshInstall() {
        AppTestSupport.clearPrefs();
    }

    private LoginActivity launch() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void firstStartShowsTheAgreementPopupThenTheGuidePages() {
        LoginActivity activity = launch();
        assertNotNull(shown(activity, SplashFragment.class));
        idle(600);
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        TextView message = popup.getContentView().findViewById(R.id.tishi_msg);
        assertTrue(message.getText().toString().contains("《用户服务协议》"));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(View.GONE, pager.getVisibility());

        click(popup.getContentView().findViewById(R.id.commit));

        assertFalse(popup.isShowing());
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("http://192.168.0.111/", App.spUtils.getString("pref_route_address"));
    }

    @Test
    public void theLastGuidePageEndsTheFirstRunAndShowsLogin() {
        LoginActivity activity = launch();
        idle(600);
        click(latestPopup().getContentView().findViewById(R.id.commit));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(2);
        idle(0);

        click(activity.findViewById(R.id.mLiji_liji));

        assertFalse(App.spUtils.getBoolean("isFirst", true));
        LoginActivity next = startNext(activity, LoginActivity.class);
        assertEquals(LoginActivity.FLAG_SPLASH_TAG, next.flag);
        assertNotNull(shown(next, NewLoginFragment.class));
        assertNull(shown(next, SplashFragment.class));
    }

    @Test
    public void aLaterStartWithoutTokenShowsLoginAtOnce() {
        launch().finish();
        App.spUtils.put("isFirst", false);

        LoginActivity activity = launch();

        assertNotNull(shown(activity, NewLoginFragment.class));
        assertNull(latestPopup());
    }
}
