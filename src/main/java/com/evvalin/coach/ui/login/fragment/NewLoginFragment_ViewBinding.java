/*
 * Connects NewLoginFragment to its layout. The constructor looks up each required view by id,
 * assigns the fragment's fields, and attaches a debouncing click listener that forwards to
 * viewClick. unbind reverses this by nulling the fragment's six view fields and removing all five
 * listeners, and it may be called only once. The constructor is annotated to run on the UI thread.
 */
package com.evvalin.coach.ui.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalin.coach.R;
import com.evvalin.coach.widget.CleanEditTextView;

public class NewLoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where a null value marks the binding as already released.
   */
  private NewLoginFragment target;

  /**
   * The views that received listeners are kept so that unbind can detach them. to_forget_psd and
   * wechat_login have no field on the fragment, so these references are the only ones held for
   * them.
   */
  private View viewInputPsdSee;

  private View viewLoginBtn;

  private View viewAgreementChecked;

  private View viewToForgetPsd;

  private View viewWechatLogin;

  @UiThread
  public NewLoginFragment_ViewBinding(final NewLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. A
    // layout change that drops or retypes one of these views therefore fails at bind time.
    target.input_mobile = Utils.findRequiredViewAsType(source, R.id.input_mobile, "field 'input_mobile'", CleanEditTextView.class);
    target.input_psd = Utils.findRequiredViewAsType(source, R.id.input_psd, "field 'input_psd'", CleanEditTextView.class);
    // The description string goes into the error message if the view is not found.
    view = Utils.findRequiredView(source, R.id.input_psd_see, "field 'input_psd_see' and method 'viewClick'");
    target.input_psd_see = Utils.castView(view, R.id.input_psd_see, "field 'input_psd_see'", ImageView.class);
    viewInputPsdSee = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
    // viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'login_btn' and method 'viewClick'");
    target.login_btn = Utils.castView(view, R.id.login_btn, "field 'login_btn'", Button.class);
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_checked, "field 'agreement_checked' and method 'viewClick'");
    target.agreement_checked = Utils.castView(view, R.id.agreement_checked, "field 'agreement_checked'", CheckedTextView.class);
    viewAgreementChecked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.agreement_tip = Utils.findRequiredViewAsType(source, R.id.agreement_tip, "field 'agreement_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_forget_psd, "method 'viewClick'");
    viewToForgetPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_login, "method 'viewClick'");
    viewWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginFragment target = this.target;
    // A second unbind throws instead of running on with null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the check above catch a repeated call.
    this.target = null;

    target.input_mobile = null;
    target.input_psd = null;
    target.input_psd_see = null;
    target.login_btn = null;
    target.agreement_checked = null;
    target.agreement_tip = null;

    // Removing the listeners stops these views from referring back to the fragment through this
    // binding after unbinding.
    viewInputPsdSee.setOnClickListener(null);
    viewInputPsdSee = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewAgreementChecked.setOnClickListener(null);
    viewAgreementChecked = null;
    viewToForgetPsd.setOnClickListener(null);
    viewToForgetPsd = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
  }
}
