/*
 * Wires the fragment's annotated fields and click handler to its inflated view. The constructor
 * looks up each view by id, stores it in the matching fragment field, and routes clicks on the
 * four clickable views to viewClick. unbind reverses this: it clears every field, removes the
 * listeners and can run only once.
 */
package com.evvalin.coach.ui.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalin.coach.R;
import com.evvalin.coach.widget.CleanEditTextView;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

public class NewRetrievePasswordFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind clears it and uses that to detect a second call.
     */
    private NewRetrievePasswordFragment target;

    /**
     * These four views are kept so unbind can remove the click listeners it added.
     */
    private View inputPsdSeeView;
    private View inputPsdAgainSeeView;
    private View captchaView;
    private View nextView;

    @UiThread
    public NewRetrievePasswordFragment_ViewBinding(final NewRetrievePasswordFragment target, View source) {
        this.target = target;

        // A required lookup fails with an exception if the id is absent or the view is not of the
        // given type, so the layout must contain every bound id.
        target.input_mobile = Utils.findRequiredViewAsType(source, R.id.input_mobile, "field 'input_mobile'", CleanEditTextView.class);
        target.input_captcha = Utils.findRequiredViewAsType(source, R.id.input_captcha, "field 'input_captcha'", CleanEditTextView.class);
        target.input_psd = Utils.findRequiredViewAsType(source, R.id.input_psd, "field 'input_psd'", CleanEditTextView.class);
        View view;
        // One lookup serves both the field and the click handler, so the same view instance gets
        // the listener.
        view = Utils.findRequiredView(source, R.id.input_psd_see, "field 'input_psd_see' and method 'viewClick'");
        target.input_psd_see = Utils.castView(view, R.id.input_psd_see, "field 'input_psd_see'", ImageView.class);
        inputPsdSeeView = view;
        // A debouncing listener drops a click that arrives while an earlier one is still being
        // handled, before viewClick ever sees it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.input_psd_again = Utils.findRequiredViewAsType(source, R.id.input_psd_again, "field 'input_psd_again'", CleanEditTextView.class);
        view = Utils.findRequiredView(source, R.id.input_psd_again_see, "field 'input_psd_again_see' and method 'viewClick'");
        target.input_psd_again_see = Utils.castView(view, R.id.input_psd_again_see, "field 'input_psd_again_see'", ImageView.class);
        inputPsdAgainSeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.get_captcha_tv, "field 'get_captcha_tv' and method 'viewClick'");
        target.get_captcha_tv = Utils.castView(view, R.id.get_captcha_tv, "field 'get_captcha_tv'", TextView.class);
        captchaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'viewClick'");
        target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.mobile_group = Utils.findRequiredViewAsType(source, R.id.mobile_group, "field 'mobile_group'", Group.class);
        target.psd_group = Utils.findRequiredViewAsType(source, R.id.psd_group, "field 'psd_group'", Group.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout_toolbar, "field 'toolbar'", ToolbarWithBackRightProgress.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewRetrievePasswordFragment target = this.target;
        // A second unbind is rejected with an exception rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.input_mobile = null;
        target.input_captcha = null;
        target.input_psd = null;
        target.input_psd_see = null;
        target.input_psd_again = null;
        target.input_psd_again_see = null;
        target.get_captcha_tv = null;
        target.next_btn = null;
        target.mobile_group = null;
        target.psd_group = null;
        target.toolbar = null;

        // Removing the listeners stops the views from keeping the fragment reachable through the
        // anonymous classes.
        inputPsdSeeView.setOnClickListener(null);
        inputPsdSeeView = null;
        inputPsdAgainSeeView.setOnClickListener(null);
        inputPsdAgainSeeView = null;
        captchaView.setOnClickListener(null);
        captchaView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
