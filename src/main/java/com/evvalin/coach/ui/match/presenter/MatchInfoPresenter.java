/*
 * Loads the data of the match screens: activity categories, a paged competition list filtered by
 * finished state, one competition's details, and the user's sign-up record found by competition id
 * or by sign-up code. Each method sends a parameter map through HttpServerImpl and routes the
 * result to a view method, or routes the failure message to showError. pageNum is the only state
 * held between calls; getCompetitionList advances or resets it, and its failure callback steps it
 * back.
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
import com.evvalin.coach.ui.match.contract.MatchInfoContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchInfoPresenter extends RxPresenter<MatchInfoContract.View> implements MatchInfoContract.Presenter {

    /**
     * Page last requested by getCompetitionList, starting at 1.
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
    public void getCompetitionList(boolean isRefresh, boolean finished, boolean isIndex) {
        Map<String, Object> params = new HashMap<>();
        // A refresh resets to page 1 and a load-more call moves on by one, so a refresh then two
        // loads request pages 1, 2 and 3.
        if (isRefresh) pageNum = 1;
        else pageNum++;
        params.put("pageNum", pageNum);
        // Pages hold 20 competitions, so page 2 covers entries 21 to 40; the finished flag goes
        // out as 1 or 0.
        params.put("pageSize", 20);
        params.put("finished", finished ? 1 : 0);

        HttpServerImpl
                .competitionListPage(params)
                .subscribe(new HttpResultSubscriber<CompetitionListBean>() {
                    @Override
                    public void onSuccess(CompetitionListBean data) {
                        if (null != mView) mView.setCompetitionList(data);
                    }

                    // If load-more for page 4 fails, pageNum goes from 4 back to 3 and the next
                    // call requests 4 again; after a failed refresh it stays at 1.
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
     * A null or empty code makes the request use the competition id, otherwise only the code is
     * sent, so getMySignUpInfoByCode with an empty code sends id 0.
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
