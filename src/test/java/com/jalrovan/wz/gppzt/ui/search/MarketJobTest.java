package com.jalrovan.wz.gppzt.ui.search;

import static com.jalrovan.wz.gppzt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.AppTestSupport;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.service.MySocketService;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.widget.keyboard.CustomBaseKeyboard;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.home.TradeTrendsActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyFuturesActivity;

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

/** Job 4, market and watchlist: quote lists with feed prices, stock search on its keyboard, watchlist add / remove. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobTest {

    private ServiceController<MySocketService> feed;

    /** As a user starts the app: the splash stores the catalog, log-in, the tabs and the market-feed service they start. */
    ActivityController<CommonActivity> home(String phone) throws Exception {
        AppTestSupport.awaitServer();
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the stored catalog", () -> !DataSupport.where("typeId = ?", "3").find(AllStock.class).isEmpty());
        if (phone != null) AppTestSupport.login(phone, "123456");
        ActivityController<CommonActivity> home = Robolectric.buildActivity(CommonActivity.class).setup();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        feed = Robolectric.buildService(MySocketService.class, service).create().startCommand(0, 1);
        return home;
    }

    @After
    public void stopFeed() {
        if (feed != null) feed.destroy();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list's row whose text view (id) starts with the text, or null. */
    static View row(ListView list, int id, String start) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), id).startsWith(start)) return list.getChildAt(i);
        }
        return null;
    }

    /** Types on the page's own keyboard: a tap on the field shows it, then the keys with these labels. */
    static void keys(Activity a, EditText field, String... labels) {
        field.performClick();
        ViewGroup content = (ViewGroup) a.findViewById(android.R.id.content);
        CustomBaseKeyboard kb = (CustomBaseKeyboard) ((KeyboardView) content.getChildAt(content.getChildCount() - 1)).getKeyboard();
        for (String label : labels) {
            for (Keyboard.Key k : kb.getKeys()) if (label.equals(String.valueOf(k.label))) kb.onKey(k.codes[0], k.codes);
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

    static Fragment child(Activity a, Class<?> host, Class<?> type) {
        for (Fragment f : ((CommonActivity) a).getSupportFragmentManager().getFragments()) {
            if (!host.isInstance(f)) continue;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return c;
        }
        return null;
    }

    @Test
    public void searchOnTheKeyboardAddToTheWatchlistAndRemove() throws Exception {
        ActivityController<CommonActivity> tabs = home("13800000002");
        CommonActivity home = tabs.get();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.common_tab)).getChildAt(0)).getChildAt(2).performClick();   // 自选
        waitFor("the watchlist page", () -> child(home, com.jalrovan.wz.gppzt.ui.fragment.SecurityHomeFragment.class,
                com.jalrovan.wz.gppzt.ui.fragment.TradeItemFragment.class) != null);
        View watch = child(home, com.jalrovan.wz.gppzt.ui.fragment.SecurityHomeFragment.class,
                com.jalrovan.wz.gppzt.ui.fragment.TradeItemFragment.class).getView();
        home.findViewById(R.id.iv_right_search).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next()).setup().get();
        EditText field = (EditText) search.findViewById(R.id.et_fragment_search_a);
        keys(search, field, "601", "1", "6", "6");
        assertEquals("601166", field.getText().toString());
        ListView found = (ListView) search.findViewById(R.id.lv_search_fragment);
        waitFor("the search result", () -> row(found, R.id.tv_search_text, "兴业银行 sh601166") != null);
        View hit = row(found, R.id.tv_search_text, "兴业银行");
        waitFor("the watchlist mark read", () -> ((android.widget.ImageView) hit.findViewById(R.id.iv_search_delete)).getDrawable() != null);
        hit.findViewById(R.id.iv_search_delete).performClick();
        waitFor("added", () -> "添加自选成功".equals(ShadowToast.getTextOfLatestToast()));

        ListView list = (ListView) watch.findViewById(R.id.linear_layout);
        tabs.pause().resume();   // back from the search page
        waitFor("the stock on the watchlist with its quote", () -> row(list, R.id.trade_child_name, "兴业银行") != null
                && !text(row(list, R.id.trade_child_name, "兴业银行"), R.id.tv_priceNew).equals("----"));

        hit.findViewById(R.id.iv_search_delete).performClick();
        waitFor("removed", () -> "取消自选成功".equals(ShadowToast.getTextOfLatestToast()));
        pull(watch.findViewById(R.id.refreshLayout));
        waitFor("the stock off the watchlist", () -> row(list, R.id.trade_child_name, "兴业银行") == null
                || watch.findViewById(R.id.layout_nodata).getVisibility() == View.VISIBLE);   // the last one gone: the empty page
    }

    static String first(View list, int id) {
        RecyclerView r = (RecyclerView) list;
        return r.getChildCount() == 0 ? "" : text(r.getChildAt(0), id);
    }

    /** Trades become the dynamics on the home page and TradeTrendsActivity; the US and HK lists take the feed. */
    @Test
    public void tradesShowAsDynamicsAndQuoteListsFollowTheFeed() throws Exception {
        String token = AppTestSupport.login("13800000002", "123456");
        HashMap<String, String> a = new HashMap<>(), f = new HashMap<>();   // this user's contest trades
        a.put("sharesNo", "600036"); a.put("sharesNow", "20000"); a.put("sharesCtn", "5000"); a.put("lgnTkn", token);
        f.put("comType", "3"); f.put("lots", "1"); f.put("upOrDown", "0"); f.put("lgnTkn", token);
        assertEquals("0", RetrofitHelper.getInstance().getGameApi().buyGameATStock(a).execute().body());
        assertEquals("0", RetrofitHelper.getInstance().getGameApi().buyGameFuture(f).execute().body());
        CommonActivity home = home(null).get();
        View dynamics = home.findViewById(R.id.recyclerview);
        waitFor("the trade on the home page", () -> first(dynamics, R.id.tv_source).equals("招商银行"));
        assertEquals("买入", first(dynamics, R.id.tv_type));
        assertEquals("趋势猎手", first(dynamics, R.id.tvName));
        ((RecyclerView) dynamics).getChildAt(0).findViewById(R.id.tvBuy).performClick();
        assertEquals("600036", next().getStringExtra("choiceStock"));

        ViewPager pages = (ViewPager) home.findViewById(R.id.viewPager);
        String[][] lists = {{"1", "特斯拉"}, {"2", "腾讯控股"}};
        for (String[] l : lists) {
            pages.setCurrentItem(Integer.parseInt(l[0]));
            ListView list = (ListView) ((ViewGroup) pages.getChildAt(Integer.parseInt(l[0]))).findViewById(R.id.linear_layout);
            waitFor(l[1] + "'s feed price", () -> row(list, R.id.trade_child_name, l[1]) != null
                    && !text(row(list, R.id.trade_child_name, l[1]), R.id.tv_priceNew).equals("----"));
            String price = text(row(list, R.id.trade_child_name, l[1]), R.id.tv_priceNew);
            waitFor(l[1] + "'s next feed price", () -> !text(row(list, R.id.trade_child_name, l[1]), R.id.tv_priceNew).equals(price));
        }

        TradeTrendsActivity trends = Robolectric.buildActivity(TradeTrendsActivity.class).setup().get();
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
}
