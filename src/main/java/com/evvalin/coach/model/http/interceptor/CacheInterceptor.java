/*
 * Sets caching by connectivity. Offline requests are forced to the OkHttp cache. Responses are
 * rewritten with max-age 0 when online, or only-if-cached with four weeks of staleness when
 * offline.
 */
package com.evvalin.coach.model.http.interceptor;

import com.evvalin.coach.utils.SystemUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 根据网络状态控制缓存
 */
public class CacheInterceptor implements Interceptor {

	private final String TAG = "CacheInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {

    	Request request = chain.request();

        //无网络 直接取缓存数据
    	if (!SystemUtil.isNetworkConnected()){
            // With FORCE_CACHE and no cached entry, OkHttp answers with a 504 instead of going to
            // the network.
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }


        Response response = chain.proceed(request);
        // Connectivity is checked again after the call, so the response header follows the state
        // at that moment, not the state when the request left.
        if (SystemUtil.isNetworkConnected()) {
            int maxAge = 0;
            // 有网络时, 不缓存, 最大保存时长为0
            response = response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // 无网络时，设置超时为4周
            int maxStale = 60 * 60 * 24 * 28;
            // 60*60*24*28 = 2,419,200 seconds, which is 28 days.
            response = response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .removeHeader("Pragma")
                    .build();
        }

        return response;
    }
}
