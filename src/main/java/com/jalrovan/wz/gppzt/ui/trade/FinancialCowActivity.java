/*
 * Shows a swipeable carousel of recommended stocks and a minute-price chart for the selected one,
 * set up only when the stored historical buy amount is at least 50000. onCreate loads up to three
 * stocks into cowStockList, which the carousel adapter renders by reference. Selecting a card sets
 * cowStock and normalStockNo and restarts a one-second Timer. Each tick requests the latest quote,
 * updates the card's price and percentage change, then fetches the day's minute line and hands it
 * to minuteChartView. The timer is started in onResume and cancelled in onPause.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.github.tifezh.kchartlib.chart.CowMinuteView;
import com.github.tifezh.kchartlib.utils.DateUtil;
import com.jalrovan.wz.gppzt.adapter.CowAdapter;
import com.jalrovan.wz.gppzt.base.BaseActivity;
import com.jalrovan.wz.gppzt.bean.CowStock;
import com.jalrovan.wz.gppzt.bean.MinuteAEntity;
import com.jalrovan.wz.gppzt.bean.MinuteLineEntity;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.cow.CowActivity;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.StockTransferUtil;
import com.jalrovan.wz.gppzt.widget.MyStockRateDialog;
import com.jalrovan.wz.gppzt.widget.QuestionDialog;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinancialCowActivity extends BaseActivity {

    @BindView(R.id.scrollView_cow)
    DiscreteScrollView scrollViewCow;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    RelativeLayout titleRight;
    @BindView(R.id.minuteChart_view)
    CowMinuteView minuteChartView;
    @BindView(R.id.check_history)
    Button checkHistory;
    @BindView(R.id.layout_cow_no_data)
    LinearLayout layoutCowNoData;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;


    @BindView(R.id.title_left)
    RelativeLayout titleLeft;
    /**
     * Holds the binding made in onCreate; onDestroy releases it, which nulls the bound view
     * fields.
     */
    Unbinder unbinder;

    private CowAdapter cowAdapter;
    /**
     * The same list instance the adapter renders; initData fills it in place, so
     * notifyDataSetChanged is enough for the carousel to show new rows. It stays empty if the
     * request fails.
     */
    private List<CowStock> cowStockList;
    /**
     * Reused buffer of chart points: cleared before each minute-line request and again after the
     * chart has been given the points.
     */
    private List<MinuteLineEntity> minuteData;
    private Timer timer;
    /**
     * Set only by the carousel's current-item listener; the quote request builds its URL from
     * normalStockNo, and the quote callback writes price fields into cowStock.
     */
    private CowStock cowStock;
    private String normalStockNo;
    private float lastPrice;
    private float yesClose;
    private String stockNo;
    /**
     * Session boundaries passed to the chart: start is the first kept minute point, and the others
     * are fixed times of day parsed on each minute-line response.
     */
    private Date endTime;
    private Date startTime;
    private Date firstEndTime;
    private Date secondStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_cow);
        // Binding must happen before any bound view field is touched below.
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("精选策略");
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MyStockRateDialog(FinancialCowActivity.this, R.style.DarkDialog, new MyStockRateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                        }
                    }
                }).show();
            }
        });
        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FinancialCowActivity.this.finish();
            }
        });
        //点买额度达到 50000才可以看
        if (SharedUtil.getSharesHis(this) >= 50000) {
            //有数据的显示正常 否则显示无数据
            layoutCowNoData.setVisibility(View.GONE);
            // Calendar.MONTH is zero-based, hence the +1. This date shows until a selected card
            // replaces it with that card's recommendation date.
            Calendar calendar = Calendar.getInstance();
            tvUpdateTime.setText("更新于" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DATE) + "日");
            // initData must run before initView, because it creates cowStockList and initView
            // hands that list to the adapter.
            initData();
            initMinuteView();
            initView();
        } else {
            // On this branch the data load, chart set-up and carousel set-up are all skipped.
            new QuestionDialog(this, R.style.dialog, "提示", "用户历史点买额度达到5万解锁功能\n当前额度为0").show();
            layoutCowNoData.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling runs only while the activity is in the foreground; onPause cancels it.
        setTimerTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTask();
    }

    /**
     * 开启定时任务
     */
    private void setTimerTask() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                initAllPrice();
            }
        };
        // A Timer cannot be rescheduled after cancel, so a new one is made on each start. Any
        // previous timer must be stopped first, or both keep firing.
        timer = new Timer();
        // First run is immediate (0 ms delay), then every 1000 ms, on the Timer's own background
        // thread. Each run only enqueues network calls.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 停止定时任务
     */
    public void stopTask() {
        try {
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化分时图
     */
    private void initMinuteView() {
        minuteData = new ArrayList<>();
        // Theme state 1 picks the dark palette (themeBlack background); any other value picks the
        // light palette.
        if (SharedThemeUtil.getThemeState(this) == 1) {
            minuteChartView.setPriceLineColor(getResources().getColor(R.color.colorWrite));
            minuteChartView.setGridLineColor(getResources().getColor(R.color.minuteGrid1));
            minuteChartView.setTagBgColor(getResources().getColor(R.color.colorWrite));
            minuteChartView.setBgColor(getResources().getColor(R.color.themeBlack));
        } else {
            minuteChartView.setPriceLineColor(getResources().getColor(R.color.minuteGrid1));
            minuteChartView.setGridLineColor(getResources().getColor(R.color.bg));
            minuteChartView.setTagBgColor(getResources().getColor(R.color.minuteGrid1));
            minuteChartView.setBgColor(getResources().getColor(R.color.colorWrite));
        }
    }

    /**
     * 请求A股价格
     */
    private void initAllPrice() {
        Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=" + normalStockNo);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body is split on commas: field 2 is read as the previous close and
                        // field 3 as the latest price. A short or non-numeric body throws, and the
                        // catch below skips this tick's update.
                        String[] priceDate = response.body().string().split(",");
                        yesClose = Float.valueOf(priceDate[2]);
                        lastPrice = Float.parseFloat(priceDate[3]);
                        // The minute-line endpoint takes the code as converted by EightToSeven,
                        // not the form used for the quote.
                        stockNo = StockTransferUtil.EightToSeven(normalStockNo);
                        // Chained here so the chart refreshes once per quote, after yesClose and
                        // lastPrice hold this tick's values.
                        initMinuteData(stockNo);
                        // Percentage change from the previous close, e.g. yesClose 10.00 and
                        // lastPrice 10.50 give 0.50 / 10.00 × 100 = 5. It is then formatted by
                        // getTwoDecimals and suffixed with "%".
                        String pricePre = MathUtil.getTwoDecimals((lastPrice - yesClose) / yesClose * 100);
                        cowStock.setNowPrice(String.valueOf(lastPrice));
                        cowStock.setPricePre(pricePre + "%");
                        // cowStock is an element of cowStockList, so this redraw shows the new
                        // price on its card.
                        cowAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * 请求A股分时线
     */
    private void initMinuteData(String stockNo) {
        minuteData.clear();
        Call<MinuteAEntity> call = RetrofitHelper.getInstance().getStockApi().getAMinute("https://img1.money.126.net/data/hs/time/today/" + stockNo + ".json");
        call.enqueue(new Callback<MinuteAEntity>() {
            @Override
            public void onResponse(Call<MinuteAEntity> call, Response<MinuteAEntity> response) {
                if (response.isSuccessful()) {
                    try {
                        MinuteAEntity data = response.body();
                        List<List<String>> lists = response.body().getData();
                        for (List<String> list : lists) {
                            MinuteLineEntity minuteLineEntity = new MinuteLineEntity();
                            // Times arrive as four digits, e.g. "0931" becomes "09:31" before
                            // being parsed.
                            String time = list.get(0);
                            String hour = time.substring(0, 2);
                            String second = time.substring(2, 4);
                            String hisTime = hour + ":" + second;
                            // Points whose price string is exactly "0.0" are dropped.
                            if (!list.get(1).equals("0.0")) {
                                minuteLineEntity.time = DateUtil.shortTimeFormat.parse(hisTime);
                                minuteLineEntity.price = Float.parseFloat(list.get(1));
                                minuteData.add(minuteLineEntity);
                            }
                        }
                        try {
                            // Throws on an empty list; the catch then leaves startTime at its
                            // previous value and the points are not adjusted.
                            startTime = minuteData.get(0).time;
                            endTime = DateUtil.shortTimeFormat.parse("15:00");
                            firstEndTime = DateUtil.shortTimeFormat.parse("11:30");
                            secondStartTime = DateUtil.shortTimeFormat.parse("13:00");
                            // The last point takes the quote's latest price, so the end of the
                            // line matches the price shown on the card.
                            minuteData.get(minuteData.size() - 1).price = lastPrice;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If parsing the body fails, the chart keeps its previous data.
                        return;
                    }
                    try {
                        // runOnUiThread posts the chart update to the main thread, or runs it at
                        // once when already there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Arguments: the points, the session bounds, the first point's
                                    // price, the previous close and the latest price.
                                    minuteChartView.initData(minuteData, startTime, endTime, firstEndTime, secondStartTime, minuteData.get(0).getPrice(), yesClose, lastPrice);
                                    minuteData.clear();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        minuteData.clear();
                    } catch (Exception e) {
                    }
                }

            }

            @Override
            public void onFailure(Call<MinuteAEntity> call, Throwable t) {

            }
        });


    }

    /**
     * Requests page 1 with 3 rows, empty share and date filters, and the stored login token.
     */
    private void initData() {
        cowStockList = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("sharesNo", "");
        map.put("recDay1", "");
        map.put("recDay2", "");
        map.put("pageIdx", "1");
        map.put("pageRows", "3");
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<List<CowStock>> call = RetrofitHelper.getInstance().getApi().getCowStock(map);
        call.enqueue(new Callback<List<CowStock>>() {
            @Override
            public void onResponse(Call<List<CowStock>> call, Response<List<CowStock>> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            cowStockList.addAll(response.body());
                            // Relies on initView having created cowAdapter, which holds because
                            // this callback arrives asynchronously after onCreate returns.
                            cowAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<CowStock>> call, Throwable t) {

            }
        });

    }

    private void initView() {
        cowAdapter = new CowAdapter(cowStockList, this);
        scrollViewCow.setAdapter(cowAdapter);
        // Cards next to the centred one are drawn at 90% scale.
        scrollViewCow.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.9f)
                .build());
        scrollViewCow.setCurrentItemChangeListener(new DiscreteScrollView.CurrentItemChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                // Fired when the centred card changes; this is the only place that sets cowStock
                // and normalStockNo.
                cowStock = cowStockList.get(adapterPosition);
                // Keeps only the text before the first 'T' of recDay for the update label.
                String[] ts = cowStock.getRecDay().split("T");
                tvUpdateTime.setText("更新于" + ts[0]);
                normalStockNo = StockTransferUtil.sixToEight(cowStock.getSharesNo());
                //当前卡片改变初始化数据
                stopTask();
                // Restarting fires the first request at once for the new stock instead of waiting
                // for the next tick.
                setTimerTask();

            }
        });

        cowAdapter.setOnItemClickListener(new CowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sets the shared static Constant.AType to "3" and passes the tapped card's share
                // number as "choiceStock".
                Constant.AType = "3";
                Intent intent = new Intent(FinancialCowActivity.this, StrategyAActivity.class);
                intent.putExtra("choiceStock", cowStockList.get(position).getSharesNo());
                startActivity(intent);


            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must run after super.onDestroy only once; a second unbind throws.
        unbinder.unbind();

    }


    @OnClick(R.id.check_history)
    public void onViewClicked() {
        // Bound to check_history through @OnClick; opens the history screen.
        startActivity(new Intent(FinancialCowActivity.this, CowActivity.class));


    }
}
