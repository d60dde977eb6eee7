package com.jalrovan.wz.gppzt.ui.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.celjy.cgcjt.R;

import java.lang.reflect.ParameterizedType;

/**
 * MVP Activity基类: 标题栏(返回、标题) + body, 子类的布局放进body;
 * Presenter由第二个泛型参数创建, attach/detach随Activity生命周期
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends AppCompatActivity
        implements BaseView {
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.comeBack)
    ImageView comeBack;
    @BindView(R.id.body)
    LinearLayout body;

    public T mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_mvp_base);
        new MVPBaseActivity_ViewBinding(this); //只绑定标题栏和body, 子类在setContentView后绑定自己的控件
        comeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPresenter = getInstance(this, 1);
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        body.removeAllViews();
        getLayoutInflater().inflate(layoutResID, body, true);
    }

    @Override
    public void setTitle(CharSequence text) {
        super.setTitle(text);
        if (title != null) title.setText(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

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
