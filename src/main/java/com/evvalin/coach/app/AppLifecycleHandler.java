/*
 * Counts started activities to tell whether the app is in the background, and keeps AppManager's
 * stack in step with activity creation and destruction.
 */
package com.evvalin.coach.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evvalin.coach.utils.AppManager;

/**
 * Keeps the activity stack of AppManager and tells whether the app is in the background.
 */
class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Rises in onActivityStarted and falls in onActivityStopped. When a new screen starts before
     * the old one stops, the count passes through 2 and never hits 0, so App.AppInBack stays
     * false.
     */
    private int started;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        App.AppInBack = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppManager.getAppManager().addActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
        App.AppInBack = started <= 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
    }
}
