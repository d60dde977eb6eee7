/*
 * Shows the news area: five InfoFragment pages, created with ids "0" to "4", in a tab strip whose
 * five titles are given by mTitles. When the fourth tab (日历) is selected, a month label appears.
 * Tapping that label opens a popup calendar that dims the activity window. Picking a day posts a
 * MsgEvent with the year, month and day on the default EventBus, then closes the popup. Tab colors
 * follow the saved theme and are reapplied on every start.
 */
package com.jalrovan.wz.gppzt.ui.find;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.google.common.collect.Lists;
import com.jalrovan.wz.gppzt.event.MsgEvent;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.widget.calendar.CalendarView;
import com.jalrovan.wz.gppzt.widget.calendar.ICalendarView;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * 发现
 */

public class FindFragment extends Fragment {

    /**
     * Month names indexed by a 1-based month minus one, so month 1 reads index 0.
     */
    private static String[] MONTH_NAME = new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tabLayout_find)
    TabLayout tabLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;
    Unbinder unbinder;
    @BindView(R.id.title_left)
    RelativeLayout titleLeft;
    @BindView(R.id.title_right)
    RelativeLayout titleRight;
    @BindView(R.id.title)
    RelativeLayout title;
    /**
     * Label for the month currently chosen for the calendar tab; it is public and also updated
     * when a day is picked in the popup.
     */
    @BindView(R.id.tvMonth)
    public TextView tvMonth;
    @BindView(R.id.flMonth)
    FrameLayout flMonth;

    /**
     * Must hold one title per page in fragments, since getPageTitle indexes it by pager position.
     */
    private String[] mTitles = {"快讯", "趋势", "独家", "日历", "策略"};
    private ArrayList<Fragment> fragments;

    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        unbinder = ButterKnife.bind(this, view);
        fragments = Lists.newArrayList();
        fragments.add(InfoFragment.newInstance("0"));
        fragments.add(InfoFragment.newInstance("1"));
        fragments.add(InfoFragment.newInstance("2"));
        fragments.add(InfoFragment.newInstance("3"));
        fragments.add(InfoFragment.newInstance("4"));
        // This viewPager field is declared further down, but ButterKnife binds it in the call
        // above, before this use.
        viewPager.setAdapter(new TradeAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start rather than once, so a theme change made elsewhere shows when the
        // user comes back. State 1 gets a dark bar with white text; any other state gets a white
        // bar with black text.
        if (SharedThemeUtil.getThemeState(getActivity()) == 1) {
            tabLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
            tabLayout.setTabTextColors(getResources().getColor(R.color.colorWrite), getResources().getColor(R.color.colorTheme));
        } else {
            tabLayout.setBackgroundColor(getResources().getColor(R.color.colorWrite));
            tabLayout.setTabTextColors(getResources().getColor(R.color.colorBlack), getResources().getColor(R.color.colorTheme));
        }
    }

    private void init() {
        titleLeft.setVisibility(View.GONE);
        tvTitle.setText("资讯");
        tvRight.setVisibility(View.GONE);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    // Position 3 is the 日历 tab. Calendar.MONTH counts from 0, hence the +1: in
                    // March it returns 2, and the label reads "3月".
                    case 3:
                        flMonth.setVisibility(View.VISIBLE);
                        tvMonth.setText(Calendar.getInstance().get(Calendar.MONTH) + 1 + "月");
                        // Each time this tab is selected the click listener is set again,
                        // replacing the previous one.
                        flMonth.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDatePopu();
                            }
                        });
                        break;
                    default:
                        flMonth.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * For example, month 3 gives MONTH_NAME[2], then two spaces, then the year.
     */
    private String getYearMonthText(int year, int month) {
        return MONTH_NAME[month - 1] + "  " + year;
    }

    private void showDatePopu() {
        // A fresh layout and popup are built on every call; mPopupWindow always points at the
        // newest popup.
        View date = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
        CalendarView calendarView = date.findViewById(R.id.calendarView);
        TextView pre = date.findViewById(R.id.tvPre);
        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = calendarView.getCalendar();
                // Calendar normalizes an out-of-range month when it is read back. From January
                // (MONTH 0), setting -1 gives December of the previous year. refresh0 is then
                // passed the 1-based month.
                c.set(Calendar.MONTH, c.get(Calendar.MONTH) - 1);
                calendarView.refresh0(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
            }
        });
        final TextView time = date.findViewById(R.id.tvTime);
        time.setText(MONTH_NAME[calendarView.getMonth() - 1] + " " + calendarView.getYear());
        TextView next = date.findViewById(R.id.tvNext);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = calendarView.getCalendar();
                // From December (MONTH 11), setting 12 rolls over to January of the next year,
                // before refresh0 is called with the 1-based month.
                c.set(Calendar.MONTH, c.get(Calendar.MONTH) + 1);
                calendarView.refresh0(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
            }
        });
        calendarView.setOnItemClickListener(new ICalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The posted day is the clicked grid position as given by the calendar view; the
                // year and month are those the calendar currently shows.
                int year = calendarView.getYear();
                int month = calendarView.getMonth();
                tvMonth.setText(month + "月");
                MsgEvent msgEvent = new MsgEvent();
                msgEvent.setYear(year);
                msgEvent.setMonth(month);
                msgEvent.setDay(position);
                EventBus.getDefault().post(msgEvent);
                // mPopupWindow is already assigned by the time the user can click, because it is
                // set later in this same method, before the popup is shown.
                mPopupWindow.dismiss();
            }
        });
        calendarView.setOnRefreshListener(new ICalendarView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the header text in step with the calendar whenever it reports a refresh.
                // Here the name and year are joined by two spaces, while the first header text
                // above used one.
                time.setText(getYearMonthText(calendarView.getYear(), calendarView.getMonth()));
            }
        });
        calendarView.setWeekTextStyle(Typeface.BOLD);
        mPopupWindow = new PopupWindow(date, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // A background is set so that touches outside the popup can dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // The whole activity window is dimmed to 40% alpha while the popup is open; the dismiss
        // listener below restores full alpha.
        lp.alpha = 0.4f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // The popup is anchored just below the title bar.
        mPopupWindow.showAsDropDown(title);
    }

    PopupWindow mPopupWindow;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private class TradeAdapter extends FragmentPagerAdapter {

        TradeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
