package com.evvalin.coach.ui.match.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalin.coach.R;
import com.evvalin.coach.ui.match.bean.SiteListBean;

import java.util.List;

/** Sites and their addresses; the first row is the header. */
public class CompetitionAddressAdapter extends BaseQuickAdapter<SiteListBean, BaseViewHolder> {

    public CompetitionAddressAdapter(List<SiteListBean> data) {
        super(R.layout.item_match_two_column, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SiteListBean item) {
        helper.setText(R.id.tv_first, item.getName());
        helper.setText(R.id.tv_second, item.getAddress());
    }
}
