package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;

import com.garlevel.securepay.token.SecurePayConstants;
import com.garlevel.securepay.token.util.ResourceUtil;

/**
 * SMS verification code input of the pay and sign dialogs. Its cell mode (the session's
 * grid_input) sets the code's form: "disable" takes a code of 4 to 10 characters that the user
 * confirms with a button; any other mode takes 6 digits and reports {@link AuthCodeListener#onFull()}
 * once they are all typed, so the dialog submits them.
 */
public class CellCodeView extends InputEditText {
    private AuthCodeListener listener;
    private boolean autoGetAuthCode;
    private int fullLength;

    public CellCodeView(Context context) {
        super(context);
        setPadding(ResourceUtil.dpToPx(context, 8), 0, ResourceUtil.dpToPx(context, 8), 0);
        setCellMode(null);
    }

    public void setAuthCodeListener(AuthCodeListener listener) {
        this.listener = listener;
    }

    /** With the code got automatically the dialogs show a confirm button, so a full code is not reported. */
    public void setIsAutoGetAuthCode(boolean autoGetAuthCode) {
        this.autoGetAuthCode = autoGetAuthCode;
    }

    public void setCellMode(String mode) {
        if ("disable".equals(mode)) {
            fullLength = 0;
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(SecurePayConstants.SMS_LENGTH_MAX)});
            setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            fullLength = SecurePayConstants.SMS_LENGTH;
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(SecurePayConstants.SMS_LENGTH)});
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener == null) {
            return;
        }
        int length = text.toString().trim().length();
        if (length == 0) {
            listener.onCleared();
        } else {
            listener.onInput();
            if (!autoGetAuthCode && length == fullLength) {
                listener.onFull();
            }
        }
    }
}
