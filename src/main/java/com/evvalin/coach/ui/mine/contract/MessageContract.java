/*
 * MVP contract for messages. The presenter loads the message list and the details for one type,
 * and the view receives results as type lists, detail lists and an unread count.
 */
package com.evvalin.coach.ui.mine.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.pojo.po.MessageTypeBO;
import com.evvalin.coach.ui.mine.activity.Messagebean;

import java.util.List;

public interface MessageContract {

    interface View extends BaseView {
        void setMessageTypeList(List<MessageTypeBO> list);

        void setAppMessageDetail(List<Messagebean> list);

        void setUnReadNoticeCountData(int data);
    }


    interface Presenter extends BasePresenter<View> {
        void getAppMessageList();

        void getAppMessageDetail(boolean clean, String type);


    }

}
