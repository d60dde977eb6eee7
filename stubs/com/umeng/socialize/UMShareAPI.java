// Stand-in for umeng's UMShareAPI (com.umeng.socialize, umeng share SDK), not served by any registry here:
// the SDK entry point; with nothing ever sent to a share app there is no result to hand on.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) sInstance = new UMShareAPI();
        return sInstance;
    }

    /** Results of share apps come back here; none is ever started, so there is nothing to do. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
