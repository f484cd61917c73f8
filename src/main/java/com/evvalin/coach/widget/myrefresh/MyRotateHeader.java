/*
 * Pull-to-refresh header that shows a status title and an SVGA image view, and implements
 * PtrUIHandler so the owning PtrFrameLayout can drive it through a refresh. Construction inflates
 * the header layout into this FrameLayout and looks up both children. The frame calls
 * onUIRefreshPrepare when a pull starts and onUIPositionChange as the header moves. It calls
 * onUIRefreshBegin and onUIRefreshComplete around the refresh, then onUIReset at the end, and each
 * callback rewrites the title. A position change matters only when the pull crosses the frame's
 * refresh offset while the user is still touching.
 */
package com.evvalin.coach.widget.myrefresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.evvalin.coach.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class MyRotateHeader extends FrameLayout implements PtrUIHandler {
    // resource
    private TextView mTitleTextView;
    private SVGAImageView svgaImage;

    public MyRotateHeader(Context context) {
        super(context);
        initViews(null);
    }

    public MyRotateHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public MyRotateHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(attrs);
    }

    protected void initViews(AttributeSet attrs) {
        // Passing this as the root attaches the inflated layout as a child of the header, so the
        // lookups below search that layout.
        final View header = LayoutInflater.from(getContext()).inflate(R.layout.cube_ptr_my_header, this
        );
        mTitleTextView = header.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        svgaImage = header.findViewById(R.id.svgaImage);
        resetView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * When the content view has reached top and refresh has been completed, view will be reset.
     */
    @Override
    public void onUIReset(PtrFrameLayout frame) {
        resetView();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mTitleTextView.setVisibility(View.VISIBLE);
        if (frame.isPullToRefresh()) {
            mTitleTextView.setText("下拉同步");
        } else {
            mTitleTextView.setText("下拉同步");
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mTitleTextView.setVisibility(View.VISIBLE);
        // perform refreshing UI
        mTitleTextView.setText("正在同步");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mTitleTextView.setVisibility(View.VISIBLE);
        mTitleTextView.setText("同步完成");
    }

    @SuppressLint("NewApi")
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

        //RotateLine上拉，下拉动画
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        // Current and last Y offsets of the header come from the indicator; comparing them against
        // the threshold shows which way it was crossed.
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();

        // With an offset of 100, going from 110 to 95 takes the first branch, and going from 90 to
        // 105 takes the second. Landing exactly on 100 takes neither branch, because the test on
        // currentPos is strict.
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            // 上拉到下拉阈值
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {    //下拉进度当前下拉状态
                crossRotateLineFromBottomUnderTouch(frame);
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            //下拉到上拉阈值
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {    //下拉进度当前下拉状态
                crossRotateLineFromTopUnderTouch(frame);
            }
        }
    }

    private void crossRotateLineFromTopUnderTouch(PtrFrameLayout frame) {
        // The release prompt appears only when the frame is not in pull-to-refresh mode, that is,
        // when the refresh waits for the finger to lift.
        if (!frame.isPullToRefresh()) {
            mTitleTextView.setVisibility(View.VISIBLE);
            mTitleTextView.setText("释放立即同步");
        }
    }

    private void crossRotateLineFromBottomUnderTouch(PtrFrameLayout frame) {
        mTitleTextView.setVisibility(View.VISIBLE);
        if (frame.isPullToRefresh()) {
            mTitleTextView.setText("下拉同步");
        } else {
            mTitleTextView.setText("下拉同步");
        }
    }

    private void resetView() {
    }

    /**
     * Lets callers set the title directly; the next UI callback overwrites it.
     */
    public void setTitleTextView(String s) {
        mTitleTextView.setText(s);
    }
}
