/*
 * Dialog that loads an image from the content string with Glide, offers a text field, and reports
 * confirm or cancel to an OnCloseListener as true or false. The typed text is not passed to the
 * listener; callers read edtCode, which is package-private. onCreate inflates dialog_code, binds
 * the views, blocks tap-outside dismissal and starts the image load. Neither button dismisses the
 * dialog; the listener must do it.
 */
package com.jalrovan.wz.gppzt.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.celjy.cgcjt.R;

public class MyCodeDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private Context mContext;
    private String title;
    private String positiveName;
    private String negativeName;
    /**
     * Passed to Glide's load(String), so it should be a URL or path that Glide can resolve into
     * the image view.
     */
    private String content;
    private OnCloseListener listener;

    public MyCodeDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public MyCodeDialog(@NonNull Context context, @StyleRes int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    /**
     * The constructor that supplies both the image source and the listener; the other public
     * constructors leave the listener null, so the buttons then do nothing.
     */
    public MyCodeDialog(Context context, int customTheme, String content, OnCloseListener listener) {
        super(context,customTheme);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected MyCodeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * A String overload that only stores the value for chaining; it does not set the window title.
     */
    public MyCodeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MyCodeDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public MyCodeDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_code);
        ButterKnife.bind(this);

        // Outside taps do not close the dialog, so it closes only through the back key or the
        // listener.
        setCanceledOnTouchOutside(false);

        initView();
    }

    private void initView() {
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // Glide.with ties the load to mContext's lifecycle when that context is an Activity.
        Glide.with(mContext).load(content).into(imgCode);
    }


    @Override
    public void onClick(View view) {

        // Confirm reports true and cancel reports false; the dialog stays open until the listener
        // dismisses it.
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (listener != null) listener.onClick(this, true);
                break;
            case R.id.tv_cancel:
                if (listener != null) listener.onClick(this, false);
                break;
        }
    }


    public interface DialogCallBackListener {
        void callBack(String content);
    }


    /**
     * Receives the dialog itself, so the listener can dismiss it or read its fields.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

}
