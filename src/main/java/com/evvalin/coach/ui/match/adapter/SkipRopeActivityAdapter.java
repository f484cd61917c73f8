package com.evvalin.coach.ui.match.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalin.coach.R;
import com.evvalin.coach.ui.match.bean.CompetitionInfoBean;

import java.util.List;

/** One competition: its name and its time. */
public class SkipRopeActivityAdapter extends BaseQuickAdapter<CompetitionInfoBean, BaseViewHolder> {

    public SkipRopeActivityAdapter(List<CompetitionInfoBean> data) {
        super(R.layout.item_skip_rope_activity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitionInfoBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getStartTime() + " ~ " + item.getEndTime());
    }
}
