package com.evvalin.coach.ui.login.presenter;

import android.content.Context;
import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.ui.login.contract.LoginActivityContract;

public class LoginActivityPresenter extends RxPresenter<LoginActivityContract.View> implements LoginActivityContract.Presenter {

    @Override
    public void initComponent(Context context) {
        if (mView != null) {
            mView.setInitComponentSuccess();
        }
    }
}
