/*
 * Builds and immediately shows modal prompts with the AppCompat AlertDialog builder, one static
 * method for each fixed set of button labels. Each method takes a context, a message and one or
 * two click listeners, and the caller decides what each button does. No dialog reference is
 * returned, so a shown dialog cannot be dismissed or updated from outside.
 */
package com.jalrovan.wz.gppzt.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 对话框工具类
 */

public class DialogUtil {

    /**
     * 提示对话框
     * @param mContext 上下文
     * @param msg :提示信息
     * @param mPositiveBtn :确定
     */
    public static void getDialog(Context mContext, String msg, DialogInterface.OnClickListener mPositiveBtn) {
        // The builder needs a context that can host a window, normally an Activity; each call
        // creates a fresh builder, so calls share nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage(msg);
        // A null listener still dismisses the dialog when the button is tapped, so 取消 only closes
        // it.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", mPositiveBtn);
        // show() creates and displays the dialog in one step; the listeners run later, after this
        // method has returned.
        builder.show();
    }

    /**
     * 提示对话框
     * @param mContext 上下文
     * @param msg :提示信息
     * @param mNegativeBtn :不需要
     * @param mPositiveBtn :萌新求带
     */
    public static void wDialog(Context mContext, String msg, DialogInterface.OnClickListener mNegativeBtn,
                               DialogInterface.OnClickListener mPositiveBtn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setNegativeButton("不需要", mNegativeBtn);
        builder.setPositiveButton("萌新求带", mPositiveBtn);
        builder.show();
    }

    /**
     * 提示对话框
     * @param mContext 上下文
     * @param msg :提示信息
     * @param mPositiveBtn :已阅读
     */
    public static void getCustomDialog(Context mContext, String msg, DialogInterface.OnClickListener mPositiveBtn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // No title is set here or in the next two methods, so only the message and buttons appear.
        builder.setMessage(msg);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("已阅读", mPositiveBtn);
        builder.show();
    }
    /**
     * 确认对话框
     * */
    public static void getComfirmDialog(Context mContext, String msg, DialogInterface.OnClickListener mPositiveBtn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(msg);
        // With a single button the dialog stays cancelable by default, so the back key closes it
        // without calling mPositiveBtn.
        builder.setPositiveButton("确定", mPositiveBtn);
        builder.show();
    }

    /**
     * 拨打电话对话框
     * */
    public static void getCallDialog(Context mContext, String msg, DialogInterface.OnClickListener mPositiveBtn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(msg);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("呼叫", mPositiveBtn);
        builder.show();
    }

    /**
     * 带"不再提醒"按钮的提示对话框
     * */
    public static void buyDialog(Context mContext, String msg, DialogInterface.OnClickListener mNegativeBtn,
                               DialogInterface.OnClickListener mPositiveBtn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage(msg);
        // The 不再提醒 button only runs the caller's mNegativeBtn; this method stores nothing, so the
        // caller must persist that choice itself.
        builder.setNegativeButton("不再提醒", mNegativeBtn);
        builder.setPositiveButton("确定", mPositiveBtn);
        builder.show();
    }

}
