/*
 * Pages through HttpServerImpl.getSchTrainList twenty rows at a time, keeping the page number
 * between calls; initComponent reports success to an attached view without a request.
 */
package com.evvalin.coach.ui.drill.presenter;

import android.content.Context;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.model.http.RetrofitHelper;
import com.evvalin.coach.pojo.po.SchTrainBO;
import com.evvalin.coach.ui.drill.contract.DrillStudentActivityContract;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrillStudentActivityPresenter extends RxPresenter<DrillStudentActivityContract.View> implements DrillStudentActivityContract.Presenter {

    private static final int PAGE_SIZE = 20;
    private int pageNum = 1;

    public DrillStudentActivityPresenter(RetrofitHelper retrofitHelper) {
    }

    @Override
    public void getSchTrainList(boolean cleanData) {
        // cleanData true restarts at page 1 and false moves on, so calls with true, false, false
        // ask for pages 1, 2, 3. The counter moves before the request, so after a failed page the
        // next call does not ask for it again.
        pageNum = cleanData ? 1 : pageNum + 1;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        request(HttpServerImpl.getSchTrainList(map), data -> mView.getSchTrainList(data));
    }

    @Override
    public void initComponent(Context context) {
        if (mView != null) {
            mView.setInitComponentSuccess();
        }
    }
}
