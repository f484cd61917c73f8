package com.evvalin.coach.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Counts the seconds down on a button, which stays disabled until the end. */
public class CountDownHelper {

    private final TextView textView;
    private final CharSequence text;
    private final CountDownTimer timer;
    private boolean timeFinished = true;

    public CountDownHelper(TextView textView, int totalSeconds, int stepSeconds) {
        this.textView = textView;
        this.text = textView.getText();
        timer = new CountDownTimer(totalSeconds * 1000L, stepSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                timeFinished = true;
                textView.setText(text);
                textView.setEnabled(true);
            }
        };
    }

    public void start() {
        timeFinished = false;
        textView.setEnabled(false);
        timer.start();
    }

    public boolean isTimeFinished() {
        return timeFinished;
    }
}
