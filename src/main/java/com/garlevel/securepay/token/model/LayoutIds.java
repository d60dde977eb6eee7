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

    // Sizes of the card signing form (TokenFormView), read both as dp (dpToPx) and as keys of the
    // dimension tables (getResponsiveDimen / getDimenByIndex): each value is its size in dp, and the
    // tables hold every one of them under itself, so both readings give the same size.
    public static final int MARGIN_HORIZONTAL = 15;
    public static final int MARGIN_SECTION_TOP = 10;
    public static final int MARGIN_INPUT_TOP = 12;
    public static final int INPUT_HEIGHT = 48;
    public static final int LABEL_WIDTH = 90;
    public static final int LABEL_PADDING_LEFT = 8;
    public static final int TEXT_SIZE_NORMAL = 14;
    public static final int TEXT_SIZE_BUTTON = 16;
    public static final int TEXT_SIZE_SMALL = 13;
    static final int[] FORM_SIZES = {MARGIN_HORIZONTAL, MARGIN_SECTION_TOP, MARGIN_INPUT_TOP, INPUT_HEIGHT,
            LABEL_WIDTH, LABEL_PADDING_LEFT, TEXT_SIZE_NORMAL, TEXT_SIZE_BUTTON, TEXT_SIZE_SMALL};
}
