/*
 * Base for presenters that issue RxJava 1 requests on behalf of a view. attachView stores the
 * view. Each request subscribes through an HttpResultSubscriber whose callbacks run only while a
 * view is attached, and each subscription joins one CompositeSubscription created on first use.
 * detachView clears the view and unsubscribes the whole set, so answers that arrive later reach
 * neither callback.
 */
package com.evvalin.coach.base;

import com.evvalin.coach.api.HttpResultSubscriber;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: holds the attached view, and the subscriptions that end with it.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    /**
     * Null before attachView and after detachView; the callbacks in request test it rather than
     * trusting the caller.
     */
    protected T mView;
    protected CompositeSubscription mCompositeSubscription;

    protected void addSubscribe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /** Hands the answer to the view while it is attached; a failure goes to its showError. */
    protected <D> void request(Observable<D> observable, Action1<D> onSuccess) {
        request(observable, onSuccess, errmsg -> mView.showError(errmsg));
    }

    protected <D> void request(Observable<D> observable, Action1<D> onSuccess, Action1<String> onFailure) {
        addSubscribe(observable.subscribe(new HttpResultSubscriber<D>() {
            @Override
            public void onSuccess(D data) {
                if (mView != null) {
                    onSuccess.call(data);
                }
            }

            @Override
            public void onFiled(String errmsg) {
                if (mView != null) {
                    onFailure.call(errmsg);
                }
            }
        }));
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Cleared before unsubscribing, so a callback already under way sees null and drops its
        // result.
        this.mView = null;
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
