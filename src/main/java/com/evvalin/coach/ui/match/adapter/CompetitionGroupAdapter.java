package com.evvalin.coach.ui.match.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalin.coach.R;
import com.evvalin.coach.ui.match.bean.GroupListBean;

import java.util.List;

/** The groups of a competition. */
public class CompetitionGroupAdapter extends BaseQuickAdapter<GroupListBean, BaseViewHolder> {

    public CompetitionGroupAdapter(List<GroupListBean> data) {
        super(R.layout.item_match_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
