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
 * A股点买引导结束后的风险提示弹框: 点"我知道了"回调 OnCloseListener(弹框, true)
 */
public class MyWarningDialog extends Dialog implements View.OnClickListener {

    private final OnCloseListener listener;

    public MyWarningDialog(@NonNull Context context, @StyleRes int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_tip);
        ((TextView) findViewById(R.id.widget_dialog_title)).setText("风险提示");
        ((TextView) findViewById(R.id.widget_dialog_content)).setText("股市有风险，投资需谨慎。策略盈亏由策略发起人自行承担，请根据自身的风险承受能力理性操作。");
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
