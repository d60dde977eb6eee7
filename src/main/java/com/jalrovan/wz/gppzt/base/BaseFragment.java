package com.jalrovan.wz.gppzt.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment基类: 加载 setLayoutResouceId() 给出的布局到 mRootView 后调用 initView();
 * 自己加载布局的子类重写 onCreateView。
 * 作为页面根布局的触摸监听时吃掉触摸事件, 不让它穿透到下面叠放的页面
 */
public abstract class BaseFragment extends Fragment implements View.OnTouchListener {

    protected View mRootView;

    protected abstract int setLayoutResouceId();

    protected void initView() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(setLayoutResouceId(), container, false);
        initView();
        return mRootView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
