/*
 * Three server calls routed through RxPresenter.request. Each passes its input unchanged to the
 * HttpServerImpl method of the same name, and passes the answer to a view method: shanghucan to
 * shangchuan, and the two batch calls to their namesakes. initComponent needs no request and
 * reports success to an attached view.
 */
package com.evvalin.coach.ui.drill.presenter;

import android.content.Context;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.model.http.RetrofitHelper;
import com.evvalin.coach.ui.drill.activity.Shangchuanbean;
import com.evvalin.coach.ui.drill.contract.DrillHomeActivityContract;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DrillHomeActivityPresenter extends RxPresenter<DrillHomeActivityContract.View> implements DrillHomeActivityContract.Presenter {

    public DrillHomeActivityPresenter(RetrofitHelper retrofitHelper) {
    }

    @Override
    public void shanghucan(ArrayList<Shangchuanbean> list) {
        request(HttpServerImpl.shanghucan(list), data -> mView.shangchuan(data));
    }

    @Override
    public void batchAddSchTrainDetail(Map<String, Object> map) {
        // A null answer reaches the view as 0; any other value passes through unchanged.
        request(HttpServerImpl.batchAddSchTrainDetail(map), data -> mView.batchAddSchTrainDetail(data == null ? 0 : data));
    }

    @Override
    public void batchAddCompetitionSkipDetail(Map<String, Object> map) {
        request(HttpServerImpl.batchAddCompetitionSkipDetail(map), data -> mView.batchAddCompetitionSkipDetail(data));
    }

    @Override
    public void initComponent(Context context) {
        if (mView != null) {
            mView.setInitComponentSuccess();
        }
    }
}
