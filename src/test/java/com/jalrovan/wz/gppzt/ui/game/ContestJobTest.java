package com.jalrovan.wz.gppzt.ui.game;

import static com.jalrovan.wz.gppzt.AppTestSupport.click;
import static com.jalrovan.wz.gppzt.AppTestSupport.confirmDialog;
import static com.jalrovan.wz.gppzt.AppTestSupport.host;
import static com.jalrovan.wz.gppzt.AppTestSupport.open;
import static com.jalrovan.wz.gppzt.AppTestSupport.started;
import static com.jalrovan.wz.gppzt.AppTestSupport.text;
import static com.jalrovan.wz.gppzt.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.celjy.cgcjt.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.jalrovan.wz.gppzt.api.GameApi;
import com.jalrovan.wz.gppzt.AppTestSupport;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.bean.game.Follow;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.ui.fragment.ForSuperiorFragment;
import com.jalrovan.wz.gppzt.ui.game.detail.GameDetailActivity;
import com.jalrovan.wz.gppzt.ui.game.stock.GameAwardFururesActivity;
import com.jalrovan.wz.gppzt.ui.game.stock.GameAwardStockActivity;
import com.jalrovan.wz.gppzt.ui.trade.BuyUpActivity;
import com.jalrovan.wz.gppzt.ui.trade.PlayingAStockActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyAActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyFuturesActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the trading contest - its quotes, a contest futures order, the player's page with its figures, follows, prizes. */
@RunWith(RobolectricTestRunner.class)
public class ContestJobTest {

    @After
    public void close() {
        AppTestSupport.closeAll();
    }

    static Activity playerPage(String type, String userId) {
        return open(GameDetailActivity.class, new Intent().putExtra("type", type).putExtra("userId", userId));
    }

