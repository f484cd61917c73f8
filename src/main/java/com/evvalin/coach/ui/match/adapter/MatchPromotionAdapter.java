package com.evvalin.coach.ui.match.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalin.coach.R;
import com.evvalin.coach.ui.match.bean.RiseRuleResultListBean;

import java.util.List;

/** How many of each group go on by a stage's rules; the first row is the header. */
public class MatchPromotionAdapter extends BaseQuickAdapter<RiseRuleResultListBean, BaseViewHolder> {

    public MatchPromotionAdapter(List<RiseRuleResultListBean> data) {
        super(R.layout.item_match_two_column, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiseRuleResultListBean item) {
        helper.setText(R.id.tv_first, item.getGroupName());
        helper.setText(R.id.tv_second, helper.getAdapterPosition() == 0 ? "晋级人数" : String.valueOf(item.getRiseNum()));
    }
}
