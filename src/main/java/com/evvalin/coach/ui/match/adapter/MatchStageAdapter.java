package com.evvalin.coach.ui.match.adapter;

import com.evvalin.coach.ui.match.bean.StageListBean;

import java.util.List;

/** The stages of a competition as tabs, the selected one marked. */
public class MatchStageAdapter extends CompetitionStageAdapter {

    public MatchStageAdapter(List<StageListBean> data) {
        super(data);
    }
}
