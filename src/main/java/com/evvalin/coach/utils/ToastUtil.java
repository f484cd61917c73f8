package com.evvalin.coach.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.evvalin.coach.app.App;

/** Toasts on the application's context, from any thread. */
public class ToastUtil {

    public static void show(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void shortShow(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    private static void toast(String msg, int duration) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(App.getInstance().context, msg, duration).show());
    }
}
