/*
 * Pairs an empty View and Presenter that add nothing to BaseView and BasePresenter.
 */
package com.evvalin.coach.presenter.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;

public interface MainContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
