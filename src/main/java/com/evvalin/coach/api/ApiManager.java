/*
 * Builds one Retrofit service per pair of interface and base URL, and returns that same instance
 * on later requests, from a single process-wide manager. Each service uses RetrofitHelper's OkHttp
 * client, Gson for bodies and RxJava for the returned calls.
 */
package com.evvalin.coach.api;

import java.util.HashMap;
import java.util.Map;

import com.evvalin.coach.model.http.RetrofitHelper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit services by base URL, the app's server or the gateway. */
public class ApiManager {

    private static final ApiManager INSTANCE = new ApiManager();
    private final Map<String, Object> services = new HashMap<>();

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T configRetrofit(Class<T> service, String baseUrl) {
        // The key joins class name and base URL, so one interface used against two hosts yields
        // two separate services.
        String key = service.getName() + " " + baseUrl;
        Object api = services.get(key);
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(RetrofitHelper.getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(service);
            services.put(key, api);
        }
        return (T) api;
    }
}
