/*
 * Two-button warning dialog that routes cancel and confirm clicks to two separate optional
 * listeners. It passes itself to the listener, which can then dismiss it, and never dismisses on
 * its own. It uses the same layout as BuyDoneDialog and shows no message text.
 */
package com.jalrovan.wz.gppzt.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;

public class NewWarningDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.tv_warning_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_warning_sure)
    TextView tvSure;

    private Context mContext;

    private OnCloseListener listener;

    private OnCancleListener cancleListener;

    /**
     * Sets only the confirm listener, so the cancel button does nothing; darkDialog is passed on
     * as the theme resource.
     */
    public NewWarningDialog(@NonNull Context context, int darkDialog, final OnCloseListener OnCloseListener) {
        super(context, darkDialog);
        this.mContext=context;
        this.listener=OnCloseListener;
    }

    public NewWarningDialog(@NonNull Context context, @StyleRes int themeResId, OnCloseListener listener, OnCancleListener cancleListener) {
        super(context, themeResId);
        this.mContext=context;
        this.listener=listener;
        this.cancleListener=cancleListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warning_n);
        // Binding must follow setContentView, since it searches the window for both button ids and
        // throws if either is missing.
        ButterKnife.bind(this);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // A null listener makes its button a no-op rather than an error.
            case R.id.tv_warning_cancel:
                if(cancleListener!=null){
                    cancleListener.onClick(this,true);
                }

                break;
            case R.id.tv_warning_sure:
                if(listener!=null){
                    listener.onClick(this,true);
                }

                break;
        }
    }

    public interface  OnCloseListener{
        void onClick(Dialog dialog, boolean confrim);
    }


    public interface  OnCancleListener{
        void onClick(Dialog dialog, boolean confrim);
    }
}
