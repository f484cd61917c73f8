/*
 * Passes its fragment manager, fragments and titles unchanged to FragmentVPAdapter and adds no
 * behaviour of its own.
 */
package com.evvalin.coach.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/** Pages of fragments, each with its title. */
public class CommonFragmentAdapter extends FragmentVPAdapter {

    public CommonFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
