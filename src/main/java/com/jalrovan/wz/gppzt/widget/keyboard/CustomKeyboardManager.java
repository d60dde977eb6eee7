package com.jalrovan.wz.gppzt.widget.keyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 把自定义键盘绑定到输入框: 绑定后输入框不弹系统输入法, 获得焦点(或被点击)时在页面底部显示它的键盘,
 * 失去焦点时收起
 */
public class CustomKeyboardManager {

    private final Activity mActivity;
    private final KeyboardView mKeyboardView;
    private final Map<EditText, CustomBaseKeyboard> keyboards = new WeakHashMap<>();

    private final View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                showSoftKeyboard((EditText) v);
            } else {
                hideSoftKeyboard((EditText) v);
            }
        }
    };

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showSoftKeyboard((EditText) v);
        }
    };

    public CustomKeyboardManager(Activity activity) {
        mActivity = activity;
        mKeyboardView = new KeyboardView(activity, null);
        mKeyboardView.setPreviewEnabled(false);
    }

    public void attachTo(EditText editText, CustomBaseKeyboard keyboard) {
        keyboards.put(editText, keyboard);
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener(focusChangeListener);
        editText.setOnClickListener(clickListener);
    }

    public void showSoftKeyboard(EditText editText) {
        CustomBaseKeyboard keyboard = keyboards.get(editText);
        if (keyboard == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        keyboard.etCurrent = editText;
        keyboard.manager = this;
        mKeyboardView.setKeyboard(keyboard);
        mKeyboardView.setOnKeyboardActionListener(keyboard);
        if (mKeyboardView.getParent() == null) {
            ViewGroup root = (ViewGroup) mActivity.findViewById(android.R.id.content);
            root.addView(mKeyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        mKeyboardView.setVisibility(View.VISIBLE);
    }

    public void hideSoftKeyboard(EditText editText) {
        if (mKeyboardView.getParent() != null) {
            ((ViewGroup) mKeyboardView.getParent()).removeView(mKeyboardView);
        }
    }
}
