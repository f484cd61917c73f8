package com.evvalin.coach.ui.match.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalin.coach.R;
import com.evvalin.coach.ui.match.bean.RiseListBean;

import java.util.List;

/** How many of each group go on; the first row is the header. */
public class CompetitionPromotionAdapter extends BaseQuickAdapter<RiseListBean, BaseViewHolder> {

    public CompetitionPromotionAdapter(List<RiseListBean> data) {
        super(R.layout.item_match_two_column, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiseListBean item) {
        helper.setText(R.id.tv_first, item.getGroupName());
        helper.setText(R.id.tv_second, item.getRiseNum());
    }
}
