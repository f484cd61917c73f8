/*
 * Links DrillHistoryActivity's rvStudent and ivBack fields to the views with ids rv_student and
 * iv_back, and clears those fields again on unbind.
 */
package com.evvalin.coach.ui.drill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalin.coach.R;

public class DrillHistoryActivity_ViewBinding implements Unbinder {
  private DrillHistoryActivity target;

  @UiThread
  public DrillHistoryActivity_ViewBinding(DrillHistoryActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrillHistoryActivity_ViewBinding(DrillHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or has another type, naming the quoted
    // field in the message.
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrillHistoryActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStudent = null;
    target.ivBack = null;
  }
}
