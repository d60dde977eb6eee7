// Stand-in for kchartlib's DateFormatter (com.github.tifezh:kchartlib), not served by any registry here:
// labels a date as yyyy/MM/dd.
package com.github.tifezh.kchartlib.chart.formatter;

import com.github.tifezh.kchartlib.chart.base.IDateTimeFormatter;
import com.github.tifezh.kchartlib.utils.DateUtil;

import java.util.Date;

public class DateFormatter implements IDateTimeFormatter {

    @Override
    public String format(Date date) {
        return date == null ? "" : DateUtil.DateFormat.format(date);
    }
}
