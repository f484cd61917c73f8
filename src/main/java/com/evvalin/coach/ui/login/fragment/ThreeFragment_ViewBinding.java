/*
 * Binds ThreeFragment's single button field from the inflated layout and clears it on unbind,
 * which throws if called twice.
 */
package com.evvalin.coach.ui.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalin.coach.R;

public class ThreeFragment_ViewBinding implements Unbinder {
  private ThreeFragment target;

  @UiThread
  public ThreeFragment_ViewBinding(ThreeFragment target, View source) {
    this.target = target;

    // Throws at bind time if mLiji_liji is missing or is not a TextView.
    target.mLiji_liji = Utils.findRequiredViewAsType(source, R.id.mLiji_liji, "field 'mLiji_liji'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiji_liji = null;
  }
}
