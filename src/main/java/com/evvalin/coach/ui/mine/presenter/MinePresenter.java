package com.evvalin.coach.ui.mine.presenter;

import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.pojo.po.SchUserBO;
import com.evvalin.coach.pojo.po.ShareBO;
import com.evvalin.coach.ui.mine.contract.MineContract;

public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter {

    @Override
    public void getUserInfo() {
        request(HttpServerImpl.getUserInfoApp(), data -> mView.getUserInfo(data));
    }

    @Override
    public void getNoReadMessageCount() {
        request(HttpServerImpl.getNoReadMessageCount(), data -> mView.getUnReadNoticeCountData(data == null ? 0 : data));
    }

    @Override
    public void shareWx(final int position) {
        request(HttpServerImpl.getShareInfo(5), data -> mView.getShareToWechat(data, position));
    }
}
