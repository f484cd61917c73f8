package com.evvalin.coach.ui.drill.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.model.bean.GetClassbo;
import com.evvalin.coach.model.bean.GetCounts;
import com.evvalin.coach.pojo.po.ClassBO;
import com.evvalin.coach.pojo.po.GradeBO;
import com.evvalin.coach.pojo.po.MacBindInfoBO;
import com.evvalin.coach.pojo.po.StudentBO;
import com.evvalin.coach.ui.drill.contract.NewDrillActivityContract;
import com.evvalin.coach.ui.drill.presenter.NewDrillActivityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the students passed in under the "wu" extra; the presenter callbacks below all do nothing.
 */
public class WuActivity extends BaseActivity<NewDrillActivityPresenter> implements NewDrillActivityContract.View {
    @Override
    protected String getLogTag() {
        return null;
    }

    private RecyclerView mWuRecy;
    private ArrayList<StudentBO> macs = new ArrayList<>();
    private WuAdapter wuAdapter;
    private TextView mWuFan;

    private TextView mWuId;

    @Override
    protected void initEventAndData() {
        // initView must run first: the branch below uses mWuId and mWuRecy, which stay null until
        // findViewById assigns them.
        initView();
        // Replaces the initial empty list with the intent's list; the cast requires an ArrayList
        // of StudentBO stored under key "wu".
        macs =(ArrayList<StudentBO>) getIntent().getSerializableExtra("wu");
        // With zero students the header and list are hidden and no adapter is attached.
        if(macs.size()==0){
            mWuId.setVisibility(View.GONE);
            mWuRecy.setVisibility(View.GONE);
        }else {
            mWuId.setVisibility(View.VISIBLE);
            mWuRecy.setVisibility(View.VISIBLE);
            // The adapter keeps this same list reference rather than a copy.
            wuAdapter = new WuAdapter(macs,WuActivity.this);
            mWuRecy.setAdapter(wuAdapter);
        }
    }

    private void initView() {



        mWuRecy = findViewById(R.id.mWu_recy);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // RecyclerView lays out no rows without a layout manager; this one gives a vertical list.
        mWuRecy.setLayoutManager(linearLayoutManager);

        mWuFan = findViewById(R.id.mWu_fan);
        mWuFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control only closes the screen and returns no result.
                finish();
            }
        });
        mWuId = findViewById(R.id.mWu_id);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wu;
    }



    @Override
    protected void initPresenter() {

    }

    @Override
    public void getMacBindInfoByNum(MacBindInfoBO macBindInfos) {

    }

    @Override
    public void queryGradeList(List<GradeBO> gradeList) {

    }

    @Override
    public void queryClassByGradeId(List<ClassBO> classList) {

    }

    @Override
    public void pageStudentListSuccess(List<StudentBO> bos) {

    }

    @Override
    public void getclass(List<GetClassbo> categoryList) {

    }

    @Override
    public void getcounts(GetCounts counts) {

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
