// Stand-in for MPAndroidChart's IValueFormatter (com.github.PhilJay:MPAndroidChart), not served by any registry
// here: turns an entry's value into the text shown beside it (the real one also takes the ViewPortHandler).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
