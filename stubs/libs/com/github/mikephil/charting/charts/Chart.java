// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves:
// a view that draws its data plainly, x from the entries' x values and y from 0 (or the left axis
// minimum) to the largest value, with the x labels and the values as their formatters give them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float minX, maxX, minY, maxY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /** Takes the range of the data anew. */
    public void notifyDataSetChanged() {
        // The y range starts at the left axis minimum or 0, not at the data's lowest value as in
        // MPAndroidChart, and the right axis plays no part.
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : 0f;
        maxY = minY;
        if (data != null) {
            for (DataSet<? extends Entry> set : data.getDataSets()) {
                for (Entry e : set.getValues()) {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        invalidate();
    }

    public void animateY(int durationMillis) {
        // The chart is only redrawn at once, unlike MPAndroidChart, which animates the values over
        // the duration.
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    /**
     * This setter and the gesture and grid setters below are ignored here, though MPAndroidChart
     * acts on them.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean draw) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    protected boolean hasEntries() {
        return data != null && minX <= maxX;
    }

    /** The horizontal pixel of an x value; the points sit in equal slots. */
    protected float px(float x) {
        float slots = maxX - minX + 1;
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / slots;
        return getPaddingLeft() + (x - minX + 0.5f) * slot;
    }

    protected float slotWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (maxX - minX + 1);
    }

    /** The vertical pixel of a y value, above the label row. */
    protected float py(float y) {
        float top = getPaddingTop() + labelHeight();
        float bottom = getHeight() - getPaddingBottom() - labelHeight();
        return maxY == minY ? bottom : bottom - (y - minY) / (maxY - minY) * (bottom - top);
    }

    private float labelHeight() {
        return xAxis.getTextSize() * getResources().getDisplayMetrics().density * 1.6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            return;
        }
        // Only the data and the x labels are drawn; the legend, description, y axes and grid,
        // which MPAndroidChart draws when enabled, are not.
        drawData(canvas);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * getResources().getDisplayMetrics().density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int x = (int) Math.ceil(minX); x <= maxX; x++) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), px(x), getHeight() - getPaddingBottom() - 4, paint);
            }
        }
    }

    protected void drawValue(Canvas canvas, DataSet<? extends Entry> set, Entry e) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), px(e.getX()), py(e.getY()) - 6, paint);
    }

    protected abstract void drawData(Canvas canvas);
}
