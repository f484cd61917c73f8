/*
 * Joins MainContract's view to RxPresenter's attach, detach and request helpers, adding no
 * requests of its own.
 */
package com.evvalin.coach.presenter;

import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.presenter.contract.MainContract;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

}
