// Stand-in for umeng's ShareAction (com.umeng.socialize, umeng share SDK), not served by any registry here:
// keeps the text, image, platforms and listener of a share; nothing is sent. open() reports to the listener
// as the SDK does on a machine with none of the share apps installed: onStart, then onError (code 2008).
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private final Activity mActivity;
    private String mText;
    private UMImage mMedia;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void open() {
        if (mListener == null) return;
        final UMShareListener listener = mListener;
        final SHARE_MEDIA platform = mDisplayList.length > 0 ? mDisplayList[0] : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (platform == null) {
                    listener.onCancel(null);
                    return;
                }
                listener.onStart(platform);
                listener.onError(platform, new Throwable("错误码：2008 错误信息：没有安装应用"));
            }
        });
    }
}
