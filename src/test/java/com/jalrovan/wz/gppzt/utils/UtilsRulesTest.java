package com.jalrovan.wz.gppzt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.KLineEntity;
import com.jalrovan.wz.gppzt.sql.Stock;
import com.jalrovan.wz.gppzt.ui.my.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Rules of the trading app's utils (and sql.Stock) that its jobs rest on, checked against hand computations. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    /** Screens, timers and EventBus subscribers of one test don't live on into the next. */
    @org.junit.After
    public void closeScreens() {
        com.jalrovan.wz.gppzt.AppTestSupport.closeAll();
    }

    private static final float EPS = 1e-3f;

    /** ShanghaiAndShenzhenFragment passes (now, past time), drops the '-' signs and, at 0 hours, cuts "0小时". */
    @Test
    public void timeDifferenceIsNegativeHoursAndMinutesForAPastTime() {
        String now = "2024-03-01 10:00:00";
        assertEquals("0小时-5分", TimeUtils.getTimeDifference(now, "2024-03-01T09:55:00"));  // "5分前"
        assertEquals("0小时0分", TimeUtils.getTimeDifference(now, "2024-03-01 09:59:30"));       // "小于1分钟前"
        assertEquals("-26小时-5分", TimeUtils.getTimeDifference(now, "2024-02-29 07:55:00"));   // leap day
        assertEquals("", TimeUtils.getTimeDifference(now, "not a time"));
    }

    /** Shanghai codes are all those that start with 6 (60x and the STAR board's 688); the market prefix gives the 7-digit code. */
    @Test
    public void shanghaiCodesAreThoseStartingWithSix() {
        assertEquals("sh688981", StockTransferUtil.sixToEight("688981"));
        assertEquals("sz300750", StockTransferUtil.sixToEight("300750"));
        assertEquals("0688981", StockTransferUtil.EightToSeven("sh688981"));
        assertEquals("1000001", StockTransferUtil.EightToSeven("sz000001"));
    }

    private static List<KLineEntity> candles(float[][] hlc) {
        List<KLineEntity> list = new ArrayList<>();
        for (int i = 0; i < hlc.length; i++) {
            KLineEntity e = new KLineEntity();
            e.setHigh(hlc[i][0]);
            e.setLow(hlc[i][1]);
            e.setClose(hlc[i][2]);
            e.setVolume(String.valueOf(100 * (i + 1)));
            list.add(e);
        }
        return list;
    }

    /** Closes 10..21, volumes 100..1200: each average is over the last n candles, or all there are. */
    @Test
    public void movingAveragesAndBollUseTheCandlesThereAre() {
        float[][] hlc = new float[12][];
        for (int i = 0; i < 12; i++) hlc[i] = new float[]{11 + i, 9 + i, 10 + i};
        List<KLineEntity> k = candles(hlc);
        KLineHelper.calculate(k);
        KLineEntity last = k.get(11), third = k.get(2);
        assertEquals((17 + 18 + 19 + 20 + 21) / 5f, last.MA5Price, EPS);
        assertEquals(16.5f, last.MA10Price, EPS);                 // 12..21
        assertEquals(15.5f, last.MA20Price, EPS);                 // only 12 candles: 10..21
        assertEquals(1000f, last.MA5Volume, EPS);                 // 800..1200
        assertEquals(750f, last.MA10Volume, EPS);                 // 300..1200
        assertEquals(11f, third.MA5Price, EPS);                   // 10, 11, 12
        // BOLL over 10, 11, 12: mb 11, population deviation sqrt(2/3)
        assertEquals(11f, third.mb, EPS);
        assertEquals(11 + 2 * Math.sqrt(2 / 3.0), third.up, EPS);
        assertEquals(11 - 2 * Math.sqrt(2 / 3.0), third.dn, EPS);
    }

    @Test
    public void macdKdjAndRsiFollowTheirRecurrences() {
        List<KLineEntity> k = candles(new float[][]{{11, 9, 10}, {24, 10, 23}, {23, 20, 20}});
        KLineHelper.calculate(k);
        KLineEntity second = k.get(1), third = k.get(2);
        // EMA12 = 10*11/13 + 23*2/13 = 12, EMA26 = (250 + 46)/27; DEA = 0.2 DIF; MACD = 2(DIF - DEA)
        float dif = 12 - 296 / 27f;
        assertEquals(dif, second.dif, EPS);
        assertEquals(0.2f * dif, second.dea, EPS);
        assertEquals(1.6f * dif, second.macd, EPS);
        // RSV = (23 - 9)/(24 - 9)*100; K = (2*50 + RSV)/3 after K0 = 50 (RSV 50); D = (2*50 + K)/3; J = 3K - 2D
        float kk = (100 + 1400 / 15f) / 3, d = (100 + kk) / 3;
        assertEquals(kk, second.k, EPS);
        assertEquals(d, second.d, EPS);
        assertEquals(3 * kk - 2 * d, second.j, EPS);
        // RSI = SMA(max(change,0), n)/SMA(|change|, n)*100, changes +13 then -3
        assertEquals(100f, second.rsi1, EPS);
        assertEquals((65 / 36f) / (83 / 36f) * 100, third.rsi1, EPS);         // n = 6
        assertEquals((143 / 144f) / (179 / 144f) * 100, third.rsi2, EPS);     // n = 12
    }

    /** AdjustFutureActivity's stop-profit / stop-loss entry: signed whole or decimal amounts only. */
    @Test
    public void stopLossEntryTakesSignedDecimalsOnly() {
        assertTrue(UIUtils.isNumeric("-150.5"));
        assertTrue(UIUtils.isNumeric("200"));
        for (String bad : new String[]{"-", "12.", "1.2.3", "--3", "1e3", "abc", " 5"}) {
            assertFalse(bad, UIUtils.isNumeric(bad));
        }
    }

    /** OpenFlashActivity's lightning-order setting: saved (twice, as saveBuyInfo does), read and removed by stockNo. */
    @Test
    public void flashOrderSettingIsKeptPerStockNo() {
        for (String[] s : new String[][]{{"CL", "2", "-300"}, {"GC", "5", "-80"}}) {
            Stock stock = new Stock();
            stock.setStockNo(s[0]);
            stock.setCount(s[1]);
            stock.setLoss(s[2]);
            stock.save();
            assertTrue(stock.save());
        }
        assertEquals(1, DataSupport.where("stockNo = ?", "GC").find(Stock.class).size());
        assertEquals("5", DataSupport.select("count").where("stockNo = ?", "GC").find(Stock.class).get(0).getCount());
        Stock loss = DataSupport.select("loss").where("stockNo = ?", "GC").find(Stock.class).get(0);
        assertEquals("-80", loss.getLoss());
        assertNull(loss.getCount());
        DataSupport.deleteAll(Stock.class, "stockNo = ?", "GC");
        assertTrue(DataSupport.where("stockNo = ?", "GC").find(Stock.class).isEmpty());
        assertEquals("2", DataSupport.where("stockNo = ?", "CL").find(Stock.class).get(0).getCount());
    }

    /** The "first" flag: RegisterActivity shows its first-run page (with a way back home) only once. */
    @Test
    public void firstRunRegisterPageShowsOnce() {
        Activity first = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertNotNull(first.findViewById(R.id.register_back));
        assertTrue(PreferenceUtil.getPreBoolean("first", false));
        Activity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertNull(again.findViewById(R.id.register_back));
        assertEquals("注册", again.getTitle().toString());
    }
}