    /** The page of the player's ViewPager that holds the view. */
    static View pageOf(View v) {
        while (!(v.getParent() instanceof ViewPager)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void tradeInTheContestAndReadThePlayerPage() throws Exception {
        String me = AppTestSupport.loggedInWithMoney("136", 5000);
        click(AppTestSupport.contestPage(open(CommonActivity.class, new Intent())), R.id.tv_game_trade);
        Activity trade = open(GameStockTradeActivity.class, started(GameStockTradeActivity.class));   // the contest floor: its own mode "3"
        View hong = trade.findViewById(R.id.expandableLayout_Hong);
        until("the index and Hong Kong quotes", () -> !text(trade.findViewById(R.id.expandableLayout_A), R.id.tv_priceNew).isEmpty()
                && !text(hong, R.id.tv_priceNew).isEmpty());
        assertEquals("腾讯控股", text(hong, R.id.trade_child_name));
        ((View) hong.findViewById(R.id.trade_child_name).getParent()).performClick();
        Intent quote = started(StrategyFuturesActivity.class);
        assertEquals("31", quote.getStringExtra("childId"));
        assertEquals("港股", quote.getStringExtra("groupName"));

        Activity strategy = open(StrategyFuturesActivity.class, quote);
        click(strategy, R.id.tv_buy_up);
        Activity buy = open(BuyUpActivity.class, started(BuyUpActivity.class));
        assertEquals("确定看多", text(buy, R.id.btn_confirm));
        until("the amounts", () -> text(buy, R.id.btn_buy_1).equals("1万"));
        click(buy, R.id.layout_confirm);
        confirmDialog();
        until("the contest order", () -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity holding = open(StrategyFuturesActivity.class, started(StrategyFuturesActivity.class));
        until("the contest order held", () -> text(holding, R.id.tv_lots).matches("看涨\\d+股") && text(holding, R.id.tv_win_loss).startsWith("¥"));
        String lots = text(holding, R.id.tv_lots);

        ShadowToast.reset();
        ((View) trade.findViewById(R.id.expandableLayout_A).findViewById(R.id.trade_child_name).getParent()).performClick();
        FragmentActivity a = open(StrategyAActivity.class, started(StrategyAActivity.class));
        until("the contest money", () -> text(a, R.id.tv_balance).equals("1000000") && !text(a, R.id.tv_bank_name).isEmpty()
                && SplashActivity.getRiskStockList() != null);
        a.findViewById(R.id.btn_createStrategy).performClick();
        until("the buy dialog", () -> a.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog") != null);
        View d = a.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog").getView();
        until("its fee", () -> !text(d, R.id.tv_price_serve).isEmpty());
        d.findViewById(R.id.layout_confirm).performClick();
        confirmDialog();
        until("the contest A-share order", () -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        click(open(StrategyAActivity.class, started(StrategyAActivity.class)), R.id.layout_play);
        ListView held = (ListView) open(PlayingAStockActivity.class, started(PlayingAStockActivity.class)).findViewById(R.id.Content);
        until("the contest A-share held", () -> held.getChildCount() == 1);
        HashMap<String, String> q = new HashMap<>();
        q.put("lgnTkn", SharedUtil.getLgnTkn(a));
        UserInfoTest money = RetrofitHelper.getInstance().getApi().getUserInfoTest(q).execute().body();
        assertEquals(5000f, money.getBalance(), 0);   // the real account untouched; the contests' balances pay deposit and fee
        assertEquals(1000000 - 1250 - 18, Double.parseDouble(money.getMatchSharesBalance()), 0);
        assertEquals(100000 - 125 - 10, Double.parseDouble(money.getMatchComBalance()), 0);

        Activity page = playerPage("2", me);
        until("my contest position", () -> text(page, R.id.tv_lots).equals(lots) && !text(page, R.id.tv_price_now).isEmpty()
                && text(page, R.id.tv_trade_num).equals("1笔"));
        assertEquals("腾讯控股", text(page, R.id.tv_stock_name));
        click(page, R.id.btn_sell_now);
        confirmDialog();
        until("the close", () -> "卖出成功".equals(ShadowToast.getTextOfLatestToast())
                && page.findViewById(R.id.layout_nodata).getVisibility() == View.VISIBLE);

        Activity again = playerPage("2", me);
        ((ViewPager) again.findViewById(R.id.viewPager)).setCurrentItem(2);
        until("the settled order in the history", () -> !text(again, R.id.tv_profit).isEmpty());
        assertEquals("腾讯控股", text(again, R.id.tv_stock_name));
        long profit = Math.round(Double.parseDouble(text(again, R.id.tv_profit)));
        View general = pageOf(again.findViewById(R.id.tvAllTime));
        // the day's line counts when its futures profit is not 0 (the fragment asks for profitCom <> 0)
        until("the general figures", () -> text(general, R.id.tvAllTime).equals(profit == 0 ? "0天" : "1天"));
        if (profit != 0) {
            assertEquals("1笔", text(general, R.id.tv_trade_num));
            assertEquals(profit + "元", text(general, R.id.tv_win_all));
        }
        ((ViewGroup) general.findViewById(R.id.trade_type)).getChildAt(2).performClick();
        until("the orders by product", () -> general.findViewById(R.id.barChart) != null
                && ((BarChart) general.findViewById(R.id.barChart)).getData() != null);
        assertEquals(1f, ((BarChart) general.findViewById(R.id.barChart)).getData().getDataSetByIndex(0).getEntryForIndex(7).getY(), 0f);   // 其他: not one of the seven futures
    }

    /** A settled A-share contest order (placed through the contest API) in the player's general figures, chart and history. */
    @Test
    public void stockContestFiguresFromTheRecords() throws Exception {
        String me = AppTestSupport.loggedInWithMoney("136", 0);
        String token = SharedUtil.getLgnTkn(RuntimeEnvironment.getApplication());
        GameApi game = RetrofitHelper.getInstance().getGameApi();
        HashMap<String, String> order = new HashMap<>();
        order.put("sharesNo", "601988");
        order.put("sharesNow", "10000");
        order.put("sharesCtn", "2500");
        order.put("odrBp", "0");
        order.put("lgnTkn", token);
        assertEquals("0", game.buyGameATStock(order).execute().body());
        RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=sh601988").execute();   // the price moves a step
        HashMap<String, String> mine = new HashMap<>();
        mine.put("customerId", me);
        mine.put("lgnTkn", token);
        order.put("id", String.valueOf(game.getStockHoldCus(mine).execute().body().get(0).getId()));
        assertEquals("0", game.sellGameTrade(order).execute().body());
        long profit = Math.round(game.getStockHoldCus(mine).execute().body().get(0).getProfit());

        Activity page = playerPage("1", me);
        View general = pageOf(page.findViewById(R.id.tvAllTime));
        until("the general figures", () -> text(general, R.id.tvAllTime).equals("1天"));
        assertEquals("1笔", text(general, R.id.tv_trade_num));
        assertEquals(profit + "元", text(general, R.id.tv_win_all));
        LineChart line = general.findViewById(R.id.lineChart);
        until("the profit line", () -> line.getData() != null);
        assertEquals(profit, line.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        ((ViewPager) page.findViewById(R.id.viewPager)).setCurrentItem(2);
        until("the history", () -> text(page, R.id.tv_stock_name).equals("中国银行"));
        assertEquals(String.valueOf((float) profit), text(page, R.id.tv_profit));
    }

    /** The ranking opens a player's page; another player's contest order can be bought after; a player followed and no more. */
    @Test
    public void rankingFollowBuyAndFollow() throws Exception {
        String player = AppTestSupport.loggedInWithMoney("134", 0);
        HashMap<String, String> order = new HashMap<>();
        order.put("comType", "4");
        order.put("lots", "1");
        order.put("odrSp2", "4000");
        order.put("upOrDown", "0");
        order.put("isNxt", "0");
        order.put("lgnTkn", SharedUtil.getLgnTkn(RuntimeEnvironment.getApplication()));
        assertEquals("0", RetrofitHelper.getInstance().getGameApi().buyGameFuture(order).execute().body());
        String me = AppTestSupport.loggedInWithMoney("136", 0);

        FragmentActivity ranking = host(new ForSuperiorFragment());
        RecyclerView list = ranking.findViewById(R.id.recyclerview);
        until("the ranking", () -> list.getChildCount() > 0);
        String name = text(list.getChildAt(0), R.id.tv_name);
        list.getChildAt(0).performClick();
        Activity first = open(GameDetailActivity.class, started(GameDetailActivity.class));
        until("the first player", () -> text(first, R.id.tv_user_nick).equals(name) && !text(first, R.id.tv_win_avg).isEmpty());
        assertEquals("当前排名是1名", text(first, R.id.tv_user_rank));
        assertEquals("240万", text(first, R.id.tv_trade_vol));   // seed.json's leader: 2400000 traded, 8 of 12 won, 12800 earned
        assertEquals("66.67%", text(first, R.id.tv_winRate));
        assertEquals("12.0笔", text(first, R.id.tv_trade_num));
        assertEquals("53.33", text(first, R.id.tv_win_avg));   // 12800 / 240

        Activity page = playerPage("2", player);
        until("the player's order", () -> text(page, R.id.tv_status).equals("持仓中"));
        assertEquals("美原油", text(page, R.id.tv_stock_name));
        assertEquals("涨", text(page, R.id.tv_up_down));
        until("the order's win/loss at the quote", () -> !text(page, R.id.tv_profit_all).isEmpty());
        click(page, R.id.btn_follow_now);
        confirmDialog();
        Intent follows = started(StrategyFuturesActivity.class);
        assertEquals("4", follows.getStringExtra("childId"));
        assertEquals("up", Constant.buyType);
        assertEquals("1", Constant.TradeType);

        HashMap<String, String> query = new HashMap<>();
        query.put("customerId", player);
        query.put("followType", "2");
        query.put("lgnTkn", SharedUtil.getLgnTkn(page));
        click(page, R.id.sb_remind);
        assertEquals("关注后才可以设置提醒", ShadowToast.getTextOfLatestToast());
        click(page, R.id.img_follow);
        until("the follow", () -> "添加关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(page.findViewById(R.id.img_follow).isSelected());
        click(page, R.id.sb_remind);
        until("the reminder", () -> "设置提醒成功".equals(ShadowToast.getTextOfLatestToast()));
        Follow follow = RetrofitHelper.getInstance().getGameApi().checkFollow(query).execute().body();
        assertNotNull(follow);
        assertEquals(1, follow.getPushMsg());
        click(page, R.id.img_follow);
        until("the unfollow", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.findViewById(R.id.img_follow).isSelected());
        assertNull(RetrofitHelper.getInstance().getGameApi().checkFollow(query).execute().body());

        click(playerPage("1", me), R.id.img_follow);
        assertEquals("不可以关注自己", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPrizeOnlyForARankedPlayerAndOnce() throws Exception {
        AppTestSupport.loggedInWithMoney("136", 0);
        click(AppTestSupport.contestPage(open(CommonActivity.class, new Intent())), R.id.tv_award_stock);
        click(open(GameAwardStockActivity.class, started(GameAwardStockActivity.class)), R.id.tv_award1);
        until("the refusal", () -> "不符合领取条件".equals(ShadowToast.getTextOfLatestToast()));

        String token = AppTestSupport.login("13800000002", "123456");   // a seed player ranked in both contests
        HashMap<String, String> me = new HashMap<>();
        me.put("lgnTkn", token);
        UserInfoTest before = RetrofitHelper.getInstance().getApi().getUserInfoTest(me).execute().body();
        click(AppTestSupport.contestPage(open(CommonActivity.class, new Intent())), R.id.tv_award_futures);
        Activity awards = open(GameAwardFururesActivity.class, started(GameAwardFururesActivity.class));
        click(awards, R.id.tv_award3);
        until("the prize", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        UserInfoTest after = RetrofitHelper.getInstance().getApi().getUserInfoTest(me).execute().body();
        assertTrue(after.getBalance() > before.getBalance());
        click(awards, R.id.tv_award3);
        until("the second refusal", () -> "不符合领取条件".equals(ShadowToast.getTextOfLatestToast()));
    }
}
