/*
 * Binds the views of a PerfectInformationFragment's inflated layout to its fields, wires three
 * click handlers, and later undoes all of it. The constructor looks up each required id in source
 * and casts the view to the field's type. For the submit button, the sex row and the date row, it
 * also keeps the View and sets a DebouncingOnClickListener that forwards clicks to the fragment.
 * unbind reverses all of this and is meant to run once after construction; a second call throws.
 */
package com.evvalin.coach.ui.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalin.coach.R;
import com.evvalin.commonlibrary.widget.ProgressbarLayout;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

public class PerfectInformationFragment_ViewBinding implements Unbinder {
  private PerfectInformationFragment target;

  /**
   * Kept only so unbind can remove the submit button's listener; the two View fields below do the
   * same for the sex row and the date row.
   */
  private View view7f0900ea;

  private View view7f090658;

  private View view7f090656;

  @UiThread
  public PerfectInformationFragment_ViewBinding(final PerfectInformationFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout_toolbar, "field 'toolbar'", ToolbarWithBackRightProgress.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_fragment_perfect_information, "field 'progress'", ProgressbarLayout.class);
    // findRequiredView throws if the id is absent, and the description string names both the field
    // and the handler, so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.btn_submit_fragment_feed_back, "field 'btnSubmitFragmentFeedBack' and method 'onViewClicked'");
    target.btnSubmitFragmentFeedBack = Utils.castView(view, R.id.btn_submit_fragment_feed_back, "field 'btnSubmitFragmentFeedBack'", AppCompatButton.class);
    view7f0900ea = view;
    // A click on submit forwards the clicked view to onViewClicked, while the debouncing listener
    // drops a further click that arrives before the main thread has handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editHeight = Utils.findRequiredViewAsType(source, R.id.edit_height, "field 'editHeight'", EditText.class);
    target.editWeight = Utils.findRequiredViewAsType(source, R.id.edit_weight, "field 'editWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_sex, "field 'selectSex' and method 'selectSex'");
    target.selectSex = Utils.castView(view, R.id.select_sex, "field 'selectSex'", LinearLayout.class);
    view7f090658 = view;
    // Unlike submit, selectSex and selectDate take no argument, so the clicked view is not passed
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectSex();
      }
    });
    target.birthDay = Utils.findRequiredViewAsType(source, R.id.birth_day, "field 'birthDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", LinearLayout.class);
    view7f090656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectDate();
      }
    });
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInformationFragment target = this.target;
    // Reading target and then setting the field to null turns a second unbind into an
    // IllegalStateException rather than a repeated clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progress = null;
    target.btnSubmitFragmentFeedBack = null;
    target.editName = null;
    target.editHeight = null;
    target.editWeight = null;
    target.selectSex = null;
    target.birthDay = null;
    target.selectDate = null;
    target.sexText = null;

    // Listeners are removed from the kept views so they no longer hold the anonymous classes that
    // capture the fragment; the kept references are then dropped.
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f090658.setOnClickListener(null);
    view7f090658 = null;
    view7f090656.setOnClickListener(null);
    view7f090656 = null;
  }
}
