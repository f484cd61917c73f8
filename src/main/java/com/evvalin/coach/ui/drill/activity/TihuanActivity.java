package com.evvalin.coach.ui.drill.activity;

import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.pojo.po.MacBindInfoBO;
import com.evvalin.coach.ui.drill.contract.DrillHomeActivityContract;
import com.evvalin.coach.ui.drill.presenter.DrillHomeActivityPresenter;

/**
 * Implements the home drill view contract, but every callback here is empty, so presenter results
 * change nothing on this screen.
 */
public class TihuanActivity extends BaseActivity<DrillHomeActivityPresenter> implements DrillHomeActivityContract.View {
    @Override
    protected String getLogTag() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // The screen's content comes only from this layout.
        return R.layout.activity_tihuan;
    }

    @Override
    protected void initEventAndData() {

    }


    @Override
    protected void initPresenter() {

    }

    @Override
    public void getMacBindInfoByNum(MacBindInfoBO macBindInfoBO) {

    }

    @Override
    public void batchAddSchTrainDetail(int count) {

    }

    @Override
    public void batchAddCompetitionSkipDetail(Boolean aBoolean) {

    }

    @Override
    public void shangchuan(Boolean aBoolean) {

    }

    @Override
    public void setInitComponentSuccess() {

    }

    @Override
    public void setInitComponentFailed() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showError(int errId) {

    }
}
