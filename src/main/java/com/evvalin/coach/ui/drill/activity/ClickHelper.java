/*
 * Treats a tap as too fast when it comes within 1000 ms of the last accepted tap; one static
 * timestamp serves every caller, and only accepted taps update it.
 */
package com.evvalin.coach.ui.drill.activity;

public class ClickHelper {

    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
