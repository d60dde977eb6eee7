// Stand-in for the ABC (Agricultural Bank of China) pay SDK's entry class (com.a.a.a, obfuscated, ABC's own
// jar), not served by any registry here. A billing service: it does not reach the bank app and never pays;
// it answers the merchant's return activity as the bank app does, with status STT=9999 (cancelled).
package com.a.a;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public class a {

    private static final String ABC_APP = "com.android.bankabc";

    /**
     * Whether the ABC app is installed.
     */
    public static boolean a(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo(ABC_APP, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the ABC app to pay the order of token (stand-in: answered as cancelled to the return activity).
     */
    public static void a(Activity activity, String pkgName, String className, String method, String token) {
        Intent intent = new Intent();
        intent.setClassName(pkgName, className);
        intent.putExtra("from_bankabc_param", "STT=9999");
        activity.startActivity(intent);
    }
}
