package com.jalrovan.wz.gppzt.ui.search;

import static com.jalrovan.wz.gppzt.AppTestSupport.text;
import static com.jalrovan.wz.gppzt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.AppTestSupport;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.service.MySocketService;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.ui.fragment.SecurityHomeFragment;
import com.jalrovan.wz.gppzt.ui.fragment.TradeItemFragment;
import com.jalrovan.wz.gppzt.ui.home.TradeTrendsActivity;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyAActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyFuturesActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.widget.keyboard.CustomBaseKeyboard;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** Job 4, market and watchlist: quote lists on the feed, trade dynamics, stock search on its keyboard, the watchlist. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h760dp")   // a phone's height: the 自选 page holds the indices above the watchlist
public class MarketJobTest {

    /** Screens, timers and EventBus subscribers of one test don't live on into the next. */
    @org.junit.After
    public void closeScreens() {
        com.jalrovan.wz.gppzt.AppTestSupport.closeAll();
    }

    private ServiceController<MySocketService> feed;

    /** The app started: the splash stores the catalog; with a user of its own logged in, or none. */
    static void start(boolean user) throws Exception {
        AppTestSupport.awaitServer();
        if (user) AppTestSupport.loggedInWithMoney("138", 0);
        else Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the stored catalog", () -> !DataSupport.where("typeId = ?", "3").find(AllStock.class).isEmpty()
                && SplashActivity.getRiskStockList() != null);
    }

    /** The tabs, and the market-feed service they start. */
    ActivityController<CommonActivity> tabs() {
        ActivityController<CommonActivity> tabs = Robolectric.buildActivity(CommonActivity.class).setup();
        feed = Robolectric.buildService(MySocketService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        return tabs;
    }

    @After
    public void stopFeed() {
        if (feed != null) feed.destroy();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The list's row whose text view (id) starts with the text, or null. */
    static View row(ViewGroup list, int id, String start) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), id).startsWith(start)) return list.getChildAt(i);
        }
        return null;
    }

    static String first(View list, int id) {
        return ((ViewGroup) list).getChildCount() == 0 ? "" : text(((ViewGroup) list).getChildAt(0), id);
    }

    /** Types on the page's own keyboard (a tap on the field shows it) key by key, each time until the results are the text's. */
    static void keys(Activity a, EditText field, ListView found, String... labels) throws InterruptedException {
        field.performClick();
        ViewGroup content = (ViewGroup) a.findViewById(android.R.id.content);
        CustomBaseKeyboard kb = (CustomBaseKeyboard) ((KeyboardView) content.getChildAt(content.getChildCount() - 1)).getKeyboard();
        for (String label : labels) {
            for (Keyboard.Key k : kb.getKeys()) if (label.equals(String.valueOf(k.label))) kb.onKey(k.codes[0], k.codes);
            String now = field.getText().toString();
            long paced = System.currentTimeMillis() + 250;   // a person's pace: each answer is in before the next key
            waitFor("the results for " + now, () -> System.currentTimeMillis() > paced && (now.isEmpty() || found.getChildCount() > 0
                    && java.util.stream.IntStream.range(0, found.getChildCount()).allMatch(i -> text(found.getChildAt(i), R.id.tv_search_text).contains(now))));
        }
    }

    /** Pulls the content of a refresh layout down and lets go. */
    static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            MotionEvent ev = MotionEvent.obtain(t, t, e[0], 50, e[1], 0);
            layout.dispatchTouchEvent(ev);
            ev.recycle();
        }
    }

    static View watchlist(CommonActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof SecurityHomeFragment)) continue;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof TradeItemFragment) return c.getView();
        }
        return null;
    }

    @Test
    public void searchOnTheKeyboardAddToTheWatchlistAndRemove() throws Exception {
        start(true);
        ActivityController<CommonActivity> tabs = tabs();
        CommonActivity home = tabs.get();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.common_tab)).getChildAt(0)).getChildAt(2).performClick();   // 自选
        waitFor("the watchlist page", () -> watchlist(home) != null);
        View watch = watchlist(home);
        home.findViewById(R.id.iv_right_search).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next()).setup().get();
        EditText field = (EditText) search.findViewById(R.id.et_fragment_search_a);
        ListView found = (ListView) search.findViewById(R.id.lv_search_fragment);
        keys(search, field, found, "601", "1", "6", "6");
        assertEquals("601166", field.getText().toString());
        waitFor("the search result", () -> row(found, R.id.tv_search_text, "兴业银行 sh601166") != null);
        ImageView mark = (ImageView) row(found, R.id.tv_search_text, "兴业银行").findViewById(R.id.iv_search_delete);
        waitFor("the watchlist mark read", () -> mark.getDrawable() != null);
        mark.performClick();
        waitFor("added", () -> "添加自选成功".equals(ShadowToast.getTextOfLatestToast()));

        ListView list = (ListView) watch.findViewById(R.id.linear_layout);
        tabs.pause().resume();   // back from the search page
        waitFor("the stock on the watchlist with its quote", () -> row(list, R.id.trade_child_name, "兴业银行") != null
                && !text(row(list, R.id.trade_child_name, "兴业银行"), R.id.tv_priceNew).equals("----"));

        mark.performClick();
        waitFor("removed", () -> "取消自选成功".equals(ShadowToast.getTextOfLatestToast()));
        pull(watch.findViewById(R.id.refreshLayout));
        waitFor("the empty watchlist", () -> watch.findViewById(R.id.layout_nodata).getVisibility() == View.VISIBLE);
    }

    /** Trades become the dynamics on the home page and TradeTrendsActivity; the US and HK lists take the feed. */
    @Test
    public void tradesShowAsDynamicsAndQuoteListsFollowTheFeed() throws Exception {
        start(true);
        String token = SharedUtil.getLgnTkn(RuntimeEnvironment.getApplication());
        HashMap<String, String> a = new HashMap<>(), f = new HashMap<>();   // this user's contest trades
        a.put("sharesNo", "600036"); a.put("sharesNow", "20000"); a.put("sharesCtn", "5000"); a.put("lgnTkn", token);
        f.put("comType", "3"); f.put("lots", "1"); f.put("upOrDown", "0"); f.put("lgnTkn", token);
        assertEquals("0", RetrofitHelper.getInstance().getGameApi().buyGameATStock(a).execute().body());
        assertEquals("0", RetrofitHelper.getInstance().getGameApi().buyGameFuture(f).execute().body());
        CommonActivity home = tabs().get();
        View dynamics = home.findViewById(R.id.recyclerview);
        waitFor("the trade on the home page", () -> first(dynamics, R.id.tv_source).equals("招商银行"));
        assertEquals("买入", first(dynamics, R.id.tv_type));
        ((RecyclerView) dynamics).getChildAt(0).findViewById(R.id.tvBuy).performClick();
        assertEquals("600036", next().getStringExtra("choiceStock"));

        ViewPager pages = (ViewPager) home.findViewById(R.id.viewPager);
        String[][] lists = {{"1", "特斯拉"}, {"2", "腾讯控股"}};   // 美股, 港股
        for (String[] l : lists) {
            pages.setCurrentItem(Integer.parseInt(l[0]));
            ListView list = (ListView) pages.getChildAt(Integer.parseInt(l[0])).findViewById(R.id.linear_layout);
            waitFor(l[1] + "'s feed price", () -> row(list, R.id.trade_child_name, l[1]) != null
                    && !text(row(list, R.id.trade_child_name, l[1]), R.id.tv_priceNew).equals("----"));
            String price = text(row(list, R.id.trade_child_name, l[1]), R.id.tv_priceNew);
            waitFor(l[1] + "'s next feed price", () -> !text(row(list, R.id.trade_child_name, l[1]), R.id.tv_priceNew).equals(price));
        }

        AppTestSupport.click(AppTestSupport.contestPage(home), R.id.tv_game_trends);   // 交易动态 on the contest page
        TradeTrendsActivity trends = Robolectric.buildActivity(TradeTrendsActivity.class, AppTestSupport.started(TradeTrendsActivity.class)).setup().get();
        waitFor("the stock dynamics", () -> first(trends.findViewById(R.id.recyclerview), R.id.tv_source).equals("招商银行"));
        ((TabLayout) trends.findViewById(R.id.tabLayout)).getTabAt(1).select();
        View futures = trends.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor("the futures dynamics", () -> first(futures, R.id.tv_source).equals("美黄金"));
        assertEquals("看多", first(futures, R.id.tv_type));
        ((RecyclerView) futures).getChildAt(0).findViewById(R.id.tvBuy).performClick();
        Intent buy = next();
        assertEquals(StrategyFuturesActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("美黄金", buy.getStringExtra("childName"));
    }

    /**
     * Search history: a chosen stock opens its page and is kept once, newest first, a risk stock marked; clearing
     * empties it. Logged out, the watchlist mark asks to log in. The US page filters the stored catalog.
     */
    @Test
    public void searchHistoryRiskMarkAndCatalogFilter() throws Exception {
        start(false);
        ActivityController<SearchActivity> page = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = page.get();
        EditText field = (EditText) search.findViewById(R.id.et_fragment_search_a);
        ListView found = (ListView) search.findViewById(R.id.lv_search_fragment);
        String[][] picks = {{"*ST中航 sh600705", "600", "7", "0", "5"}, {"工商银行 sh601398", "601", "3", "9", "8"}, {"*ST中航 sh600705", "600", "7", "0", "5"}};
        for (String[] pick : picks) {
            keys(search, field, found, "删除", "删除", "删除", "删除", "删除", "删除", pick[1], pick[2], pick[3], pick[4]);
            waitFor(pick[0], () -> row(found, R.id.tv_search_text, pick[0]) != null);
            View hit = row(found, R.id.tv_search_text, pick[0]);
            found.performItemClick(hit, found.indexOfChild(hit), 0);
            assertEquals(StrategyAActivity.class.getName(), next().getComponent().getClassName());
        }
        page.pause().resume();
        LinearLayout history = (LinearLayout) search.findViewById(R.id.layout_search_history);
        assertEquals(2, history.getChildCount());
        assertEquals("工商银行 sh601398", text(history.getChildAt(0), R.id.tv_search_text));
        assertEquals(View.GONE, history.getChildAt(0).findViewById(R.id.tv_delete_search_warning).getVisibility());
        assertEquals(View.VISIBLE, history.getChildAt(1).findViewById(R.id.tv_delete_search_warning).getVisibility());
        history.getChildAt(0).findViewById(R.id.iv_search_delete).performClick();
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("home", login.getStringExtra("tag"));
        search.findViewById(R.id.btn_clear_search).performClick();
        assertEquals(0, history.getChildCount());
        page.pause().resume();
        assertEquals(0, history.getChildCount());

        ((ViewPager) search.findViewById(R.id.search_viewPager)).setCurrentItem(2);   // 美股
        View us = ((ViewPager) search.findViewById(R.id.search_viewPager)).getChildAt(2);
        ((EditText) us.findViewById(R.id.et_fragment_search_a)).setText("tsla");
        ListView hits = (ListView) us.findViewById(R.id.lv_search_fragment);
        waitFor("the US stock found", () -> row(hits, R.id.tv_search_text, "特斯拉  TSLA") != null);
        ((EditText) us.findViewById(R.id.et_fragment_search_a)).setText("none");
        assertEquals(View.GONE, hits.getVisibility());
    }
}
