/*
 * Pairs a presenter request for a competition's cert list, given the competition id, with the View
 * callback that receives that list.
 */
package com.evvalin.coach.ui.match.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.pojo.po.CertBO;

import java.util.List;

public interface CertContract {

    interface View extends BaseView{
        void competitionCert(List<CertBO> list);
    }

    interface Presenter extends BasePresenter<View>{
        void competitionCert(int competitionId);


    }


}
