/*
 * Dialog that offers two choices, "up" and "down", and reports the pick to an OnCloseListener as
 * true or false. onCreate inflates dialog_follow_buy, binds the two layouts, allows tap-outside
 * cancel and wires the click handling. The dialog never dismisses itself on a choice; the listener
 * decides what happens next.
 */
package com.jalrovan.wz.gppzt.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;

public class MyBuyDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.layout_follow_up)
    LinearLayout layoutFollowUp;
    @BindView(R.id.layout_follow_down)
    LinearLayout layoutFollowDown;
    private Context mContext;
    private String title;
    private String positiveName;
    private String negativeName;
    private String content;
    /**
     * May be null; choices are then ignored and the dialog stays open.
     */
    private OnCloseListener listener;

    public MyBuyDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public MyBuyDialog(@NonNull Context context, @StyleRes int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    /**
     * The only public constructor that accepts a listener, so callers that need to react to a
     * choice must use this one.
     */
    public MyBuyDialog(Context context, int customTheme, OnCloseListener listener) {
        super(context, customTheme);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected MyBuyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * An overload taking a String, so a call with a String picks this one. It only stores the
     * value and does not change the window title; it returns this for chaining.
     */
    public MyBuyDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MyBuyDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public MyBuyDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_follow_buy);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Tapping outside cancels the dialog without calling the listener.
        setCanceledOnTouchOutside(true);

        initView();
    }

    private void initView() {
        layoutFollowUp.setOnClickListener(this);
        layoutFollowDown.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {

        // The up layout reports true and the down layout reports false; the listener must dismiss
        // the dialog itself.
        switch (view.getId()) {
            case R.id.layout_follow_up:
                if (listener != null) listener.onClick(this, true);
                break;
            case R.id.layout_follow_down:
                if (listener != null) listener.onClick(this, false);
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

}
