package com.evvalin.coach.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities, the one in front last.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** Adds the activity, or moves it to the front when it is there already. */
    public void addActivity(Activity activity) {
        activities.remove(activity);
        activities.push(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity curremtActivity() {
        return activities.isEmpty() ? null : activities.peek();
    }

    public void finishAllActivity() {
        for (Activity activity : new java.util.ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
