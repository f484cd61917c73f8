/*
 * Connects MatchRuleFragment's ten view fields to views in the inflated layout and later clears
 * them. The constructor looks up each id in the source view and assigns it to the matching field,
 * and unbind reverses that.
 */
package com.evvalin.coach.ui.match.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalin.coach.R;

public class MatchRuleFragment_ViewBinding implements Unbinder {
  private MatchRuleFragment target;

  /**
   * Each lookup throws with the field name in the message if the id is absent or the view has
   * another type, so the layout must contain all ten ids.
   */
  @UiThread
  public MatchRuleFragment_ViewBinding(MatchRuleFragment target, View source) {
    this.target = target;

    target.game_intro = Utils.findRequiredViewAsType(source, R.id.game_intro, "field 'game_intro'", TextView.class);
    target.cs_rule = Utils.findRequiredViewAsType(source, R.id.cs_rule, "field 'cs_rule'", ConstraintLayout.class);
    target.rcy_game_stage = Utils.findRequiredViewAsType(source, R.id.rcy_game_stage, "field 'rcy_game_stage'", RecyclerView.class);
    target.game_stage_date = Utils.findRequiredViewAsType(source, R.id.game_stage_date, "field 'game_stage_date'", TextView.class);
    target.game_group_rcy = Utils.findRequiredViewAsType(source, R.id.game_group_rcy, "field 'game_group_rcy'", RecyclerView.class);
    target.game_stage_content = Utils.findRequiredViewAsType(source, R.id.game_stage_content, "field 'game_stage_content'", TextView.class);
    target.game_stage_win_rule = Utils.findRequiredViewAsType(source, R.id.game_stage_win_rule, "field 'game_stage_win_rule'", TextView.class);
    target.game_stage_address_rcy = Utils.findRequiredViewAsType(source, R.id.game_stage_address_rcy, "field 'game_stage_address_rcy'", RecyclerView.class);
    target.game_stage_certificate = Utils.findRequiredViewAsType(source, R.id.game_stage_certificate, "field 'game_stage_certificate'", TextView.class);
    target.game_promotion_rcy = Utils.findRequiredViewAsType(source, R.id.game_promotion_rcy, "field 'game_promotion_rcy'", RecyclerView.class);
  }

  /**
   * Can run only once per binding. Nulling the fields lets the views be released and makes
   * setData's null checks skip once unbound.
   */
  @Override
  @CallSuper
  public void unbind() {
    MatchRuleFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.game_intro = null;
    target.cs_rule = null;
    target.rcy_game_stage = null;
    target.game_stage_date = null;
    target.game_group_rcy = null;
    target.game_stage_content = null;
    target.game_stage_win_rule = null;
    target.game_stage_address_rcy = null;
    target.game_stage_certificate = null;
    target.game_promotion_rcy = null;
  }
}
