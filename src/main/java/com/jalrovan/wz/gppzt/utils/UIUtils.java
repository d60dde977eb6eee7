package com.jalrovan.wz.gppzt.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

/**
 * 界面工具
 */
public class UIUtils {

    private static int dip2px(Resources resources, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * 标题栏高度设为 dp, 状态栏透明时加上状态栏的高度并下移内容
     */
    public static void setBarHight(Activity activity, View view, int dp) {
        if (activity == null || view == null) {
            return;
        }
        Resources resources = activity.getResources();
        int statusHeight = 0;
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            int id = resources.getIdentifier("status_bar_height", "dimen", "android");
            statusHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = dip2px(resources, dp) + statusHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), statusHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setIndicator(TabLayout tabs) {
        setIndicator(tabs, 10, 10);
    }

    /**
     * 缩短TabLayout的指示线: 每个tab左右留出 leftDip / rightDip 的边距
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        if (tabs == null) {
            return;
        }
        LinearLayout tabStrip;
        try {
            Field field = TabLayout.class.getDeclaredField("mTabStrip");
            field.setAccessible(true);
            tabStrip = (LinearLayout) field.get(tabs);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        int left = dip2px(tabs.getResources(), leftDip);
        int right = dip2px(tabs.getResources(), rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * 是否为数字(可带负号与小数)
     */
    public static boolean isNumeric(String str) {
        return str != null && Pattern.matches("-?[0-9]+(\\.[0-9]+)?", str);
    }
}
