package com.evvalin.coach.ui.login.presenter;

import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.model.http.RetrofitHelper;
import com.evvalin.coach.pojo.po.SchUserBO;
import com.evvalin.coach.ui.login.contract.SplashContract;

/**
 * Checks the stored token by asking for the coach behind it.
 */
public class SplashPresenter extends RxPresenter<SplashContract.View> implements SplashContract.Presenter {

    public SplashPresenter(RetrofitHelper retrofitHelper) {
    }

    @Override
    public void getUserInfo() {
        request(HttpServerImpl.getUserInfoApp(), data -> mView.getUserInfo(data), errmsg -> mView.getUserInfoError());
    }
}
