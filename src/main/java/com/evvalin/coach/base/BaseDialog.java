package com.evvalin.coach.base;

import android.app.Dialog;
import android.content.Context;

/** A dialog in the given theme showing the given layout; only its own buttons close it. */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
        setCancelable(false);
    }
}
