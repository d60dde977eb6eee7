/*
 * Shows one of three charts for one user, chosen by the "param" argument: "0" gives a line chart
 * of profit per day, "1" a pie chart of shares per category and "2" a bar chart of counts per
 * category. The pie and bar paths both call getUserInfo, whose Retrofit callback fills the float
 * share fields and int count fields and then, on the UI thread, uses chartId to build either the
 * pie or the bar chart from them. The line path runs getLine to style the chart, then
 * getChartInfo, whose callback fills the shared xList/yList/yVals lists and binds them to the
 * chart. onCreate must copy the arguments into mParam and mId before onCreateView switches on
 * mParam.
 */
package com.jalrovan.wz.gppzt.ui.game.detail;

import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.celjy.cgcjt.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.bean.game.GameChart;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.game.DayAxisValueFormatter;
import com.jalrovan.wz.gppzt.ui.game.MyAxisValueFormatter;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.TimeUtils;
import com.jalrovan.wz.gppzt.widget.MyMarkerView;
import com.jalrovan.wz.gppzt.widget.XYMarkerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FuturesChartFragment extends Fragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back, one for the chart type and one
     * for the user id.
     */
    private static final String ARG_PARAM = "param";
    private static final String USER_ID = "id";


    /**
     * Chart type string from the arguments; onCreateView handles "0", "1" and "2", and for any
     * other value it inflates nothing.
     */
    private String mParam;
    /**
     * User id sent with both requests, as "id" to getOtherInfo and as "customerId" to
     * getChartData.
     */
    private String mId;


    /**
     * Root view inflated for the chosen chart type and returned from onCreateView.
     */
    private View mView;


    /**
     * Only the chart matching mParam is looked up, so the other two fields stay null for the life
     * of this fragment.
     */
    private LineChart lineChart;
    private PieChart pieChart;
    private BarChart mChart;


    /**
     * all holds the total from getMatchComQty, and each float after it is one category count
     * divided by that total and passed through MathUtil.getTwoDecimals; for example, a count of 5
     * out of 20 gives 0.25 before that step.
     */
    private float all;
    private float hengzhi;
    private float xiaohengzhi;
    private float meihuangjin;
    private float meiyuanyou;
    private float a50;
    private float dezhi;
    private float baiyin;
    /**
     * Share of the remainder left after the seven named categories, worked out from otherNum.
     */
    private float other;

    /**
     * Raw per-category counts that getBarData plots as bars at x positions 1 to 8.
     */
    private int hengzhiNum;
    private int xiaohengzhiNum;
    private int meihuangjinNum;
    private int meiyuanyouNum;
    private int a50Num;
    private int dezhiNum;
    private int baiyinNum;
    private int otherNum;


    /**
     * Read in the getUserInfo callback, where "2" builds the pie chart and any other value the bar
     * chart; onCreateView sets it only for param "1" and "2".
     */
    private String chartId;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param chart type ("0" line, "1" pie, "2" bar).
     * @param id    user id.
     * @return A new instance of fragment FuturesChartFragment.
     */
    public static FuturesChartFragment newInstance(String param, String id) {
        FuturesChartFragment fragment = new FuturesChartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        args.putString(USER_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    public FuturesChartFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no arguments are set, mParam stays null and the switch in onCreateView throws
        // NullPointerException, because Java cannot switch on a null String.
        if (getArguments() != null) {
            mParam = getArguments().getString(ARG_PARAM);
            mId = getArguments().getString(USER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        switch (mParam) {
            case "0":
                mView = inflater.inflate(R.layout.fragment_game_detail_chart_one, container, false);
                lineChart = (LineChart) mView.findViewById(R.id.lineChart);
                getLine();
                break;
            case "1":
                // chartId has to be set before getUserInfo sends its request, because the callback
                // branches on it.
                chartId = "2";
                mView = inflater.inflate(R.layout.fragment_game_detail_chart_two, container, false);
                pieChart = (PieChart) mView.findViewById(R.id.pieChart);
                getUserInfo();
                break;
            case "2":
                chartId = "3";
                // The request goes out before the layout is inflated; mChart is read only later,
                // by initBarView, which runs from the asynchronous callback.
                getUserInfo();
                mView = inflater.inflate(R.layout.fragment_game_detail_chart_three, container, false);
                mChart = (BarChart) mView.findViewById(R.id.barChart);
                break;
        }
        return mView;
    }

    /**
     * Styles the bar chart and binds getBarData; it runs only from the getUserInfo callback, after
     * the count fields are filled, so the bars show the fetched numbers.
     */
    private void initBarView() {
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);

        // 超过60个条目时不绘制数值
        mChart.setMaxVisibleValueCount(60);

        // 是否双指缩放
        mChart.setPinchZoom(false);

        // 是否绘制网格背景
        mChart.setDrawGridBackground(false);

        //是否缩放
        mChart.setScaleEnabled(false);

        mChart.setNoDataText("没有数据");

        // One formatter instance serves both the x-axis and the XYMarkerView below, so the marker
        // labels match the axis labels.
        IAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(mChart);


        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // 是否绘制X轴网格线
        xAxis.setDrawGridLines(false);

        // X轴最小间隔
        xAxis.setGranularity(1f);

        // Granularity 1 and seven labels over bars at x 1 to 8 keep the labels on whole positions.
        xAxis.setLabelCount(7);

        xAxis.setValueFormatter(xAxisFormatter);

        mChart.getAxisRight().setEnabled(false);


        IAxisValueFormatter custom = new MyAxisValueFormatter();

        YAxis leftAxis = mChart.getAxisLeft();
        // 设置Y轴上文本的个数,最好偶数个，bar才能居中
        leftAxis.setLabelCount(6, false);
        // 设置Y轴文本格式
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15 percent of the axis range free above the tallest bar.
        leftAxis.setSpaceTop(15f);
        // 是否从0坐标开始
        leftAxis.setAxisMinimum(0f);


        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);

        rightAxis.setLabelCount(7, false);
        rightAxis.setValueFormatter(custom);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);


        // 不绘制图例
        Legend l = mChart.getLegend();
        l.setEnabled(false);


        // The marker needs a chart reference to place itself; setChartView supplies it before the
        // marker is attached.
        XYMarkerView mv = new XYMarkerView(getActivity(), xAxisFormatter);
        mv.setChartView(mChart); // 必须set the chart view else it will be null
        mChart.setMarker(mv);

        // Data is set before animateXY so the animation has entries to draw.
        mChart.setData(getBarData());
        mChart.animateXY(1000, 1000);

        // 值被选中时获取柱子位置

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The library can report a selection without an entry; the cast below is valid
                // because this chart only ever holds BarEntry data.
                if (e == null)
                    return;
                RectF bounds = new RectF();
                mChart.getBarBounds((BarEntry) e, bounds);
                MPPointF position = mChart.getPosition(e, YAxis.AxisDependency.LEFT);

                // MPPointF objects come from a library pool, and recycleInstance returns this one
                // so it can be reused.
                MPPointF.recycleInstance(position);
            }

            @Override
            public void onNothingSelected() {
            }
        });


        mChart.invalidate();
    }


    /**
     * 曲线图
     */
    XAxis xAxis;

    /**
     * Styles the line chart and then requests its data; if anything throws during styling, the
     * trace is printed and getChartInfo is never called.
     */
    private void getLine() {
        try {
            lineChart.setBackgroundColor(Color.WHITE);

            //设置背景格子
            lineChart.setDrawGridBackground(false);
            //关闭描述
            lineChart.getDescription().setEnabled(false);
            //设置表格边框样式
            lineChart.setDrawBorders(true);
            lineChart.setBorderWidth(0.5f);
            lineChart.setBorderColor(Color.parseColor("#b3b3b3"));
            //如果无数据显示
            lineChart.setNoDataText("没有数据");
            //设置是否能点击事件
            lineChart.setTouchEnabled(true);
            //设置是否能够双指缩放
            lineChart.setPinchZoom(false);
            //设置是否能够拖拽
            lineChart.setDragEnabled(true);

            // Dragging stays on while scaling is off, so the user can pan but cannot zoom.
            lineChart.setScaleEnabled(false);

            //设置自适应
            lineChart.setAutoScaleMinMaxEnabled(true);

            //关闭图例
            lineChart.getLegend().setEnabled(false);

            //获取X轴
            xAxis = lineChart.getXAxis();
            //设置X轴的显示位置
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //设置X轴虚线
            xAxis.enableGridDashedLine(10f, 10f, 0f);
            //启用轴绘图功能
            xAxis.setDrawAxisLine(true);
            //启用标签绘图功能
            xAxis.setDrawLabels(true);
            //启用绘图线
            xAxis.setDrawGridLines(true);
            //设置X轴标签文字颜色
            xAxis.setTextColor(Color.parseColor("#b3b3b3"));
            //关闭X轴
            xAxis.setEnabled(false);

            //启用左边Y轴
            lineChart.getAxisLeft().setEnabled(true);
            //关闭右边Y轴
            lineChart.getAxisRight().setEnabled(false);

            YAxis leftAxis = lineChart.getAxisLeft();
            leftAxis.setEnabled(true);
            //设置Y轴虚线
            leftAxis.enableGridDashedLine(10f, 10f, 0);
            //不绘制轴线
            leftAxis.setDrawAxisLine(false);
            //设置绘图线
            leftAxis.setDrawGridLines(true);
            //设置左轴的文字颜色
            leftAxis.setTextColor(Color.parseColor("#b3b3b3"));
            // Leaves 10 percent of the axis range free below the lowest point.
            leftAxis.setSpaceBottom(10f);


            //获取数据
            getChartInfo();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Applies the pie styling and sets pieData on the chart; this replaces the data that
     * getPieData already set on the same chart.
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        pieChart.setHoleRadius(60f);
        pieChart.setHoleRadius(0f); //设置饼图中心空心部分半径
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(15.f, 0.f, 15.f, 0.f);


        pieChart.setDrawCenterText(false);//饼图中间是否有文本框
        pieChart.setDrawHoleEnabled(false);
        pieChart.setRotationAngle(90);
        pieChart.setRotationEnabled(true);
        // With percent values on, the chart turns each slice into its percent of the slice sum, so
        // shares 0.25, 0.25 and 0.5 show as 25, 25 and 50 once PercentFormatter adds the sign.
        pieChart.setUsePercentValues(true);
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setNoDataText("没有数据");
        pieChart.setData(pieData);
        Legend mLegend = pieChart.getLegend();  //设置比例图
        mLegend.setForm(Legend.LegendForm.CIRCLE);  //设置比例块形状，默认为方块
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);
        // Puts the legend, which lists each slice label, centred below the pie.
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);   //设置显示位置
        pieChart.animateXY(1000, 1000);  //设置动画

    }


    /**
     * 饼图
     */

    private PieData getPieData() {
        // A category becomes a slice only when its share is above zero, so absent categories leave
        // no empty slice or label; slices always follow the fixed order of the checks below.
        ArrayList<String> xData = new ArrayList<String>();
        List<PieEntry> yValues = new ArrayList<PieEntry>();


        //饼图数据
        if (hengzhi > 0) {
            yValues.add(new PieEntry(hengzhi, "恒指"));
        }

        if (xiaohengzhi > 0) {
            yValues.add(new PieEntry(xiaohengzhi, "小恒指"));
        }

        if (meihuangjin > 0) {
            yValues.add(new PieEntry(meihuangjin, "美黄金"));
        }

        if (meiyuanyou > 0)

        {
            yValues.add(new PieEntry(meiyuanyou, "美原油"));
        }

        if (a50 > 0) {
            yValues.add(new PieEntry(a50, "A50"));
        }
        if (dezhi > 0) {
            yValues.add(new PieEntry(dezhi, "德指"));
        }
        if (baiyin > 0) {
            yValues.add(new PieEntry(baiyin, "美白银"));
        }
        if (other > 0) {
            yValues.add(new PieEntry(other, "其他"));
        }


        // The data-set label is empty because the pie legend shows the entry labels.
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(5f);
        pieDataSet.setSliceSpace(0f);
        // Values sit outside their slices and are joined to them by a two-part line whose first
        // part starts at 80 percent of the radius.
        pieDataSet.setValueLinePart1OffsetPercentage(80f);
        pieDataSet.setValueLinePart1Length(0.6f);
        pieDataSet.setValueLinePart2Length(0.8f);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(pieDataSet);

        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        // The chart gets this data right away; showChart later replaces it with the object
        // returned from this method.
        pieChart.setData(data);

        // Eight colours cover the eight possible slices and are assigned in slice order, so when
        // the first category has a zero share, the second category's slice takes the first colour.
        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(Integer.valueOf(Color.parseColor("#7cb5ec")));
        colors.add(Integer.valueOf(Color.parseColor("#8085e9")));
        colors.add(Integer.valueOf(Color.parseColor("#f15c80")));
        colors.add(Integer.valueOf(Color.parseColor("#b4855a")));
        colors.add(Integer.valueOf(Color.parseColor("#434348")));
        colors.add(Integer.valueOf(Color.parseColor("#f7a35c")));
        colors.add(Integer.valueOf(Color.parseColor("#90ed7d")));
        colors.add(Integer.valueOf(Color.parseColor("#c23531")));

        pieDataSet.setColors(colors);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // densityDpi / 160 is the display density scale, so at 480 dpi the selection shift is 5 *
        // 3 = 15 pixels; this replaces the 5f set earlier.
        float px = 5 * (metrics.densityDpi / 160f);
        pieDataSet.setSelectionShift(px);


        PieData pieData = new PieData();
        pieData.addDataSet(pieDataSet);
        return pieData;
    }


    /**
     * 柱状图
     */
    public BarData getBarData() {
        // Every category always gets a bar at a fixed x from 1 to 8, even when its count is zero;
        // for example, a zero count for the third category still leaves an empty slot at x = 3.
        List<BarEntry> list = new ArrayList<>();
        list.add(new BarEntry(1, hengzhiNum));

        list.add(new BarEntry(2, xiaohengzhiNum));
        list.add(new BarEntry(3, meihuangjinNum));
        list.add(new BarEntry(4, meiyuanyouNum));
        list.add(new BarEntry(5, a50Num));
        list.add(new BarEntry(6, dezhiNum));
        list.add(new BarEntry(7, baiyinNum));
        list.add(new BarEntry(8, otherNum));

        //柱状图数据绑定
        BarDataSet barSet = new BarDataSet(list, "");

        //柱子颜色
        barSet.setColor(Color.RED);

        //是否绘制数值
        barSet.setDrawValues(false);

        barSet.setBarShadowColor(Color.GRAY);


        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barSet);

        BarData barData = new BarData(dataSets);
        return barData;
    }


    private void getUserInfo() {
        //创建参数map
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", mId);
        //获取单例Retrofit实例，调用getOtherInfo方法
        Call<UserInfoTest> call = RetrofitHelper.getInstance().getGameApi().getOtherInfo(map);
        // enqueue runs the request asynchronously, and the work below happens only when the
        // response arrives.
        call.enqueue(new Callback<UserInfoTest>() {
            // 网络请求成功时的回调
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                // Non-success responses and network failures (onFailure is empty) both leave the
                // chart showing its no-data text.
                if (response.isSuccessful()) {
                    try {
                        UserInfoTest userInfoTest = response.body();


                        //赋值
                        all = Float.valueOf(userInfoTest.getMatchComQty());
                        // Each share is count divided by the total; with a total of 20 and
                        // getMatchComQty1 returning 5, the share is 5 / 20 = 0.25.
                        hengzhi = Float.valueOf(MathUtil.getTwoDecimals((Float.valueOf(userInfoTest.getMatchComQty1()) / (all))));
                        xiaohengzhi = Float.valueOf(MathUtil.getTwoDecimals((Float.valueOf(userInfoTest.getMatchComQty2()) / (all))));
                        meihuangjin = Float.valueOf(MathUtil.getTwoDecimals((Float.valueOf(userInfoTest.getMatchComQty3()) / (all))));
                        meiyuanyou = Float.valueOf(MathUtil.getTwoDecimals((Float.valueOf(userInfoTest.getMatchComQty4()) / (all))));
                        a50 = Float.valueOf(MathUtil.getTwoDecimals((Float.valueOf(userInfoTest.getMatchComQty5()) / (all))));
                        dezhi = Float.valueOf(MathUtil.getTwoDecimals((Float.valueOf(userInfoTest.getMatchComQty6()) / (all))));
                        baiyin = Float.valueOf(MathUtil.getTwoDecimals((Float.valueOf(userInfoTest.getMatchComQty7()) / (all))));

                        hengzhiNum = userInfoTest.getMatchComQty1();
                        xiaohengzhiNum = userInfoTest.getMatchComQty2();
                        meihuangjinNum = userInfoTest.getMatchComQty3();
                        meiyuanyouNum = userInfoTest.getMatchComQty4();
                        a50Num = userInfoTest.getMatchComQty5();
                        dezhiNum = userInfoTest.getMatchComQty6();
                        baiyinNum = userInfoTest.getMatchComQty7();
                        // The remainder count is the total minus the seven named counts; with a
                        // total of 20 and named counts 5, 3, 2, 0, 4, 1 and 2 (sum 17), otherNum
                        // is 3 and other is 3 / 20 = 0.15.
                        otherNum = userInfoTest.getMatchComQty() - hengzhiNum - xiaohengzhiNum - meihuangjinNum - meiyuanyouNum - a50Num - dezhiNum - baiyinNum;
                        other = Float.valueOf(MathUtil.getTwoDecimals(((Float.valueOf(otherNum)) / all)));

                        // Logs the shares and then the counts, each prefixed by the total.
                        LogUtil.d(all + " " + hengzhi + "  " + xiaohengzhi + "  " + meihuangjin + " " + meiyuanyou + " " + a50 + " " + dezhi + " " + baiyin + " " + other);
                        LogUtil.d(all + " " + hengzhiNum + " " + xiaohengzhiNum + " " + meihuangjinNum + " " + meiyuanyouNum + " " + a50Num + " " + dezhiNum + " " + baiyinNum + otherNum);
                        //更新图表

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Chart views must be changed on the UI thread, so the chart is
                                // built inside runOnUiThread after every field above has been set.
                                if (chartId.equals("2")) {
                                    PieData mPieData = getPieData();
                                    showChart(pieChart, mPieData);
                                } else {
                                    initBarView();
                                }
                            }
                        });


                    } catch (Exception e) {
                        // Any exception here, such as a null body or a null activity, is printed,
                        // and the chart is left without data.
                        e.printStackTrace();
                    }
                }
            }

            //网络请求失败时的回调
            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {
            }
        });
    }


    /**
     * xList holds the day labels indexed by entry x, and both the x-axis formatter and
     * MyMarkerView read it after the callback returns; yList holds the profits and yVals the
     * matching chart entries.
     */
    ArrayList<String> xList = new ArrayList<String>();
    ArrayList<Float> yList = new ArrayList<Float>();
    ArrayList<Entry> yVals = new ArrayList<>();
    ArrayList<Entry> xVals = new ArrayList<>();

    /**
     * 获取图表数据
     */

    private void getChartInfo() {

        //创建参数map
        HashMap<String, String> map = new HashMap<String, String>();
        // Request parameters are sent exactly as given here; several are empty strings, and
        // matchDay1 comes from TimeUtils.getLastThirdMonths.
        map.put("customerId", mId);
        map.put("matchDay1", TimeUtils.getLastThirdMonths());
        map.put("matchDay2", "");
        map.put("profit", "");
        map.put("profitShares", "");
        map.put("profitSharesA", "");
        map.put("profitSharesU", "");
        map.put("profitSharesH", "");
        map.put("profitCom", "<>0");


        //获取单例Retrofit实例，调用getChartData方法
        Call<List<GameChart>> call = RetrofitHelper.getInstance().getGameApi().getChartData(map);
        // The request is asynchronous, and the chart gets its data only inside onResponse below.
        call.enqueue(new Callback<List<GameChart>>() {
            // 网络请求成功时的回调
            @Override
            public void onResponse(Call<List<GameChart>> call, Response<List<GameChart>> response) {
                if (response.isSuccessful()) {
                    try {
                        // An empty list prints as "[]", so an empty result skips every step below,
                        // and the chart keeps its earlier data or its no-data text.
                        if (!response.body().toString().equals("[]")) {
                            List<GameChart> chartList = response.body();
                            // The lists are cleared before refilling so a repeated response does
                            // not add points after the old ones.
                            xList.clear();
                            yList.clear();
                            yVals.clear();


                            for (int i = 0; i < chartList.size(); i++) {
                                // substring(0, 10) needs at least ten characters; a shorter
                                // matchDay throws, and the catch below drops the whole update.
                                xList.add(chartList.get(i).getMatchDay().substring(0, 10));
                                yList.add(Float.valueOf(chartList.get(i).getProfit()));
                            }
                            if (yList != null && xList != null) {
                                for (int i = 0; i < yList.size(); i++) {
                                    // The x value is the list index, 0 to size - 1, so the axis
                                    // formatter and the marker can map it back into xList; the
                                    // third day gets x = 2 and the label xList.get(2).
                                    yVals.add(new Entry(i, yList.get(i)));
                                }
                                // The marker gets xList so it can show the day label for a
                                // selected point.
                                MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_maker_view, xList);
                                mv.setChartView(lineChart);

                                lineChart.setMarker(mv);

                                LineDataSet set1 = new LineDataSet(yVals, "");

                                // 设置线条样式
                                set1.setDrawCircleHole(false);
                                set1.setCubicIntensity(0.2f);
                                set1.setDrawFilled(false);  // 禁用面填充
                                set1.setDrawCircles(true);  // 绘制圆点
                                set1.setLineWidth(1f);
                                set1.setCircleSize(3f);
                                set1.setHighLightColor(Color.rgb(244, 117, 117));
                                set1.setColor(Color.rgb(244, 117, 117));

                                // One colour is used for the line, its circles and the highlight
                                // line.
                                int color = Color.parseColor("#fada75");

                                set1.setColor(color);
                                set1.setCircleColor(color);
                                set1.setHighLightColor(color);

                                set1.setValueTextSize(10f);
                                set1.setDrawValues(false);

                                set1.setValueTextColor(color);
                                // The highlight line is dashed, with 10 units drawn and 5 left
                                // blank.
                                set1.enableDashedHighlightLine(10f, 5f, 0f);


                                // X轴显示日期
                                lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float value, AxisBase axis) {
                                        // The cast truncates the axis value to an index, so 2.0
                                        // reads xList.get(2); a value outside 0 to size - 1 would
                                        // throw IndexOutOfBoundsException.
                                        return xList.get((int) value);
                                    }
                                });
                                LineData data = new LineData(set1);

                                lineChart.setData(data);

                                // invalidate forces a redraw so the new data shows without waiting
                                // for another layout pass.
                                lineChart.invalidate();
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions from a null body, a bad date string or number parsing are
                        // printed, and the chart keeps whatever it showed before.
                        e.printStackTrace();
                    }

                }
            }

            // 网络请求失败时的回调
            @Override
            public void onFailure(Call<List<GameChart>> call, Throwable t) {
            }
        });
    }
}
