package com.evvalin.coach.ui.drill.presenter;

import android.content.Context;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.model.bean.GetClassbo;
import com.evvalin.coach.model.bean.GetCounts;
import com.evvalin.coach.model.http.RetrofitHelper;
import com.evvalin.coach.pojo.po.ClassBO;
import com.evvalin.coach.pojo.po.GradeBO;
import com.evvalin.coach.pojo.po.MacBindInfoBO;
import com.evvalin.coach.pojo.po.StudentBO;
import com.evvalin.coach.ui.drill.contract.NewDrillActivityContract;
import java.util.List;
import java.util.Map;

public class NewDrillActivityPresenter extends RxPresenter<NewDrillActivityContract.View> implements NewDrillActivityContract.Presenter {

    public NewDrillActivityPresenter(RetrofitHelper retrofitHelper) {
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
    public void pageStudentList(Map<String, Object> params) {
        request(HttpServerImpl.pageStudentList(params), data -> mView.pageStudentListSuccess(data));
    }

    @Override
    public void getMacBindInfoByNum(int ropeNum) {
        request(HttpServerImpl.getMacBindInfoByNum(ropeNum), data -> mView.getMacBindInfoByNum(data));
    }

    @Override
    public void getclass() {
        request(HttpServerImpl.getclass(), data -> mView.getclass(data));
    }

    @Override
    public void getcounts(int classId) {
        request(HttpServerImpl.getcounts(classId), data -> mView.getcounts(data));
    }

    @Override
    public void initComponent(Context context) {
        if (mView != null) {
            mView.setInitComponentSuccess();
        }
    }
}
