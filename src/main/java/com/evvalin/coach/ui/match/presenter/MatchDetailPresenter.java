/*
 * Loads the detail screen of one competition with three independent requests: the competition's
 * details by id, its stages and its groups. Each method builds a map holding the competition id,
 * sends it through HttpServerImpl, and passes the result to the matching view method or the
 * failure message to showError. The methods share no state beyond the view they report to.
 */
package com.evvalin.coach.ui.match.presenter;

import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.ui.match.bean.CompetitionInfoBean;
import com.evvalin.coach.ui.match.bean.GroupListBean;
import com.evvalin.coach.ui.match.bean.StageListBean;
import com.evvalin.coach.ui.match.contract.MatchDetailContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchDetailPresenter extends RxPresenter<MatchDetailContract.View> implements MatchDetailContract.Presenter {

    private int pageNum = 1;

    @Override
    public void getCompetitionDetailId(int competitionId) {
        Map<String, Object> params = new HashMap<>();
        // The details request takes the competition id under the key id, while the stage and group
        // requests below use competitionId.
        params.put("id", competitionId);

        HttpServerImpl
                .getCompetitionDetail(params)
                .subscribe(new HttpResultSubscriber<CompetitionInfoBean>() {
                    @Override
                    public void onSuccess(CompetitionInfoBean data) {
                        if (null != mView) mView.setCompetitionDetail(data);
                    }

                    @Override
                    public void onFiled(String message) {
                        if (null != mView) mView.showError(message);
                    }
                });
    }

    @Override
    public void listByCompetitionIdStage(int competitionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("competitionId", competitionId);

        HttpServerImpl
                .listByCompetitionIdStage(params)
                .subscribe(new HttpResultSubscriber<List<StageListBean>>() {
                    @Override
                    public void onSuccess(List<StageListBean> data) {
                        // When mView is null the reply has nowhere to go, so it is dropped; every
                        // callback in this class repeats this check.
                        if (null != mView) mView.setListByCompetitionIdStage(data);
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

        // Groups use the listByCompetitionId request, while stages above use
        // listByCompetitionIdStage.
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
