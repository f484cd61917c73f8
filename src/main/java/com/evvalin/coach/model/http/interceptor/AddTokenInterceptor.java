/*
 * OkHttp interceptor that reads the saved token on every request and, when it is non-empty, adds
 * it as a "token=" Cookie header before passing the request on.
 */
package com.evvalin.coach.model.http.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.evvalin.coach.app.App;
import com.evvalin.coach.utils.PrefUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddTokenInterceptor implements Interceptor {

	private final String TAG = "okhttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
    	if (chain==null ||chain.request()==null){
    		return null;
		}

		Request.Builder builder = chain.request().newBuilder();
        if (builder.build() == null) {
            return null;
        }

		// The token is read from preferences on each call, so a token saved later applies to the
		// next request; the "" default means no header.
		String token = PrefUtils.getPrefString(App.getInstance().context,"pref_key_token", "");
       if(!TextUtils.isEmpty(token)){
		   builder.addHeader("Cookie", "token="+token);
       }
		Log.d(TAG, "intercept: " + (TextUtils.isEmpty(token) ? "no token" : "token set"));
        return chain.proceed(builder.build());

    }
}
