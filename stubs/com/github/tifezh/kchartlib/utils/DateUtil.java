// Stand-in for kchartlib's DateUtil (com.github.tifezh:kchartlib), not served by any registry here:
// the date formats the charts and their callers share.
package com.github.tifezh.kchartlib.utils;

import java.text.SimpleDateFormat;

public class DateUtil {

    public static SimpleDateFormat longTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat shortTimeFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy/MM/dd");
}
