// Stand-in for MPAndroidChart's PieData (com.github.PhilJay:MPAndroidChart), not served by any registry here:
// the slices of a PieChart.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData() {
        super();
    }

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
