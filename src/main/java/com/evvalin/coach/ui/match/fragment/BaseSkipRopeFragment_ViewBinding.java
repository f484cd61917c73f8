/*
 * Connects BaseSkipRopeFragment's three view fields to views looked up by id under the given
 * source view, and clears them again in unbind.
 */
package com.evvalin.coach.ui.match.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvalin.coach.R;

public class BaseSkipRopeFragment_ViewBinding implements Unbinder {
  private BaseSkipRopeFragment target;

  @UiThread
  public BaseSkipRopeFragment_ViewBinding(BaseSkipRopeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type.
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", SmartRefreshLayout.class);
    target.rcy_view = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcy_view'", RecyclerView.class);
    target.btnTest = Utils.findRequiredViewAsType(source, R.id.btn_test, "field 'btnTest'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSkipRopeFragment target = this.target;
    // unbind may run only once. The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so the fragment keeps no references to the released views.
    target.refresh_view = null;
    target.rcy_view = null;
    target.btnTest = null;
  }
}
