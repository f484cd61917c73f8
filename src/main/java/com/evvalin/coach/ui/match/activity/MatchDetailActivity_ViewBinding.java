/*
 * Binds MatchDetailActivity's header, introduction, tab and pager views to its fields and nulls
 * them on unbind. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor looks up eleven ids. Each must exist and have the declared type, or the
 * lookup throws with the field named in the message.
 */
package com.evvalin.coach.ui.match.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalin.coach.R;
import com.evvalin.commonlibrary.widget.HackyViewPager;
import com.zgq.imgtablibrary.ImgTabLayout;

public class MatchDetailActivity_ViewBinding implements Unbinder {
  private MatchDetailActivity target;

  @UiThread
  public MatchDetailActivity_ViewBinding(MatchDetailActivity target) {
    // The content view must already be set, because every id is searched for under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchDetailActivity_ViewBinding(MatchDetailActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvIntroduceDetail = Utils.findRequiredViewAsType(source, R.id.tv_introduce_detail, "field 'tvIntroduceDetail'", TextView.class);
    target.clIntroduce = Utils.findRequiredViewAsType(source, R.id.cl_introduce, "field 'clIntroduce'", ConstraintLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    // tabLayout and mViewPager are cast-checked against the widget classes, so the layout must
    // hold views of these types.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ImgTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDetailActivity target = this.target;
    // A repeated unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views, pager or tab layout after unbind.
    target.titleView = null;
    target.ivBack = null;
    target.tvRule = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvIntroduceDetail = null;
    target.clIntroduce = null;
    target.clContent = null;
    target.tabLayout = null;
    target.mViewPager = null;
  }
}
