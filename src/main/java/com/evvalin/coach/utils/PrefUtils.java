package com.evvalin.coach.utils;

import android.content.Context;

/** The settings store that App.spUtils uses too ("habit_coach"). */
public class PrefUtils {

    private static final String FILE = "habit_coach";

    public static String getPrefString(Context context, String key, String defValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
