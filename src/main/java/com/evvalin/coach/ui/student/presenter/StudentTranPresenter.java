package com.evvalin.coach.ui.student.presenter;

import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.pojo.po.SchTestBO;
import com.evvalin.coach.pojo.po.SchTestTotalBO;
import com.evvalin.coach.ui.student.contract.StudentTranContract;

import java.util.List;

/**
 * A student's record: the totals of the tests and the tests themselves.
 */
public class StudentTranPresenter extends RxPresenter<StudentTranContract.View> implements StudentTranContract.Presenter {

    private final int studentId;

    public StudentTranPresenter(int studentId) {
        this.studentId = studentId;
    }

    @Override
    public void getRecodList() {
        request(HttpServerImpl.getSchTestTotalById(studentId), data -> mView.getSchTestTotalById(data));
        request(HttpServerImpl.getSchTestListById(studentId), data -> mView.getSchTestListById(data));
    }
}
