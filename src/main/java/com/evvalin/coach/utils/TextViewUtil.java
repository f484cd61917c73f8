package com.evvalin.coach.utils;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class TextViewUtil {

    public interface MultipleColorTextClick {
        void firstViewClick();

        void secondViewClick();
    }

    /** Colours the two parts of the text and makes each clickable. */
    public static void setTextTowColorAndClick(TextView textView, String text, String first, String second,
                                               int colorRes, MultipleColorTextClick click) {
        final int color = ContextCompat.getColor(textView.getContext(), colorRes);
        SpannableString spannable = new SpannableString(text);
        setSpan(spannable, text.indexOf(first), first.length(), color, click::firstViewClick);
        setSpan(spannable, text.indexOf(second), second.length(), color, click::secondViewClick);
        textView.setText(spannable);
        textView.setHighlightColor(0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void setSpan(SpannableString spannable, int start, int length, int color, Runnable onClick) {
        if (start < 0) {
            return;
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
