package com.evvalin.coach.mvp;

import android.content.Context;

public interface BaseView {

    /**
     * Gives code that holds only the BaseView interface access to the view's Context.
     */
    Context getContext();

}
