package com.evvalin.coach.ui.student.activity;

import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.ui.student.fragment.StudentTestResultRaceFragment;

/**
 * Hosts a student's test result: "arg_mode" 12 shows the result of the test that "arg_bundle"
 * names (key_string = test id, name, sex, isSelf).
 */
public class StudentResultActivity extends BaseActivity {

    public static final int MODE_TEST_RESULT = 12;

    @Override
    protected void initEventAndData() {
        if (getIntent().getIntExtra("arg_mode", -1) == MODE_TEST_RESULT) {
            loadRootFragment(R.id.frame_container_activity_student_result,
                    StudentTestResultRaceFragment.newInstance(getIntent().getBundleExtra("arg_bundle")));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_result;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected String getLogTag() {
        return "StudentResultActivity %s";
    }
}
