/*
 * Shows one customer's profit history as a line chart. newInstance stores the param and id in the
 * arguments, and onCreate reads them back. When param is "0", onCreateView inflates the chart
 * layout and calls getLine, which styles the chart and then calls getChartInfo to request the
 * data. The asynchronous callback refills the shared lists xList, yList and yVals, builds one
 * dataset, attaches a marker that gets the day labels, and redraws. Point i is plotted at x = i,
 * and both the x-axis formatter and the marker map that index back to xList.
 */
package com.jalrovan.wz.gppzt.ui.game.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.celjy.cgcjt.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.jalrovan.wz.gppzt.bean.game.GameChart;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.utils.TimeUtils;
import com.jalrovan.wz.gppzt.widget.MyMarkerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 走势图
 **/
public class StockChartFragment extends Fragment {
    /**
     * Argument keys; newInstance and onCreate must use the same ones.
     */
    private static final String ARG_PARAM = "param";
    private static final String USER_ID = "id";

    /**
     * Chooses the layout in onCreateView; only "0" builds a chart.
     */
    private String mParam;
    private String mId;
    private View mView;
    private LineChart lineChart;
    /**
     * xList holds day strings and yList holds profits, both in server order; index i in each
     * matches yVals entry Entry(i, profit).
     */
    ArrayList<String> xList = new ArrayList<>();
    ArrayList<Float> yList = new ArrayList<>();
    ArrayList<Entry> yVals = new ArrayList<Entry>();
    ArrayList<Entry> xVals = new ArrayList<Entry>();
    XAxis xAxis;

    /**
     * Values go through the arguments Bundle so they are still there when the framework recreates
     * the fragment.
     */
    public static StockChartFragment newInstance(String param, String id) {
        StockChartFragment fragment = new StockChartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        args.putString(USER_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields stay null when the fragment was not created through newInstance.
        if (getArguments() != null) {
            mParam = getArguments().getString(ARG_PARAM);
            mId = getArguments().getString(USER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        switch (mParam) {
            case "0":
                // lineChart must be assigned before getLine, because getLine styles it and starts
                // the request.
                mView = inflater.inflate(R.layout.fragment_game_detail_chart_one, container, false);
                lineChart = (LineChart) mView.findViewById(R.id.lineChart);
                lineChart.getAxisLeft().setDrawGridLines(false);
                lineChart.getXAxis().setDrawGridLines(false);
                lineChart.setAutoScaleMinMaxEnabled(true);
                getLine();
                break;
            case "1":
                break;
        }


        return mView;
    }

    /**
     * Styles the chart: white background, thin grey border, no description or legend, dragging on,
     * scaling and pinch zoom off, x axis hidden, and only the left y axis with a dashed grid. It
     * then fetches data, so the no-data text shows until setData runs in the callback.
     */
    private void getLine() {
//背景颜色
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawGridBackground(false);
//不显示Description
        lineChart.getDescription().setEnabled(false);
//显示边界
        lineChart.setDrawBorders(true);
        lineChart.setBorderWidth(0.5f);
        lineChart.setBorderColor(Color.parseColor("#b3b3b3"));
        lineChart.setNoDataText("没有数据");
        lineChart.setTouchEnabled(true);
        lineChart.setPinchZoom(false);

        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setAutoScaleMinMaxEnabled(true);

        //设置图例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);




        //x轴
        xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0.0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(true);
        xAxis.setTextColor(Color.parseColor("#b3b3b3"));
        xAxis.setEnabled(false);


        lineChart.getAxisLeft().setEnabled(true);
        lineChart.getAxisRight().setEnabled(false);
        //y坐标轴
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0.0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);


        leftAxis.setTextColor(Color.parseColor("#b3b3b3"));
        // Adds 10 percent of the axis range below the lowest value, so the smallest profit does
        // not sit on the bottom border.
        leftAxis.setSpaceBottom(10f);
        getChartInfo();
    }

    /**
     * Builds the query from the customer id, a start day from TimeUtils.getLastThirdMonths() and
     * fixed filter values, then enqueues it; Retrofit on Android runs the callback on the main
     * thread, where touching the chart is allowed.
     */
    private void getChartInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", mId);
        map.put("matchDay1", TimeUtils.getLastThirdMonths());
        map.put("matchDay2", "");
        map.put("profit", "");
        map.put("profitShares", "<>0");
        map.put("profitSharesA", "");
        map.put("profitSharesU", "");
        map.put("profitSharesH", "");
        map.put("profitCom", "");
        Call<List<GameChart>> call = RetrofitHelper.getInstance().getGameApi().getChartData(map);
        call.enqueue(new Callback<List<GameChart>>() {
            @Override
            public void onResponse(Call<List<GameChart>> call, Response<List<GameChart>> response) {
                if (response.isSuccessful()) {
                    try {
                        // A list that prints as "[]" has no rows, so the chart is left as it was.
                        if (!response.body().toString().equals("[]")) {
                            List<GameChart> chartList = response.body();
                            // Clearing first keeps the three lists index-aligned and stops old
                            // points from staying if the callback runs again.
                            xList.clear();
                            yList.clear();
                            yVals.clear();
                            for (int i = 0; i < chartList.size(); i++) {
                                // Keeps the first ten characters of the match day; a shorter
                                // string throws, and the catch below skips drawing.
                                xList.add(chartList.get(i).getMatchDay().substring(0, 10));
                                yList.add(Float.valueOf(chartList.get(i).getProfit()));
                            }
                            if (yList != null && xList != null) {

                                // Three rows give points at x = 0, 1, 2, with their profits as the
                                // y values.
                                for (int i = 0; i < yList.size(); i++) {
                                    yVals.add(new Entry(i, yList.get(i)));
                                }
                                // The marker receives xList so it can show the day of a touched
                                // point by its index.
                                MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_maker_view, xList);
                                mv.setChartView(lineChart); // For bounds control
                                lineChart.setMarker(mv); // Set the marker to the chart
                                LineDataSet set1;

                                // create a dataset and give it a type
                                set1 = new LineDataSet(yVals, "");
                                set1.setDrawCircleHole(false);
                                set1.setCubicIntensity(0.2f);
                                set1.setDrawFilled(false);
                                set1.setDrawCircles(true);
                                set1.setLineWidth(1f);
                                set1.setCircleSize(3f);
                                set1.setHighLightColor(Color.rgb(244, 117, 117));
                                //设置线条颜色
                                set1.setColor(Color.rgb(244, 117, 117));
                                // The later setColor wins, so the line, circles and highlight all
                                // use this colour, not the rgb value set above.
                                int color = Color.parseColor("#fada75");

                                set1.setColor(color);
                                //设置点颜色
                                set1.setCircleColor(color);
                                set1.setHighLightColor(color);
                                set1.setValueTextSize(10f);
                                // Values are not drawn, so the text size and colour only matter if
                                // this is turned on.
                                set1.setDrawValues(false);
                                set1.setValueTextColor(color);

                                //设置虚线样式
                                set1.enableDashedHighlightLine(10, 5, 0);


                                // Casts the axis value to a list index, so 2.0 shows xList.get(2).
                                lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float value, AxisBase axis) {
                                        return xList.get((int) value);
                                    }
                                });

                                // create a data object with the datasets
                                LineData data = new LineData(set1);

                                // set data
                                lineChart.setData(data);
                                // Redraws now that data replaces the no-data state.
                                lineChart.invalidate();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while building the data is printed and the chart stays
                        // unchanged.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<GameChart>> call, Throwable t) {

            }
        });
    }

}
