/*
 * RecyclerView that sizes itself to a whole number of rows and marks the row inside a band. Each
 * hook first checks that the adapter implements IPickerViewOperation and that a row height is
 * known; otherwise it behaves as a plain RecyclerView. The first child's height stands for every
 * row, and every scroll or layout re-runs updateViews over the attached children.
 */
package com.evvalin.coach.ui.drill.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wheel picker: shows the adapter's visible number of rows, draws the selection band with two
 * lines, snaps to whole rows and tells the adapter which row is in the band.
 */
public class ScrollPickerView extends RecyclerView {

    private final Paint linePaint = new Paint();
    /**
     * 0 until a child has been measured; while it is 0, updateViews and onDraw do nothing.
     */
    private int itemHeight;

    public ScrollPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // LinearSnapHelper settles each fling or drag so that the row nearest the view's centre
        // lines up with that centre.
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateViews();
            }
        });
    }

    private IPickerViewOperation operation() {
        return getAdapter() instanceof IPickerViewOperation ? (IPickerViewOperation) getAdapter() : null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        IPickerViewOperation operation = operation();
        if (operation != null && getChildCount() > 0) {
            // e.g. a 48px row and 3 visible rows make the view 144px high; the width is left as
            // measured.
            itemHeight = getChildAt(0).getMeasuredHeight();
            setMeasuredDimension(getMeasuredWidth(), itemHeight * operation.getVisibleItemNumber());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // When measuring found no children, the height is taken from the laid-out first child, and
        // requestLayout lets onMeasure resize the view.
        if (itemHeight == 0 && getChildCount() > 0 && operation() != null) {
            itemHeight = getChildAt(0).getHeight();
            requestLayout();
        }
        updateViews();
    }

    private void updateViews() {
        IPickerViewOperation operation = operation();
        if (operation == null || itemHeight == 0) {
            return;
        }
        // e.g. itemHeight 48 and offset 1 give a band from 48 to 96; a centre of 72 is selected,
        // while a centre of exactly 96 belongs to the next row.
        int bandTop = itemHeight * operation.getSelectedItemOffset();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float centre = (child.getTop() + child.getBottom()) / 2f;
            operation.updateView(child, centre >= bandTop && centre < bandTop + itemHeight);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        IPickerViewOperation operation = operation();
        if (operation == null || itemHeight == 0) {
            return;
        }
        linePaint.setColor(operation.getLineColor());
        linePaint.setStrokeWidth(2);
        int top = itemHeight * operation.getSelectedItemOffset();
        c.drawLine(0, top, getWidth(), top, linePaint);
        c.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }
}
