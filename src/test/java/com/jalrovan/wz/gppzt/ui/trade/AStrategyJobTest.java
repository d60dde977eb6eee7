package com.jalrovan.wz.gppzt.ui.trade;

import static com.jalrovan.wz.gppzt.AppTestSupport.confirmDialog;
import static com.jalrovan.wz.gppzt.AppTestSupport.loggedInWithMoney;
import static com.jalrovan.wz.gppzt.AppTestSupport.text;
import static com.jalrovan.wz.gppzt.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.my.AttemptActivity;
import com.jalrovan.wz.gppzt.ui.position.PositionHoldFragment;
import com.jalrovan.wz.gppzt.ui.position.VirtualPositionActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.widget.BuyATDialog;
import com.jalrovan.wz.gppzt.widget.dialog.BuyDoneDialog;

import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 5, A-share strategies: a stock's strategy page with its charts, creating a strategy (BuyATDialog,
 * BuyATActivity, the T+D quota), holding it with live profit, adjusting, selling, the settled list and detail;
 * the simulated account, a US stock's page with the flash mode, the futures quiz.
 */
@RunWith(RobolectricTestRunner.class)
public class AStrategyJobTest {

    /** Screens, timers and EventBus subscribers of one test don't live on into the next. */
    @org.junit.After
    public void closeScreens() {
        com.jalrovan.wz.gppzt.AppTestSupport.closeAll();
    }

    @Before
    public void realDayAccount() {
        Constant.TradeType = "1";   // as the A-share entries (TradeItemFragment, RealFragment) set them
        Constant.AType = "3";
    }

    /** StrategyAActivity as the quote lists open it for a stock, once its quote and name show. */
    private static StrategyAActivity strategy(String stock) throws Exception {
        StrategyAActivity a = Robolectric.buildActivity(StrategyAActivity.class,
                new Intent().putExtra("choiceStock", stock)).setup().get();
        until("the quote", () -> com.jalrovan.wz.gppzt.ui.SplashActivity.getRiskStockList() != null
                && !text(a, R.id.tv_price_now).isEmpty() && !text(a, R.id.tv_bank_name).isEmpty()
                && !text(a, R.id.tv_balance).isEmpty());
        return a;
    }

