package com.jalrovan.wz.gppzt.utils;

import com.jalrovan.wz.gppzt.bean.KLineEntity;

import java.util.List;

/**
 * K线指标计算: MA(5,10,20), 成交量MA(5,10), MACD(12,26,9), BOLL(20,2), KDJ(9,3,3), RSI(6,12,24)
 * 数据按时间从早到晚排列
 */
public class KLineHelper {

    public static void calculate(List<KLineEntity> datas) {
        calculateMA(datas);
        calculateMACD(datas);
        calculateBOLL(datas);
        calculateKDJ(datas);
        calculateRSI(datas);
    }

    /** 前n根(含当前)的平均, 不足n根时为已有根数的平均 */
    private static float average(float[] values, int end, int n) {
        int start = Math.max(0, end - n + 1);
        float sum = 0;
        for (int i = start; i <= end; i++) {
            sum += values[i];
        }
        return sum / (end - start + 1);
    }

    static void calculateMA(List<KLineEntity> datas) {
        int size = datas.size();
        float[] close = new float[size];
        float[] volume = new float[size];
        for (int i = 0; i < size; i++) {
            close[i] = datas.get(i).Close;
            volume[i] = datas.get(i).getVolumeValue();
        }
        for (int i = 0; i < size; i++) {
            KLineEntity point = datas.get(i);
            point.MA5Price = average(close, i, 5);
            point.MA10Price = average(close, i, 10);
            point.MA20Price = average(close, i, 20);
            point.MA5Volume = average(volume, i, 5);
            point.MA10Volume = average(volume, i, 10);
        }
    }

    static void calculateMACD(List<KLineEntity> datas) {
        float ema12 = 0, ema26 = 0, dea = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity point = datas.get(i);
            float close = point.Close;
            if (i == 0) {
                ema12 = close;
                ema26 = close;
            } else {
                ema12 = ema12 * 11f / 13f + close * 2f / 13f;
                ema26 = ema26 * 25f / 27f + close * 2f / 27f;
            }
            float dif = ema12 - ema26;
            dea = i == 0 ? dif : dea * 8f / 10f + dif * 2f / 10f;
            point.dif = dif;
            point.dea = dea;
            point.macd = (dif - dea) * 2f;
        }
    }

    static void calculateBOLL(List<KLineEntity> datas) {
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity point = datas.get(i);
            int start = Math.max(0, i - 19);
            float mb = point.MA20Price;
            float sum = 0;
            for (int j = start; j <= i; j++) {
                float diff = datas.get(j).Close - mb;
                sum += diff * diff;
            }
            float md = (float) Math.sqrt(sum / (i - start + 1));
            point.mb = mb;
            point.up = mb + 2 * md;
            point.dn = mb - 2 * md;
        }
    }

    static void calculateKDJ(List<KLineEntity> datas) {
        float k = 50, d = 50;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity point = datas.get(i);
            float max = point.High, min = point.Low;
            for (int j = Math.max(0, i - 8); j <= i; j++) {
                max = Math.max(max, datas.get(j).High);
                min = Math.min(min, datas.get(j).Low);
            }
            float rsv = max == min ? 0 : (point.Close - min) / (max - min) * 100f;
            k = (2f * k + rsv) / 3f;
            d = (2f * d + k) / 3f;
            point.k = k;
            point.d = d;
            point.j = 3f * k - 2f * d;
        }
    }

    static void calculateRSI(List<KLineEntity> datas) {
        int[] periods = {6, 12, 24};
        for (int p = 0; p < periods.length; p++) {
            int n = periods[p];
            float up = 0, all = 0;
            for (int i = 0; i < datas.size(); i++) {
                KLineEntity point = datas.get(i);
                float change = i == 0 ? 0 : point.Close - datas.get(i - 1).Close;
                up = (Math.max(change, 0) + (n - 1) * up) / n;
                all = (Math.abs(change) + (n - 1) * all) / n;
                float rsi = all == 0 ? 0 : up / all * 100f;
                if (p == 0) {
                    point.rsi1 = rsi;
                } else if (p == 1) {
                    point.rsi2 = rsi;
                } else {
                    point.rsi3 = rsi;
                }
            }
        }
    }
}
