/*
 * Loads the data behind the competition screens: activity categories, a paged list of competitions
 * filtered by finished and signed-up state, one competition's details, and the user's sign-up
 * record looked up by id or by code. Each method builds a parameter map, sends it through
 * HttpServerImpl and subscribes to the result. On success the parsed result goes to the matching
 * view method, and on failure the message goes to showError. The only state kept between calls is
 * pageNum, which getCompetitionList moves forward or resets and its failure callback moves back.
 */
package com.evvalin.coach.ui.match.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.pojo.po.FenLeiBO;
import com.evvalin.coach.ui.match.bean.AddCompetitionBean;
import com.evvalin.coach.ui.match.bean.CompetitionInfoBean;
import com.evvalin.coach.ui.match.bean.CompetitionListBean;
import com.evvalin.coach.ui.match.contract.CompetitionInfoContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompetitionInfoPresenter extends RxPresenter<CompetitionInfoContract.View> implements CompetitionInfoContract.Presenter {

    /**
     * Page last requested by getCompetitionList; it starts at 1 and is changed only by that method
     * and its failure callback.
     */
    private int pageNum = 1;

    @Override
    public void getActivityClass() {
        HttpServerImpl
                .getActivityClasss()
                .subscribe(new HttpResultSubscriber<List<FenLeiBO>>() {
                    @Override
                    public void onSuccess(List<FenLeiBO> data) {
                        if (null != mView) mView.setActivityClassList(data);
                    }

                    @Override
                    public void onFiled(String message) {
                        if (null != mView) mView.showError(message);
                    }
                });
    }

    @Override
    public void getCompetitionList(boolean isRefresh, boolean finished, boolean isSignUp) {
        Map<String, Object> params = new HashMap<>();
        // A refresh restarts at page 1, and any other call asks for the page after the last one: a
        // refresh gives 1, then two more loads give 2 and 3.
        if (isRefresh) pageNum = 1;
        else pageNum++;
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        // Both flags go out as the integers 1 or 0 rather than as booleans.
        params.put("finished", finished ? 1 : 0);
        params.put("signedUp", isSignUp ? 1 : 0);

        HttpServerImpl
                .getCompetitionList(params)
                .subscribe(new HttpResultSubscriber<CompetitionListBean>() {
                    @Override
                    public void onSuccess(CompetitionListBean data) {
                        if (null != mView) mView.setCompetitionList(data);
                    }

                    // Trace: pages 1 and 2 are loaded, a further load sets pageNum to 3 and fails,
                    // so it drops back to 2 and the next load asks for 3 again; a failed refresh
                    // keeps 1.
                    @Override
                    public void onFiled(String message) {
                        // A page that failed to load is asked for again next time.
                        if (!isRefresh) pageNum--;
                        if (null != mView) mView.showError(message);
                    }
                });
    }

    @Override
    public void getCompetitionDetailId(int competitionId) {
        Map<String, Object> params = new HashMap<>();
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
    public void getMySignUpInfoById(int competitionId) {
        getMySignUpInfo(competitionId, null);
    }

    @Override
    public void getMySignUpInfoByCode(String code) {
        getMySignUpInfo(0, code);
    }

    /**
     * The code takes precedence: a null or empty code sends the id, otherwise only the code is
     * sent, so getMySignUpInfoByCode("") ends up sending id 0.
     */
    public void getMySignUpInfo(int competitionId, String code) {
        Map<String, Object> params = new HashMap<>();
        if (StringUtils.isEmpty(code))
            params.put("id", competitionId);
        else
            params.put("code", code);

        HttpServerImpl
                .getMySignUpInfo(params, false)
                .subscribe(new HttpResultSubscriber<AddCompetitionBean>() {
                    @Override
                    public void onSuccess(AddCompetitionBean data) {
                        if (null != mView) mView.setMySignUpInfo(data);
                    }

                    @Override
                    public void onFiled(String message) {
                        if (null != mView) mView.showError(message);
                    }
                });
    }
}
