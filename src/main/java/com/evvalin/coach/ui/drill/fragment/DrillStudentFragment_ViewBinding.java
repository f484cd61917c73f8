/*
 * Links the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor runs on the UI thread. findRequiredViewAsType fails if an
 * id is missing or has the wrong view type, naming the field in its message.
 */
package com.evvalin.coach.ui.drill.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvalin.coach.R;

public final class DrillStudentFragment_ViewBinding implements Unbinder {
  private DrillStudentFragment target;

  @UiThread
  public DrillStudentFragment_ViewBinding(DrillStudentFragment target, View source) {
    this.target = target;

    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", SmartRefreshLayout.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    target.ivNewDrill = Utils.findRequiredViewAsType(source, R.id.iv_new_drill, "field 'ivNewDrill'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DrillStudentFragment target = this.target;
    // unbind may succeed only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_view = null;
    target.rvStudent = null;
    target.ivNewDrill = null;
    target.rlEmpty = null;
  }
}
