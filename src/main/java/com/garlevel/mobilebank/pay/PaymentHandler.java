/*
 * Callers begin a payment with start() and read the outcome with getResult().
 */
package com.garlevel.mobilebank.pay;

import org.json.JSONObject;

/**
 * 支付类接口
 */

public interface PaymentHandler {
    /**
     * 启动支付流程
     */
    public void start();

    public JSONObject getResult();

}
