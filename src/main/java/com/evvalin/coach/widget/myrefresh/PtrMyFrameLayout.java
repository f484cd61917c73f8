/*
 * PtrFrameLayout that installs its own MyRotateHeader from every constructor, so no header needs
 * to be set from outside. getHeader exposes that header, for example so callers can change its
 * title.
 */
package com.evvalin.coach.widget.myrefresh;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PtrMyFrameLayout extends PtrFrameLayout {

    private MyRotateHeader myRotateHeader;

    public PtrMyFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public PtrMyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrMyFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        myRotateHeader = new MyRotateHeader(getContext());
        setHeaderView(myRotateHeader);
        // Registering the header as a UI handler is what delivers refresh callbacks to it. Without
        // this, the header would show but its title would never change.
        addPtrUIHandler(myRotateHeader);
    }

    public MyRotateHeader getHeader() {
        return myRotateHeader;
    }
}
