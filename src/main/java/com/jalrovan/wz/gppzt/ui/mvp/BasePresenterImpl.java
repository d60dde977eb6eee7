package com.jalrovan.wz.gppzt.ui.mvp;

/**
 * Presenter基类实现: 持有绑定的View
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
