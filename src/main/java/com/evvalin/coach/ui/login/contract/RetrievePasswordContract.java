/*
 * Password recovery runs in three presenter steps: sendCode, then verifyPhone with the mobile and
 * code, then forgetPassword with the mobile and new password. Each step is matched by a success
 * callback on the view.
 */
package com.evvalin.coach.ui.login.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;

public interface RetrievePasswordContract {
    interface View extends  BaseView{
        void getYZMSuccess();
        void verifyPhoneSuress();
        void forwordPasswordSuress();
    }
    interface  Presenter extends BasePresenter<View>{
        void sendCode(String mobile);

        void verifyPhone(String mobile, String code);

        void forgetPassword(String mobile, String password);


    }
}
