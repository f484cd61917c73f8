package com.evvalin.coach.ui.drill.contract;

import java.util.Map;
import java.util.ArrayList;
import com.evvalin.coach.ui.drill.activity.Shangchuanbean;

import android.content.Context;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.pojo.po.MacBindInfoBO;

/**
 * 首页模块契约类
 */
public interface DrillHomeActivityContract {
    interface View extends BaseView {
        void getMacBindInfoByNum(MacBindInfoBO macBindInfoBO);

        /**
         * Gets a row count after batch-adding train details; competition and shangchuan results
         * arrive as Boolean.
         */
        void batchAddSchTrainDetail(int row);
        void batchAddCompetitionSkipDetail(Boolean aBoolean);

        void shangchuan(Boolean aBoolean);

        void setInitComponentSuccess();//初始化成功
        void setInitComponentFailed();//初始化失败
    }


    /**
     * initComponent takes a Context, matching the other drill presenters.
     */
    interface Presenter extends BasePresenter<DrillHomeActivityContract.View> {
        void shanghucan(ArrayList<Shangchuanbean> list);

        void batchAddSchTrainDetail(Map<String, Object> map);

        void batchAddCompetitionSkipDetail(Map<String, Object> map);

        void initComponent(Context context);
    }
}
