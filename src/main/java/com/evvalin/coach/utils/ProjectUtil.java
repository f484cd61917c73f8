package com.evvalin.coach.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ProjectUtil {

    /** Ends whichever of refresh and load-more is running. */
    public static void finishRefreshOrLoadMore(SmartRefreshLayout layout) {
        if (layout.getState() == RefreshState.Loading) {
            layout.finishLoadMore();
        } else {
            layout.finishRefresh();
        }
    }

    /** "value unit" large above "label" small, on two lines. */
    public static SpannableString getSkipText(Context context, String value, String unit, String label) {
        String head = value + (TextUtils.isEmpty(unit) ? "" : unit);
        SpannableString text = new SpannableString(head + "\n" + label);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        text.setSpan(new AbsoluteSizeSpan((int) (20 * density)), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, head.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#959595")), head.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