    /** The bottom dialog BuyATDialog, after a click on "create strategy", once it shows the fee and the user's vouchers. */
    private static View buyDialog(FragmentActivity a) throws Exception {
        a.findViewById(R.id.btn_createStrategy).performClick();
        until("the buy dialog", () -> a.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog") != null);
        View d = ((BuyATDialog) a.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog")).getView();
        until("its fee", () -> !text(d, R.id.tv_sharesCommission).isEmpty() && !text(d, R.id.tv_price_serve).isEmpty());
        return d;
    }

    /** What a chart stand-in was given: the minute chart's points, the K-line chart's items. */
    private static int chartData(View chart) {
        boolean minute = chart instanceof com.github.tifezh.kchartlib.chart.MinuteChartView;
        try {
            java.lang.reflect.Field f = (minute ? chart.getClass() : com.github.tifezh.kchartlib.chart.BaseKChartView.class)
                    .getDeclaredField(minute ? "mPoints" : "mItemCount");
            f.setAccessible(true);
            return minute ? ((List<?>) f.get(chart)).size() : (int) f.get(chart);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent started(Class<?> screen) {
        Intent i;
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (i != null && !i.getComponent().getClassName().equals(screen.getName()));
        return i;
    }

    private static Fragment child(FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            for (Fragment g : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(g)) return g;
            }
        }
        return null;
    }

    private static String message(Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** The main path: open a stock, buy 1万 at 8 times, see it held with live profit, sell it, find it settled. */
    @Test
    public void openBuyHoldSellSettled() throws Exception {
        loggedInWithMoney("137", 20000);
        StrategyAActivity a = strategy("600036");
        assertEquals("招商银行", text(a, R.id.tv_bank_name));
        assertEquals("20000.0", text(a, R.id.tv_balance));
        until("the minute and K-line charts", () -> chartData(a.findViewById(R.id.minuteLine_chart)) > 0
                && chartData(a.findViewById(R.id.kchart_view)) == 60);

        View d = buyDialog(a);
        assertEquals("18.00", text(d, R.id.tv_price_serve));     // the first 10000: sharesFeeOne
        assertEquals("1268.00", text(d, R.id.tv_price_total));   // + the deposit of 1万 at 8 times
        d.findViewById(R.id.layout_confirm).performClick();
        confirmDialog();
        until("the bought dialog", () -> ShadowDialog.getLatestDialog() instanceof BuyDoneDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_warning_sure).performClick();

        CommonActivity common = Robolectric.buildActivity(CommonActivity.class).setup()
                .newIntent(started(CommonActivity.class)).get();   // the tabs, already open, take it (onNewIntent)
        until("the held strategy with its profit", () -> common.findViewById(R.id.Content) != null
                && ((ListView) common.findViewById(R.id.Content)).getChildCount() == 1
                && !text(((ListView) common.findViewById(R.id.Content)).getChildAt(0), R.id.tv_win_loss).isEmpty());
        ListView held = (ListView) common.findViewById(R.id.Content);
        View row = held.getChildAt(0);
        assertEquals("招商银行", text(row, R.id.tv_sharesNm));
        Float.parseFloat(text(row, R.id.tv_win_loss));
        row.findViewById(R.id.tv_buy_type1).performClick();     // 立即卖出
        confirmDialog();
        until("the sale", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()) && held.getAdapter().getCount() == 0);

        Fragment hold = child(common, PositionHoldFragment.class);
        ((android.support.design.widget.TabLayout) hold.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        ListView settled = (ListView) hold.getView().findViewById(R.id.lv_strategy_history);
        until("the settled strategy", () -> settled.getChildCount() == 1);
        String profit = text(settled.getChildAt(0), R.id.tv_profit);
        settled.performItemClick(settled.getChildAt(0), 0, 0);
        DetailAActivity detail = Robolectric.buildActivity(DetailAActivity.class, started(DetailAActivity.class)).setup().get();
        until("the detail", () -> !text(detail, R.id.tv_order_status).isEmpty());
        assertEquals("已结算", text(detail, R.id.tv_order_status));
        assertEquals(profit + "元", text(detail, R.id.tv_win));
        assertEquals("18.0元", text(detail, R.id.tv_price_all));
    }

    /** Amount and multiple chosen on the page set deposit, stop loss and fees; too little money is refused. */
    @Test
    public void costsByChoiceAndTooLittleMoneyRefused() throws Exception {
        loggedInWithMoney("136", 5000);
        StrategyAActivity a = strategy("000001");
        a.findViewById(R.id.layout_count).performClick();
        a.findViewById(R.id.btn_count_5).performClick();
        assertEquals("5万", text(a, R.id.tv_buy_count));
        assertEquals("6250", text(a, R.id.tv_buy_deposit));   // 50000 at 8 times
        assertEquals("(触发止损：-5000.0元)", text(a, R.id.buy_holdback));
        a.findViewById(R.id.layout_multiple).performClick();
        assertEquals("12500", text(a, R.id.btn_deposit_1));
        a.findViewById(R.id.btn_deposit_1).performClick();     // 4 times
        assertEquals("12500", text(a, R.id.tv_buy_deposit));
        assertEquals("(触发止损：-10000.0元)", text(a, R.id.buy_holdback));

        View d = buyDialog(a);
        assertEquals("90.00", text(d, R.id.tv_price_serve));     // sharesFeeTwo / 2 a 10000
        assertEquals("12590.00", text(d, R.id.tv_price_total));
        d.findViewById(R.id.layout_confirm).performClick();
        confirmDialog();
        until("the refusal", () -> "余额不够".equals(message(ShadowDialog.getLatestDialog())));
        HashMap<String, String> q = new HashMap<>();
        q.put("lgnTkn", SharedUtil.getLgnTkn(a));
        assertEquals(5000f, RetrofitHelper.getInstance().getApi().getUserInfoTest(q).execute().body().getBalance(), 0);
    }

    /** BuyATActivity's costs and purchase; the held strategy's stop loss and take profit checked, then saved. */
    @Test
    public void buyThenAdjustStopLossAndTakeProfit() throws Exception {
        loggedInWithMoney("135", 20000);
        Activity buy = Robolectric.buildActivity(BuyATActivity.class, new Intent().putExtra("normalStockNo", "000001")).setup().get();
        until("the stock", () -> !text(buy, R.id.tv_stock_name).isEmpty());
        buy.findViewById(R.id.btn_buy_2).performClick();
        assertEquals("90", text(buy, R.id.tv_price_serve));
        assertEquals("2590.0", text(buy, R.id.tv_price_total));
        buy.findViewById(R.id.btn_confirm).performClick();
        confirmDialog();
        until("the purchase", () -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));

        StrategyAActivity a = Robolectric.buildActivity(StrategyAActivity.class, started(StrategyAActivity.class)).setup().get();
        a.findViewById(R.id.layout_play).performClick();
        FragmentActivity playing = Robolectric.buildActivity(PlayingAStockActivity.class, started(PlayingAStockActivity.class)).setup().get();
        ListView held = (ListView) playing.findViewById(R.id.Content);
        until("the held strategy", () -> held.getChildCount() == 1);
        held.getChildAt(0).findViewById(R.id.tv_adjust).performClick();
        Activity adjust = Robolectric.buildActivity(AdjustAStockActivity.class, started(AdjustAStockActivity.class)).setup().get();
        double cost = Double.parseDouble(text(adjust, R.id.tv_buy_price));
        double lowest = cost - 2500 * 0.8 / Double.parseDouble(text(adjust, R.id.tv_stock_num));
        EditText high = (EditText) adjust.findViewById(R.id.edt_set_high);
        EditText low = (EditText) adjust.findViewById(R.id.edt_set_low);
        high.setText(String.format("%.2f", cost * 2));
        until("the take-profit check", () -> "当前止盈不可高于成本价的1.5倍".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.format("%.2f", cost * 1.5), high.getText().toString());
        low.setText("0.01");
        until("the stop-loss check", () -> ("当前止损不可低于" + String.format("%.2f", lowest)).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.format("%.2f", lowest), low.getText().toString());
        high.setText(String.format("%.2f", cost * 1.2));
        low.setText(String.format("%.2f", (cost + lowest) / 2));
        adjust.findViewById(R.id.btn_confirm).performClick();
        until("the adjustment", () -> "调整成功".equals(ShadowToast.getTextOfLatestToast()));

        playing.findViewById(R.id.tv_refresh).performClick();
        until("the new limits", () -> held.getChildCount() == 1
                && Float.parseFloat(text(held.getChildAt(0), R.id.tv_order_high)) == Float.parseFloat(String.format("%.2f", cost * 1.2)));
        assertEquals(Float.parseFloat(String.format("%.2f", (cost + lowest) / 2)), Float.parseFloat(text(held.getChildAt(0), R.id.tv_order_low)), 0);
    }

    /** The T+D quota: applied for (its deferral paid), a second application refused, added to, and bought with. */
    @Test
    public void tdQuotaApplyAddAndBuy() throws Exception {
        loggedInWithMoney("134", 20000);
        Robolectric.buildActivity(CommonActivity.class).setup();   // the tabs take the fee settings
        until("the fee settings", () -> CommonActivity.sharesFeeOne != 0);
        Constant.AType = "4";
        Activity apply = Robolectric.buildActivity(ApplyADActivity.class).setup().get();
        apply.findViewById(R.id.btn_buy_2).performClick();     // 2万, T+5
        assertEquals("140.0", text(apply, R.id.tv_price_all));
        apply.findViewById(R.id.btn_confirm).performClick();
        until("the quota", () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity again = Robolectric.buildActivity(ApplyADActivity.class).setup().get();
        again.findViewById(R.id.btn_confirm).performClick();
        until("the refusal", () -> ShadowDialog.getLatestDialog() != null && "非可申请时间".equals(message(ShadowDialog.getLatestDialog())));

        Activity add = Robolectric.buildActivity(AddCountActivity.class).setup().get();
        until("the days left", () -> "5".equals(text(add, R.id.tv_usable_day)));
        add.findViewById(R.id.btn_buy_2).performClick();
        assertEquals("140.0", text(add, R.id.tv_price_all));   // 14 a day for 1万, 5 days, 2万
        add.findViewById(R.id.btn_confirm).performClick();
        confirmDialog();
        until("the added quota", () -> "追加额度成功".equals(ShadowToast.getTextOfLatestToast()));

        StrategyAActivity a = strategy("600036");
        until("the quota shown", () -> "40000.0元".equals(text(a, R.id.tv_usable_balance)));
        assertEquals("19720.0", text(a, R.id.tv_balance));    // 20000 - 140 - 140
        View d = buyDialog(a);
        until("the T+5 fee", () -> "21".equals(text(d, R.id.tv_price_serve)));
        d.findViewById(R.id.layout_confirm).performClick();
        confirmDialog();
        until("the purchase", () -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        HashMap<String, String> q = new HashMap<>();
        q.put("lgnTkn", SharedUtil.getLgnTkn(a));
        assertEquals(19720 - 1250 - 21, RetrofitHelper.getInstance().getApi().getUserInfoTest(q).execute().body().getBalance(), 0.001);
    }

    /** The simulated account: bought with simulated money, held and sold in VirtualPositionActivity; the quiz passed. */
    @Test
    public void simulatedAccount() throws Exception {
        loggedInWithMoney("133", 0);
        Constant.TradeType = "2";   // ShanghaiAndShenzhenFragment's free trial
        StrategyAActivity a = strategy("600036");
        assertEquals("100000.0", text(a, R.id.tv_balance));
        a.findViewById(R.id.btn_createStrategy).performClick();
        confirmDialog();
        until("the bought dialog", () -> ShadowDialog.getLatestDialog() instanceof BuyDoneDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_warning_sure).performClick();
        VirtualPositionActivity v = Robolectric.buildActivity(VirtualPositionActivity.class, started(VirtualPositionActivity.class)).setup().get();
        ListView held = (ListView) v.findViewById(R.id.Content);
        until("the simulated holding", () -> held.getChildCount() == 1);
        assertEquals("当前持仓(模拟)", text(v, R.id.textView));
        held.getChildAt(0).findViewById(R.id.tv_buy_type1).performClick();
        confirmDialog();
        until("the sale", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()) && held.getAdapter().getCount() == 0);

        AttemptActivity quiz = Robolectric.buildActivity(AttemptActivity.class).setup().get();
        android.webkit.WebView page = (android.webkit.WebView) quiz.findViewById(R.id.rt_webview);
        assertEquals("file:///android_asset/index.html", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "survey://host/statusId2");   // the quiz passed
        HashMap<String, String> q = new HashMap<>();
        q.put("lgnTkn", SharedUtil.getLgnTkn(a));
        until("the passed quiz", () -> {
            try {
                return RetrofitHelper.getInstance().getApi().getMySelf(q).execute().body().getStatusId2() == 2;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A US stock's page (StrategyCreateFragment) with quote and charts; the flash mode switched on, then shown on. */
    @Test
    public void usStockPageAndFlashMode() throws Exception {
        loggedInWithMoney("132", 0);
        FragmentActivity f = Robolectric.buildActivity(StrategyFuturesActivity.class, new Intent().putExtra("groupName", "美股")
                .putExtra("childId", "17").putExtra("childName", "苹果").putExtra("symbol", "AAPL")).setup().get();
        until("the quote and minute chart", () -> !text(f, R.id.tv_price_now).isEmpty()
                && chartData(f.findViewById(R.id.minuteLine_chart)) > 0);
        assertEquals("1万", text(f, R.id.tv_buy_count));
        f.findViewById(R.id.chart_kLine).performClick();
        until("the K-lines", () -> chartData(f.findViewById(R.id.kchart_view)) == 60);

        f.findViewById(R.id.tv_flash).performClick();
        Intent toFlash = started(OpenFlashActivity.class);
        Activity flash = Robolectric.buildActivity(OpenFlashActivity.class, toFlash).setup().get();
        until("the amounts", () -> "1万".equals(text(flash, R.id.btn_buy_1)));
        assertEquals("开启闪电", text(flash, R.id.btn_confirm));
        flash.findViewById(R.id.btn_confirm).performClick();
        confirmDialog();
        until("the flash mode", () -> "开启闪电成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(org.litepal.crud.DataSupport.where("stockNo = ?", "17").find(com.jalrovan.wz.gppzt.sql.Stock.class).isEmpty());
        Activity again = Robolectric.buildActivity(OpenFlashActivity.class, toFlash).setup().get();
        assertEquals("关闭闪电", text(again, R.id.btn_confirm));
    }
}
