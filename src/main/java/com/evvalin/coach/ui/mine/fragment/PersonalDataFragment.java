package com.evvalin.coach.ui.mine.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.evvalin.coach.app.App;
import com.evvalin.coach.pojo.po.SchUserBO;
import com.evvalin.coach.ui.mine.contract.PersonalDataContract;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.commonlibrary.widget.ToolbarWithBackRightProgress;

/** 个人信息: the coach's profile. */
public class PersonalDataFragment extends BaseFragment implements PersonalDataContract.View {

    public static PersonalDataFragment newInstance(Bundle bundle) {
        PersonalDataFragment fragment = new PersonalDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_data;
    }

    @Override
    protected void initEventAndData() {
        ((ToolbarWithBackRightProgress) getView().findViewById(R.id.toolbar_layout_toolbar)).setBackIBClick(v -> _mActivity.onBackPressedSupport());
        getUserInfo(App.schUserBO);
    }

    @Override
    protected String getLogTag() {
        return "PersonalDataFragment";
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void getUserInfo(SchUserBO data) {
        if (data == null) {
            return;
        }
        ((TextView) getView().findViewById(R.id.tv_name)).setText(data.getNickName());
        ((TextView) getView().findViewById(R.id.tv_school)).setText(data.getSchoolName());
        ((TextView) getView().findViewById(R.id.tv_phone)).setText(data.getPhone());
    }
}
