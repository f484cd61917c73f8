/*
 * Pairs three requests with the View setters that receive their results: a competition's detail,
 * its stage list and its group list. All three requests take the same competition id.
 */
package com.evvalin.coach.ui.match.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.ui.match.bean.CompetitionInfoBean;
import com.evvalin.coach.ui.match.bean.GroupListBean;
import com.evvalin.coach.ui.match.bean.StageListBean;

import java.util.List;

public interface MatchDetailContract {

    interface View extends BaseView{
        void setCompetitionDetail(CompetitionInfoBean bean);

        void setListByCompetitionIdGroup(List<GroupListBean> list);
        void setListByCompetitionIdStage(List<StageListBean> list);

    }


    interface Presenter extends BasePresenter<View>{
        void getCompetitionDetailId(int competitionId);

        void listByCompetitionIdStage(int competitionId);

        void listByCompetitionIdGroup(int competitionId);

    }
}
