/*
 * Pairs an empty view with an empty presenter, adding nothing to BaseView or BasePresenter.
 */
package com.evvalin.coach.ui.student.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;

public interface MineMainContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<MineMainContract.View> {
    }
}
