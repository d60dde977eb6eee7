// Stand-in for the ICBC pay SDK's app pay result (com.icbc.paysdk.c.c, obfuscated, ICBC's own jar), not served
// by any registry here: holds the result status ("1" paid, "4" cancelled, else failed).
package com.icbc.paysdk.c;

public class c {

    private final String status;

    public c(String status) {
        this.status = status;
    }

    public String a() {
        return status;
    }
}
