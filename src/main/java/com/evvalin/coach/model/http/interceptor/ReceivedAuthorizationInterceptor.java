/*
 * After the request completes, scans every Authorization header of the response. For each non-null
 * header whose network response text contains RetrofitHelper.HOST_URL, it clears the shared
 * RetrofitHelper.cookies list and stores the header up to its first semicolon. Because the list is
 * cleared once per matching header, only the last match stays stored.
 */
package com.evvalin.coach.model.http.interceptor;

import com.evvalin.coach.model.http.RetrofitHelper;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ReceivedAuthorizationInterceptor implements Interceptor {
    private final String TAG = "okhttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null || chain.request() == null) {
            return null;
        }
        Request request = chain.request();
        Response response = chain.proceed(request);
        //这里获取请求返回的cookie
        if (!response.headers("Authorization").isEmpty()) {
            List<String> headers = response.headers("Authorization");
            if (RetrofitHelper.cookies != null) {
                for (String header : headers) {
                    if (header == null) {
                        continue;
                    }
                    // A response served only from cache has no network response, so its headers
                    // are skipped.
                    if (response.networkResponse() == null || response.networkResponse().toString() == null) {
                        continue;
                    }
                    if (response.networkResponse().toString().contains(RetrofitHelper.HOST_URL) ) {

                        RetrofitHelper.cookies.clear();
                        int end = header.indexOf(";");
                        // For example, "abc; Path=/" keeps "abc"; a header with no semicolon is
                        // kept whole.
                        String cookie = end >= 0 ? header.substring(0, end) : header;
                        RetrofitHelper.cookies.add(cookie);
                    }
                }
            }
        }
        return response;
    }
}
