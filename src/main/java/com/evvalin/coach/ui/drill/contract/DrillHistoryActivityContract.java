package com.evvalin.coach.ui.drill.contract;

import java.util.Map;

import android.content.Context;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.pojo.po.SchTrainDetailBO;

import java.util.List;

/**
 * Pairs the drill history view with its presenter; the view receives train detail records and init
 * success or failure.
 */
public interface DrillHistoryActivityContract {
    interface View extends BaseView{
        void getSchTrainDetailList(List<SchTrainDetailBO> schTrainDetailBOList);

        void setInitComponentSuccess();
        void setInitComponentFailed();
    }

    interface Presenter extends BasePresenter<DrillHistoryActivityContract.View>{
        void getSchTrainDetailList(Map<String, Object> params);

        void initComponent(Context context);
    }
}
