/*
 * Shows short centered toasts through one shared static Toast, so a new message replaces the text
 * of the current toast instead of queuing another. The first call creates and centers the toast,
 * and later calls only set the text and show it again. The Activity overload posts this work to
 * the UI thread, while the Context overload runs it on the caller's thread.
 */
package com.jalrovan.wz.gppzt.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 防止短时间多次提示弹窗
 */
public class ToastUtil {
    /**
     * Shared by both overloads and never reset here, so the toast stays tied to the context of
     * whichever call first created it.
     */
    public static Toast toast = null;

    public static void shortToast(final Activity activity, final String message) {
        if (activity != null) {
            try {
                // runOnUiThread runs the block at once when already on the UI thread and otherwise
                // queues it, so background threads can call this overload.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (toast == null) {
                            toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                        } else {
                            toast.setText(message);
                        }
                        toast.show();
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Touches the Toast directly on the calling thread, so it belongs on the UI thread; any
     * exception is caught and printed rather than passed to the caller.
     */
    public static void shortToast(Context context, String message) {
        try {
            if (null == toast && context != null) {
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setText(message);
            }
            toast.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
