/*
 * Butter Knife binding for ModifyPswActivity. The constructor looks up each bound view in the
 * given root and assigns it to the activity's fields. It gives the three eye icons and next_btn
 * debouncing click listeners that forward to viewClick. The one-argument constructor uses the
 * window's decor view as root. unbind reverses this, nulling the fields and detaching the
 * listeners, and works only once.
 */
package com.evvalin.coach.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalin.coach.R;
import com.evvalin.coach.widget.CleanEditTextView;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

public class ModifyPswActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private ModifyPswActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View inputPsdFormerSeeView;
  private View inputPsdSeeView;
  private View inputPsdAgainSeeView;
  private View nextBtnView;

  @UiThread
  public ModifyPswActivity_ViewBinding(ModifyPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butter Knife's findRequired* helpers throw if an id is absent or of the wrong type. Their
   * description strings name the field and, for clickable views, the method, for use in that
   * error.
   */
  @UiThread
  public ModifyPswActivity_ViewBinding(final ModifyPswActivity target, View source) {
    this.target = target;

    View view;
    target.inputPsdFormer = Utils.findRequiredViewAsType(source, R.id.input_psd_former, "field 'inputPsdFormer'", CleanEditTextView.class);
    target.input_psd = Utils.findRequiredViewAsType(source, R.id.input_psd, "field 'input_psd'", CleanEditTextView.class);
    target.input_psd_again = Utils.findRequiredViewAsType(source, R.id.input_psd_again, "field 'input_psd_again'", CleanEditTextView.class);
    // A view that needs both a field and a click handler is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.input_psd_former_see, "field 'input_psd_former_see' and method 'viewClick'");
    target.input_psd_former_see = Utils.castView(view, R.id.input_psd_former_see, "field 'input_psd_former_see'", ImageView.class);
    inputPsdFormerSeeView = view;
    // DebouncingOnClickListener ignores further clicks from any such listener until its re-enable
    // runs on the main thread, so a fast double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_psd_see, "field 'input_psd_see' and method 'viewClick'");
    target.input_psd_see = Utils.castView(view, R.id.input_psd_see, "field 'input_psd_see'", ImageView.class);
    inputPsdSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_psd_again_see, "field 'input_psd_again_see' and method 'viewClick'");
    target.input_psd_again_see = Utils.castView(view, R.id.input_psd_again_see, "field 'input_psd_again_see'", ImageView.class);
    inputPsdAgainSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'viewClick'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout_toolbar, "field 'toolbar'", ToolbarWithBackRightProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPswActivity target = this.target;
    // Guards against unbinding twice or after a failed bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPsdFormer = null;
    target.input_psd = null;
    target.input_psd_again = null;
    target.input_psd_former_see = null;
    target.input_psd_see = null;
    target.input_psd_again_see = null;
    target.next_btn = null;
    target.toolbar = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold
    // target.
    inputPsdFormerSeeView.setOnClickListener(null);
    inputPsdFormerSeeView = null;
    inputPsdSeeView.setOnClickListener(null);
    inputPsdSeeView = null;
    inputPsdAgainSeeView.setOnClickListener(null);
    inputPsdAgainSeeView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
