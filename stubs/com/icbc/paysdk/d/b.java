// Stand-in for the ICBC pay SDK's app lookup (com.icbc.paysdk.d.b, obfuscated, ICBC's own jar), not served by
// any registry here: the package name of the installed ICBC app, or null when it is not installed.
package com.icbc.paysdk.d;

import android.content.Context;
import android.content.pm.PackageManager;

public class b {

    private static final String ICBC_APP = "com.icbc";

    public String c(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ICBC_APP, 0);
            return ICBC_APP;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
