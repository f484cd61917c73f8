/*
 * Fetches the rules of one stage of a competition and shows them in the view, or shows the
 * server's failure message through showError. No state is kept, so each call sends a fresh
 * request.
 */
package com.evvalin.coach.ui.match.presenter;

import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.ui.match.bean.MatchRuleBean;
import com.evvalin.coach.ui.match.contract.MatchRuleContract;

import java.util.HashMap;
import java.util.Map;

public class MatchRulePresenter extends RxPresenter<MatchRuleContract.View> implements MatchRuleContract.Presenter {

    @Override
    public void getCompetitionRule(int competitionId, int stageId) {
        Map<String, Object> params = new HashMap<>();
        // Both ids are sent together, so the caller must know the stage as well as the competition
        // to get its rules.
        params.put("competitionId", competitionId);
        params.put("stageId", stageId);
        HttpServerImpl
                .getCompetitionRule(params)
                .subscribe(new HttpResultSubscriber<MatchRuleBean>() {
                    @Override
                    public void onSuccess(MatchRuleBean data) {
                        if (null != mView) mView.setCompetitionRule(data);
                    }

                    @Override
                    public void onFiled(String message) {
                        if (null != mView) mView.showError(message);
                    }
                });
    }
}
