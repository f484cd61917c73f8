/*
 * MVP contract for changing a password. ModifyPswActivity passes the old and new values to
 * updatePassword already hashed, and success comes back through forwordPasswordSuress.
 */
package com.evvalin.coach.ui.mine.contract;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;

public interface ModifyPasswordContract {

    interface View extends BaseView {
        void forwordPasswordSuress();
    }


    interface Presenter extends BasePresenter<View> {
        void updatePassword(String oldPassword, String newPassword);


    }

}
