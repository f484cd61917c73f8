package com.evvalin.coach;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.evvalin.coach.app.App;
import com.evvalin.coach.model.http.RetrofitHelper;
import standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** What the app's tests share: starting screens as the app starts them, and waiting for answers. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds; answers come from other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The next activity of the class that the app started, started in turn; others started before it are passed over. */
    public static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        Intent next;
        do {
            next = Shadows.shadowOf(from).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null || !expected.getName().equals(next.getComponent().getClassName())));
        if (next == null) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start");
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The fragment of the class that the activity shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> cls) {
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isAdded() && !f.isHidden()) {
                return (T) f;
            }
        }
        return null;
    }

    /** Starts the stand-in server on a free loopback port and points the app at it. */
    public static StandInServer startServer() {
        try {
            StandInServer server = new StandInServer();
            RetrofitHelper.HOST_URL = server.start(0);
            return server;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh install, the stand-in server started and the coach's token stored, as after a login. */
    public static StandInServer startLoggedIn() {
        clearPrefs();
        StandInServer server = startServer();
        App.spUtils.put("pref_key_token", server.store.login(server.store.find("coaches", "phone", "13800138000")));
        return server;
    }

    public static String latestToast() {
        idle(0);
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(TextView field, String text) {
        field.setText(text);
    }

    /** Taps the shown view with this text, or the clickable view that holds it. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View view) {
        view.performClick();
        idle(0);
    }

    /**
     * SPUtils keeps its stores in a static map, which outlives a test's application: drop them, so
     * that App.spUtils and PrefUtils meet in this test's store, and empty it.
     */
    public static void clearPrefs() {
        try {
            java.lang.reflect.Field map = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            map.setAccessible(true);
            ((java.util.Map<?, ?>) map.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        App.spUtils = com.blankj.utilcode.util.SPUtils.getInstance("habit_coach");
        App.spUtils.clear(true);
    }

    public static void prefs(String key, Object value) {
        if (value instanceof Boolean) {
            App.spUtils.put(key, (Boolean) value);
        } else {
            App.spUtils.put(key, String.valueOf(value));
        }
    }

    public static android.widget.PopupWindow latestPopup() {
        return Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
