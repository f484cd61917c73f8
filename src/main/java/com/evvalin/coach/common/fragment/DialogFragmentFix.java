package com.evvalin.coach.common.fragment;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/** A DialogFragment that is shown even after its activity saved its state. */
public class DialogFragmentFix extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
