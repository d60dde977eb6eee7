/*
 * Two-button confirmation dialog. Cancel hands the dialog to an optional listener without closing
 * it. Confirm picks a screen from the global Constant.TradeType value: "1" opens CommonActivity
 * and "2" opens VirtualPositionActivity. It passes the stored type as the "flag" extra and then
 * dismisses. The buttons are looked up only after onCreate sets the layout.
 */
package com.jalrovan.wz.gppzt.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.base.MyApplication;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.ui.position.VirtualPositionActivity;

public class BuyDoneDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_warning_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_warning_sure)
    TextView tvSure;
    private Context mContext;

    private OnCancleListener cancleListener;

    /**
     * Sent unchanged as the "flag" extra of whichever activity confirm opens; null when the
     * one-argument constructor is used.
     */
    private String type;

    /**
     * Leaves the listener and type unset, so cancel does nothing and confirm sends a null flag.
     */
    public BuyDoneDialog(@NonNull Context context) {
        super(context);
        this.mContext=context;
    }

    public BuyDoneDialog(@NonNull Context context,@StyleRes int themeResId, String type, OnCancleListener cancleListener) {
        super(context, themeResId);
        this.mContext=context;
        this.cancleListener=cancleListener;
        this.type=type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warning_n);
        // Binding must follow setContentView, because it searches the window's views for both
        // button ids and fails if either is missing.
        ButterKnife.bind(this);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_warning_cancel:
                if(cancleListener!=null){
                    cancleListener.onClick(this,true);
                }
                break;
            case R.id.tv_warning_sure:
                if(Constant.TradeType.equals("1")){
                    Intent intent = new Intent(MyApplication.getInstance(), CommonActivity.class);
                    intent.putExtra("flag", type);
                    mContext.startActivity(intent);

                }else if(Constant.TradeType.equals("2")){
                    Intent intent = new Intent(MyApplication.getInstance(), VirtualPositionActivity.class);
                    intent.putExtra("flag", type);
                    mContext.startActivity(intent);
                }
                // Dismissal happens for any TradeType, including values other than "1" and "2"
                // that open no screen.
                dismiss();
                break;
        }
    }

    public interface  OnCancleListener{
        void onClick(Dialog dialog, boolean confrim);
    }
}
