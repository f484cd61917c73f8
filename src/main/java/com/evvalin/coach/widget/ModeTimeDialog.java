/*
 * Modal dialog in which the user picks a training mode on one of two tabs, sets a duration in
 * seconds with add and reduce buttons, and then reports both through returnTimeListener. Back
 * presses and outside touches do not close it, so it ends only through the close icon, which calls
 * CancelListener, or through the start button. mode and time are kept in fields and survive
 * dismiss, and show() rebuilds the duration label, the reduce button and the tab text sizes from
 * them. Both listeners are called without null checks, so they must be set before close or start
 * can be tapped.
 */
package com.evvalin.coach.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalin.coach.R;

public class ModeTimeDialog extends Dialog implements View.OnClickListener {
    ImageView ivClose;
    ConstraintLayout clTime;
    ConstraintLayout clSynthesis;
    TextView tvModeTime;
    TextView tvModeSynthesis;
    View lineTime;
    View lineSynthesis;
    TextView tvTime;
    ImageView ivReduce;
    ImageView ivAdd;
    TextView tvStart;

    private Context context;
    // 0为 时间 2为综合
    private int mode = 0;
    // 基础单位 默认30秒
    private int baseTime = 30;
    // 当前多少时间 默认 30秒
    private int time = 30;

    /**
     * Pixel text sizes for the selected and the unselected tab, first read from the layout with
     * the time tab taken as selected; the tab clicks swap them between the two labels.
     */
    private float selectedTextSize = 0;
    private float unSelectedTextSize = 0;


    public ModeTimeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // The content view must be set before init(), because init() looks up every view by id in
        // this layout.
        setContentView(R.layout.dialog_mode_time);
        init();
    }

    public ModeTimeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.dialog_mode_time);
        init();
    }

    protected ModeTimeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        setContentView(R.layout.dialog_mode_time);
        init();
    }


    private void init() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ivClose = findViewById(R.id.iv_close);
        clTime = findViewById(R.id.cl_time);
        clSynthesis = findViewById(R.id.cl_synthesis);
        tvModeTime = findViewById(R.id.tv_mode_time);
        tvModeSynthesis = findViewById(R.id.tv_mode_synthesis);
        lineTime = findViewById(R.id.line_time);
        lineSynthesis = findViewById(R.id.line_synthesis);

        tvTime = findViewById(R.id.tv_time);

        ivReduce = findViewById(R.id.iv_reduce);
        ivAdd = findViewById(R.id.iv_add);
        tvStart = findViewById(R.id.tv_start);

        ivClose.setOnClickListener(this);
        clTime.setOnClickListener(this);
        clSynthesis.setOnClickListener(this);

        ivReduce.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        tvStart.setOnClickListener(this);

        selectedTextSize = tvModeTime.getTextSize();
        unSelectedTextSize =  tvModeSynthesis.getTextSize();
        Log.d("ModeTimeDialog"," selectedTextSize " + selectedTextSize);
        Log.d("ModeTimeDialog"," unSelectedTextSize " + unSelectedTextSize);
    }

    @Override
    public void show() {
        super.show();
        // Re-read on every show from the tab selected when the dialog was last closed.
        selectedTextSize = (mode == 0 ? tvModeTime : tvModeSynthesis).getTextSize();
        unSelectedTextSize = (mode == 0 ? tvModeSynthesis : tvModeTime).getTextSize();
        Log.d("ModeTimeDialog"," show selectedTextSize " + selectedTextSize);
        Log.d("ModeTimeDialog"," show unSelectedTextSize " + unSelectedTextSize);
        // time keeps its value between shows, and reduce shows only above baseTime.
        tvTime.setText(numberTime2String(time));
        ivReduce.setVisibility(time > baseTime ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public void setReturnTimeListener(@Nullable returnTimeListener listener) {
        this.listener = listener;
    }

    public void setCancelListener(@Nullable CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    private CancelListener cancelListener;
    private returnTimeListener listener;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                cancelListener.cancel();
                dismiss();
                break;
            case R.id.cl_time:
                mode = 0;
                tvModeTime.setTextColor(context.getResources().getColor(R.color.color_333333));
                // getTextSize() returns pixels, so the size is reapplied in pixel units; the
                // default sp unit would scale it a second time.
                tvModeTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                Log.d("ModeTimeDialog"," onClick tvModeTime " + tvModeTime.getTextSize());
                lineTime.setVisibility(View.VISIBLE);

                tvModeSynthesis.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tvModeSynthesis.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectedTextSize);
                lineSynthesis.setVisibility(View.GONE);
                break;
            case R.id.cl_synthesis:
                // The combined mode is reported as 2, not 1.
                mode = 2;
                tvModeTime.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tvModeTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectedTextSize);
                lineTime.setVisibility(View.GONE);

                tvModeSynthesis.setTextColor(context.getResources().getColor(R.color.color_333333));
                tvModeSynthesis.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                lineSynthesis.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_reduce:
                // Steps down by baseTime. The reduce button hides once time reaches baseTime, so
                // time cannot fall below 30 through it. From 3600, one tap gives 3570 and brings
                // the add button back.
                time = time - baseTime;
                if (time <= baseTime) {
                    ivReduce.setVisibility(View.GONE);
                } else {
                    ivReduce.setVisibility(View.VISIBLE);
                }

                if (time < 3600) {  //1小时
                    ivAdd.setVisibility(View.VISIBLE);
                }
                tvTime.setText(numberTime2String(time));
                break;
            case R.id.iv_add:
                time = time + baseTime;
                // Any add lifts time to at least 60, so reduce shows again. Reaching 3600, for
                // example 3570 plus 30, hides add and caps the duration at one hour.
                if (time >= 60) {  //1分钟
                    ivReduce.setVisibility(View.VISIBLE);
                }
                if (time >= 3600) {  //1小时
                    ivAdd.setVisibility(View.GONE);
                }
                tvTime.setText(numberTime2String(time));
                break;
            case R.id.tv_start:
                // Reports the mode and the time in seconds before closing; nothing is reset, so
                // reopening shows the same choice.
                listener.modeTime(mode, time);
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * 数字 转 时间
     *
     * @param number
     * @return 1:30
     */
    private String numberTime2String(int number) {
        // Splits seconds into minutes and seconds, writing a zero seconds part as 00; for example,
        // 90 gives 1:30 and 120 gives 2:00.
        int m = number / 60;
        int s = number % 60;
        String time = "";
        if (s == 0) {
            time = m + ":" + "00";
        } else {
            time = m + ":" + s;
        }
        return time;
    }

    public interface returnTimeListener {
        /**
         * @param mode 模式 0:计时，2：综合训练
         * @param time 时间 120秒
         */
        void modeTime(int mode, int time);
    }

    public interface CancelListener {
        void cancel();
    }
}
