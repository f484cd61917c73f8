package com.evvalin.coach.ui.match.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalin.coach.R;
import com.evvalin.coach.ui.match.bean.SiteResultListBean;

import java.util.List;

/** Sites and their addresses of a stage's rules; the first row is the header. */
public class MatchAddressAdapter extends BaseQuickAdapter<SiteResultListBean, BaseViewHolder> {

    public MatchAddressAdapter(List<SiteResultListBean> data) {
        super(R.layout.item_match_two_column, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SiteResultListBean item) {
        helper.setText(R.id.tv_first, item.getSiteName());
        helper.setText(R.id.tv_second, item.getAddress());
    }
}
