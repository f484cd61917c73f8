package com.evvalin.coach.ui.login.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.pojo.po.SchUserBO;
import com.evvalin.coach.pojo.po.UserBO;

public interface SplashContract {

    interface View extends BaseView {
        void getUserInfo(UserBO userBO);

        void getUserInfo(SchUserBO schUserBO);

        void getUserInfoError();

        void setInitComponentSuccess();

        void setInitComponentFailed();
    }

    interface Presenter extends BasePresenter<View> {
        void getUserInfo();
    }
}
