package com.jalrovan.wz.gppzt.widget.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.widget.EditText;

/**
 * 自定义键盘(按键来自 res/xml 的 Keyboard 布局), 由 CustomKeyboardManager 显示在绑定的输入框下方:
 * 按键先交给 handleSpecialKey(返回true表示已处理), 未处理的删除键删去光标前一个字符,
 * 其它非负键码作为字符插入光标处(负键码是控制键, 不插入)
 */
public abstract class CustomBaseKeyboard extends Keyboard implements KeyboardView.OnKeyboardActionListener {

    protected Context context;
    protected EditText etCurrent;
    CustomKeyboardManager manager;

    public CustomBaseKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
        this.context = context;
    }

    public int getKeyCode(int resId) {
        return context.getResources().getInteger(resId);
    }

    /**
     * 收起键盘
     */
    public void hideKeyboard() {
        if (manager != null && etCurrent != null) {
            manager.hideSoftKeyboard(etCurrent);
        }
    }

    public abstract boolean handleSpecialKey(EditText etCurrent, int primaryCode);

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        EditText editText = etCurrent;
        if (editText == null || handleSpecialKey(editText, primaryCode)) {
            return;
        }
        Editable editable = editText.getText();
        int start = Math.max(0, editText.getSelectionEnd());
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (start > 0) {
                editable.delete(start - 1, start);
            }
        } else if (primaryCode >= 0) {
            editable.insert(start, Character.toString((char) primaryCode));
        }
    }

    @Override
    public void onText(CharSequence text) {
        if (etCurrent != null) {
            etCurrent.getText().insert(Math.max(0, etCurrent.getSelectionEnd()), text);
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
