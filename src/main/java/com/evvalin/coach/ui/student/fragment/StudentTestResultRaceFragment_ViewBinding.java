package com.evvalin.coach.ui.student.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evvalin.coach.R;
import com.evvalin.coach.widget.RadarView;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudentTestResultRaceFragment_ViewBinding implements Unbinder {
  private StudentTestResultRaceFragment target;

  private View viewIvBack;

  private View viewToShare;

  private View viewScore1;

  private View viewAttitudeScoreText;

  @UiThread
  public StudentTestResultRaceFragment_ViewBinding(final StudentTestResultRaceFragment target, View source) {
    this.target = target;

    View view;
    target.top_view = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'top_view'", View.class);
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", RoundedImageView.class);
    target.share_user_name = Utils.findRequiredViewAsType(source, R.id.share_user_name, "field 'share_user_name'", TextView.class);
    target.share_time = Utils.findRequiredViewAsType(source, R.id.share_time, "field 'share_time'", TextView.class);
    target.share_bottom_cs = Utils.findRequiredViewAsType(source, R.id.share_bottom_cs, "field 'share_bottom_cs'", ConstraintLayout.class);
    target.user_qr = Utils.findRequiredViewAsType(source, R.id.user_qr, "field 'user_qr'", ImageView.class);
    target.result_name_age_sex = Utils.findRequiredViewAsType(source, R.id.result_name_age_sex, "field 'result_name_age_sex'", TextView.class);
    target.result_score_value = Utils.findRequiredViewAsType(source, R.id.result_score_value, "field 'result_score_value'", TextView.class);
    target.score_unit = Utils.findRequiredViewAsType(source, R.id.score_unit, "field 'score_unit'", TextView.class);
    target.skip_num = Utils.findRequiredViewAsType(source, R.id.skip_num, "field 'skip_num'", TextView.class);
    target.skip_time = Utils.findRequiredViewAsType(source, R.id.skip_time, "field 'skip_time'", TextView.class);
    target.skip_kcal = Utils.findRequiredViewAsType(source, R.id.skip_kcal, "field 'skip_kcal'", TextView.class);
    target.skip_max_num = Utils.findRequiredViewAsType(source, R.id.skip_max_num, "field 'skip_max_num'", TextView.class);
    target.skip_break_num = Utils.findRequiredViewAsType(source, R.id.skip_break_num, "field 'skip_break_num'", TextView.class);
    target.skip_average_velocity = Utils.findRequiredViewAsType(source, R.id.skip_average_velocity, "field 'skip_average_velocity'", TextView.class);
    target.skip_device_no = Utils.findRequiredViewAsType(source, R.id.skip_device_no, "field 'skip_device_no'", TextView.class);
    target.attitude_score_radar = Utils.findRequiredViewAsType(source, R.id.attitude_score_radar, "field 'attitude_score_radar'", RadarView.class);
    target.skip_risk_rcy = Utils.findRequiredViewAsType(source, R.id.skip_risk_rcy, "field 'skip_risk_rcy'", RecyclerView.class);
    target.content_nest = Utils.findRequiredViewAsType(source, R.id.content_nest, "field 'content_nest'", NestedScrollView.class);
    target.no_more_data_cs = Utils.findRequiredViewAsType(source, R.id.no_more_data_cs, "field 'no_more_data_cs'", ConstraintLayout.class);
    target.no_question_group = Utils.findRequiredViewAsType(source, R.id.no_question_group, "field 'no_question_group'", Group.class);
    target.no_question_group2 = Utils.findRequiredViewAsType(source, R.id.no_question_group2, "field 'no_question_group2'", Group.class);
    target.question_hx = Utils.findRequiredViewAsType(source, R.id.question_hx, "field 'question_hx'", TextView.class);
    target.question_hx_group = Utils.findRequiredViewAsType(source, R.id.question_hx_group, "field 'question_hx_group'", Group.class);
    target.question_jb = Utils.findRequiredViewAsType(source, R.id.question_jb, "field 'question_jb'", TextView.class);
    target.question_jb_group = Utils.findRequiredViewAsType(source, R.id.question_jb_group, "field 'question_jb_group'", Group.class);
    target.question_shb = Utils.findRequiredViewAsType(source, R.id.question_shb, "field 'question_shb'", TextView.class);
    target.question_shb_group = Utils.findRequiredViewAsType(source, R.id.question_shb_group, "field 'question_shb_group'", Group.class);
    target.question_shw = Utils.findRequiredViewAsType(source, R.id.question_shw, "field 'question_shw'", TextView.class);
    target.question_shw_group = Utils.findRequiredViewAsType(source, R.id.question_shw_group, "field 'question_shw_group'", Group.class);
    target.question_toub = Utils.findRequiredViewAsType(source, R.id.question_toub, "field 'question_toub'", TextView.class);
    target.question_toub_group = Utils.findRequiredViewAsType(source, R.id.question_toub_group, "field 'question_toub_group'", Group.class);
    target.question_tuib = Utils.findRequiredViewAsType(source, R.id.question_tuib, "field 'question_tuib'", TextView.class);
    target.question_tuib_group = Utils.findRequiredViewAsType(source, R.id.question_tuib_group, "field 'question_tuib_group'", Group.class);
    target.question_content_cs = Utils.findRequiredViewAsType(source, R.id.question_content_cs, "field 'question_content_cs'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_share, "method 'viewClick'");
    viewToShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_1, "method 'viewClick'");
    viewScore1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attitude_score_text, "method 'viewClick'");
    viewAttitudeScoreText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentTestResultRaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_view = null;
    target.user_img = null;
    target.share_user_name = null;
    target.share_time = null;
    target.share_bottom_cs = null;
    target.user_qr = null;
    target.result_name_age_sex = null;
    target.result_score_value = null;
    target.score_unit = null;
    target.skip_num = null;
    target.skip_time = null;
    target.skip_kcal = null;
    target.skip_max_num = null;
    target.skip_break_num = null;
    target.skip_average_velocity = null;
    target.skip_device_no = null;
    target.attitude_score_radar = null;
    target.skip_risk_rcy = null;
    target.content_nest = null;
    target.no_more_data_cs = null;
    target.no_question_group = null;
    target.no_question_group2 = null;
    target.question_hx = null;
    target.question_hx_group = null;
    target.question_jb = null;
    target.question_jb_group = null;
    target.question_shb = null;
    target.question_shb_group = null;
    target.question_shw = null;
    target.question_shw_group = null;
    target.question_toub = null;
    target.question_toub_group = null;
    target.question_tuib = null;
    target.question_tuib_group = null;
    target.question_content_cs = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewToShare.setOnClickListener(null);
    viewToShare = null;
    viewScore1.setOnClickListener(null);
    viewScore1 = null;
    viewAttitudeScoreText.setOnClickListener(null);
    viewAttitudeScoreText = null;
  }
}
