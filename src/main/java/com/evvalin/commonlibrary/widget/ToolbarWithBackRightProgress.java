/*
 * Builds the bar in code: a back label with fixed text, then a title that fills the rest of the
 * width. The title's text comes from the toolbarTitle attribute and can be replaced with setTitle,
 * and the back action is attached through setBackIBClick.
 */
package com.evvalin.commonlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvalin.coach.R;

/** A title bar: the back button and the title (attribute toolbarTitle). */
public class ToolbarWithBackRightProgress extends LinearLayout {

    private final TextView back;
    private final TextView title;

    public ToolbarWithBackRightProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        back = new TextView(context);
        back.setText("返回");
        back.setPadding(30, 30, 30, 30);
        addView(back);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        // Zero width with weight 1 gives the title all the width the back label leaves, so its
        // text is centred in that space rather than in the whole bar.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolbarWithBackRightProgress);
        title.setText(a.getString(R.styleable.ToolbarWithBackRightProgress_toolbarTitle));
        a.recycle();
    }

    public void setBackIBClick(OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public CharSequence getTitle() {
        return title.getText();
    }
}
