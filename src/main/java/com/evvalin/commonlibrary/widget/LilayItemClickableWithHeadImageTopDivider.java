/*
 * Builds the whole row in code during inflation, so only the constructor used by layout XML
 * exists; the divider is added first and the title second, which puts the line above the text.
 */
package com.evvalin.commonlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvalin.coach.R;

/** A clickable row of a settings list with its title (attribute itemTitle) and a line above. */
public class LilayItemClickableWithHeadImageTopDivider extends LinearLayout {

    public LilayItemClickableWithHeadImageTopDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        setFocusable(true);
        android.view.View divider = new android.view.View(context);
        divider.setBackgroundColor(0xFFEEEEEE);
        // Height 1 is in raw pixels, so the line is one pixel thick on any screen density.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setPadding(40, 40, 40, 40);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LilayItemClickableWithHeadImageTopDivider);
        // getString gives null when the attribute is not set, which leaves the title empty.
        title.setText(a.getString(R.styleable.LilayItemClickableWithHeadImageTopDivider_itemTitle));
        a.recycle();
        addView(title);
    }
}
