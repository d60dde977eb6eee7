package com.jalrovan.wz.gppzt.ui.trade;

import static com.jalrovan.wz.gppzt.AppTestSupport.click;
import static com.jalrovan.wz.gppzt.AppTestSupport.confirmDialog;
import static com.jalrovan.wz.gppzt.AppTestSupport.host;
import static com.jalrovan.wz.gppzt.AppTestSupport.open;
import static com.jalrovan.wz.gppzt.AppTestSupport.started;
import static com.jalrovan.wz.gppzt.AppTestSupport.text;
import static com.jalrovan.wz.gppzt.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.andexert.expandablelayout.library.ExpandableLayout;

import java.time.Duration;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.Set;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.AppTestSupport;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.service.MySocketService;
import com.jalrovan.wz.gppzt.ui.position.PositionHistoryFragment;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 6: a futures product (美原油, id 4) bought up and down from StrategyFuturesActivity, each held with live profit and
 * closed, the second adjusted on the way, both in the history; then the rules: the stock order dialog, open hours, stop levels.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesJobTest {
    private ServiceController<MySocketService> feed;   // the market feed, as CommonActivity starts it

    @After
    public void close() {
        AppTestSupport.closeAll();
        if (feed != null) {
            feed.destroy();
        }
    }

    @Test
    public void buyHoldCloseAndReadTheHistory() throws Exception {
        AppTestSupport.loggedInWithMoney("135", 20000);
        Constant.TradeType = "1";
        Activity strategy = open(StrategyFuturesActivity.class, new Intent()
                .putExtra("childId", "4").putExtra("childName", "美原油").putExtra("groupName", "期货"));
        until("the quote", () -> !text(strategy, R.id.tv_price_now).isEmpty());
        assertEquals(View.GONE, strategy.findViewById(R.id.btn_createStrategy).getVisibility());   // lots in hands: the bar buys
        click(strategy, R.id.tv_buy_up);
        Activity buy = open(BuyUpActivity.class, started(BuyUpActivity.class));
        assertEquals("确定看多", text(buy, R.id.btn_confirm));
        until("the lots and fee", () -> text(buy, R.id.btn_buy_2).equals("2手") && !text(buy, R.id.tv_price_all).isEmpty());
        click(buy, R.id.btn_buy_2);
        click(buy, R.id.btn_loss4);
        assertEquals("-8000", text(buy, R.id.btn_loss4));   // the stop loss of 1 lot x 2 lots
        assertEquals("10000.00", text(buy, R.id.tv_price_deposit));   // margin: stop loss x 1.25
        assertEquals("40000.0", text(buy, R.id.tv_win));   // take profit: stop loss x 5
        assertEquals("10100.00", text(buy, R.id.tv_price_all));   // with the fee, 50 a lot
        click(buy, R.id.layout_confirm);
        confirmDialog();
        until("the purchase", () -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity holding = open(StrategyFuturesActivity.class, started(StrategyFuturesActivity.class));
        ListView list = holding.findViewById(R.id.Content);
        until("the order with its profit", () -> list.getChildCount() == 1 && text(list, R.id.tv_win_loss).startsWith("¥"));
        assertEquals("看涨2手", text(list, R.id.tv_lots));
        assertEquals("-8000.0", text(list, R.id.tv_odrSp2));
        assertEquals("40000.0", text(list, R.id.tv_odrSp1));
        click(list, R.id.btn_sell_now);
        confirmDialog();
        until("the close", () -> "卖出成功".equals(ShadowToast.getTextOfLatestToast())
                && holding.findViewById(R.id.layout_nodata).getVisibility() == View.VISIBLE);

        click(holding, R.id.tv_buy_down);
        Activity sell = open(BuyUpActivity.class, started(BuyUpActivity.class));
        assertEquals("确定看空", text(sell, R.id.btn_confirm));
        until("the lots", () -> text(sell, R.id.btn_loss4).equals("-4000"));
        click(sell, R.id.btn_loss4);
        click(sell, R.id.layout_confirm);
        confirmDialog();
        until("the short order", () -> sell.isFinishing());

        feed = Robolectric.buildService(MySocketService.class).create().startCommand(0, 1);
        FragmentActivity positions = host(new PositionHistoryFragment());
        until("the position with its live profit", () -> text(positions, R.id.tv_lots).equals("看空1手")
                && text(positions, R.id.tv_win_loss).startsWith("¥"));
        click(positions, R.id.layout_item_parent);
        Activity detail = open(DetailFuturesActivity.class, started(DetailFuturesActivity.class));
        until("the order detail", () -> text(detail, R.id.tv_buy_type).equals("看空"));
        assertEquals("持仓中", text(detail, R.id.tv_order_status));
        assertEquals("5000.0", text(detail, R.id.tv_deposit));

        click(positions, R.id.tv_adjust);
        Activity adjust = open(AdjustFutureActivity.class, started(AdjustFutureActivity.class));
        click(adjust, R.id.img_win_add);
        assertEquals("22000", text(adjust, R.id.edt_set_win));
        click(adjust, R.id.btn_confirm);
        until("the adjustment", () -> "调整成功".equals(ShadowToast.getTextOfLatestToast()) && adjust.isFinishing());

        click(positions, R.id.btn_sell_now);
        confirmDialog();
        until("the close", () -> "卖出成功".equals(ShadowToast.getTextOfLatestToast())
                && positions.findViewById(R.id.layout_nodata).getVisibility() == View.VISIBLE);

        ((ViewPager) positions.findViewById(R.id.viewPager)).setCurrentItem(1);
        ListView history = positions.findViewById(R.id.lv_strategy_history);
        until("the settled orders", () -> history.getAdapter() != null && history.getAdapter().getCount() == 2
                && history.getChildCount() > 0);
        history.performItemClick(history.getChildAt(0), 0, 0);
        Activity settled = open(DetailFuturesHistoryActivity.class, started(DetailFuturesHistoryActivity.class));
        until("the settled detail", () -> text(settled, R.id.tv_sell_reason).equals("申请平仓"));
        assertEquals("2手", text(settled, R.id.tv_vol));
        assertEquals("10000.0元", text(settled, R.id.tv_deposit));
        assertTrue(text(settled, R.id.tv_win).endsWith("元"));

        click(holding, R.id.tv_buy_up);   // one more order, sold on the holding page, and the page left at once
        Activity again = open(BuyUpActivity.class, started(BuyUpActivity.class));
        until("the lots", () -> text(again, R.id.btn_loss4).equals("-4000"));
        click(again, R.id.btn_loss4);
        click(again, R.id.layout_confirm);
        confirmDialog();
        until("the order", () -> again.isFinishing());
        click(holding, R.id.tv_refresh);
        until("the order held", () -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1 && text(list, R.id.tv_win_loss).startsWith("¥"));
        click(list, R.id.btn_sell_now);
        confirmDialog();
        until("the sale's answer", () -> holding.findViewById(R.id.img_timer).getVisibility() == View.VISIBLE);
        FragmentManager pages = ((FragmentActivity) holding).getSupportFragmentManager();
        pages.beginTransaction().remove(pages.getFragments().stream().filter(f -> f instanceof MyTradeFuturesFragment)
                .findFirst().get()).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));   // the close animation's end finds no page
    }

    /** The holding page's total, as the feed moves the prices: the sum of each order's own profit in RMB; a chart's polling ends with the page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h760dp")   // a phone's height: both orders on the screen
    public void holdingTotalIsTheSumOfItsOrders() throws Exception {
        AppTestSupport.loggedInWithMoney("135", 20000);
        Constant.TradeType = "1";
        for (String com : new String[]{"4", "1"}) {   // 美原油 (71 RMB a tick) and 恒指 (45.5 RMB a tick)
            HashMap<String, String> order = new HashMap<>();
            order.put("comType", com);
            order.put("lots", "1");
            order.put("odrSp2", "4000");
            order.put("upOrDown", "0");
            order.put("isNxt", "0");
            order.put("lgnTkn", SharedUtil.getLgnTkn(RuntimeEnvironment.getApplication()));
            assertEquals("0", RetrofitHelper.getInstance().getApi().buyFuture(order).execute().body());
        }
        feed = Robolectric.buildService(MySocketService.class).create().startCommand(0, 1);
        FragmentActivity holding = host(new MyTradeFuturesFragment());
        ListView list = holding.findViewById(R.id.Content);
        until("both orders priced", () -> list.getChildCount() == 2 && text(list.getChildAt(0), R.id.tv_win_loss).startsWith("¥")
                && text(list.getChildAt(1), R.id.tv_win_loss).startsWith("¥") && totalIsTheSum(holding, list));
        long start = System.currentTimeMillis();   // a second for the first prices to settle, then three messages of the feed
        for (long now = start; now < start + 4000; now = System.currentTimeMillis()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(text(holding, R.id.tvAll), now < start + 1000 || totalIsTheSum(holding, list));
            Thread.sleep(20);
        }

        Set<Thread> before = Thread.getAllStackTraces().keySet();
        click(list.getChildAt(0), R.id.tv_futures_detail);   // the order's minute chart, polled each second by a Timer
        Thread chart = Thread.getAllStackTraces().keySet().stream().filter(t -> !before.contains(t) && t.getName().startsWith("Timer-"))
                .findFirst().get();
        FragmentManager pages = holding.getSupportFragmentManager();
        pages.beginTransaction().remove(pages.getFragments().get(0)).commitNow();
        until("the chart's polling stopped with the page", () -> !chart.isAlive());
    }

    private static boolean totalIsTheSum(Activity page, ListView list) {
        double sum = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            String s = text(list.getChildAt(i), R.id.tv_win_loss);
            sum += Double.parseDouble(s.substring(1, s.indexOf('(')));
        }
        return Math.abs(Double.parseDouble(text(page, R.id.tvAll)) - sum) < 0.015;
    }

    /** StrategyCreateFragment's BuyFutureDialog for a US stock (苹果, id 17): its margin and total, short and money refused. */
    @Test
    public void stockOrderByTheDialog() throws Exception {
        AppTestSupport.loggedInWithMoney("135", 100);
        Constant.TradeType = "1";
        ActivityController<StrategyFuturesActivity> shown = Robolectric.buildActivity(
                StrategyFuturesActivity.class, new Intent().putExtra("childId", "17").putExtra("childName", "苹果").putExtra("groupName", "美股")).setup();
        FragmentActivity strategy = shown.get();
        until("the lots and stop loss", () -> text(strategy, R.id.buy_holdback).equals("(触发止损：-100元)"));
        assertEquals("¥125", text(strategy, R.id.tv_buy_deposit));   // 100 x 1.25
        click(strategy, R.id.btn_buy_low);
        assertEquals("卖空可借券额度不够，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(((RadioButton) strategy.findViewById(R.id.btn_buy_now)).isChecked());

        long asked = System.currentTimeMillis();   // the fee is asked for after the stop-loss choices and shows in the dialog only
        until("the fee's answer", () -> System.currentTimeMillis() > asked + 1500);
        click(strategy, R.id.btn_createStrategy);
        View dialog = ((DialogFragment) strategy.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get()).getView();
        until("the total", () -> text(dialog, R.id.tv_price_total).equals("135.00"));   // margin 125 + fee 10
        assertEquals("125.00", text(dialog, R.id.tv_price_freeze));
        click(dialog, R.id.layout_confirm);
        confirmDialog();
        until("the refusal", () -> ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                .getText().toString().equals("余额不够"));
        click(strategy, R.id.tv_buy_up);   // the bar's order page names the currency with its rate: dollars, HK dollars
        assertEquals("美元交易，人民币结算1美元=7.1元人民币", text(open(BuyUpActivity.class, started(BuyUpActivity.class)), R.id.tv_rate));
        assertEquals("港币交易，人民币结算1港币=0.91元人民币", text(open(BuyUpActivity.class, new Intent()
                .putExtra("childId", "31").putExtra("groupName", "港股")), R.id.tv_rate));
        shown.recreate();   // the system brings the page back (a rotation): the dialog on it keeps its order
        until("the dialog again", () -> text(shown.get().getSupportFragmentManager().findFragmentByTag("base_bottom_dialog").getView(),
                R.id.tv_price_freeze).equals("125.00"));
    }

    /** RealFragment lists the futures of the catalog with their prices, open or closed by their trading hours. */
    @Test
    public void realListOpenTimeCheck() throws Exception {
        AppTestSupport.boot();
        FragmentActivity real = host(new RealFragment());
        ExpandableLayout futures = real.findViewById(R.id.expandableLayout_futures);
        futures.getHeaderRelativeLayout().performClick();
        until("the futures prices", () -> !text(futures, R.id.tv_priceNew).isEmpty());
        ViewGroup rows = (ViewGroup) futures.findViewById(R.id.trade_child_name).getParent().getParent();
        assertEquals(7, rows.getChildCount());
        View oil = rows.getChildAt(3);
        assertEquals("美原油", text(oil, R.id.trade_child_name));
        int now = LocalTime.now().getHour() * 60 + LocalTime.now().getMinute();
        boolean open = now <= 5 * 60 || now >= 6 * 60;   // the stand-in trades 06:00-05:00
        until("the open-time badge", () -> ((ImageView) oil.findViewById(R.id.img_close1)).getDrawable() != null);
        assertEquals(open ? R.drawable.open_bg : R.drawable.img_close,
                shadowOf(((ImageView) oil.findViewById(R.id.img_close1)).getDrawable()).getCreatedFromResId());
        oil.performClick();
        Intent next = started(StrategyFuturesActivity.class);
        assertEquals("4", next.getStringExtra("childId"));
        assertEquals("期货", next.getStringExtra("groupName"));
    }

    /** AdjustFutureActivity: the prices of take-profit and stop-loss, and the amounts it refuses. */
    @Test
    public void stopLossTakeProfitChecks() throws Exception {
        AppTestSupport.boot();
        Activity adjust = open(AdjustFutureActivity.class, new Intent().putExtra("buyPrice", 78.5f)
                .putExtra("shareCtn", "1000.0").putExtra("odrSp1", "4000.0").putExtra("odrSp2", "800.0").putExtra("stockId", "0")
                .putExtra("upDown", "0").putExtra("comType", 4).putExtra("num", 1));
        assertEquals("79.063", text(adjust, R.id.tv_win_price));   // 78.5 + 4000 / (7.1 rate x 1000 per lot)
        assertEquals("78.387", text(adjust, R.id.tv_loss_price));
        String[][] refused = {{"edt_set_loss", "5000", "当前止损不可高于止盈"}, {"edt_set_loss", "-900", "当前止损不可低于-800.0"},
                {"edt_set_win", "500", "当前止盈不可低于止损价格"}, {"edt_set_win", "4e3", "您输入的格式有误，请检查后重试"}};
        for (String[] r : refused) {
            enter(adjust, r[0].equals("edt_set_loss") ? R.id.edt_set_loss : R.id.edt_set_win, r[1]);
            assertEquals(r[2], ShadowToast.getTextOfLatestToast());
        }
        assertEquals("800.0", text(adjust, R.id.edt_set_loss));
        enter(adjust, R.id.edt_set_loss, "600");
        click(adjust, R.id.img_loss_add);
        assertEquals("650", text(adjust, R.id.edt_set_loss));
    }

    static void enter(Activity a, int id, String value) {
        click(a, id);
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText(value);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
