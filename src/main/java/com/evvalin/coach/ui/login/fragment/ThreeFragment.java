/*
 * Last welcome page in the splash pager, holding the button that records consent and moves on to
 * login. A click stores isFirst as false so SplashFragment skips the welcome path next time. It
 * then calls initJpush, reports the policy grant to MobSDK and starts LoginActivity in splash
 * mode. The layout is inflated directly in onCreateView.
 */
package com.evvalin.coach.ui.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.mob.MobSDK;
import com.evvalin.coach.R;
import com.evvalin.coach.app.App;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.ui.login.activity.LoginActivity;
import com.evvalin.coach.ui.login.presenter.SplashPresenter;

public class ThreeFragment extends BaseFragment<SplashPresenter> {

    @BindView(R.id.mLiji_liji)
    TextView mLiji_liji;

    @Override
    protected int getLayoutId() {
        // No layout id is given here; onCreateView below inflates fragment_three itself.
        return 0;
    }

    @Override
    protected String getLogTag() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_three, container, false);
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Init all views and add events
     */
    @Override protected void initEventAndData() {

        mLiji_liji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the SDK calls, so it is already stored if a later
                // step throws.
                App.spUtils.put("isFirst",false);

                App.getInstance().initJpush();
                MobSDK.submitPolicyGrantResult(true, null);

                // arg_mode tells LoginActivity it was opened from the splash; this click does not
                // finish the current activity.
                Intent intent = new Intent(getContext(), LoginActivity.class);
                //跳转到登录页面
                intent.putExtra("arg_mode", LoginActivity.FLAG_SPLASH_TAG);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showError(int resId) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    private void startJump() {
        App.token = App.spUtils.getString("pref_key_token");
        if (StringUtils.isEmpty(App.token)) {
            changeStatusBar();
            startWithPop(NewLoginFragment.newInstance(null));
        } else {
            mPresenter.getUserInfo();
        }

    }

    private void changeStatusBar() {
        FragmentActivity activity = getActivity();
        if (activity instanceof LoginActivity) {
            ( (LoginActivity) activity).setStatusBar();
        }
    }
}
