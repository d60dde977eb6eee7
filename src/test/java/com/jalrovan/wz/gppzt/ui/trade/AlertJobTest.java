package com.jalrovan.wz.gppzt.ui.trade;

import static com.jalrovan.wz.gppzt.AppTestSupport.click;
import static com.jalrovan.wz.gppzt.AppTestSupport.text;
import static com.jalrovan.wz.gppzt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 7, price alerts: a reminder set on AlertActivity, read back by it and listed on AlertDetailActivity. */
@RunWith(RobolectricTestRunner.class)
public class AlertJobTest {

    /** Screens, timers and EventBus subscribers of one test don't live on into the next. */
    @org.junit.After
    public void closeScreens() {
        com.jalrovan.wz.gppzt.AppTestSupport.closeAll();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static AlertActivity open(Intent intent) throws InterruptedException {
        AlertActivity alert = Robolectric.buildActivity(AlertActivity.class, intent).setup().get();
        waitFor("the live price", () -> !text(alert, R.id.tv_now_price).isEmpty());
        return alert;
    }

    @Test
    public void setAStockReminderReadItBackAndSeeItListed() throws Exception {
        AppTestSupport.loggedInWithMoney("138", 0);
        StrategyAActivity stock = Robolectric.buildActivity(StrategyAActivity.class, new Intent().putExtra("choiceStock", "sh600036")).setup().get();
        waitFor("the stock's name", () -> !text(stock, R.id.tv_bank_name).isEmpty());
        click(stock, R.id.tv_add_alert);
        Intent toAlert = next();
        AlertActivity alert = open(toAlert);
        assertEquals("600036", text(alert, R.id.tv_stock_no).substring(2));
        click(alert, R.id.iv_price_up);
        type(alert, R.id.et_price_up, "40");
        click(alert, R.id.iv_day_down);
        type(alert, R.id.et_day_down, "3");
        click(alert, R.id.tv_frequency);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_once).performClick();
        click(alert, R.id.tv_right);
        waitFor("saved", () -> "提醒修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(alert.isFinishing());

        AlertActivity again = open(toAlert);
        waitFor("the reminder read back", () -> text(again, R.id.et_price_up).equals("40"));
        assertEquals("3", text(again, R.id.et_day_down));
        assertEquals("", text(again, R.id.et_price_down));
        assertEquals("仅一次", text(again, R.id.tv_frequency));
        click(again, R.id.tv_right);   // saved again as read back: still once
        waitFor("saved again", () -> again.isFinishing());

        click(again, R.id.tv_setting);
        AlertDetailActivity all = Robolectric.buildActivity(AlertDetailActivity.class, next()).setup().get();
        ListView list = (ListView) all.findViewById(R.id.listView);
        waitFor("the reminder listed", () -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("招商银行", text(row, R.id.tv_item_name4));
        assertEquals("价格涨到40元", text(row, R.id.tv_item_highPrice));
        assertEquals("日跌幅超过3%", text(row, R.id.tv_item_decRate));
        assertEquals(View.GONE, row.findViewById(R.id.layout_item2).getVisibility());
        assertEquals("仅一次", text(row, R.id.tv_item_frequency));
    }

    /** Nothing saves until a switched-on field holds a value; a futures reminder is named by the catalog and listed. */
    @Test
    public void aRangeMustBeSwitchedOnAndFilledFuturesToo() throws Exception {
        AppTestSupport.loggedInWithMoney("138", 0);
        Intent future = new Intent(RuntimeEnvironment.getApplication(), AlertActivity.class).putExtra("stockNo", "3")
                .putExtra("stockName", "美黄金").putExtra("symbol", "GC").putExtra("type", "future");   // as StrategyCreateFragment opens it
        AlertActivity alert = open(future);
        waitFor("the contract", () -> text(alert, R.id.tv_stock_no).equals("GC"));
        type(alert, R.id.et_price_down, "1900");
        click(alert, R.id.iv_price_up);
        click(alert, R.id.iv_price_up);   // on and off again: nothing switched on
        int shown = ShadowToast.shownToastCount();
        click(alert, R.id.tv_right);
        type(alert, R.id.et_price_down, "");
        click(alert, R.id.iv_price_down);   // switched on, but every field empty
        click(alert, R.id.tv_right);
        assertEquals(shown + 2, ShadowToast.shownToastCount());
        assertEquals("您还没有设置任何价格区间", ShadowToast.getTextOfLatestToast());
        assertFalse(alert.isFinishing());
        type(alert, R.id.et_price_down, "1900");
        click(alert, R.id.tv_right);
        waitFor("saved", () -> alert.isFinishing());

        AlertActivity again = open(future);
        waitFor("the reminder read back", () -> text(again, R.id.et_price_down).equals("1900"));
        assertEquals("每日一次", text(again, R.id.tv_frequency));
        AlertDetailActivity all = Robolectric.buildActivity(AlertDetailActivity.class).setup().get();
        ListView list = (ListView) all.findViewById(R.id.listView);
        waitFor("the reminder listed", () -> list.getChildCount() > 0);
        assertEquals("价格跌到1900元", text(list.getChildAt(0), R.id.tv_item_lowPrice));
        assertEquals("美黄金", text(list.getChildAt(0), R.id.tv_item_name4));
    }

    @Test
    public void noRemindersShowsTheEmptyPage() throws Exception {
        AppTestSupport.loggedInWithMoney("138", 0);
        AlertDetailActivity all = Robolectric.buildActivity(AlertDetailActivity.class).setup().get();
        waitFor("the empty page", () -> all.findViewById(R.id.layout_nodata).getVisibility() == View.VISIBLE
                && all.findViewById(R.id.listView).getVisibility() == View.GONE);
    }
}
