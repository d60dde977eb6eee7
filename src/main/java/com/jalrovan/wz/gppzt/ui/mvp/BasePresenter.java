/*
 * Contract for presenters that take a view on attach and drop it on detach.
 */
package com.jalrovan.wz.gppzt.ui.mvp;

/**
 * Presenter基类
 */
public interface BasePresenter<V extends BaseView> {
    void attachView(V view);
    void detachView();
}
