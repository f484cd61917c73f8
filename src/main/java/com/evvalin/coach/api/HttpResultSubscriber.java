/*
 * RxJava subscriber base that can show a blocking progress HUD while a request runs, hides it on
 * completion or error, and turns each error into onFiled callbacks. Subclasses must implement
 * onSuccess and the string onFiled; the code-and-message overload is an empty hook they may
 * override. The error text depends on connectivity: with no connected network the error is
 * replaced by a fixed network-error message.
 */
package com.evvalin.coach.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.evvalin.coach.app.App;

import rx.Subscriber;

public abstract class HttpResultSubscriber<T> extends Subscriber<T> {

    private SVProgressHUD svProgressHUD;

    /**
     * Only this constructor creates the HUD and shows it at once; the no-argument constructor
     * leaves it null, which is why both dismiss calls check for null.
     */
    public HttpResultSubscriber(Context context) {
        svProgressHUD = new SVProgressHUD(context);
        svProgressHUD.showWithStatus("加载中...", SVProgressHUD.SVProgressHUDMaskType.BlackCancel);
    }

    public HttpResultSubscriber() {

    }

    public void onCompleted() {
        if (svProgressHUD != null) svProgressHUD.dismiss();
    }

    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (svProgressHUD != null) svProgressHUD.dismiss();

        if (isNetworkAvailable(App.getInstance().context)) { // 判断网络是否可用
            if (e instanceof CommonCallException) {
                CommonCallException exception = (CommonCallException) e;

                // A CommonCallException triggers both overloads in turn, first with the message
                // alone and then with code and message, so a subclass overriding both is called
                // twice.
                onFiled(exception.getErrMsg());

                onFiled(exception.getCode(), exception.getErrMsg());

            } else {
                // A null message becomes an empty string, so onFiled never receives null here.
                onFiled(e.getMessage() == null ? "" : e.getMessage());
            }

        } else { // 网络异常进行提示
            onFiled("网络异常");
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onFiled(String errmsg);

    public void onFiled(int code, String message) {

    }

    /**
     * Any exception during the lookup, such as a null context, is caught and reported as no
     * network.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            //如果仅仅是用来判断网络连接
            //则可以使用getActiveNetworkInfo()
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
