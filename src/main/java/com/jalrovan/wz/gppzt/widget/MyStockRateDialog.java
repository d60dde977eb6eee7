package com.jalrovan.wz.gppzt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import com.celjy.cgcjt.R;

/**
 * 精选策略页的选股说明弹框: 点"我知道了"回调 OnCloseListener(弹框, true)
 */
public class MyStockRateDialog extends Dialog implements View.OnClickListener {

    private final OnCloseListener listener;

    public MyStockRateDialog(@NonNull Context context, @StyleRes int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_tip);
        ((TextView) findViewById(R.id.widget_dialog_title)).setText("选股说明");
        ((TextView) findViewById(R.id.widget_dialog_content)).setText("精选策略由系统根据换手率、涨跌幅等行情数据每个交易日筛选，仅供参考，不构成投资建议。");
        findViewById(R.id.widget_dialog_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(this, true);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
