package com.evvalin.coach.ui.mine.presenter;

import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.model.http.RetrofitHelper;
import com.evvalin.coach.ui.mine.contract.HelpCenterContract;

public class HelpCenterPresenter extends RxPresenter<HelpCenterContract.View> implements HelpCenterContract.Presenter {

    public HelpCenterPresenter(RetrofitHelper retrofitHelper) {
    }
}
