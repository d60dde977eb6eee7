// Stand-in for kchartlib's IDateTimeFormatter (com.github.tifezh:kchartlib), not served by any registry here:
// turns the date of a chart point into its label.
package com.github.tifezh.kchartlib.chart.base;

import java.util.Date;

public interface IDateTimeFormatter {

    String format(Date date);
}
