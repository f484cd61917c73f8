package com.evvalin.coach.ui.mine.presenter;

import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.pojo.po.MessageTypeBO;
import com.evvalin.coach.ui.mine.activity.Messagebean;
import com.evvalin.coach.ui.mine.contract.MessageContract;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagePresenter extends RxPresenter<MessageContract.View> implements MessageContract.Presenter {

    @Override
    public void getAppMessageList() {
        request(HttpServerImpl.getAppMessageList(), data -> mView.setMessageTypeList(data));
    }

    @Override
    public void getAppMessageDetail(boolean clean, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        request(HttpServerImpl.getAppMessageDetail(map), data -> mView.setAppMessageDetail(data));
    }
}
