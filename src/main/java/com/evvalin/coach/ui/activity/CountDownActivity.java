/*
 * Shows a four-second countdown in a full-screen text view, then hands App.COUNT_DOWN_RESULT back
 * to the caller and closes. The timer is built with the activity, started in onCreate once the
 * text view is found, and cancelled in onDestroy. Back presses are ignored, so the countdown
 * cannot be left that way.
 */
package com.evvalin.coach.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.evvalin.coach.R;
import com.evvalin.coach.app.App;

public class CountDownActivity extends AppCompatActivity {

    private TextView mContentView;

    private long TOTAL_TIME = 1 * 4000;

    private long ONCE_TIME = 1 * 1000;

    private CountDownTimer countDownTimer = new CountDownTimer(TOTAL_TIME, ONCE_TIME) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 2999 ms left shows as 2.
            mContentView.setText(String.valueOf(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            setResult(App.COUNT_DOWN_RESULT);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_down);

        mContentView = findViewById(R.id.fullscreen_content);

        countDownTimer.start();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Cancel first so no tick or finish runs against a destroyed activity.
        countDownTimer.cancel();
        super.onDestroy();
    }

}
