package com.jalrovan.wz.gppzt.ui.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalrovan.wz.gppzt.base.BaseFragment;

import java.lang.reflect.ParameterizedType;

/**
 * MVP Fragment基类: Presenter由第二个泛型参数创建, attach/detach随Fragment生命周期;
 * refresh() 重新加载页面数据
 */
public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends BaseFragment
        implements BaseView {

    public T mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = getInstance(this, 1);
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public abstract void refresh();

    @SuppressWarnings("unchecked")
    public <E> E getInstance(Object o, int i) {
        try {
            return ((Class<E>) ((ParameterizedType) (o.getClass().getGenericSuperclass()))
                    .getActualTypeArguments()[i]).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
