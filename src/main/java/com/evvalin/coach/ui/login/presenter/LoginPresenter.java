/*
 * Drives the login screen. Account and password login, and WeChat login, both go through
 * HttpServerImpl and report back to the view through loginSuccess or showError. WeChat login first
 * authorizes through ShareSDK and takes the unionid from the returned user map. It hands that
 * value to the view, then passes it to wechatLoginRequest for the server login. Every callback
 * skips the view when mView is null.
 */
package com.evvalin.coach.ui.login.presenter;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.pojo.po.SchUserBO;
import com.evvalin.coach.pojo.po.UserBO;
import com.evvalin.coach.ui.login.contract.LoginContract;

import java.util.HashMap;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private static final String TAG = "LoginPresenter";

    public LoginPresenter() {
    }

    @Override
    public void login(String account, String password) {
        // A successful SchUserBO goes to loginSuccess and a failure message goes to showError.
        // Nothing is stored on the presenter.
        HttpServerImpl.loginSch(account, password).subscribe(new HttpResultSubscriber<SchUserBO>() {
            @Override
            public void onSuccess(SchUserBO bo) {
                if (mView != null)
                    mView.loginSuccess(bo);
            }

            @Override
            public void onFiled(String message) {
                if (mView != null)
                    mView.showError(message);
            }
        });
    }

    @Override
    public void wechatLogin() {
        final Platform plat = ShareSDK.getPlatform(Wechat.NAME);

        if (!plat.isClientValid()) {
            if (mView != null)
                mView.showError("请先安装微信");
        }

        // An authorization that is already valid is cleared first, so each call goes through
        // WeChat authorization again.
        if (plat.isAuthValid())
            plat.removeAccount(true);

        //监听
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i(TAG, "onError: ");
                if (mView != null)
                    mView.showError("微信授权失败，请重试");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap hashMap) {
                Log.i(TAG, "onComplete: " + hashMap);
                // Only a result map that carries a unionid continues. Without one, neither the
                // view nor the server is called, so the flow ends with no message.
                if (hashMap.containsKey("unionid")) {
                    String unionId = hashMap.get("unionid").toString();


                    if (mView != null) {
                        // The view receives the unionid through setWechatOpenId, and the same
                        // value is sent as the openId argument of wechatLoginRequest.
                        mView.setWechatOpenId(unionId);
                    }

                    wechatLoginRequest(unionId);
                }

            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i(TAG, "onCancel: ");
                if (mView != null)
                    mView.showError("微信授权已取消");
            }
        });
        // SSO is switched off before showUser(null) starts authorization and the user lookup. The
        // outcome arrives in the listener set above.
        plat.SSOSetting(false);
        plat.showUser(null);

    }

    @Override
    public void wechatLoginRequest(String openId) {
        // Success reuses the same loginSuccess callback as account login, here with a UserBO.
        HttpServerImpl.wecahtLogin(openId).subscribe(new HttpResultSubscriber<UserBO>() {
            @Override
            public void onSuccess(UserBO bo) {
                if (mView != null)
                    mView.loginSuccess(bo);
            }

            @Override
            public void onFiled(String message) {

            }

            @Override
            public void onFiled(int code, String message) {
                // For status 422 the view gets only the code and decides what to show. For any
                // other code it gets only the message.
                if (code == 422) {
                    if (mView != null)
                        mView.showError(code);
                } else {
                    if (mView != null)
                        mView.showError(message);
                }
            }
        });
    }

}
