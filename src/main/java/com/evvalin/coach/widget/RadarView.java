package com.evvalin.coach.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A radar of the five scores (0 to 100): endurance, coordination, stability, action, rhythm. */
public class RadarView extends View {

    private static final String[] LABELS = {"耐力", "协调", "稳定", "动作", "节奏"};

    private final List<Integer> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<Integer> scores) {
        data.clear();
        data.addAll(scores);
        invalidate();
    }

    public List<Integer> getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.7f;
        paint.setTextSize(radius / 6);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int ring = 1; ring <= 4; ring++) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawPath(polygon(cx, cy, radius * ring / 4, null), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < LABELS.length; i++) {
            double angle = angle(i);
            paint.setColor(Color.parseColor("#666666"));
            canvas.drawText(LABELS[i], cx + (float) Math.cos(angle) * radius * 1.25f, cy + (float) Math.sin(angle) * radius * 1.25f, paint);
        }
        if (data.size() == LABELS.length) {
            paint.setColor(Color.parseColor("#80FD5F49"));
            canvas.drawPath(polygon(cx, cy, radius, data), paint);
        }
    }

    private static double angle(int i) {
        return -Math.PI / 2 + i * 2 * Math.PI / LABELS.length;
    }

    private Path polygon(float cx, float cy, float radius, List<Integer> scores) {
        Path path = new Path();
        for (int i = 0; i < LABELS.length; i++) {
            float r = scores == null ? radius : radius * Math.max(0, Math.min(100, scores.get(i))) / 100f;
            float x = cx + (float) Math.cos(angle(i)) * r, y = cy + (float) Math.sin(angle(i)) * r;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
