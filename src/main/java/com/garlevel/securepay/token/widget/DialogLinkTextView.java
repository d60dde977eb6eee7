package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.widget.dialog.DialogHolder;

import java.util.Locale;

/**
 * "收不到验证码?" link: a click opens the dialog with what to check, and the service phone.
 */
public class DialogLinkTextView extends TextView implements View.OnClickListener {
    public DialogLinkTextView(Context context) {
        super(context);
        setText(TextConstants.text106);
        setTextColor(ResourceUtil.getColorResource(context, "ll_stand_blue_color"));
        getPaint().setFlags(getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = PaySession.getSession15() == null ? "" : PaySession.getSession15();
        String message = String.format(Locale.getDefault(), TextConstants.text051, phone);
        new DialogHolder().showDialog(getContext(), message, TextConstants.text106, null);
    }
}
