/*
 * Fetches training detail rows: params go unchanged to HttpServerImpl.getSchTrainDetailList, and
 * the answer goes to the view's getSchTrainDetailList through RxPresenter.request. initComponent
 * makes no request and reports success straight to an attached view.
 */
package com.evvalin.coach.ui.drill.presenter;

import android.content.Context;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.model.http.RetrofitHelper;
import com.evvalin.coach.pojo.po.SchTrainDetailBO;
import com.evvalin.coach.ui.drill.contract.DrillHistoryActivityContract;
import java.util.List;
import java.util.Map;

public class DrillHistoryActivityPresenter extends RxPresenter<DrillHistoryActivityContract.View> implements DrillHistoryActivityContract.Presenter {

    public DrillHistoryActivityPresenter(RetrofitHelper retrofitHelper) {
    }

    @Override
    public void getSchTrainDetailList(Map<String, Object> params) {
        request(HttpServerImpl.getSchTrainDetailList(params), data -> mView.getSchTrainDetailList(data));
    }

    @Override
    public void initComponent(Context context) {
        // If called before attachView or after detachView, it does nothing.
        if (mView != null) {
            mView.setInitComponentSuccess();
        }
    }
}
