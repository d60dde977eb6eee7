package com.jalrovan.wz.gppzt.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 日期滑条: 一行7天(选中日居中), 两端箭头前后移一天, 点某天选中它;
 * 选中日期变化(包括 setTime)时回调 OnTimeChangeListener
 */
public class SliderContainer extends LinearLayout {

    public interface OnTimeChangeListener {
        void onTimeChange(Calendar calendar);
    }

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final int SELECTED_COLOR = Color.parseColor("#FFB400");
    private static final int TEXT_COLOR = Color.parseColor("#999999");

    private Calendar mTime = Calendar.getInstance();
    private int minuteInterval = 1;
    private final TextView[] dayViews = new TextView[7];
    private OnTimeChangeListener onTimeChangeListener;

    public SliderContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addView(arrow("‹", -1));
        for (int i = 0; i < dayViews.length; i++) {
            final int shift = i - 3;
            TextView day = new TextView(context);
            day.setGravity(Gravity.CENTER);
            day.setPadding(0, 10, 0, 10);
            day.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    move(shift);
                }
            });
            dayViews[i] = day;
            addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(arrow("›", 1));
        show();
    }

    private TextView arrow(String text, final int shift) {
        TextView arrow = new TextView(getContext());
        arrow.setText(text);
        arrow.setTextSize(22);
        arrow.setGravity(Gravity.CENTER);
        arrow.setPadding(20, 0, 20, 0);
        arrow.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                move(shift);
            }
        });
        return arrow;
    }

    private void move(int days) {
        if (days == 0) {
            return;
        }
        Calendar time = (Calendar) mTime.clone();
        time.add(Calendar.DAY_OF_MONTH, days);
        setTime(time);
    }

    public void setOnTimeChangeListener(OnTimeChangeListener listener) {
        onTimeChangeListener = listener;
    }

    /**
     * 分钟按此间隔取整
     */
    public void setMinuteInterval(int minuteInterval) {
        this.minuteInterval = Math.max(1, minuteInterval);
    }

    public void setTime(Calendar calendar) {
        mTime = (Calendar) calendar.clone();
        if (minuteInterval > 1) {
            int minute = mTime.get(Calendar.MINUTE);
            mTime.set(Calendar.MINUTE, minute - minute % minuteInterval);
        }
        show();
        if (onTimeChangeListener != null) {
            onTimeChangeListener.onTimeChange(mTime);
        }
    }

    private void show() {
        for (int i = 0; i < dayViews.length; i++) {
            Calendar day = (Calendar) mTime.clone();
            day.add(Calendar.DAY_OF_MONTH, i - 3);
            dayViews[i].setText(WEEK[day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY] + "\n" + day.get(Calendar.DAY_OF_MONTH));
            dayViews[i].setTextColor(i == 3 ? SELECTED_COLOR : TEXT_COLOR);
        }
    }
}
