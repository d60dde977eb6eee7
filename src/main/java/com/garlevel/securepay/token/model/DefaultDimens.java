package com.garlevel.securepay.token.model;

import android.util.SparseIntArray;

public final class DefaultDimens {

    public SparseIntArray sizes;

    private DefaultDimens() {
        sizes = null;
    }

    private static DefaultDimens instance = null;

    public synchronized static DefaultDimens getInstance() {
        if(instance==null) {
            instance = new DefaultDimens();
            instance.sizes = new SparseIntArray();
            instance.sizes.put(LayoutIds.titleBar, 16);
            instance.sizes.put(LayoutIds.titleBarLabel, 16);
            instance.sizes.put(LayoutIds.dialogLayout, 18);
            instance.sizes.put(LayoutIds.dialogTitle, 44);
            instance.sizes.put(LayoutIds.payLayout, 288);
            instance.sizes.put(LayoutIds.payLabel, 16);
            instance.sizes.put(LayoutIds.bankSelectDivider, 50);
            instance.sizes.put(LayoutIds.cardInputLayout, 160);
            instance.sizes.put(LayoutIds.cardInputField, 40);
            instance.sizes.put(LayoutIds.cardInputHint, 100);
            instance.sizes.put(LayoutIds.bankSelectLayout, 42);
            instance.sizes.put(LayoutIds.bankSelectTitle, 50);
            instance.sizes.put(LayoutIds.smsCodeLayout, 8);
            instance.sizes.put(LayoutIds.smsCodeField, 16);
            instance.sizes.put(LayoutIds.payAgainLayout, 8);
            instance.sizes.put(LayoutIds.payAgainText, 66);
            instance.sizes.put(LayoutIds.payBackLayout, 18);
            instance.sizes.put(LayoutIds.payBackText, 25);
            instance.sizes.put(LayoutIds.priceInfoLayout, 14);
            instance.sizes.put(LayoutIds.priceInfoGoods, 30);
            instance.sizes.put(LayoutIds.priceInfoPrice, 18);
            instance.sizes.put(LayoutIds.keyboardLayout, 0);
            instance.sizes.put(LayoutIds.keyboardButton, 0);
            instance.sizes.put(LayoutIds.keyboardLabel, 13);
            for (int size : LayoutIds.FORM_SIZES) instance.sizes.put(size, size);
        }
        return instance;
    }
}
