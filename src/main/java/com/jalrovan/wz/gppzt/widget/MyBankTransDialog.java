package com.jalrovan.wz.gppzt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;

/**
 * 银行转账引导弹窗: 进入转账 / 我知道了, 点击后关闭
 */
public class MyBankTransDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.img_guide_enter)
    ImageView imgGuideEnter;
    @BindView(R.id.img_guide_know)
    ImageView imgGuideKnow;

    public MyBankTransDialog(@NonNull Context context) {
        super(context);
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
        dismiss();
    }
}
