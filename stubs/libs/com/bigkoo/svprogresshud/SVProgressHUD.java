// Stand-in for SVProgressHUD (com.bigkoo:svprogresshud), which no registry serves: a progress
// dialog with a status text.
package com.bigkoo.svprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class SVProgressHUD {

    public enum SVProgressHUDMaskType {
        None, Clear, Black, Gradient, ClearCancel, BlackCancel, GradientCancel
    }

    private final ProgressDialog dialog;

    public SVProgressHUD(Context context) {
        dialog = new ProgressDialog(context);
    }

    public void showWithStatus(String status, SVProgressHUDMaskType maskType) {
        dialog.setMessage(status);
        dialog.setCancelable(maskType.name().endsWith("Cancel"));
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
