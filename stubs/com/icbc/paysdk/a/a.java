// Stand-in for the ICBC pay SDK's address settings (com.icbc.paysdk.a.a, obfuscated, ICBC's own jar), not
// served by any registry here: the B2C and WAP pay addresses the caller sets.
package com.icbc.paysdk.a;

public class a {

    // B2C pay address
    public static String c;
    // WAP pay address
    public static String d;
}
