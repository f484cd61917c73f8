package com.evvalin.coach.ui.match.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalin.coach.R;

import java.util.List;

/** The groups of a stage's rules. */
public class MatchGroupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MatchGroupAdapter(List<String> data) {
        super(R.layout.item_match_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
