/*
 * RxJava error action that turns any Throwable into a single onError callback. An ApiException
 * with non-empty data goes to the three-argument onError, and one without data goes to the
 * two-argument onError with its code. Anything else, null included, gets defaultMsg and code -1.
 * In every case a non-empty ApiException message wins over defaultMsg.
 */
package com.evvalin.coach.model.http.exception;

import android.text.TextUtils;

import com.evvalin.coach.R;
import com.evvalin.coach.app.App;

import rx.functions.Action1;

/**
 * des  返回回调异常处理   <br/>
 */
public abstract class ActionError implements Action1<Throwable> {

    final String TAG = "ActionError";

    String defaultMsg;

    public ActionError() {
        defaultMsg = App.getStringResource(R.string.processing_failed);
    }

    public ActionError(String defaultMsg) {
        this.defaultMsg = defaultMsg;
    }

    @Override
    public void call(Throwable e) {
        if (e != null) {
            e.printStackTrace();
        }
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;

			// The three-argument onError is an empty default, so errors that carry data reach a
			// subclass only if it overrides it; the abstract two-argument method is not called for
			// them.
			if(!TextUtils.isEmpty(apiException.data)){
				if (!TextUtils.isEmpty(apiException.message)) {
					onError(apiException.message, apiException.code, apiException.data);
				} else {
					onError(defaultMsg, apiException.code, apiException.data);
				}
				return;
			}

            if (!TextUtils.isEmpty(apiException.message)) {
                onError(apiException.message, apiException.code);
            } else {
                onError(defaultMsg, apiException.code);
            }

        } else {
            onError(defaultMsg, -1);
        }


    }

    public abstract void onError(String msg, int code);

    public void onError(String msg) {
    }

    public void onError(String msg, int code, String data) {
    }
}
