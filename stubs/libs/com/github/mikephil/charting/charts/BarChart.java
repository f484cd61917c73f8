// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: draws each entry as a bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = slotWidth() * data.getBarWidth() / 2;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                paint.setStyle(Paint.Style.FILL);
                // Each bar is filled with one flat colour from getBarColor, where MPAndroidChart
                // paints the gradient given by setGradientColor.
                paint.setColor(set.getBarColor());
                canvas.drawRect(px(e.getX()) - half, py(e.getY()), px(e.getX()) + half, py(minY), paint);
                drawValue(canvas, set, e);
            }
        }
    }
}
