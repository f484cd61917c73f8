/*
 * Asks the presenter for the rules of one stage of a competition and delivers them to the view as
 * a MatchRuleBean.
 */
package com.evvalin.coach.ui.match.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.ui.match.bean.MatchRuleBean;

public interface MatchRuleContract {

    interface View extends BaseView{
        void setCompetitionRule(MatchRuleBean bean);
    }

    interface Presenter extends BasePresenter<View>{
        void getCompetitionRule(int competitionId, int stageId);


    }

}
