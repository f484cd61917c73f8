/*
 * MVP contract for the help center screen; view and presenter add nothing to their base
 * interfaces.
 */
package com.evvalin.coach.ui.mine.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;

/**
 * 帮助中心
 */
public interface HelpCenterContract {

    interface View extends BaseView {
    }


    interface Presenter extends BasePresenter<View> {

    }

}
