/*
 * Connects SettingFragment to its inflated layout: the constructor looks up each required view,
 * stores it in the fragment's fields and sends clicks on four items to onViewClicked through
 * debouncing listeners. It must be built with the root view before the fragment uses those fields.
 * unbind may run only once; it nulls the fragment's fields, detaches the listeners and clears its
 * own references, and a second call throws IllegalStateException.
 */
package com.evvalin.coach.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalin.coach.R;
import com.evvalin.commonlibrary.widget.LilayItemClickableWithHeadImageTopDivider;
import com.evvalin.commonlibrary.widget.ProgressbarLayout;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SettingFragment target;

  /**
   * Each click-bound view is kept only so that unbind can take its listener off.
   */
  private View privacyPolicyView;

  private View accountManagerView;

  private View agreementView;

  private View aboutUsView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout_toolbar, "field 'toolbar'", ToolbarWithBackRightProgress.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_fragment_help_center, "field 'progress'", ProgressbarLayout.class);
    // Reused for each click-bound lookup, and each result is saved into its own field before the
    // next lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.item_privacy_policy, "field 'itemPrivacyPolicy' and method 'onViewClicked'");
    target.itemPrivacyPolicy = Utils.castView(view, R.id.item_privacy_policy, "field 'itemPrivacyPolicy'", LilayItemClickableWithHeadImageTopDivider.class);
    privacyPolicyView = view;
    // The debouncing listener drops a click that comes in before the main thread has handled an
    // earlier one, then forwards the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_account_manager, "field 'itemAccountManager' and method 'onViewClicked'");
    target.itemAccountManager = Utils.castView(view, R.id.item_account_manager, "field 'itemAccountManager'", LilayItemClickableWithHeadImageTopDivider.class);
    accountManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_agreement, "field 'itemAgreement' and method 'onViewClicked'");
    target.itemAgreement = Utils.castView(view, R.id.item_agreement, "field 'itemAgreement'", LilayItemClickableWithHeadImageTopDivider.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_logout = Utils.findRequiredViewAsType(source, R.id.text_logout, "field 'text_logout'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    // The about-us item has no field in the fragment; only its click is routed.
    view = Utils.findRequiredView(source, R.id.item_about_us_fragment_system_setting, "method 'onViewClicked'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progress = null;
    target.itemPrivacyPolicy = null;
    target.itemAccountManager = null;
    target.itemAgreement = null;
    target.text_logout = null;
    target.etAddress = null;

    // Removing the listeners stops these views from holding the fragment through the inner
    // listener classes.
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    accountManagerView.setOnClickListener(null);
    accountManagerView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
  }
}
