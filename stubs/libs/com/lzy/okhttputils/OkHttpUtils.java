// Stand-in for lzy OkHttpUtils (com.lzy.net:okhttputils), which no registry serves: the global
// client's timeouts that the app sets, kept in an OkHttp builder; no request of the app uses it.
package com.lzy.okhttputils;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    private OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public static void init(Application app) {
    }

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    /** Milliseconds. */
    public OkHttpUtils setConnectTimeout(long connectTimeout) {
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    /** Milliseconds. */
    public OkHttpUtils setReadTimeOut(long readTimeOut) {
        builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        return this;
    }
}
