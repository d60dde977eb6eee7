package com.jalrovan.wz.gppzt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;

/**
 * 银行转账引导弹窗: 进入转账 / 我知道了
 */
public class MyBankTransDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.img_guide_enter)
    ImageView imgGuideEnter;
    @BindView(R.id.img_guide_know)
    ImageView imgGuideKnow;
    private Context mContext;
    private OnCloseListener listener;

    public MyBankTransDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public MyBankTransDialog(@NonNull Context context, @StyleRes int themeResId, OnCloseListener onCloseListener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = onCloseListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bank_trans);
        ButterKnife.bind(this);

        imgGuideEnter.setOnClickListener(this);
        imgGuideKnow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_guide_enter:
                if (listener != null) listener.onClick(this, true);
                break;
            case R.id.img_guide_know:
                if (listener != null) listener.onClick(this, false);
                break;
        }
    }


    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

}
