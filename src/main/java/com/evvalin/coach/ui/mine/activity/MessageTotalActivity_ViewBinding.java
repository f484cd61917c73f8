package com.evvalin.coach.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvalin.coach.R;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

/**
 * Binds the toolbar, the list and the refresh layout. A missing id or a wrong view type throws
 * when binding.
 */
public class MessageTotalActivity_ViewBinding implements Unbinder {
    private MessageTotalActivity target;


    @UiThread
    public MessageTotalActivity_ViewBinding(MessageTotalActivity target) {
        // The decor view is the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageTotalActivity_ViewBinding(MessageTotalActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout_toolbar, "field 'toolbar'", ToolbarWithBackRightProgress.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.com_rcy_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.com_sm_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageTotalActivity target = this.target;
        // Unbinding works only once. A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all three fields so the activity no longer holds its views.
        target.toolbar = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
