// Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart), not served by any registry
// here: the description text of a chart, shown or hidden.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
