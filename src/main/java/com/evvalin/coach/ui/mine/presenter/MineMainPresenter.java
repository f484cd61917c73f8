package com.evvalin.coach.ui.mine.presenter;

import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.ui.mine.contract.MineMainContract;

public class MineMainPresenter extends RxPresenter<MineMainContract.View> implements MineMainContract.Presenter {

}
