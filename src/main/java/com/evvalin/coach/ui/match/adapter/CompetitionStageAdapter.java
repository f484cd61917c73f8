package com.evvalin.coach.ui.match.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalin.coach.R;
import com.evvalin.coach.ui.match.bean.StageListBean;

import java.util.List;

/** The stages of a competition as tabs, the selected one marked. */
public class CompetitionStageAdapter extends BaseQuickAdapter<StageListBean, BaseViewHolder> {

    private int selectPos;

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public CompetitionStageAdapter(List<StageListBean> data) {
        super(R.layout.item_match_stage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StageListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.tv_name).setSelected(helper.getAdapterPosition() == selectPos);
    }
}
