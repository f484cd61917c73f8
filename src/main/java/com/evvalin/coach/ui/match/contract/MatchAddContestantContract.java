/*
 * Couples two requests: adding a contestant from a parameter map, and loading a competition's
 * group list. The View receives the group list and a Boolean result for the add request.
 */
package com.evvalin.coach.ui.match.contract;

import java.util.Map;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.ui.match.bean.GroupListBean;

import java.util.List;

public interface MatchAddContestantContract {

    interface View extends BaseView{
        void setListByCompetitionIdGroup(List<GroupListBean> list);
        void addContestant(Boolean aBoolean);


    }


    interface Presenter extends BasePresenter<View>{
        void addContestant(Map<String, Object> params);

        void listByCompetitionIdGroup(int competitionId);

    }
}
