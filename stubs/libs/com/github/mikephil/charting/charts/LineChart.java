// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: joins the entries with a line, fills below it when asked, and marks each point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < values.size(); i++) {
                Entry e = values.get(i);
                if (i == 0) {
                    line.moveTo(px(e.getX()), py(e.getY()));
                } else {
                    line.lineTo(px(e.getX()), py(e.getY()));
                }
            }
            // Filling happens only with a fill drawable, whereas MPAndroidChart fills with the
            // set's fill colour when no drawable is given.
            if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
                canvas.save();
                Path fill = new Path(line);
                fill.lineTo(px(values.get(values.size() - 1).getX()), py(minY));
                fill.lineTo(px(values.get(0).getX()), py(minY));
                fill.close();
                canvas.clipPath(fill);
                set.getFillDrawable().setBounds(0, 0, getWidth(), getHeight());
                set.getFillDrawable().draw(canvas);
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            for (Entry e : values) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * density, paint);
                drawValue(canvas, set, e);
            }
        }
    }
}
