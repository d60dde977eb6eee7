/*
 * Contract for a view holding one time range, filled from a TimeObject or another TimeView.
 */
package com.jalrovan.wz.gppzt.widget.calendar;

public interface TimeView{
    void setOutOfBounds(boolean outOfBounds);
    void setVals(TimeObject time);
    void setVals(TimeView time);
    boolean isOutOfBounds();
    String getTimeText();
    long getStartTime();
    long getEndTime();
}
