package com.garlevel.base.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast的封装
 */
public class ToastUtil {

    private static Toast toast = null;

    /**
     * 显示toast
     *
     * @param context  上下文
     * @param resId    toast消息的资源id
     * @param duration 显示时长
     */
    public static void showToast(Context context, int resId, int duration) {
        // Cancels the previous toast so only one is on screen. The static field keeps the last
        // toast until it is replaced.
        if (toast != null)
            toast.cancel();

        toast = Toast.makeText(context, resId, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 显示toast
     *
     * @param context  上下文
     * @param message  toast内部内容
     * @param duration 显示时长
     */
    public static void showToast(Context context, String message, int duration) {
        // An empty message returns early and leaves any current toast showing.
        if (!TextUtils.isEmpty(message)) {
            if (toast != null)
                toast.cancel();

            toast = Toast.makeText(context, message, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        }
    }

}
