/*
 * Wires each view field of MatchAddContestantActivity to its layout view and clears those fields
 * again on unbind. The one-argument constructor uses the window's decor view as the search root.
 * The two-argument constructor looks up twelve ids and assigns the views straight into the
 * activity's package-visible fields. Each lookup throws if the id is absent or the view has the
 * wrong type, and the error message names the field.
 */
package com.evvalin.coach.ui.match.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalin.coach.R;

public class MatchAddContestantActivity_ViewBinding implements Unbinder {
  private MatchAddContestantActivity target;

  @UiThread
  public MatchAddContestantActivity_ViewBinding(MatchAddContestantActivity target) {
    // The activity's content view must already be set, because the decor view has to contain every
    // bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchAddContestantActivity_ViewBinding(MatchAddContestantActivity target, View source) {
    this.target = target;

    // titleView is bound as a plain View, so no type check applies to it.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContestantName = Utils.findRequiredViewAsType(source, R.id.et_contestant_name, "field 'etContestantName'", EditText.class);
    target.tvContestantSex = Utils.findRequiredViewAsType(source, R.id.tv_contestant_sex, "field 'tvContestantSex'", TextView.class);
    target.etContestantNum = Utils.findRequiredViewAsType(source, R.id.et_contestant_num, "field 'etContestantNum'", EditText.class);
    target.tvContestantGroup = Utils.findRequiredViewAsType(source, R.id.tv_contestant_group, "field 'tvContestantGroup'", TextView.class);
    target.etContestantSchool = Utils.findRequiredViewAsType(source, R.id.et_contestant_school, "field 'etContestantSchool'", EditText.class);
    target.etContestantGrade = Utils.findRequiredViewAsType(source, R.id.et_contestant_grade, "field 'etContestantGrade'", EditText.class);
    target.btnAddContestant = Utils.findRequiredViewAsType(source, R.id.bt_add_contestant, "field 'btnAddContestant'", Button.class);
    target.clContestantSex = Utils.findRequiredViewAsType(source, R.id.cl_contestant_sex, "field 'clContestantSex'", ConstraintLayout.class);
    target.clContestantGroup = Utils.findRequiredViewAsType(source, R.id.cl_contestant_group, "field 'clContestantGroup'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchAddContestantActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference means the activity holds none of these views after unbind.
    target.titleView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.etContestantName = null;
    target.tvContestantSex = null;
    target.etContestantNum = null;
    target.tvContestantGroup = null;
    target.etContestantSchool = null;
    target.etContestantGrade = null;
    target.btnAddContestant = null;
    target.clContestantSex = null;
    target.clContestantGroup = null;
  }
}
