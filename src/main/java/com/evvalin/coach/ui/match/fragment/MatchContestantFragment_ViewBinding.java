/*
 * Binds eleven view fields of MatchContestantFragment to views looked up by id under the given
 * source view, and releases them all in unbind. The fields are the refresh layout, the student
 * RecyclerView, three buttons, three text views and three layout containers. Lookups happen once,
 * in the constructor, and each one checks both that the view exists and that it has the expected
 * class.
 */
package com.evvalin.coach.ui.match.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvalin.coach.R;

public class MatchContestantFragment_ViewBinding implements Unbinder {
  private MatchContestantFragment target;

  @UiThread
  public MatchContestantFragment_ViewBinding(MatchContestantFragment target, View source) {
    // Stores the target so that unbind can clear this same fragment's fields later.
    this.target = target;

    // Every lookup fails at construction if the id is missing or the view has another class. For
    // example, a layout whose tv_cert is not a TextView throws here rather than when the view is
    // first used.
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", SmartRefreshLayout.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    target.btAppointRopeHandle = Utils.findRequiredViewAsType(source, R.id.bt_appoint_rope_handle, "field 'btAppointRopeHandle'", Button.class);
    target.btStartDrill = Utils.findRequiredViewAsType(source, R.id.bt_start_drill, "field 'btStartDrill'", Button.class);
    target.tvContestansNum = Utils.findRequiredViewAsType(source, R.id.tv_contestans_num, "field 'tvContestansNum'", TextView.class);
    target.btAddContestant = Utils.findRequiredViewAsType(source, R.id.bt_add_contestant, "field 'btAddContestant'", Button.class);
    target.tvFilterGroup = Utils.findRequiredViewAsType(source, R.id.tv_filter_group, "field 'tvFilterGroup'", TextView.class);
    target.tvCert = Utils.findRequiredViewAsType(source, R.id.tv_cert, "field 'tvCert'", TextView.class);
    target.clMenu = Utils.findRequiredViewAsType(source, R.id.cl_menu, "field 'clMenu'", ConstraintLayout.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    // rlEmpty is required like the others, so the layout must contain rl_empty even while no empty
    // state is shown.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchContestantFragment target = this.target;
    // Guards against a second unbind: the first call sets target to null, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound in the constructor, in the same order, so no view stays referenced
    // after unbind.
    target.refresh_view = null;
    target.rvStudent = null;
    target.btAppointRopeHandle = null;
    target.btStartDrill = null;
    target.tvContestansNum = null;
    target.btAddContestant = null;
    target.tvFilterGroup = null;
    target.tvCert = null;
    target.clMenu = null;
    target.clBottom = null;
    target.rlEmpty = null;
  }
}
