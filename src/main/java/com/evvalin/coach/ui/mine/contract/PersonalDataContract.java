/*
 * MVP contract for personal data. The view receives a SchUserBO through getUserInfo, and the
 * presenter declares no methods of its own.
 */
package com.evvalin.coach.ui.mine.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.pojo.po.SchUserBO;

public interface PersonalDataContract {

    interface View extends BaseView {
        void getUserInfo(SchUserBO data);


    }


    interface Presenter extends BasePresenter<View> {

    }

}
