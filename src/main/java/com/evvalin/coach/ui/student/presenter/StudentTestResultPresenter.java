package com.evvalin.coach.ui.student.presenter;

import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.pojo.po.TestDetailsBO;
import com.evvalin.coach.ui.student.contract.StudentTestResultContract;

public class StudentTestResultPresenter extends RxPresenter<StudentTestResultContract.View> implements StudentTestResultContract.Presenter {

    @Override
    public void getSchTestById(int testId) {
        request(HttpServerImpl.getSchTestById(testId), data -> mView.setList(data));
    }

    /** The result screen asks for its test by id alone (getSchTestById). */
    @Override
    public void getList() {
    }
}
