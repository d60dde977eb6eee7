/*
 * Value holder whose text, start time and end time are final and set once in the constructor.
 */
package com.jalrovan.wz.gppzt.widget.calendar;

public class TimeObject{

    public final CharSequence text;
    public final long startTime;
    public final long endTime;

    public TimeObject(CharSequence text,
            long startTime, long endTime){
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
