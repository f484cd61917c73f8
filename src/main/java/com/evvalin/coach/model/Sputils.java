/*
 * Keeps one shared accessor for the private preferences file user_data, created on the first
 * getInstance call from App's context. Two string entries, xuan and add, are written with commit
 * and read back as an empty string when never set.
 */
package com.evvalin.coach.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvalin.coach.app.App;

public class Sputils {
    private static Sputils spUtils;

    private SharedPreferences sharedPreferences;

    /**
     * Created once in the constructor and reused by clear; the setters open a fresh editor on each
     * call instead.
     */
    private final SharedPreferences.Editor editor;

    public static final String FILE_NAME = "user_data";

    private String image;

    public Sputils() {
        sharedPreferences = App.getInstance().context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * The second null check inside the lock stops two threads that both passed the outer check
     * from each building an instance.
     */
    public static Sputils getInstance() {
        if (spUtils == null) {
            synchronized (Sputils.class) {
                if (spUtils == null)
                    spUtils = new Sputils();
            }
        }
        return spUtils;
    }

    /**
     * Removes every key in user_data, including xuan and add.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    public void setxuan(String xuan) {
        sharedPreferences.edit().putString("xuan", xuan).commit();
    }

    public String getxuan() {
        return sharedPreferences.getString("xuan", "");
    }

    public void setadd(String add) {
        sharedPreferences.edit().putString("add", add).commit();
    }

    public String getadd() {
        return sharedPreferences.getString("add", "");
    }


}
