package com.garlevel.securepay.token.model;

import android.support.annotation.IdRes;

public final class LayoutIds {
    public static @IdRes
    int titleBar = 200100;
    public static @IdRes
    int titleBarLabel = 200101;
    public static @IdRes
    int dialogLayout = 200200;
    public static @IdRes
    int dialogTitle = 200201;
    public static @IdRes
    int payLayout = 200300;
    public static @IdRes
    int payLabel = 200301;
    public static @IdRes
    int bankSelectLayout = 200400;
    public static @IdRes
    int bankSelectTitle = 200401;
    public static @IdRes
    int bankSelectDivider = 200402;
    public static @IdRes
    int cardInputLayout = 200403;
    public static @IdRes
    int cardInputField = 200404;
    public static @IdRes
    int cardInputHint = 200405;
    public static @IdRes
    int smsCodeLayout = 200500;
    public static @IdRes
    int smsCodeField = 200501;
    public static @IdRes
    int payAgainLayout = 200600;
    public static @IdRes
    int payAgainText = 200601;
    public static @IdRes
    int payBackLayout = 200700;
    public static @IdRes
    int payBackText = 200701;
    public static @IdRes
    int priceInfoLayout = 200800;
    public static @IdRes
    int priceInfoGoods = 200801;
    public static @IdRes
    int priceInfoPrice = 200900;
    public static @IdRes
    int keyboardLayout = 201000;
    public static @IdRes
    int keyboardButton = 201001;
    public static @IdRes
    int keyboardLabel = 201100;

}
