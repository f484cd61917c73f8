package com.evvalin.coach.base;

/**
 * V - 实现具体Presenter的View的接口 <br/>
 */
public interface BasePresenter<V extends BaseView> {

    /**
     * 绑定View
     *
     * @param view view
     */
    void attachView(V view);


    /**
     *
     * 解绑View
     */
    void detachView();



}
