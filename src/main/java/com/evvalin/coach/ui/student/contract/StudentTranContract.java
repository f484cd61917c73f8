/*
 * Contract for a student training screen. Its view receives service summary records, test data, a
 * lesson count total, schedule records and the id of a deleted record. The presenter side declares
 * a single request, for the service summary list, and no presenter method here corresponds to the
 * other view callbacks.
 */
package com.evvalin.coach.ui.student.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.model.bean.ServiceSet;
import com.evvalin.coach.pojo.po.SchTestBO;
import com.evvalin.coach.pojo.po.SchTestTotalBO;
import com.evvalin.coach.pojo.po.TestDataBO;

import java.util.List;

public interface StudentTranContract {

    interface View extends BaseView {

        /**
         * 获得服务小结数据
         */
        void setServiceSetData(List<ServiceSet> recodsList);

        /**
         * 获得测试数据
         */
        void getTestData(TestDataBO testDataBO);

        /**
         * 获得课次数
         *
         * @param schTestTotalBO
         */
        void getSchTestTotalById(SchTestTotalBO schTestTotalBO);

        /**
         * 获得上课日程记录
         *
         * @param boList
         */
        void getSchTestListById(List<SchTestBO> boList);

        /**
         * 删除成功
         *
         * @param id
         */
        void delRecordSuccess(String id);

    }


    interface Presenter extends BasePresenter<View> {

        /**
         * 获取服务小结信息列表
         */
        void getRecodList();


    }
}
