/*
 * Shows a two-item list dialog through DialogFragmentFix's state-loss-tolerant show and passes the
 * tapped item's index, 0 or 1, to the callback; the cancel button only dismisses.
 */
package com.evvalin.coach.common.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

/** Asks where to share: 0 a WeChat friend, 1 WeChat Moments. */
public class ShareChannelDialogFragment extends DialogFragmentFix {

    private static final String FRAGMENT_TAG = "ShareChannelDialogFragment";

    public interface OnItemClickCallback {
        void selectItem(int position);
    }

    /**
     * Set only by the static show and not saved in arguments; a fragment the system recreates
     * after a configuration change has it null, which the click handler's null check absorbs.
     */
    private OnItemClickCallback callback;

    public static void show(FragmentManager fragmentManager, OnItemClickCallback callback) {
        ShareChannelDialogFragment fragment = new ShareChannelDialogFragment();
        fragment.callback = callback;
        fragment.show(fragmentManager, FRAGMENT_TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setItems(new String[]{"微信好友", "朋友圈"}, (dialog, which) -> {
                    if (callback != null) {
                        callback.selectItem(which);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
