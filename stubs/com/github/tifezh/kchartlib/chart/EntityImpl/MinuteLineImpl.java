// Stand-in for kchartlib's MinuteLineImpl (com.github.tifezh:kchartlib), not served by any registry here:
// one point of a minute (time-sharing) line.
package com.github.tifezh.kchartlib.chart.EntityImpl;

import java.util.Date;

public interface MinuteLineImpl {

    /** Average price up to this minute. */
    float getAvgPrice();

    float getPrice();

    Date getDate();

    /** The previous day's closing price. */
    float getLastPrice();
}
