package com.evvalin.coach.ui.login.presenter;

import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.ui.login.contract.RetrievePasswordContract;

public class RetrievePasswordPresenter extends RxPresenter<RetrievePasswordContract.View> implements RetrievePasswordContract.Presenter {

    @Override
    public void sendCode(String mobile) {
        request(HttpServerImpl.sendCode(mobile), data -> mView.getYZMSuccess());
    }

    @Override
    public void verifyPhone(String mobile, String code) {
        request(HttpServerImpl.verifyPhone(mobile, code), data -> mView.verifyPhoneSuress());
    }

    @Override
    public void forgetPassword(String mobile, String password) {
        request(HttpServerImpl.forgetPassword(mobile, password), data -> mView.forwordPasswordSuress());
    }
}
