/*
 * Connects NewDrillActivity's view fields to the views of its layout. The constructor looks up
 * each id in the source view and assigns it to the matching field, and unbind later sets every
 * field back to null. Utils.findRequiredViewAsType fails when an id is missing or has another
 * type, naming the quoted field in its message.
 */
package com.evvalin.coach.ui.drill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalin.coach.R;

public class NewDrillActivity_ViewBinding implements Unbinder {
  private NewDrillActivity target;

  /**
   * Searches the whole window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public NewDrillActivity_ViewBinding(NewDrillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDrillActivity_ViewBinding(NewDrillActivity target, View source) {
    this.target = target;

    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.tvFilterByGrade = Utils.findRequiredViewAsType(source, R.id.filter_by_grade, "field 'tvFilterByGrade'", TextView.class);
    target.tvFilterByClass = Utils.findRequiredViewAsType(source, R.id.filter_by_class, "field 'tvFilterByClass'", TextView.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    target.btAppointRopeHandle = Utils.findRequiredViewAsType(source, R.id.bt_appoint_rope_handle, "field 'btAppointRopeHandle'", Button.class);
    target.btStartDrill = Utils.findRequiredViewAsType(source, R.id.bt_start_drill, "field 'btStartDrill'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDrillActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views once unbound.
    target.llFilter = null;
    target.tvFilterByGrade = null;
    target.tvFilterByClass = null;
    target.rvStudent = null;
    target.btAppointRopeHandle = null;
    target.btStartDrill = null;
    target.ivBack = null;
  }
}
