/*
 * Defines the login screen's contract. The presenter either sends an account and password, or
 * starts a WeChat login and then sends the openId it obtained. The view receives that openId and
 * one of two loginSuccess overloads, one for a UserBO and one for a SchUserBO.
 */
package com.evvalin.coach.ui.login.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;
import com.evvalin.coach.pojo.po.SchUserBO;
import com.evvalin.coach.pojo.po.UserBO;

public interface LoginContract {
    interface View extends BaseView {
        void setWechatOpenId(String openId);

        void loginSuccess(UserBO userBO);

        void loginSuccess(SchUserBO model);
    }

    interface Presenter extends BasePresenter<View> {
        void login(String account, String password);

        void wechatLogin();

        void wechatLoginRequest(String openId);

    }
}
