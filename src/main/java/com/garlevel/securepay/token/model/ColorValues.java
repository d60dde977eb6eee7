package com.garlevel.securepay.token.model;

public final class ColorValues {
    public static String colorPrimary = "#028ad7";
    public static String colorTextDark = "#666666";
    public static String colorTransparent = "#00000000";
    public static String colorPageBg = "#F4F4F4";
    public static String colorAccent = "#028ad7";
    public static String colorPrimaryDark = "#017fc7";
    public static String colorButtonGray = "#d6d6d6";
    public static String colorWhite = "#FFFFFFFF";
    public static String colorInputBg = "#FFeff1f3";
    public static String colorRed = "#FFFE5000";
    public static String colorDarkText = "#FF333333";
    public static String colorGrayText = "#666666";
    public static String colorLightWhite = "#ffffff";
    public static String colorLink = "#028ad7";
    public static String colorWhiteAlt = "#FFFFFFFF";
    public static String colorDarkGray = "#FF333333";
    public static String colorHint = "#FF9c9c9c";
    // text colours of the card signing form
    public static final String TEXT_COLOR_PRIMARY = colorDarkText;
    public static final String TEXT_COLOR_SECONDARY = colorGrayText;
}
