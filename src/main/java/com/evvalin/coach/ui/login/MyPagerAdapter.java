package com.evvalin.coach.ui.login;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evvalin.coach.common.adapter.FragmentVPAdapter;

import java.util.List;

/** The guide pages. */
public class MyPagerAdapter extends FragmentVPAdapter {

    public MyPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
