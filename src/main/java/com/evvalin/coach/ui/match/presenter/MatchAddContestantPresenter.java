/*
 * Submits a new contestant and lists the groups of a competition for the add-contestant view.
 * addContestant forwards the caller's parameter map unchanged, so the caller must supply every
 * field the server expects, and the Boolean reply goes straight to the view.
 * listByCompetitionIdGroup sends the competition id and hands the returned group list to the view.
 * Neither method keeps state, and failures in both go to showError.
 */
package com.evvalin.coach.ui.match.presenter;

import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.ui.match.bean.GroupListBean;
import com.evvalin.coach.ui.match.contract.MatchAddContestantContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchAddContestantPresenter extends RxPresenter<MatchAddContestantContract.View> implements MatchAddContestantContract.Presenter {

    @Override
    public void addContestant(Map<String, Object> params) {
        HttpServerImpl
                .addContestant(params)
                .subscribe(new HttpResultSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (null != mView) mView.addContestant(data);
                    }

                    @Override
                    public void onFiled(String message) {
                        if (null != mView) mView.showError(message);
                    }
                });
    }

    @Override
    public void listByCompetitionIdGroup(int competitionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("competitionId", competitionId);

        // Groups are fetched with the same listByCompetitionId request used for group lists in the
        // other presenters of this package, keyed by competitionId.
        HttpServerImpl
                .listByCompetitionId(params)
                .subscribe(new HttpResultSubscriber<List<GroupListBean>>() {
                    @Override
                    public void onSuccess(List<GroupListBean> data) {
                        if (null != mView) mView.setListByCompetitionIdGroup(data);
                    }

                    @Override
                    public void onFiled(String message) {
                        if (null != mView) mView.showError(message);
                    }
                });
    }
}
