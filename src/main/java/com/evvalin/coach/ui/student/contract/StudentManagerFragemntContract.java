/*
 * Contract between the student management screen and its presenter. The presenter takes requests
 * for grades, classes by grade, paged students, student statistics and shared initialisation. The
 * view receives each result through a matching callback. Filter values travel as a map from string
 * keys to objects.
 */
package com.evvalin.coach.ui.student.contract;

import java.util.Map;

import android.content.Context;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.pojo.po.ClassBO;
import com.evvalin.coach.pojo.po.GradeBO;
import com.evvalin.coach.pojo.po.GradeClassBO;
import com.evvalin.coach.pojo.po.StuStatisticsBO;
import com.evvalin.coach.pojo.po.StudentBO;

import java.util.List;

public interface StudentManagerFragemntContract {

    interface View extends BaseView{
        void pageStudentListSuccess(List<StudentBO> list);
        void queryGradeClassList(List<GradeClassBO> bo);

        void queryClassByGradeId(List<ClassBO> list);
        //初始化公共数据成功
        void setInitComponentSuccess();
        //班级相关信息失败
        void setInitComponentFailed();

        void statisticsStudent(StuStatisticsBO bo);

        void queryGradeList(List<GradeBO> gradeBOList);
    }

    interface Presenter extends BasePresenter<View>{
        void queryGradeList();

        void queryClassListByGradeId(Integer gradeId);

        /**
         * The fragment passes true on refresh, search or new filters and false on load more. Its
         * own cleanData field, not a value echoed back, decides in pageStudentListSuccess whether
         * the page replaces or extends the list.
         */
        void pageStudentList(boolean cleanData, Map<String, Object> params);

        void statisticsStudent(Map<String, Object> params);

        void initComponent(Context context);
    }
}
