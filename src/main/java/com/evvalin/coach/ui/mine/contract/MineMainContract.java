/*
 * MVP contract for the main profile page; both interfaces are empty extensions of the base view
 * and presenter.
 */
package com.evvalin.coach.ui.mine.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;

/**
 * 我的主面页面
 */
public interface MineMainContract {

    interface View extends BaseView {


    }


    interface Presenter extends BasePresenter<View> {

    }

}
