/*
 * Contract for a test result screen: the presenter fetches a test by id or a list, and the view
 * receives the test details or the id of an added plan.
 */
package com.evvalin.coach.ui.student.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.pojo.po.TestDetailsBO;

public interface StudentTestResultContract {


    interface View extends BaseView{
        void setList(TestDetailsBO testResultModel);
        void addPlanSuccess(String id);

    }

    interface Presenter extends BasePresenter<View>{
        void getSchTestById(int testId);

        void getList();
    }
}
