package com.jalrovan.wz.gppzt.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getNowTime() {
        return format("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * 两个时间(yyyy-MM-dd HH:mm:ss, 日期与时间间也可为T)之差 endTime - startTime,
     * 格式为 "X小时Y分", 结束时间较早时两数为负; 解析失败返回 ""
     */
    public static String getTimeDifference(String startTime, String endTime) {
        try {
            SimpleDateFormat format = format("yyyy-MM-dd HH:mm:ss");
            Date start = format.parse(startTime.replace("T", " "));
            Date end = format.parse(endTime.replace("T", " "));
            long minutes = (end.getTime() - start.getTime()) / (60 * 1000);
            long hours = minutes / 60;
            return hours + "小时" + (minutes - hours * 60) + "分";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 三个月前的今天 yyyy-MM-dd
     */
    public static String getLastThirdMonths() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        return format("yyyy-MM-dd").format(calendar.getTime());
    }
}
