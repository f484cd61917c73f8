/*
 * Connects TabMineFragment to its inflated layout: the constructor looks up each required view,
 * fills the fragment's fields and sends clicks on six views to viewClick through debouncing
 * listeners. It must be built with the root view before the fragment uses those fields. unbind may
 * run only once; it nulls the fragment's fields, detaches every listener and clears its own
 * references, and a second call throws IllegalStateException.
 */
package com.evvalin.coach.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalin.coach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TabMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were cleared.
   */
  private TabMineFragment target;

  /**
   * Each of these six views is kept only so that unbind can remove its click listener.
   */
  private View userHeadImgView;

  private View toNoticeView;

  private View mineToSettingView;

  private View mineToHelpView;

  private View mineToUpdateView;

  private View mineToCourseView;

  @UiThread
  public TabMineFragment_ViewBinding(final TabMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // in its message.
    view = Utils.findRequiredView(source, R.id.user_head_img, "field 'user_head_img' and method 'viewClick'");
    target.user_head_img = Utils.castView(view, R.id.user_head_img, "field 'user_head_img'", CircleImageView.class);
    userHeadImgView = view;
    // Every listener forwards the clicked view to viewClick, after the debouncing listener has
    // dropped any click that comes in before the main thread handled an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // These views are display-only: they are bound as fields and get no listener.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_notice, "field 'toNotice' and method 'viewClick'");
    target.toNotice = Utils.castView(view, R.id.to_notice, "field 'toNotice'", ImageView.class);
    toNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.notice_iv = Utils.findRequiredViewAsType(source, R.id.notice_iv, "field 'notice_iv'", TextView.class);
    // These four items are click-only and have no field in the fragment.
    view = Utils.findRequiredView(source, R.id.mine_to_setting, "method 'viewClick'");
    mineToSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_to_help, "method 'viewClick'");
    mineToHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_to_update, "method 'viewClick'");
    mineToUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_to_course, "method 'viewClick'");
    mineToCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMineFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_head_img = null;
    target.user_name = null;
    target.tvSchool = null;
    target.toNotice = null;
    target.notice_iv = null;

    // Clearing the listeners drops the references that the inner listeners hold to the fragment.
    userHeadImgView.setOnClickListener(null);
    userHeadImgView = null;
    toNoticeView.setOnClickListener(null);
    toNoticeView = null;
    mineToSettingView.setOnClickListener(null);
    mineToSettingView = null;
    mineToHelpView.setOnClickListener(null);
    mineToHelpView = null;
    mineToUpdateView.setOnClickListener(null);
    mineToUpdateView = null;
    mineToCourseView.setOnClickListener(null);
    mineToCourseView = null;
  }
}
