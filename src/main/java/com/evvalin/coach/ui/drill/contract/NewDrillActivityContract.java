package com.evvalin.coach.ui.drill.contract;

import java.util.Map;

import android.content.Context;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.model.bean.GetClassbo;
import com.evvalin.coach.model.bean.GetCounts;
import com.evvalin.coach.pojo.po.ClassBO;
import com.evvalin.coach.pojo.po.GradeBO;
import com.evvalin.coach.pojo.po.MacBindInfoBO;
import com.evvalin.coach.pojo.po.StudentBO;

import java.util.List;

public interface NewDrillActivityContract {
    /**
     * Callbacks deliver grades, classes for a grade, a page of students, GetClassbo beans and
     * counts; WuActivity implements all as no-ops.
     */
    interface View extends BaseView {
        void setInitComponentSuccess();//初始化成功
        void setInitComponentFailed();//初始化失败
        void getMacBindInfoByNum(MacBindInfoBO macBindInfoBO);

        void queryGradeList(List<GradeBO> gradeList);

        void queryClassByGradeId(List<ClassBO> classBOList);

        void pageStudentListSuccess(List<StudentBO> studentBOList);

        void getclass(List<GetClassbo> classList);

        void getcounts(GetCounts getCounts);


    }


    /**
     * Presenter setup mirrors the other drill contracts: one initComponent call taking a Context.
     */
    interface Presenter extends BasePresenter<NewDrillActivityContract.View> {
        void queryGradeList();

        void queryClassListByGradeId(Integer gradeId);

        void pageStudentList(Map<String, Object> params);

        void getMacBindInfoByNum(int ropeNum);

        void getclass();

        void getcounts(int classId);

        void initComponent(Context context);
    }
}
