/*
 * Formats numbers for display and does float arithmetic through BigDecimal. The formatters round
 * with Math.round before String.format, and the trim helpers strip trailing zeros from the default
 * string form. The product helpers build each BigDecimal from the exact binary value of the float.
 * The subtraction helpers build it from Float.toString, so the digits a float prints are the
 * digits that get subtracted.
 */
package com.jalrovan.wz.gppzt.utils;

import java.math.BigDecimal;

public class MathUtil {

    public static String getTwoDecimals(double str){
        // Example: 3.14159 becomes 314.159, rounds to 314, scales back to 3.14 and prints "3.14".
        // String.format uses the default locale, so the separator may be a comma.
        return String.format("%.2f", Math.round(str * 100) * 0.01);
    }

    public static String getTwoDecimalsRound(float str){
        // Works like getTwoDecimals, but the multiplication by 100 is done in float precision
        // before rounding.
        return String.format("%.2f", Math.round(str * 100) * 0.01);
    }

    public static String getOneDecimals(double str){
        return String.format("%.1f", Math.round(str * 10) * 0.1);
    }


    public static String cutZero(double value) {
        String astr = String.valueOf(value);
        char chr = astr.charAt(astr.length() - 1);
        // Trailing zeros and then the dot are dropped while a dot remains. 2.0 goes "2.0", "2.",
        // "2"; 100.0 stops at "100" because no dot is left, so the zeros of the integer part stay.
        while (astr.contains(".") && (chr == '0' || chr == '.')) {
            astr = astr.substring(0, astr.length() - 1);
            chr = astr.charAt(astr.length() - 1);
        }
        return astr;
    }

    /**
     * 将float数值转化为String数值。
     */
    public static String floatToString(float value) {
        String astr = String.valueOf(value);
        char chr = astr.charAt(astr.length() - 1);
        while (astr.contains(".") && (chr == '0' || chr == '.')) {
            astr = astr.substring(0, astr.length() - 1);
            chr = astr.charAt(astr.length() - 1);
        }
        return astr;
    }


    /**
     * float类型数值的乘积运算
     * @return 三数之积
     */
    public static float ads(float a, float b, float c) {
        // new BigDecimal(float) takes the exact binary value, so 0.1f enters as
        // 0.100000001490116... rather than 0.1.
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);
        BigDecimal bd3 = new BigDecimal(c);
        BigDecimal multiply = bd1.multiply(bd2);
        BigDecimal multiply1 = multiply.multiply(bd3);

        return multiply1.floatValue();
    }

    /**
     * float类型数值的乘积运算
     * @return 四数之积
     */
    public static float ads2(float a, float b, float c, float d) {
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);
        BigDecimal bd3 = new BigDecimal(c);
        BigDecimal bd4 = new BigDecimal(d);

        BigDecimal multiply = bd1.multiply(bd2);
        BigDecimal multiply1 = bd3.multiply(bd4);
        BigDecimal multiply2 = multiply.multiply(multiply1);

        return multiply2.floatValue();
    }

    /**
     * BigDecimal与三个float数值的乘积运算
     * @return 四数之积，为BigDecimal型
     */
    public static BigDecimal adsLong(BigDecimal e, float b, float c, float d) {
        BigDecimal bd2 = new BigDecimal(b);
        BigDecimal bd3 = new BigDecimal(c);
        BigDecimal bd4 = new BigDecimal(d);

        BigDecimal multiply = e.multiply(bd2);
        BigDecimal multiply1 = bd3.multiply(bd4);
        BigDecimal multiply2 = multiply.multiply(multiply1);

        return multiply2;
    }

    /**
     * float类型数值的减法运算，数值为float型。
     * @param a  被减数
     * @param b  减数
     * @return   差，并且为float型
     */
    public static float struct(float a, float b) {
        // Float.toString gives the shortest decimal form, so struct(0.3f, 0.1f) computes 0.3 - 0.1
        // and returns 0.2f.
        BigDecimal bd1 = new BigDecimal(Float.toString(a));
        BigDecimal bd2 = new BigDecimal(Float.toString(b));
        return (bd1.subtract(bd2)).floatValue();
    }

    /**
     * float类型数值的减法运算，数值为BigDecimal型。
     * @param a  被减数
     * @param b  减数
     * @return   差，并且为BigDecimal型
     */
    public static BigDecimal structLong(float a, float b) {
        BigDecimal bd1 = new BigDecimal(Float.toString(a));
        BigDecimal bd2 = new BigDecimal(Float.toString(b));
        return (bd1.subtract(bd2));
    }

    /**
     * float类型数值的减法运算，数值为long型。
     * @param a  被减数
     * @param b  减数
     * @return   差，并且为long型
     */
    public static long struct2(float a, float b) {
        BigDecimal bd1 = new BigDecimal(Float.toString(a));
        BigDecimal bd2 = new BigDecimal(Float.toString(b));
        // longValue drops the fraction toward zero: 5.9f - 1.2f gives 4.7, returned as 4, and a
        // difference of -4.7 becomes -4.
        return (bd1.subtract(bd2)).longValue();
    }

    /**
     * float类型数值的减法运算，数值为BigDecimal型。
     * @param a  被减数
     * @param b  减数
     * @return   差，并且为BigDecimal型
     */
    public static BigDecimal struct2Long(float a, float b) {
        BigDecimal bd1 = new BigDecimal(Float.toString(a));
        BigDecimal bd2 = new BigDecimal(Float.toString(b));
        return bd1.subtract(bd2);
    }

    /**
     * 判断str2是否以str1开头（忽略大小写）
     * @param str1 前缀
     * @param str2 被检查的字符串
     */
    public static boolean startWithIngoreCase(String str1, String str2) {
        int len = str1.length();
        // The length check runs first, so substring never reads past the end of str2. For example,
        // ("AB", "abc") compares "AB" with "ab" and returns true. A null argument throws.
        return str1.length() <= str2.length() && str1.equalsIgnoreCase(str2.substring(0, len));
    }

}
