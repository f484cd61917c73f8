/*
 * Defines the view and presenter pair for browsing competitions. The presenter can fetch activity
 * classes, a paged competition list, one competition's detail, and the user's sign-up info by
 * competition id or by code. Each request has a matching View setter that receives its result.
 */
package com.evvalin.coach.ui.match.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.pojo.po.FenLeiBO;
import com.evvalin.coach.ui.match.bean.AddCompetitionBean;
import com.evvalin.coach.ui.match.bean.CompetitionInfoBean;
import com.evvalin.coach.ui.match.bean.CompetitionListBean;

import java.util.List;

public interface CompetitionInfoContract {

    interface View extends BaseView{
        void setCompetitionList(CompetitionListBean bean);
        void setActivityClassList(List<FenLeiBO> list);
        void setCompetitionDetail(CompetitionInfoBean bean);
        void setMySignUpInfo(AddCompetitionBean bean);
    }

    interface Presenter extends BasePresenter<View>{
        void getActivityClass();

        /**
         * isRefresh, finished and isSignUp are passed straight through to the presenter.
         */
        void getCompetitionList(boolean isRefresh, boolean finished, boolean isSignUp);

        void getCompetitionDetailId(int competitionId);

        void getMySignUpInfoById(int competitionId);

        void getMySignUpInfoByCode(String code);



    }

}
