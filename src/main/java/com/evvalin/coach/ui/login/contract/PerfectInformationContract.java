/*
 * Declares a view and a presenter that add nothing to BaseView and BasePresenter.
 */
package com.evvalin.coach.ui.login.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;

public interface PerfectInformationContract {
    interface View extends BaseView{

    }
     interface Presenter extends BasePresenter<View>{

    }
}
