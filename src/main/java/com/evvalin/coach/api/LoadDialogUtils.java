/*
 * Shows a progress dialog at once that the user cannot cancel, and dismisses it later. closeDialog
 * does nothing for null or for a dialog that is already hidden.
 */
package com.evvalin.coach.api;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class LoadDialogUtils {

    public static Dialog createLoadingDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
