package com.evvalin.coach.ui.login.fragment;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.model.http.RetrofitHelper;
import com.evvalin.coach.ui.login.contract.PerfectInformationContract;
import com.evvalin.coach.ui.login.presenter.PerfectInformationPresenter;
import com.evvalin.coach.utils.PickerUtils;
import com.evvalin.commonlibrary.widget.ProgressbarLayout;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

import java.util.Arrays;

import butterknife.BindView;

/**
 * The profile form: name, sex, birthday, height and weight.
 */
public class PerfectInformationFragment extends BaseFragment<PerfectInformationPresenter> implements PerfectInformationContract.View {

    @BindView(R.id.toolbar_layout_toolbar)
    ToolbarWithBackRightProgress toolbar;
    @BindView(R.id.progress_fragment_perfect_information)
    ProgressbarLayout progress;
    @BindView(R.id.btn_submit_fragment_feed_back)
    AppCompatButton btnSubmitFragmentFeedBack;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_height)
    EditText editHeight;
    @BindView(R.id.edit_weight)
    EditText editWeight;
    @BindView(R.id.select_sex)
    LinearLayout selectSex;
    @BindView(R.id.birth_day)
    TextView birthDay;
    @BindView(R.id.select_date)
    LinearLayout selectDate;
    @BindView(R.id.sex_text)
    TextView sexText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_perfect_information;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PerfectInformationPresenter(new RetrofitHelper());
    }

    @Override
    protected void initEventAndData() {
        toolbar.setBackIBClick(v -> _mActivity.onBackPressedSupport());
        progress.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        _mActivity.onBackPressedSupport();
    }

    public void selectSex() {
        PickerUtils.selectOptions(_mActivity, Arrays.asList("男", "女"), 0, options1 -> sexText.setText(options1 == 0 ? "男" : "女"));
    }

    public void selectDate() {
        PickerUtils.selectDateTime(_mActivity, birthDay.getText().toString(), "yyyy-MM-dd", birthDay::setText);
    }

    @Override
    protected String getLogTag() {
        return "PerfectInformationFragment";
    }
}
