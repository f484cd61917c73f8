/*
 * Binds CertListActivity's toolbar, RecyclerView and SmartRefreshLayout fields by view id, and
 * sets them back to null on unbind. The one-argument constructor searches the activity's window
 * decor view, and the two-argument constructor searches the root it is given. Each lookup throws
 * an exception naming the field if the id is missing or the view has another type.
 */
package com.evvalin.coach.ui.match.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvalin.coach.R;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

public class CertListActivity_ViewBinding implements Unbinder {
  private CertListActivity target;

  @UiThread
  public CertListActivity_ViewBinding(CertListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertListActivity_ViewBinding(CertListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout_toolbar, "field 'toolbar'", ToolbarWithBackRightProgress.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.com_rcy_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.com_sm_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
