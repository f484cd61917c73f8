package com.evvalin.coach.ui.drill.contract;

import android.content.Context;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.pojo.po.SchTrainBO;

import java.util.List;

/**
 * Pairs the drill student view with its presenter; the view receives train records and init
 * outcome.
 */
public interface DrillStudentActivityContract {
    interface View extends BaseView{
     void getSchTrainList(List<SchTrainBO> schTrainBOList);
     void setInitComponentSuccess();
     void setInitComponentFailed();
    }

    interface Presenter extends BasePresenter<DrillStudentActivityContract.View> {
        void getSchTrainList(boolean cleanData);

     void initComponent(Context context);
    }
}
