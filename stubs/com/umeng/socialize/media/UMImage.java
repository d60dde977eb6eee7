// Stand-in for umeng's UMImage (com.umeng.socialize, umeng share SDK), not served by any registry here:
// an image to share, from a bitmap or a drawable resource, with its thumbnail and compression style.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private Bitmap mBitmap;
    private int mResId;
    private UMImage mThumb;

    public UMImage(Context context, Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        mResId = resId;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
