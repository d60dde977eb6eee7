package com.jalrovan.wz.gppzt.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 月历: 第一行星期(日~六), 下面6行日期; 当天用主题色标出
 */
public class CalendarView extends LinearLayout implements ICalendarView {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int THEME_COLOR = Color.parseColor("#FFB400");
    private static final int TEXT_COLOR = Color.parseColor("#333333");

    private final Calendar calendar = Calendar.getInstance();
    private final TextView[] weekViews = new TextView[7];
    private final TextView[] dayViews = new TextView[42];
    private OnItemClickListener onItemClickListener;
    private OnRefreshListener onRefreshListener;

    private final OnClickListener dayClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null && v.getTag() != null) {
                onItemClickListener.onItemClick((Integer) v.getTag());
            }
        }
    };

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int row = 0; row < 7; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextColor(TEXT_COLOR);
                line.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                if (row == 0) {
                    cell.setText(WEEK[col]);
                    weekViews[col] = cell;
                } else {
                    cell.setOnClickListener(dayClickListener);
                    dayViews[(row - 1) * 7 + col] = cell;
                }
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        show();
    }

    @Override
    public Calendar getCalendar() {
        return (Calendar) calendar.clone();
    }

    @Override
    public void refresh0(int year, int month) {
        calendar.set(year, month - 1, 1);
        show();
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    @Override
    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    @Override
    public int getMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    @Override
    public void setWeekTextStyle(int style) {
        for (TextView week : weekViews) {
            week.setTypeface(Typeface.defaultFromStyle(style));
        }
    }

    private void show() {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int first = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar today = Calendar.getInstance();
        boolean thisMonth = today.get(Calendar.YEAR) == getYear() && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH);
        for (int i = 0; i < dayViews.length; i++) {
            TextView cell = dayViews[i];
            int day = i - first + 1;
            if (day >= 1 && day <= days) {
                cell.setText(String.valueOf(day));
                cell.setTag(day);
                cell.setEnabled(true);
                cell.setTextColor(thisMonth && day == today.get(Calendar.DAY_OF_MONTH) ? THEME_COLOR : TEXT_COLOR);
            } else {
                cell.setText("");
                cell.setTag(null);
                cell.setEnabled(false);
            }
        }
    }
}
