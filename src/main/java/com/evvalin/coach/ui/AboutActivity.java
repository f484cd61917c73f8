/*
 * Fills BaseActivity's hooks with the about layout, no presenter, a back action and a version
 * label.
 */
package com.evvalin.coach.ui;

import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;

/** The app's name and version. */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initEventAndData() {
        // The label is "V" followed by the versionName that AppUtils reads from the installed
        // package.
        goBack();
        ((TextView) findViewById(R.id.tv_version)).setText("V" + AppUtils.getAppVersionName());
    }

    @Override
    protected String getLogTag() {
        return "AboutActivity %s";
    }
}
