/*
 * Maps a bank code, compared case-insensitively, to one BasePayment subclass and returns it only
 * when checkEnvironment passes. Unknown codes and failed checks both give null, so callers must
 * check before calling start(). AbcPayment's constructor has already replaced the activity content
 * before its check runs.
 */
package com.garlevel.mobilebank.pay;

import android.content.Context;

/**
 * 根据不同银行创建不同的支付类
 */

public class PaymentFactory {

    public static PaymentHandler create(Context activity, String bankCode) {
        BasePayment pay = null;
        if (bankCode.equalsIgnoreCase("01050000")) {
            pay = new CcbPayment(activity, bankCode);
        } else if (bankCode.equalsIgnoreCase("01030000")) {
            pay = new AbcPayment(activity, bankCode);
        } else if (bankCode.equalsIgnoreCase("01020000")) {
            pay = new IcbcPayService(activity, bankCode);
        } else if (bankCode.equalsIgnoreCase("03080000")) {
            pay = new CmbPayService(activity, bankCode);
        } else if (bankCode.equalsIgnoreCase("01040000")) {// 中国银行
            pay = new BocPayment(activity, bankCode);
        } else if (bankCode.equalsIgnoreCase("01000000")) {// 中国邮政储蓄
            pay = new PsbcPayService(activity, bankCode);
        }

        if (pay == null)
            return null;

        if (!pay.checkEnvironment())
            return null;

        return pay;
    }
}
