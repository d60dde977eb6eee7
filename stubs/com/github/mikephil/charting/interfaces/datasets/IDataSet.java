// Stand-in for MPAndroidChart's IDataSet (com.github.PhilJay:MPAndroidChart), not served by any registry here:
// a labelled list of entries and the range of their values.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
