/*
 * Links twelve fields of DrillHomeActivity to the views in its layout, then nulls those same
 * fields on unbind so the activity no longer holds the views. The constructors must run after the
 * layout is inflated, and unbind may run once per binding.
 */
package com.evvalin.coach.ui.drill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalin.coach.R;

public class DrillHomeActivity_ViewBinding implements Unbinder {
  private DrillHomeActivity target;

  @UiThread
  public DrillHomeActivity_ViewBinding(DrillHomeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrillHomeActivity_ViewBinding(DrillHomeActivity target, View source) {
    this.target = target;

    // titleView is taken as a plain View with no type check, while every other field is cast to
    // its declared widget type and fails if the view has another type.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvStudents = Utils.findRequiredViewAsType(source, R.id.rv_students, "field 'rvStudents'", RecyclerView.class);
    target.btStartDrill = Utils.findRequiredViewAsType(source, R.id.bt_start_drill, "field 'btStartDrill'", Button.class);
    target.btRestartDrill = Utils.findRequiredViewAsType(source, R.id.bt_restart_drill, "field 'btRestartDrill'", Button.class);
    target.btConfirmDrill = Utils.findRequiredViewAsType(source, R.id.bt_confirm_drill, "field 'btConfirmDrill'", Button.class);
    target.tvConnectNum = Utils.findRequiredViewAsType(source, R.id.tv_connect_num, "field 'tvConnectNum'", TextView.class);
    target.tvStatusWaiting = Utils.findRequiredViewAsType(source, R.id.tv_status_waiting, "field 'tvStatusWaiting'", TextView.class);
    target.tvStatusDrilling = Utils.findRequiredViewAsType(source, R.id.tv_status_drilling, "field 'tvStatusDrilling'", TextView.class);
    target.tvStatusFinish = Utils.findRequiredViewAsType(source, R.id.tv_status_finish, "field 'tvStatusFinish'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // tvTitle is found under the id title_tv, not under an id that follows the field name like the
    // others.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrillHomeActivity target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here must match those set in the constructor; a field added there but not
    // here keeps holding its view after unbind.
    target.titleView = null;
    target.ivBack = null;
    target.rvStudents = null;
    target.btStartDrill = null;
    target.btRestartDrill = null;
    target.btConfirmDrill = null;
    target.tvConnectNum = null;
    target.tvStatusWaiting = null;
    target.tvStatusDrilling = null;
    target.tvStatusFinish = null;
    target.tvNum = null;
    target.tvTitle = null;
  }
}
