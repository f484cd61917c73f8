package com.evvalin.coach.api.rx;

import com.evvalin.coach.api.CommonCallException;
import com.evvalin.coach.api.HttpResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxResultHelper {

    /**
     * Unwraps the envelope: its data on success, else a CommonCallException with the code and the
     * message. The request runs on the io threads and the result comes on the main thread.
     */
    public static <T> Observable.Transformer<HttpResult<T>, T> httpRusult() {
        return upstream -> upstream
                .flatMap(result -> result.code == HttpResult.SUCCESS
                        ? Observable.just(result.data)
                        : Observable.<T>error(new CommonCallException(result.code, result.message)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
