/*
 * Callbacks a presenter uses to reach its screen: context, progress and errors.
 */
package com.evvalin.coach.base;

import android.content.Context;

public interface BaseView {

    Context getContext();

    void showProgress();

    void hideProgress();

    void showError(String msg);

    void showError(int code);

}
