/*
 * A presenter for the profile-completion screen that keeps the RetrofitHelper passed to its
 * constructor and defines no other methods.
 */
package com.evvalin.coach.ui.login.presenter;

import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.model.http.RetrofitHelper;
import com.evvalin.coach.ui.login.contract.PerfectInformationContract;

public class PerfectInformationPresenter extends RxPresenter<PerfectInformationContract.View> implements PerfectInformationContract.Presenter {

    RetrofitHelper mRetrofitHelper;

    public PerfectInformationPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
