package com.jalrovan.wz.gppzt.widget.minuteview;

/**
 * 分时图数据的解析结果(分时图页面只持有它, 数据由页面自己解析后交给图表)
 */
public class DataParse {
}
