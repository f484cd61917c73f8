/*
 * Shows a centered, full-width confirmation dialog with an optional title, a message, an optional
 * cancel button and a confirm button. A show overload packs the texts and the cancelable flag into
 * the fragment's argument Bundle through instance, then adds the fragment under FRAGMENT_TAG.
 * onCreateDialog later reads that Bundle back and builds the views. The click callback travels
 * outside the Bundle, in a field set before showing. Each button calls its callback method, if one
 * is set, and then dismisses the dialog.
 */
package com.evvalin.coach.common.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvalin.coach.R;
import com.evvalin.coach.utils.StringUtils;

public class TipDialogFragment extends DialogFragmentFix {

    /**
     * The class name serves as the tag under which both show overloads add the dialog to the
     * FragmentManager.
     */
    private static final String FRAGMENT_TAG = TipDialogFragment.class.getName();
    /**
     * Argument keys: instance writes each into the Bundle and onCreateDialog reads them back by
     * the same strings.
     */
    private static final String TIP_TITLE = "TIP_TITLE";
    private static final String TIP_MSG = "TIP_MSG";
    private static final String TIP_CANCEL_BTN = "TIP_CANCEL_BTN";
    private static final String TIP_CONFIRM_BTN = "TIP_CONFIRM_BTN";
    private static final String TIP_CANCELABLE = "TIP_CANCELABLE";

    /**
     * Held only in this field, not in the arguments, so a fragment the system recreates from its
     * Bundle has no callback and its buttons only dismiss.
     */
    private BtnClickCallback mBtnClickCallback;


    /**
     * Captured in onAttach, which the fragment lifecycle runs before onCreateDialog, and used
     * there as the Dialog's context.
     */
    private Activity activity;

    public static void show(String tipTitle, String tipMsg,
                            String cancelBtnStr, String confirmBtnStr,
                            boolean isCancelable,
                            FragmentManager fragmentManager,
                            BtnClickCallback btnClickCallback) {
        instance(tipTitle, tipMsg,
                cancelBtnStr, confirmBtnStr,
                isCancelable, btnClickCallback)
                .show(fragmentManager, FRAGMENT_TAG);
    }

    /**
     * Same as the seven-argument show, with isCancelable fixed to true.
     */
    public static void show(String tipTitle, String tipMsg,
                            String cancelBtnStr, String confirmBtnStr,
                            FragmentManager fragmentManager,
                            BtnClickCallback btnClickCallback) {
        instance(tipTitle, tipMsg, cancelBtnStr, confirmBtnStr, true, btnClickCallback)
                .show(fragmentManager, FRAGMENT_TAG);
    }

    private static TipDialogFragment instance(String tipTitle, String tipMsg,
                                              String cancelBtnStr, String confirmBtnStr,
                                              boolean isCancelable, BtnClickCallback btnClickCallback) {
        TipDialogFragment fragment = new TipDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TIP_TITLE, tipTitle);
        bundle.putString(TIP_MSG, tipMsg);
        bundle.putString(TIP_CANCEL_BTN, cancelBtnStr);
        bundle.putString(TIP_CONFIRM_BTN, confirmBtnStr);
        bundle.putBoolean(TIP_CANCELABLE, isCancelable);
        fragment.setArguments(bundle);
        // A null callback leaves the field unset, so the button listeners skip the call and just
        // dismiss.
        if (btnClickCallback != null) {
            fragment.setBtnClickCallback(btnClickCallback);
        }
        return fragment;
    }

    public void setBtnClickCallback(BtnClickCallback btnClickCallback) {
        this.mBtnClickCallback = btnClickCallback;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.fragment_tip_layout);

        Window window = dialog.getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the dialog span the screen
        // width, while its height follows the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(getResources().getColor(R.color.transparent2));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        Bundle bundle = getArguments();
        String tipTitle = bundle.getString(TIP_TITLE);
        String tipMsg = bundle.getString(TIP_MSG);
        String cancelBtnStr = bundle.getString(TIP_CANCEL_BTN);
        String confirmBtnStr = bundle.getString(TIP_CONFIRM_BTN);
        // The default true applies only when the key is absent, since instance always writes it.
        boolean isCancelable = bundle.getBoolean(TIP_CANCELABLE, true);

        TextView titleTv = dialog.findViewById(R.id.tip_title);
        TextView msgTv = dialog.findViewById(R.id.tip_msg);
        TextView cancelBtn = dialog.findViewById(R.id.cancel_btn);
        TextView confirmBtn = dialog.findViewById(R.id.confirm_btn);
        Group cancelGroup = dialog.findViewById(R.id.cancel_group);

        // An empty title hides the title view entirely, while the message below is always set.
        if (StringUtils.isEmpty(tipTitle)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(tipTitle);
        }
        msgTv.setText(tipMsg);

        // An empty cancel text hides the whole cancel group, leaving the confirm button as the
        // only way out when the dialog is not cancelable.
        if (StringUtils.isEmpty(cancelBtnStr)) {
            cancelGroup.setVisibility(View.GONE);
        } else {
            cancelBtn.setText(cancelBtnStr);
            cancelBtn.setOnClickListener(v -> {
                if (mBtnClickCallback != null) {
                    mBtnClickCallback.cancelClick();
                }
                dismiss();
            });
        }

        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
        // With isCancelable false, this returns true for Back and so swallows the key, on top of
        // setCancelable; with true it returns false and Back cancels as usual.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return !isCancelable;
            }
            return false;
        });

        // The confirm button is always shown, whatever confirmBtnStr holds.
        confirmBtn.setText(confirmBtnStr);
        confirmBtn.setOnClickListener(v -> {
            if (mBtnClickCallback != null) {
                mBtnClickCallback.confirmClick();
            }
            dismiss();
        });
        return dialog;
    }

    public interface BtnClickCallback {
        void cancelClick();

        void confirmClick();
    }
}
