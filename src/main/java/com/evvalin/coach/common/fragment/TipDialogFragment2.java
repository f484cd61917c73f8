/*
 * Shows a centered, full-width notice dialog with a title, a message and a close icon, and reports
 * no clicks back to the caller. show stores both texts in the fragment's argument Bundle through
 * instance and adds the fragment under FRAGMENT_TAG. onCreateDialog reads them back after onAttach
 * has captured the Activity. Nothing here changes the Dialog's cancel settings, so they stay at
 * the Dialog defaults.
 */
package com.evvalin.coach.common.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvalin.coach.R;

public class TipDialogFragment2 extends DialogFragmentFix {

    private static final String FRAGMENT_TAG = TipDialogFragment2.class.getName();
    private static final String TIP_TITLE = "TIP_TITLE";
    private static final String TIP_MSG = "TIP_MSG";

    /**
     * Set in onAttach, which runs before onCreateDialog, and used as the Dialog's context.
     */
    private Activity activity;

    public static void show(String tipTitle, String tipMsg,
                            FragmentManager fragmentManager) {
        instance(tipTitle, tipMsg)
                .show(fragmentManager, FRAGMENT_TAG);
    }

    private static TipDialogFragment2 instance(String tipTitle, String tipMsg) {
        TipDialogFragment2 fragment = new TipDialogFragment2();
        Bundle bundle = new Bundle();
        bundle.putString(TIP_TITLE, tipTitle);
        bundle.putString(TIP_MSG, tipMsg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.fragment_tip_layout2);

        Window window = dialog.getWindow();
        // Zero decor padding plus MATCH_PARENT width lets the dialog span the screen width, with
        // height following its content.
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

        TextView titleTv = dialog.findViewById(R.id.tip_title);
        TextView msgTv = dialog.findViewById(R.id.tip_msg);

        ImageView cancelIv = dialog.findViewById(R.id.cancel_iv);
        cancelIv.setOnClickListener(v -> dismiss());

        // Unlike TipDialogFragment, an empty title is not hidden here; both texts are set as
        // given.
        titleTv.setText(tipTitle);
        msgTv.setText(tipMsg);

        return dialog;
    }
}
