// Stand-in for the ICBC pay SDK's API factory (com.icbc.a.a, obfuscated, ICBC's own jar), not served by any
// registry here: hands out the ICBCAPI stand-in, which never pays.
package com.icbc.a;

import android.content.Context;

import com.icbc.paysdk.ICBCAPI;

public class a {

    public ICBCAPI a(Context context) {
        return new ICBCAPI();
    }
}
