/*
 * Adds a centred progress bar in the constructor, so any children declared for this layout in XML
 * are added after it and, in a FrameLayout, draw over it.
 */
package com.evvalin.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A progress spinner over the screen's content. */
public class ProgressbarLayout extends FrameLayout {

    public ProgressbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
