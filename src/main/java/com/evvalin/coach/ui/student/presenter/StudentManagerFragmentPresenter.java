package com.evvalin.coach.ui.student.presenter;

import android.content.Context;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.model.http.RetrofitHelper;
import com.evvalin.coach.pojo.po.ClassBO;
import com.evvalin.coach.pojo.po.GradeBO;
import com.evvalin.coach.pojo.po.StuStatisticsBO;
import com.evvalin.coach.pojo.po.StudentBO;
import com.evvalin.coach.ui.student.contract.StudentManagerFragemntContract;
import java.util.List;
import java.util.Map;

public class StudentManagerFragmentPresenter extends RxPresenter<StudentManagerFragemntContract.View> implements StudentManagerFragemntContract.Presenter {

    private static final int PAGE_SIZE = 20;
    private int pageNum = 1;

    public StudentManagerFragmentPresenter(RetrofitHelper retrofitHelper) {
    }

    @Override
    public void queryGradeList() {
        request(HttpServerImpl.queryGradeList(), data -> mView.queryGradeList(data));
    }

    @Override
    public void queryClassListByGradeId(Integer gradeId) {
        request(HttpServerImpl.queryClassListByGradeId(gradeId), data -> mView.queryClassByGradeId(data));
    }

    @Override
    public void pageStudentList(boolean cleanData, Map<String, Object> params) {
        pageNum = cleanData ? 1 : pageNum + 1;
        params.put("pageNum", pageNum);
        params.put("pageSize", PAGE_SIZE);
        request(HttpServerImpl.pageStudentList(params), data -> mView.pageStudentListSuccess(data));
    }

    @Override
    public void statisticsStudent(Map<String, Object> params) {
        request(HttpServerImpl.statisticsStudent(params), data -> mView.statisticsStudent(data));
    }

    @Override
    public void initComponent(Context context) {
        if (mView != null) {
            mView.setInitComponentSuccess();
        }
    }
}
