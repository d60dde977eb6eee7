package com.jalrovan.wz.gppzt.widget.calendar;

import java.util.Calendar;

/**
 * 月历: 显示某年某月, 点某一天回调 OnItemClickListener(几号), 换月后回调 OnRefreshListener
 */
public interface ICalendarView {

    interface OnItemClickListener {
        void onItemClick(int day);
    }

    interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * 当前显示月份的1号(副本)
     */
    Calendar getCalendar();

    /**
     * 显示 year 年 month(1~12) 月
     */
    void refresh0(int year, int month);

    int getYear();

    /**
     * 1~12
     */
    int getMonth();

    void setOnItemClickListener(OnItemClickListener listener);

    void setOnRefreshListener(OnRefreshListener listener);

    /**
     * 星期行的字体样式(Typeface.BOLD 等)
     */
    void setWeekTextStyle(int style);
}
