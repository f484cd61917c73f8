/*
 * MVP contract for the profile screen. The presenter fetches user info and the unread count and
 * prepares a WeChat share by position, and the view receives each result through its matching
 * callback.
 */
package com.evvalin.coach.ui.mine.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.pojo.po.SchUserBO;
import com.evvalin.coach.pojo.po.ShareBO;

public interface MineContract {

    interface View extends BaseView {
        void getUnReadNoticeCountData(int data);

        void getUserInfo(SchUserBO data);

        void getShareToWechat(ShareBO shareBO, int type);
    }


    interface Presenter extends BasePresenter<View> {
        void getUserInfo();

        void getNoReadMessageCount();

        void shareWx(int position);


    }

}
