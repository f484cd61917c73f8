/*
 * Drives the contestant list screen of a competition. It loads a paged contestant list filtered by
 * stage and group, the stage and group lists that feed those filters, and device binding info by
 * number, and it removes a contestant by id. Every method sends one request through HttpServerImpl
 * and routes the result to its own view method, or routes the failure message to showError. Only
 * getContestantListPage keeps state, the pageNum counter.
 */
package com.evvalin.coach.ui.match.presenter;

import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.pojo.po.ContestantListBO;
import com.evvalin.coach.pojo.po.MacBindInfoBO;
import com.evvalin.coach.ui.match.bean.GroupListBean;
import com.evvalin.coach.ui.match.bean.StageListBean;
import com.evvalin.coach.ui.match.contract.MatchContestantContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchContestantPresenter extends RxPresenter<MatchContestantContract.View> implements MatchContestantContract.Presenter {

    /**
     * Page last requested by getContestantListPage; a refresh resets it to 1.
     */
    private int pageNum = 1;

    @Override
    public void getContestantListPage(boolean isRefresh, int competitionId, int stageId, int groupId) {
        Map<String, Object> params = new HashMap<>();

        // The key here is competionId, not the competitionId used by the other requests in this
        // class; changing the spelling changes what the server receives.
        params.put("competionId", competitionId);

        // A refresh asks for page 1 and any other call asks for the next page, giving 1, then 2,
        // then 3.
        if (isRefresh) pageNum = 1;
        else pageNum++;
        params.put("pageNum", pageNum);
        // Pages hold 100 contestants, so page 3 covers entries 201 to 300.
        params.put("pageSize", 100);

        // Stage and group ids are sent on every call, whatever their value, so the filter the
        // server applies depends entirely on what the caller passes.
        params.put("stageId", stageId);
        params.put("groupId", groupId);

        HttpServerImpl
                .getContestantListPage(params)
                .subscribe(new HttpResultSubscriber<ContestantListBO>() {
                    @Override
                    public void onSuccess(ContestantListBO data) {
                        // Each page's result is passed to the view as its own object; this
                        // presenter does not merge pages.
                        if (null != mView) mView.setContestantListPage(data);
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

    @Override
    public void getMacBindInfoByNum(int num) {

        // The number is passed directly rather than in a parameter map, unlike the other requests
        // here.
        HttpServerImpl
                .getMacBindInfoByNum(num)
                .subscribe(new HttpResultSubscriber<MacBindInfoBO>() {
                    @Override
                    public void onSuccess(MacBindInfoBO data) {
                        if (null != mView) mView.setMacBindInfoByNum(data);
                    }

                    @Override
                    public void onFiled(String message) {
                        if (null != mView) mView.showError(message);
                    }
                });
    }

    @Override
    public void removeContestant(int id) {
        // Only the contestant's id is sent, and the Boolean reply is handed to the view's
        // removeContestant as received.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        HttpServerImpl
                .removeContestant(params)
                .subscribe(new HttpResultSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (null != mView) mView.removeContestant(data);
                    }

                    @Override
                    public void onFiled(String message) {
                        if (null != mView) mView.showError(message);
                    }
                });
    }
}
