package com.evvalin.coach.utils;

import java.util.Locale;

public class Utils {

    /** Seconds as m:ss. */
    public static String timeToString(int seconds) {
        return String.format(Locale.CHINA, "%d:%02d", seconds / 60, seconds % 60);
    }
}
