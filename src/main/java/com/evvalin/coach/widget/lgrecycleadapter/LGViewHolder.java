/*
 * Wraps one inflated RecyclerView item view and binds data into its children by view id.
 * getViewHolder inflates a layout into a new holder, and every setter then finds its target
 * through getView. getView caches each findViewById result in a SparseArray keyed by id, so
 * binding the same recycled holder again skips the view-tree search. Each setter casts the view to
 * the type it needs, so the id must name a view of that type; the EditText setters, for example,
 * need an EditText.
 */
package com.evvalin.coach.widget.lgrecycleadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class LGViewHolder extends RecyclerView.ViewHolder {
    private View mConvertView;
    /**
     * Per-holder cache from view id to child view. getView fills it lazily, and it lives as long
     * as the holder.
     */
    private SparseArray<View> mViews;

    public LGViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    /**
     * 根据view的id获取到相对应的view
     *
     * @param viewId 对应view的Id
     */
    public View getView(int viewId) {
        View view = mViews.get(viewId);
        // On a cache miss the item tree is searched once. An id that is not in the layout stores
        // null, which reads back as a miss, so that id is searched again on every call and callers
        // get null.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }


    /**
     * ItemView的实例化
     */
    protected static LGViewHolder getViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false so the parent's layout params size the item, while RecyclerView
        // adds the view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new LGViewHolder(itemView);
    }


    //设置TextView的值
    public void setText(int viewId, String text) {
        TextView tv = (TextView) getView(viewId);
        tv.setText(text);
    }

    //EditText 设置hint
    public void setHintText(int viewId, String text) {
        EditText tv = (EditText) getView(viewId);
        tv.setHint(text);
    }

    //设置TextView的colors
    public void setTextColor(int viewId, String colorsString) {
        TextView tv = (TextView) getView(viewId);
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        tv.setTextColor(Color.parseColor(colorsString));
    }

    //设置EditText  hintcolors
    public void setTextHintColor(int viewId, String colorsString) {
        EditText tv = (EditText) getView(viewId);
        tv.setHintTextColor(Color.parseColor(colorsString));
    }

    //通过url用Glide加载图片
    public void setImageUrl(Context context, int viewId, String url) {
        ImageView iv = (ImageView) getView(viewId);
        // Glide ties the request to the context's lifecycle and loads asynchronously, so the image
        // appears after this returns.
        Glide.with(context).load(url).into(iv);
    }

    //imageView加载图片
    public void setImageResurce(@IdRes int viewId, @DrawableRes int resId) {
        ImageView imageView = (ImageView) getView(viewId);
        imageView.setImageResource(resId);
    }

    // 设置View的背景resId
    public void setBackgroundResource(@IdRes int viewId, @DrawableRes int resId) {
        getView(viewId).setBackgroundResource(resId);
    }

    //设置View的显示功能
    public void setViewVisibility(@IdRes int viewId, int visible) {
        getView(viewId).setVisibility(visible);
    }

    //设置editText文本变化监听
    public void setEditTextAction(@IdRes int viewId, TextWatcher textWatcher) {
        EditText et = (EditText) getView(viewId);
        // Each call adds one more watcher without removing earlier ones, so calling it again on a
        // recycled holder stacks the watchers.
        et.addTextChangedListener(textWatcher);
    }

    //view 设置点击事件
    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        // Replaces any click listener set on this view before.
        getView(viewId).setOnClickListener(listener);
    }

    /**
     * 设置edittext是否可输入
     */
    public void setEditTextIsCanInput(@IdRes int viewId, boolean value) {
        ((EditText)getView(viewId)).setInputType(value?InputType.TYPE_CLASS_NUMBER:InputType.TYPE_NULL);
    }
    /**
     * 设置edittext文本输入个数限制
     */
    public void setEditTextMaxLength(@IdRes int viewId, int value) {
        ((EditText)getView(viewId)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(value)});
    }



}
