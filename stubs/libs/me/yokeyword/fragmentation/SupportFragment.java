// Stand-in for the Fragmentation library (me.yokeyword:fragmentation), which no registry serves:
// a support Fragment that starts other fragments in its own container and reports when it becomes
// visible to the user (resumed and not hidden, or selected as a page).
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class SupportFragment extends Fragment implements ISupportFragment {

    protected SupportActivity _mActivity;

    private boolean supportVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SupportActivity) {
            _mActivity = (SupportActivity) context;
        }
    }

    /** Shows the fragment over this one; back returns here. */
    public void start(ISupportFragment toFragment) {
        getFragmentManager().beginTransaction()
                .hide(this)
                .add(getId(), (Fragment) toFragment, toFragment.getClass().getName())
                .addToBackStack(toFragment.getClass().getName())
                .commitAllowingStateLoss();
        dispatchSupportVisible(false);
    }

    /** Shows the fragment in place of this one. */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        fm.beginTransaction()
                .remove(this)
                .add(getId(), (Fragment) toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint() && isParentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser);
        }
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    /**
     * Changes here reach only this fragment and are not passed on to its child fragments, unlike
     * the library, which dispatches visibility to children too.
     */
    private void dispatchSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }
}
