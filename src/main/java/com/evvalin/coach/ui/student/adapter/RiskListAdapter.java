package com.evvalin.coach.ui.student.adapter;

import android.content.Context;

import com.algorithm.skipevaluation.dto.Risk;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalin.coach.R;

/** The health risks of a test. */
public class RiskListAdapter extends BaseQuickAdapter<Risk, BaseViewHolder> {

    public RiskListAdapter(Context context) {
        super(R.layout.item_risk, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Risk item) {
        helper.setText(R.id.tv_risk, item.getRiskContent());
    }
}
