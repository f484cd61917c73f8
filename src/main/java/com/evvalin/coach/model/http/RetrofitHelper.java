package com.evvalin.coach.model.http;

import com.evvalin.coach.app.App;
import com.evvalin.coach.model.http.interceptor.AddTokenInterceptor;
import com.evvalin.coach.model.http.interceptor.CacheInterceptor;
import com.evvalin.coach.model.http.interceptor.ReceivedAuthorizationInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The app's server and the HTTP client that reaches it.
 */
public class RetrofitHelper {

    /** The server's base URL: the setting "coach.host_url", by default the stand-in server on this machine. */
    public static String HOST_URL = System.getProperty("coach.host_url", "http://127.0.0.1:8090/");

    /** The Authorization values the server sent last. */
    public static List<String> cookies = new ArrayList<>();

    private static OkHttpClient okHttpClient;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .cache(new Cache(new File(App.getInstance().context.getCacheDir(), "http"), 10 * 1024 * 1024))
                    .addInterceptor(new AddTokenInterceptor())
                    .addInterceptor(new ReceivedAuthorizationInterceptor())
                    .addInterceptor(new CacheInterceptor())
                    .addNetworkInterceptor(new CacheInterceptor())
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }
}
