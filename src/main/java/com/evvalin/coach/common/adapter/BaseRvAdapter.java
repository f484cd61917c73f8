package com.evvalin.coach.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** Base of the app's list adapters: one row layout over a list. */
public abstract class BaseRvAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseRvAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
