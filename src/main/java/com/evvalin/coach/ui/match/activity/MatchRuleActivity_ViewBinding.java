/*
 * Binds MatchRuleActivity's annotated view fields by looking up each id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root, so the content view must already be set. Each lookup is required and fails if the
 * id is missing, and the typed lookups also fail if the view is of another type.
 */
package com.evvalin.coach.ui.match.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalin.coach.R;

public class MatchRuleActivity_ViewBinding implements Unbinder {
  private MatchRuleActivity target;

  @UiThread
  public MatchRuleActivity_ViewBinding(MatchRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchRuleActivity_ViewBinding(MatchRuleActivity target, View source) {
    this.target = target;

    // titleView keeps the plain View type, so this is the only lookup without a type check.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.cs_rule = Utils.findRequiredViewAsType(source, R.id.cs_rule, "field 'cs_rule'", ConstraintLayout.class);
    target.rcy_game_stage = Utils.findRequiredViewAsType(source, R.id.rcy_game_stage, "field 'rcy_game_stage'", RecyclerView.class);
    target.game_stage_date = Utils.findRequiredViewAsType(source, R.id.game_stage_date, "field 'game_stage_date'", TextView.class);
    target.game_group_rcy = Utils.findRequiredViewAsType(source, R.id.game_group_rcy, "field 'game_group_rcy'", RecyclerView.class);
    target.game_stage_content = Utils.findRequiredViewAsType(source, R.id.game_stage_content, "field 'game_stage_content'", TextView.class);
    target.game_stage_address_rcy = Utils.findRequiredViewAsType(source, R.id.game_stage_address_rcy, "field 'game_stage_address_rcy'", RecyclerView.class);
    target.game_stage_certificate = Utils.findRequiredViewAsType(source, R.id.game_stage_certificate, "field 'game_stage_certificate'", TextView.class);
    target.game_promotion_rcy = Utils.findRequiredViewAsType(source, R.id.game_promotion_rcy, "field 'game_promotion_rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchRuleActivity target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so after unbind these
    // fields read as null.
    target.titleView = null;
    target.ivBack = null;
    target.cs_rule = null;
    target.rcy_game_stage = null;
    target.game_stage_date = null;
    target.game_group_rcy = null;
    target.game_stage_content = null;
    target.game_stage_address_rcy = null;
    target.game_stage_certificate = null;
    target.game_promotion_rcy = null;
  }
}
