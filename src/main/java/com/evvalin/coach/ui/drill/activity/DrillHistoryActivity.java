/*
 * Shows the student results of one training session. initEventAndData reads the session id and the
 * mode from the intent, builds the list and its adapter, and asks the presenter for one page of up
 * to 100 records. The getSchTrainDetailList View callback appends the returned records and
 * refreshes the adapter. The mode, held in bianhao, is sent with the request and also decides
 * whether each row shows a skip count or a score. Tapping a row opens StudentResultActivity in
 * test-result mode for that record.
 */
package com.evvalin.coach.ui.drill.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.pojo.po.SchTrainDetailBO;
import com.evvalin.coach.ui.drill.contract.DrillHistoryActivityContract;
import com.evvalin.coach.ui.drill.presenter.DrillHistoryActivityPresenter;
import com.evvalin.coach.ui.student.activity.StudentResultActivity;
import com.evvalin.coach.utils.Comformat;
import com.evvalin.coach.widget.lgrecycleadapter.LGRecycleViewAdapter;
import com.evvalin.coach.widget.lgrecycleadapter.LGViewHolder;
import com.evvalin.commonlibrary.decoration.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrillHistoryActivity extends BaseActivity<DrillHistoryActivityPresenter>
        implements DrillHistoryActivityContract.View {

    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private LGRecycleViewAdapter<SchTrainDetailBO> adapter;
    private List<SchTrainDetailBO> schTrainDetailBOList;


    /**
     * Set at the start of initEventAndData and used only by the timing log line in that method.
     */
    public long startCurrentTimeMillis;

    /**
     * Mode parsed from the "bianhao" extra; it stays 0 when the extra is absent, and 0 makes rows
     * show skip counts while any other value shows scores.
     */
    int bianhao;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        startCurrentTimeMillis = System.currentTimeMillis();
        Intent intent = getIntent();

        // Falls back to 3 when no "id" extra is passed.
        int trainId = intent.getIntExtra("id", 3);
        String bh = intent.getStringExtra("bianhao");
        // Integer.parseInt throws NumberFormatException on a non-numeric value, so when this extra
        // is present it must be a decimal integer string such as "1".
        if (bh != null) {
            bianhao = Integer.parseInt(bh);
        }


        // Measures only the intent reading, since it runs before the list and adapter are set up.
        Log.i(getLogTag(), "initEventAndDataTime: " + (System.currentTimeMillis() - startCurrentTimeMillis));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvStudent.setLayoutManager(manager);
        // Separates rows with transparent gaps of the dp_8 size.
        rvStudent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dp_8).colorResId(R.color.transparent).build());
        // This is the list handed to the adapter and the one getSchTrainDetailList appends to
        // before notifying the adapter.
        schTrainDetailBOList = new ArrayList<>();
        adapter = new LGRecycleViewAdapter<SchTrainDetailBO>(schTrainDetailBOList) {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_drill_history;
            }

            @Override
            public void convert(LGViewHolder holder, SchTrainDetailBO schTrainDetailBO, int position) {
                holder.setText(R.id.tv_student_name, schTrainDetailBO.getStudentName());
                // bianhao is read on every bind, so all rows follow the mode set when the activity
                // started; the labels mean "count" and "score".
                if (bianhao == 0) {
                    holder.setText(R.id.tv_rope, "个数");
                    holder.setText(R.id.tv_score, schTrainDetailBO.getSkipNum()+"");
                } else {
                    holder.setText(R.id.tv_rope, "分数");
                    holder.setText(R.id.tv_score, Comformat.obj2Decimal(schTrainDetailBO.getFinalScore(),"down",0));
                }
                holder.setText(R.id.tv_student_no, String.valueOf(schTrainDetailBO.getCode()));
                // Sex code 0 shows "男" (male); every other value shows "女" (female).
                holder.setText(R.id.tv_student_sex, schTrainDetailBO.getSex()==0?"男":"女");
            }
        };
        adapter.setOnItemClickListener(R.id.ll_item, new LGRecycleViewAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                // The tapped position is looked up in schTrainDetailBOList, the list the adapter
                // was given.
                SchTrainDetailBO schTrainDetailBO = schTrainDetailBOList.get(position);
                int detailId = schTrainDetailBO.getDetailId();
                Intent intent = new Intent();
                // StudentResultActivity gets these values packed in one bundle under "arg_bundle",
                // with the record's detailId under "key_string" and isSelf false; the mode goes as
                // a separate extra.
                Bundle bundle = new Bundle();
                bundle.putInt("key_string", detailId);
                bundle.putString("name",schTrainDetailBO.getStudentName());
                bundle.putInt("sex",schTrainDetailBO.getSex());
                bundle.putBoolean("isSelf",false);
                intent.putExtra("arg_bundle", bundle);
                intent.putExtra("arg_mode", StudentResultActivity.MODE_TEST_RESULT);
                intent.setClass(DrillHistoryActivity.this, StudentResultActivity.class);
                startActivity(intent);
            }
        });
        rvStudent.setAdapter(adapter);
        // Only page 1 of size 100 is requested and no later page is loaded, so a session with more
        // than 100 records shows only the first 100.
        Map<String, Object> params = new HashMap<>();
        params.put("trainId",trainId);
        params.put("pageNum",1);
        params.put("pageSize",100);
        params.put("mode",bianhao);
        mPresenter.getSchTrainDetailList(params);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new DrillHistoryActivityPresenter(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_drill;
    }


    @Override
    protected String getLogTag() {
        return "LoginActivity %s";
    }

    public void setStatusBar() {
        initBarStyle(findViewById(R.id.main_root));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Resource-id errors are dropped; only string messages reach showMsg.
     */
    @Override
    public void showError(int message) {

    }

    @Override
    public void showError(String msg) {
        showMsg(msg);
    }

    @Override
    public void setInitComponentFailed() {
        // Goes through showError(String), so the init-failure text is shown with showMsg.
        showError(getStringResource(R.string.error_init_failed));
    }

    @Override
    public void setInitComponentSuccess() {
    }

    @Override
    public void getSchTrainDetailList(List<SchTrainDetailBO> schTrainDetailBOS) {
        // Appends rather than replaces, so a second call adds its rows after the existing ones; a
        // null list makes addAll throw NullPointerException.
        schTrainDetailBOList.addAll(schTrainDetailBOS);
        adapter.notifyDataSetChanged();
    }
}
