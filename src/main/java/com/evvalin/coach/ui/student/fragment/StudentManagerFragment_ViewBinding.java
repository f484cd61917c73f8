/*
 * Binds a StudentManagerFragment's view fields to views in an inflated layout and releases them
 * again. The constructor looks up each view by id under source, checks its type and writes it into
 * the matching fragment field. unbind clears the same eleven fields and drops the fragment
 * reference, so it can succeed only once per binding.
 */
package com.evvalin.coach.ui.student.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvalin.coach.R;
import com.evvalin.coach.widget.CleanEditTextView;

public final class StudentManagerFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private StudentManagerFragment target;

  @UiThread
  public StudentManagerFragment_ViewBinding(StudentManagerFragment target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent under source or the view is
    // not of the given class, and the quoted field description goes into the error message.
    target.editKey = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'editKey'", CleanEditTextView.class);
    target.splashLayout = Utils.findRequiredViewAsType(source, R.id.splash_layout, "field 'splashLayout'", RelativeLayout.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.tvFilterByGrade = Utils.findRequiredViewAsType(source, R.id.filter_by_grade, "field 'tvFilterByGrade'", TextView.class);
    target.tvFilterByClass = Utils.findRequiredViewAsType(source, R.id.filter_by_class, "field 'tvFilterByClass'", TextView.class);
    target.tvFilterBySex = Utils.findRequiredViewAsType(source, R.id.filter_by_sex, "field 'tvFilterBySex'", TextView.class);
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", SmartRefreshLayout.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_num_total, "field 'tvTotal'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_num_man, "field 'tvMan'", TextView.class);
    target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tv_num_woman, "field 'tvWoman'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind fails the check above instead
    // of touching the fragment again.
    this.target = null;

    target.editKey = null;
    target.splashLayout = null;
    target.llFilter = null;
    target.tvFilterByGrade = null;
    target.tvFilterByClass = null;
    target.tvFilterBySex = null;
    target.refresh_view = null;
    target.rvStudent = null;
    target.tvTotal = null;
    target.tvMan = null;
    target.tvWoman = null;
  }
}
