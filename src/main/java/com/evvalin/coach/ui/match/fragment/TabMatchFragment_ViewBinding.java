/*
 * Assigns TabMatchFragment's tab layout and pager fields from the inflated view and clears them on
 * unbind. Each lookup throws if its id is missing or has another type.
 */
package com.evvalin.coach.ui.match.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalin.coach.R;
import com.evvalin.commonlibrary.widget.HackyViewPager;
import com.zgq.imgtablibrary.ImgTabLayout;

public class TabMatchFragment_ViewBinding implements Unbinder {
  private TabMatchFragment target;

  @UiThread
  public TabMatchFragment_ViewBinding(TabMatchFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ImgTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMatchFragment target = this.target;
    // A second unbind call fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
  }
}
