/*
 * Collects one contestant's details for a competition and submits them through the presenter. It
 * takes competitionId and stageId from the intent and asks the presenter for the competition's
 * groups, which come back through setListByCompetitionIdGroup and feed the group picker. The sex
 * and group pickers store the chosen index and group id in fields. The add button packs those
 * fields and the typed text into a map for addContestant. A true result opens a confirmation
 * dialog whose button broadcasts a refresh event and closes the screen.
 */
package com.evvalin.coach.ui.match.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvalin.coach.R;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.event.model.PageRefreshEvent;
import com.evvalin.coach.ui.match.bean.CompetitionInfoBean;
import com.evvalin.coach.ui.match.bean.GroupListBean;
import com.evvalin.coach.ui.match.contract.MatchAddContestantContract;
import com.evvalin.coach.ui.match.presenter.MatchAddContestantPresenter;
import com.evvalin.coach.utils.PickerUtils;
import com.evvalin.coach.utils.ToastUtil;
import com.evvalin.coach.widget.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MatchAddContestantActivity extends BaseActivity<MatchAddContestantPresenter> implements MatchAddContestantContract.View {
    public static final String CURRENT_COMPETITION = "CURRENT_COMPETITION";
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_contestant_name)
    EditText etContestantName;
    @BindView(R.id.tv_contestant_sex)
    TextView tvContestantSex;
    @BindView(R.id.et_contestant_num)
    EditText etContestantNum;
    @BindView(R.id.tv_contestant_group)
    TextView tvContestantGroup;
    @BindView(R.id.et_contestant_school)
    EditText etContestantSchool;
    @BindView(R.id.et_contestant_grade)
    EditText etContestantGrade;
    @BindView(R.id.bt_add_contestant)
    Button btnAddContestant;
    @BindView(R.id.cl_contestant_sex)
    ConstraintLayout clContestantSex;
    @BindView(R.id.cl_contestant_group)
    ConstraintLayout clContestantGroup;
    /**
     * Replaced wholesale by setListByCompetitionIdGroup. It starts empty, so until the groups
     * arrive the group row shows a toast instead of an empty picker.
     */
    private List<GroupListBean> groupListBeans = new ArrayList<>();
    /**
     * Set at the start of initEventAndData and used only to log how long that setup took.
     */
    public long startCurrentTimeMillis;
    private CompetitionInfoBean mCompetitionInfoBean;
    private int mCompetitionId;
    /**
     * Sent as it is on submit, so it stays 0 in the request if the user never picks a group.
     */
    private int groupId = 0;
    /**
     * Holds the sex picker's option index: 0 for the first entry and 1 for the second. It defaults
     * to the first entry when the user never opens the picker.
     */
    private int sex = 0;
    private int stageId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        startCurrentTimeMillis = System.currentTimeMillis();
        ImmersionBar.with(this).statusBarColor(R.color.color_w).statusBarDarkFont(false).init();

        Intent intent = getIntent();
        // Both ids default to 0 when the key is missing. With no extras at all the group request
        // is never sent, so groupListBeans stays empty and the group row only shows a toast.
        if (intent.getExtras() != null) {
            mCompetitionId = intent.getIntExtra("competitionId", 0);
            stageId=intent.getIntExtra("stageId",0);
            mPresenter.listByCompetitionIdGroup(mCompetitionId);
        }
        showProgress();
        Log.i(getLogTag(), "initEventAndDataTime: " + (System.currentTimeMillis() - startCurrentTimeMillis));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnAddContestant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads every field at click time, so the request carries whatever the pickers
                // last stored. The text fields are put in unchecked and may be empty strings.
                Map<String, Object> matchContestantRequestBean = new HashMap<>();
                matchContestantRequestBean.put("competitionId", mCompetitionId);
                matchContestantRequestBean.put("groupId", groupId);
                matchContestantRequestBean.put("mobile", etContestantNum.getText().toString());
                matchContestantRequestBean.put("name", etContestantName.getText().toString());
                matchContestantRequestBean.put("school", etContestantSchool.getText().toString());
                matchContestantRequestBean.put("grade", etContestantGrade.getText().toString());
                matchContestantRequestBean.put("stageId", stageId);
                matchContestantRequestBean.put("sex", sex);
                mPresenter.addContestant(matchContestantRequestBean);
            }
        });

        clContestantSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before the picker appears. getCurrentFocus returns null when
                // nothing has focus, and the empty catch swallows the resulting exception so the
                // picker still opens.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                }

                List<String> sexs = new ArrayList<>();
                sexs.add("男");
                sexs.add("女");
                // The picker starts on index 0, and the chosen index goes straight into sex. For
                // example, picking the second entry stores 1 and shows that entry's text in the
                // row.
                PickerUtils.selectOptions(MatchAddContestantActivity.this, sexs, 0, new PickerUtils.OnOptionsSelectedListener() {
                    @Override
                    public void afterSelected(int options1) {
                        sex = options1;
                        tvContestantSex.setText(sexs.get(options1));
                    }
                });
            }
        });
        clContestantGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked first, so neither the keyboard call nor the picker runs while no groups
                // are loaded.
                if (groupListBeans.isEmpty()) {
                    ToastUtil.show("当前无组别信息");
                    return;
                }
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                }
                PickerUtils.selectOptions(MatchAddContestantActivity.this, groupListBeans, 0, new PickerUtils.OnOptionsSelectedListener() {
                    @Override
                    public void afterSelected(int options1) {
                        // options1 indexes the list as it stood when the picker opened. The
                        // group's id goes into the request and its name into the row.
                        GroupListBean groupListBean = groupListBeans.get(options1);
                        groupId = groupListBean.getId();
                        tvContestantGroup.setText(groupListBean.getName());
                    }
                });
            }
        });
    }

    @Override
    public void showError(String msg) {
        showMsg(msg);
    }

    @Override
    public void showError(int error) {
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MatchAddContestantPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    /**
     * Only a true result does anything; on false the form stays as it was filled.
     */
    @Override
    public void addContestant(Boolean apiResult) {
        if (apiResult) {
            new AlertDialog(this).builder().setGone()
                    .setMsg("参赛成功！")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Posted before finish so that listeners for "refreshMatch" can reload
                            // as this screen closes.
                            EventBus.getDefault().post(new PageRefreshEvent("refreshMatch"));
                            finish();
                        }
                    })
                    .show();

        }
    }

    @Override
    public void setListByCompetitionIdGroup(List<GroupListBean> groupListBeans) {
        this.groupListBeans = groupListBeans;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_contestant;
    }

    @Override
    protected String getLogTag() {
        return "MatchAddContestantActivity";
    }

}
