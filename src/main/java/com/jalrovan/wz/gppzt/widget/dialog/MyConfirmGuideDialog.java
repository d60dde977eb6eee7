package com.jalrovan.wz.gppzt.widget.dialog;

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
 * 确认下单的引导弹窗, 点"我知道了"关闭
 */
public class MyConfirmGuideDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.img_guide_know)
    ImageView imgGuideKnow;

    private Context mContext;

    public MyConfirmGuideDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public MyConfirmGuideDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_guide);
        ButterKnife.bind(this);
        imgGuideKnow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_guide_know:
                dismiss();
                break;
        }
    }
}
