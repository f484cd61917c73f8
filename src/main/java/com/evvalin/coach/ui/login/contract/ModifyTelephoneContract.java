/*
 * Declares three success callbacks on the view: getYZMSuccess, updateSourcess and YzSouress. The
 * presenter adds no methods beyond BasePresenter.
 */
package com.evvalin.coach.ui.login.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;

public interface ModifyTelephoneContract {
    interface View extends BaseView{
        void getYZMSuccess();
        void updateSourcess();
        void YzSouress();
    }
    interface Presenter extends BasePresenter<View>{

    }
}
