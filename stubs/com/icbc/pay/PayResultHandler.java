// Stand-in for the ICBC pay SDK's PayResultHandler (com.icbc.pay, ICBC's own jar), not served by any registry
// here: holds the last pay result (web result c, app result b); the ICBCAPI stand-in answers it as cancelled.
package com.icbc.pay;

public class PayResultHandler {

    public static com.icbc.paysdk.c.d c;
    public static com.icbc.paysdk.c.c b;
}
