package com.evvalin.coach.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/** One loading dialog over the activity in front. */
public class LoadingUtil {

    private static final LoadingUtil INSTANCE = new LoadingUtil();
    private ProgressDialog dialog;

    public static LoadingUtil getInstance() {
        return INSTANCE;
    }

    public void showLoading() {
        Activity activity = AppManager.getAppManager().curremtActivity();
        if (activity == null || activity.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        dialog.show();
    }

    public void stopLoading() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its activity has already gone
            }
        }
        dialog = null;
    }
}
