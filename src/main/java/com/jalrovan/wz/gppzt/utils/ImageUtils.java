/*
 * Converts images between files, Bitmaps and Base64 text, and shrinks them. imageToBase64 encodes
 * a file's raw bytes unchanged, while Bitmap2StrByBase64 first re-encodes a Bitmap as JPEG.
 * compressBiamp writes a Bitmap to a JPEG file, and sizeCompres decodes a file at reduced
 * resolution.
 */
package com.jalrovan.wz.gppzt.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片处理工具类
 */
public class ImageUtils {

    /**
     * 根据路径获取本地图片并转成base64字符串文件
     * @param imgPath 图片路径
     */
    public static String imageToBase64(String imgPath) {
        InputStream is = null;
        byte[] data = null;
        String result = null;
        // An empty or null path returns null without opening anything; an IOException later also
        // leaves result null.
        if (TextUtils.isEmpty(imgPath)) {
            return result;
        }
        try {
            is = new FileInputStream(imgPath);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    /**
     * 压缩图片
     */
    public static String compressBiamp(Bitmap bitmap, String path, int size) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(path));
            // size is the JPEG quality, 0 to 100. If the file cannot be opened, the method returns
            // an empty path instead of the one given.
            bitmap.compress(Bitmap.CompressFormat.JPEG, size, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            path = "";
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    public static String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);//压缩质量40
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 压缩图片比例
     */
    public static Bitmap sizeCompres(String path, int requestWidth, int requestHeight) {
        int inSampleSize = 1;
        //第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call allocates no pixels and returns null; it only
        // fills outWidth and outHeight.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        final int height = options.outHeight;
        final int width = options.outWidth;
        // 根据这个宽高设置采样率
        if (requestWidth == 0 || requestHeight == 0) {
            // default size
            options.inSampleSize = 1;
        } else {
            if (height > requestHeight || width > requestWidth) {
                final int heightRatio = Math.round((float) height / (float) requestHeight);
                final int widthRatio = Math.round((float) width / (float) requestWidth);
                // The smaller rounded ratio wins, which favours the side that needs less
                // shrinking. Example: a 4000x3000 image asked for at 1000x1000 gives widthRatio 4
                // and heightRatio 3, so inSampleSize is 3.
                inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
                options.inSampleSize = inSampleSize;
            }
        }
        //根据设置的采样率得到压缩后的图片
        options.inJustDecodeBounds = false;
        // The second decode reads the pixels at the chosen sample size and returns null if the
        // file cannot be decoded.
        bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap;
    }


}
