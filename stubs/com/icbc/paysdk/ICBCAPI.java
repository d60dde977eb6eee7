// Stand-in for the ICBC pay SDK's ICBCAPI (com.icbc.paysdk, ICBC's own jar), not served by any registry here.
// A billing service: it does not reach the bank and never pays; the order it is given is answered as
// cancelled by the user (app pay result status "4") in PayResultHandler, where the caller reads the result.
package com.icbc.paysdk;

import android.content.Context;

import com.icbc.pay.PayResultHandler;

public class ICBCAPI {

    /**
     * Sends the pay request (stand-in: not sent; answered as cancelled).
     */
    public void a(Context context, com.icbc.paysdk.c.b request) {
        PayResultHandler.c = null;
        PayResultHandler.b = new com.icbc.paysdk.c.c("4");
    }
}
