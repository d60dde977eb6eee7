// Stand-in for the ICBC pay SDK's pay request (com.icbc.paysdk.c.b, obfuscated, ICBC's own jar), not served by
// any registry here: keeps the order fields the caller sets.
package com.icbc.paysdk.c;

public class b {

    private String interfaceName;
    private String interfaceVersion;
    private String tranData;
    private String merSignMsg;
    private String merCert;

    public void a(String value) {
        interfaceName = value;
    }

    public void b(String value) {
        interfaceVersion = value;
    }

    public void c(String value) {
        tranData = value;
    }

    public void d(String value) {
        merSignMsg = value;
    }

    public void e(String value) {
        merCert = value;
    }
}
