/*
 * Declares the contestant screen's presenter requests and their View callbacks. The presenter can
 * load a paged contestant list selected by competition, stage and group ids, and load the stage
 * and group lists of a competition. It can also look up bind info by a number and remove a
 * contestant by id. Each result arrives through the View setter named after it.
 */
package com.evvalin.coach.ui.match.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.pojo.po.ContestantListBO;
import com.evvalin.coach.pojo.po.MacBindInfoBO;
import com.evvalin.coach.ui.match.bean.GroupListBean;
import com.evvalin.coach.ui.match.bean.StageListBean;

import java.util.List;

public interface MatchContestantContract {

    interface View extends BaseView{
        void setContestantListPage(ContestantListBO contestantList);
        void setListByCompetitionIdGroup(List<GroupListBean> list);
        void setListByCompetitionIdStage(List<StageListBean> list);
        void setMacBindInfoByNum(MacBindInfoBO bo);
        void removeContestant(boolean aBoolean);

    }


    interface Presenter extends BasePresenter<View>{
        /**
         * The paging flag comes first, followed by the three ids that select which contestants are
         * listed.
         */
        void getContestantListPage(boolean isRefresh, int competitionId, int stageId, int groupId);

        void listByCompetitionIdStage(int competitionId);

        void listByCompetitionIdGroup(int competitionId);

        void getMacBindInfoByNum(int num);

        void removeContestant(int id);

    }
}
