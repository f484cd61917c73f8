/*
 * Pull-to-refresh header for the SmartRefresh layout that inflates its own layout and shows a
 * title matching the refresh state. The label strings are static, so every header shares them.
 * useDefaultText switches all of them from sync wording to refresh wording for the state changes
 * that follow.
 */
package com.evvalin.coach.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.evvalin.coach.R;

/**
 * 重新定义下拉刷新之后的页面
 */

public class MyHeaderView extends InternalAbstract implements RefreshHeader {
    private TextView mTitleTextView;
    private SVGAImageView svgaImage;

    public static String REFRESH_HEADER_PULLING = "下拉同步";
    public static String REFRESH_HEADER_RELEASE = "释放立即同步";
    public static String REFRESH_HEADER_LOADING = "正在同步...";
    public static String REFRESH_HEADER_FINISH = "同步成功";
    public static String REFRESH_HEADER_FAILED = "同步失败";



    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final View header = LayoutInflater.from(getContext()).inflate(R.layout.cube_ptr_my_header, this);
        mTitleTextView = header.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        svgaImage = header.findViewById(R.id.svgaImage);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (success) {
            mTitleTextView.setText(REFRESH_HEADER_FINISH);
        } else {
            mTitleTextView.setText(REFRESH_HEADER_FAILED);
        }
        super.onFinish(layout, success);
        // The layout keeps the finished header on screen for the returned number of milliseconds
        // before closing it.
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed here leave the current title unchanged.
        switch (newState) {
            case PullDownToRefresh:
                mTitleTextView.setText(REFRESH_HEADER_PULLING);
                break;
            case Refreshing:
                mTitleTextView.setText(REFRESH_HEADER_LOADING);
                break;
            case ReleaseToRefresh:
                mTitleTextView.setText(REFRESH_HEADER_RELEASE);
                break;
            default:
                break;
        }
    }

    /**
     * 自定义
     * @param text
     */
    public void setTitleTextView(String text) {

        // The text stays until a listed state change or onFinish overwrites it.
        mTitleTextView.setText(text);

    }

    /**
     * 使用默认定义
     */
    public void useDefaultText() {
        // Changes the shared static labels, so every header uses them from its next state change
        // on; a title already on screen is not rewritten.
        REFRESH_HEADER_PULLING = "下拉可以刷新";
        REFRESH_HEADER_LOADING = "努力刷新中...";
        REFRESH_HEADER_RELEASE = "释放立即刷新";
        REFRESH_HEADER_FINISH = "刷新完成";
        REFRESH_HEADER_FAILED = "刷新失败";

    }


}
