package com.evvalin.coach.ui.student.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.model.bean.ServiceSet;
import com.evvalin.coach.pojo.po.SchTestBO;
import com.evvalin.coach.pojo.po.SchTestTotalBO;
import com.evvalin.coach.pojo.po.StudentBO;
import com.evvalin.coach.pojo.po.TestDataBO;
import com.evvalin.coach.ui.student.contract.StudentTranContract;
import com.evvalin.coach.ui.student.presenter.StudentTranPresenter;
import com.evvalin.coach.utils.Comformat;
import com.evvalin.coach.widget.lgrecycleadapter.LGRecycleViewAdapter;
import com.evvalin.coach.widget.lgrecycleadapter.LGViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A student's record: the totals of the tests, the tests, and the way to the statistics.
 */
public class StudentRecordActivity extends BaseActivity<StudentTranPresenter> implements StudentTranContract.View {

    private StudentBO student;
    private final List<SchTestBO> tests = new ArrayList<>();

    @Override
    protected void initPresenter() {
        student = (StudentBO) getIntent().getSerializableExtra("student");
        mPresenter = new StudentTranPresenter(student.getStudentId());
    }

    @Override
    protected void initEventAndData() {
        goBack();
        ((TextView) findViewById(R.id.tv_student_name)).setText(student.getStudentName());
        findViewById(R.id.tv_statistics).setOnClickListener(v ->
                startActivity(new Intent(this, StudentStatisticsActivity.class).putExtra("studentId", student.getStudentId())));
        RecyclerView rvTest = findViewById(R.id.rv_test);
        rvTest.setLayoutManager(new LinearLayoutManager(this));
        LGRecycleViewAdapter<SchTestBO> adapter = new LGRecycleViewAdapter<SchTestBO>(tests) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_student_test;
            }

            @Override
            public void convert(LGViewHolder holder, SchTestBO test, int position) {
                holder.setText(R.id.tv_test_time, test.getCreateTime());
                holder.setText(R.id.tv_test_num, test.getSkipNum() + "个");
                holder.setText(R.id.tv_test_score, Comformat.obj2Decimal(test.getFinalScore(), "down", 0) + "分");
            }
        };
        adapter.setOnItemClickListener(R.id.ll_item, (view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("key_string", tests.get(position).getId());
            bundle.putString("name", student.getStudentName());
            bundle.putInt("sex", student.getSex());
            bundle.putBoolean("isSelf", false);
            startActivity(new Intent(this, StudentResultActivity.class)
                    .putExtra("arg_mode", StudentResultActivity.MODE_TEST_RESULT).putExtra("arg_bundle", bundle));
        });
        rvTest.setAdapter(adapter);
        mPresenter.getRecodList();
    }

    @Override
    public void getSchTestTotalById(SchTestTotalBO total) {
        ((TextView) findViewById(R.id.tv_test_total)).setText(String.valueOf(total.getTestTotalNum()));
        ((TextView) findViewById(R.id.tv_skip_total)).setText(String.valueOf(total.getSkipTotalNum()));
        ((TextView) findViewById(R.id.tv_kcal_total)).setText(String.valueOf(total.getTotalKcal()));
    }

    @Override
    public void getSchTestListById(List<SchTestBO> boList) {
        tests.clear();
        tests.addAll(boList);
        ((RecyclerView) findViewById(R.id.rv_test)).getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setServiceSetData(List<ServiceSet> recodsList) {
    }

    @Override
    public void getTestData(TestDataBO testDataBO) {
    }

    @Override
    public void delRecordSuccess(String id) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_record;
    }

    @Override
    protected String getLogTag() {
        return "StudentRecordActivity %s";
    }
}
