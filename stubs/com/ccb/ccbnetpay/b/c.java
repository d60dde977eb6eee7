// Stand-in for the CCB net-pay SDK's result listener (com.ccb.ccbnetpay.b.c, obfuscated, CCB's own jar), not
// served by any registry here: called with an error code and description when the payment is not made.
package com.ccb.ccbnetpay.b;

public interface c {

    void a(int errorCode, String errorDesc);
}
