package com.evvalin.coach.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalin.coach.R;

/**
 * Binds only the list and the title. ivMessageBack is found in initView, so unbind leaves it set.
 */
public class MessageListActivity_ViewBinding implements Unbinder {
    private MessageListActivity target;


    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.com_rcy_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mtitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageListActivity target = this.target;
        // Unbinding works only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mtitle = null;
    }
}
