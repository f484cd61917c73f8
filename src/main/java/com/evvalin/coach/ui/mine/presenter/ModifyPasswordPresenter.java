package com.evvalin.coach.ui.mine.presenter;

import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.ui.mine.contract.ModifyPasswordContract;

public class ModifyPasswordPresenter extends RxPresenter<ModifyPasswordContract.View> implements ModifyPasswordContract.Presenter {

    @Override
    public void updatePassword(String oldPassword, String newPassword) {
        request(HttpServerImpl.updatePassword(oldPassword, newPassword), data -> mView.forwordPasswordSuress());
    }
}
