package com.jalrovan.wz.gppzt.ui.find;

import static com.jalrovan.wz.gppzt.AppTestSupport.click;
import static com.jalrovan.wz.gppzt.AppTestSupport.login;
import static com.jalrovan.wz.gppzt.AppTestSupport.tab;
import static com.jalrovan.wz.gppzt.AppTestSupport.text;
import static com.jalrovan.wz.gppzt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.ui.home.ActivityDetailActivity;
import com.jalrovan.wz.gppzt.ui.home.GeneralizeActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job 9, discover and news: the 发现 tab, the news pages (quick, calendar, strategies) and a news item's detail. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h760dp")   // a phone's height: the 发现 tab holds notices, activities and the news pages
public class DiscoverJobTest {

    /** Screens, timers and EventBus subscribers of one test don't live on into the next. */
    @org.junit.After
    public void closeScreens() {
        com.jalrovan.wz.gppzt.AppTestSupport.closeAll();
    }

    /** The view of a news page (InfoFragment) in a ViewPager of the fragment. */
    static View page(Fragment parent, int viewPagerId, int position) {
        return parent.getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPagerId + ":" + position).getView();
    }

    /** The row the list's own adapter makes for a position. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The 发现 tab of the main screen, logged in. */
    static CommonActivity findTab() throws Exception {
        login("13800000001", "123456");
        return (CommonActivity) tab(Robolectric.buildActivity(CommonActivity.class).setup().get(), 3);
    }

    /** The news pages (FindFragment) within the 发现 tab. */
    static FindFragment news() throws Exception {
        for (Fragment f : findTab().getSupportFragmentManager().getFragments()) {
            if (f instanceof NewFindFragment) return (FindFragment) f.getChildFragmentManager().findFragmentById(R.id.layout_find);
        }
        throw new AssertionError("no 发现 tab");
    }

    @Test
    public void findTabShowsNoticesAndOpensAnActivity() throws Exception {
        CommonActivity home = findTab();
        RecyclerView notices = (RecyclerView) home.findViewById(R.id.rv_notice), activities = (RecyclerView) home.findViewById(R.id.rv_activity);
        waitFor("notices and activities", () -> notices.getChildCount() == 1 && activities.getChildCount() == 2);
        assertEquals("关于调整节假日交易时间的公告", text(notices.getChildAt(0), R.id.tv_title));
        assertEquals("新手模拟交易赛火热进行中", text(activities.getChildAt(0), R.id.tv_title));
        activities.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertEquals(ActivityDetailActivity.class.getName(), next.getComponent().getClassName());
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class, next).setup().get();
        assertEquals("https://api.service.example/activity/1.html", shadowOf((WebView) detail.findViewById(R.id.web_activity)).getLastLoadedUrl());
    }

    /** Quick news come newest first a page of ten at a time, pulling up adds the next page; the trend notices; a strategy opens its detail. */
    @Test
    public void quickNewsLoadMoreAndAStrategysDetail() throws Exception {
        FindFragment find = news();
        ListView quick = (ListView) page(find, R.id.viewPager, 0).findViewById(R.id.listView);
        waitFor("the first page", () -> quick.getAdapter().getCount() == 10);
        assertEquals("        央行今日开展1000亿元7天期逆回购操作。", text(row(quick, 0), R.id.tvDesc));
        quick.setSelection(9);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));   // laid out at row 9
        quick.scrollListBy(quick.getHeight());   // scrolled to the end, as a row may be taller than the list
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(page(find, R.id.viewPager, 0).findViewById(R.id.refreshLayout));
        waitFor("the next page added", () -> quick.getAdapter().getCount() == 12);
        assertEquals("        2月新能源汽车销量同比增长两成。", text(row(quick, 11), R.id.tvDesc));

        find.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ListView trend = (ListView) page(find, R.id.viewPager, 1).findViewById(R.id.listView);
        waitFor("the trend notices", () -> trend.getAdapter().getCount() == 3);
        assertEquals("MACD金叉：沪指短线趋势转强", text(row(trend, 0), R.id.tv_title));

        find.tabLayout.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        ListView strategies = (ListView) page(find, R.id.viewPager, 4).findViewById(R.id.listView);
        waitFor("the strategies", () -> strategies.getAdapter().getCount() == 1);
        strategies.performItemClick(row(strategies, 0), 0, 0);
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, nextStarted()).setup().get();
        assertEquals("黄金短线策略：回调做多", text(detail, R.id.tv_news_title));
        assertEquals("金价在2020美元附近有较强支撑，回调可轻仓做多，止损设于2010下方。", text(detail, R.id.detail_tv));
    }

    /** The calendar: a day picked on the month sheet (next month), then on the slider, shows that day's events; weekends have none. */
    @Test
    public void calendarNewsOfThePickedDay() throws Exception {
        FindFragment find = news();
        find.tabLayout.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        find.getView().findViewById(R.id.flMonth).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.tvNext).performClick();   // next month: no value published yet
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.MONTH, 1);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) day.add(Calendar.DAY_OF_MONTH, 1);
        ViewGroup month = (ViewGroup) sheet.getContentView().findViewById(R.id.calendarView);
        dayCell(month, day.get(Calendar.DAY_OF_MONTH)).performClick();
        View calendar = page(find, R.id.viewPager, 3);
        ListView events = (ListView) calendar.findViewById(R.id.listView);
        String date = String.format("%tF", day);
        waitFor("the events of " + date, () -> events.getAdapter().getCount() == 4
                && text(row(events, 0), R.id.tv_time).startsWith(date));
        assertEquals("中国 当月CPI年率", text(row(events, 0), R.id.tv_content));
        assertEquals("前值：0.2%", text(row(events, 0), R.id.tv_value_front));
        assertEquals("未公布", text(row(events, 0), R.id.tvType));
        assertEquals((day.get(Calendar.MONTH) + 1) + "月", find.tvMonth.getText().toString());

        ((ViewGroup) calendar.findViewById(R.id.dateSliderContainer)).getChildAt(5).performClick();   // the next day: a Saturday
        waitFor("no events on a Saturday", () -> calendar.findViewById(R.id.tvNone).getVisibility() == View.VISIBLE
                && events.getAdapter().getCount() == 0);
    }

    /** 邀请链接 (TuiDetailFragment): the link with its QR code; copy puts it on the clipboard; share goes to umeng. */
    @Test
    public void referralLinkIsCopiedAndShared() throws Exception {
        GeneralizeActivity page = Robolectric.buildActivity(GeneralizeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((ImageView) page.findViewById(R.id.iv_tui_detail_invite)).getDrawable());
        click(page, R.id.tv_tui_detail_copy);
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://news.sample-site.example/linkapp/register.html", clip.getText().toString());
        click(page, R.id.tv_tui_detail_invite);   // no share app here: umeng reports it
        assertTrue(ShadowLog.getLogsForTag("gppzt").stream().anyMatch(l -> l.msg.equals("分享onError错误码：2008 错误信息：没有安装应用")));
    }

    static View dayCell(ViewGroup month, int day) {
        for (int r = 1; r < month.getChildCount(); r++) {
            ViewGroup line = (ViewGroup) month.getChildAt(r);
            for (int c = 0; c < line.getChildCount(); c++) {
                if (Integer.valueOf(day).equals(line.getChildAt(c).getTag())) return line.getChildAt(c);
            }
        }
        throw new AssertionError("no day " + day);
    }

    /** A finger drawn up over the list past the footer's height. */
    static void pullUp(View refresh) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {600, 500, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0));
    }
}
