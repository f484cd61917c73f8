/*
 * Lets a presenter set up a component using an Android Context, then report back to the view
 * through a success callback or a failure callback.
 */
package com.evvalin.coach.ui.match.contract;

import android.content.Context;

import com.evvalin.coach.base.BasePresenter;
import com.evvalin.coach.base.BaseView;

public interface DrillStudentActivityContract {

    interface View extends BaseView{
        void setInitComponentSuccess();
        void setInitComponentFailed();
    }


    interface Presenter extends BasePresenter<View>{
        void initComponent(Context context);
    }


}
