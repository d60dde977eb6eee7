/*
 * Shows five collapsible groups of quote rows (A, Hong, Amer, futures, forex) and refreshes their
 * prices every second while the fragment is resumed. onCreateView loads each group's StockInfo
 * records from the local database by typeId and builds one inflated row per record. It keeps each
 * row's price, change and status views in parallel lists, then requests the open-hours list once
 * to set every status image. onResume starts a fresh single-thread scheduler running taskA, which
 * fetches the A quote, and taskOther, which fetches all other quotes as one list indexed by
 * stockId - 1; onStop shuts the scheduler down. Position i in a group's info list, value lists and
 * view lists always describes the same row, and headers behave as an accordion.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andexert.expandablelayout.library.ExpandableLayout;
import com.bumptech.glide.Glide;
import com.celjy.cgcjt.R;
import com.google.common.collect.Lists;
import com.jalrovan.wz.gppzt.bean.Futures;
import com.jalrovan.wz.gppzt.bean.OpenTime;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.StockInfo;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.widget.scrollview.ObservableScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RealFragment extends Fragment {

    /**
     * Latest A quote rounded to two decimals, and its change text with a percent sign appended,
     * both written by taskA's callback and shown on both A rows.
     */
    private String aPricePre;
    private String aPriceNow;
    private List<String> aStockPreList;
    /**
     * Price text for each Hong row, rebuilt on every taskOther response in hongInfoList order;
     * hongPreList holds the matching change text as a two-decimal percent such as "5.00%". The
     * Amer, futures and forex list pairs follow the same pattern for their own info list.
     */
    private List<String> hongList;
    private List<String> hongPreList;
    private List<String> amerciaList;
    private List<String> futuresPreList;

    /**
     * Unlike the other price lists, futuresList entries pass through floatToString, so trailing
     * zeros are dropped.
     */
    private List<String> futuresList;
    private List<String> foreignList;
    private List<String> foreignPreList;

    /**
     * Records of each group as read from the StockInfo table in onCreateView. Their order fixes
     * the on-screen row order and the order of every parallel list, and each record's stockId is a
     * 1-based position into the quote and open-time lists from the server.
     */
    private List<StockInfo> hongInfoList;
    private List<StockInfo> amerPreciaInfoList;
    private List<StockInfo> futuresInfoList;
    private List<StockInfo> foreignInfoList;

    /**
     * Drawable resource ids per row, either open_bg or img_close, filled by initOpenData from the
     * open-hours check and then copied into the status images.
     */
    private List<Integer> hongOpenList;
    private List<Integer> amerciaOpenList;
    private List<Integer> futuresOpenList;
    private List<Integer> foreignOpenList;

    private List<String> amerPreciaList;
    private LayoutInflater mInflater;

    /**
     * Taken from the user-info response. The second A row sends a logged-in user to
     * ApplyADActivity when this is zero, which it stays until getUserInfo's first successful
     * reply.
     */
    private float sharesTdEndLeft;

    /**
     * Filled by the row builders: hNowViews and hPreViews by getHData, mNowViews and mPreViews by
     * getMData, qNowViews and qPreViews by getQData, wNowViews and wPreViews by getWData, each in
     * the order of its info list.
     */
    private ArrayList<TextView> hNowViews;
    private ArrayList<TextView> hPreViews;
    private ArrayList<TextView> mNowViews;
    private ArrayList<TextView> mPreViews;
    private ArrayList<TextView> qNowViews;
    private ArrayList<TextView> qPreViews;
    private ArrayList<TextView> wNowViews;
    private ArrayList<TextView> wPreViews;
    /**
     * Price and change views of the two fixed A rows built in getAData; taskA writes the same A
     * quote into both pairs.
     */
    private TextView firstPreView;
    private TextView secondPreView;
    private TextView firstNowView;
    private TextView secondNowView;

    /**
     * Last result of getTimeArea, kept as the string "true" or "false".
     */
    private String isOpen;
    private Boolean isAOpen;

    private ImageView img_close;
    private ImageView img_close1;

    /**
     * Status image of each row, found by the img_close1 id in getHData, getMData, getQData and
     * getWData and set by initOpenData.
     */
    private ArrayList<ImageView> hCLoseImg;
    private ArrayList<ImageView> mCLoseImg;
    private ArrayList<ImageView> qCLoseImg;
    private ArrayList<ImageView> wCLoseImg;

    /**
     * Container reused by every row builder. Each builder replaces it with a new vertical
     * LinearLayout before adding it to its group, so after initGroupView it refers to the forex
     * group's container.
     */
    LinearLayout linearLayout;
    Unbinder unbinder;
    /**
     * Scheduler for the two refresh tasks. It is replaced with a new executor on every onResume
     * because a shut-down executor accepts no new tasks.
     */
    private ScheduledExecutorService mService;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.expandableLayout_A)
    ExpandableLayout expandableLayoutA;
    @BindView(R.id.expandableLayout_Hong)
    ExpandableLayout expandableLayoutHong;
    @BindView(R.id.expandableLayout_futures)
    ExpandableLayout expandableLayoutFutures;
    @BindView(R.id.expandableLayout_Amer)
    ExpandableLayout expandableLayoutAmer;
    @BindView(R.id.expandableLayout_forex)
    ExpandableLayout expandableLayoutForex;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    /**
     * Fetches the A quote on each run and writes it into both A rows. The body is split on commas:
     * field 1 becomes the price rounded to two decimals and field 3 gets a percent sign, so a body
     * "x,3050.127,y,0.45" yields "3050.13" and "0.45%".
     */
    private TimerTask taskA = new TimerTask() {
        @Override
        public void run() {
            RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=s_sh000001").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            // A body with fewer than four fields or a non-numeric field 1 throws
                            // inside this try, which only logs it and leaves the previous text on
                            // screen.
                            String data = response.body().string();
                            String[] datas = data.split(",");
                            aPriceNow = String.format("%.2f", Float.valueOf(datas[1]));
                            aPricePre = datas[3] + "%";
                            // getActivity() returns null once the fragment is detached, and the
                            // response can arrive after that, so the UI post is skipped then.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // expandableLayoutA is cleared by unbinder.unbind() in
                                        // onDestroyView, so this check keeps a late response from
                                        // writing into rows of a destroyed view.
                                        if (expandableLayoutA != null) {
                                            firstNowView.setText(aPriceNow);
                                            firstPreView.setText(aPricePre);
                                            secondNowView.setText(aPriceNow);
                                            secondPreView.setText(aPricePre);

                                            // setTextColor parses the change text, so it has to
                                            // run after setText; a change of "-0.30%" colours the
                                            // pair green, "0.45%" red.
                                            setTextColor(firstNowView, firstPreView);
                                            setTextColor(secondNowView, secondPreView);
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A failed request is dropped; the next scheduled run one second later tries
                // again.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });

        }
    };
    /**
     * Fetches one quote list covering the Hong, Amer, futures and forex rows and rebuilds each
     * group's price and change lists from it. Every row reads the entry at stockId - 1, so stockId
     * 1 maps to the first element of the list.
     */
    private TimerTask taskOther = new TimerTask() {
        @Override
        public void run() {

            Call<List<Futures>> call = RetrofitHelper.getInstance().getStockApi().getAllPrice("https://quotes.example/ticker/0.txt");
            call.enqueue(new Callback<List<Futures>>() {
                @Override
                public void onResponse(Call<List<Futures>> call, Response<List<Futures>> response) {
                    if (response.isSuccessful()) {
                        // Each change is (new - preClose) / preClose * 100 to two decimals: new
                        // 105 and preClose 100 give 5 / 100 * 100, shown as "5.00%". Every stockId
                        // has to lie between 1 and the list size, otherwise get() throws before
                        // any view is touched.
                        List<Futures> futures = response.body();
                        StockInfo stockInfo;
                        // Each pair is cleared and refilled in info-list order, so index i lines
                        // up with the views at index i that getHData recorded.
                        hongList.clear();
                        hongPreList.clear();
                        for (int i = 0; i < hongInfoList.size(); i++) {
                            stockInfo = hongInfoList.get(i);
                            int stockId = stockInfo.getStockId();
                            hongList.add(String.valueOf(futures.get(stockId - 1).getPriceNew()));
                            hongPreList.add(String.format("%.2f", (futures.get(stockId - 1).getPriceNew() - futures.get(stockId - 1).getPricePreClose()) / futures.get(stockId - 1).getPricePreClose() * 100) + "%");
                        }
                        amerciaList.clear();
                        amerPreciaList.clear();
                        for (int i = 0; i < amerPreciaInfoList.size(); i++) {
                            stockInfo = amerPreciaInfoList.get(i);
                            int stockId = stockInfo.getStockId();
                            amerciaList.add(String.valueOf(futures.get(stockId - 1).getPriceNew()));
                            amerPreciaList.add(String.format("%.2f", (futures.get(stockId - 1).getPriceNew() - futures.get(stockId - 1).getPricePreClose()) / futures.get(stockId - 1).getPricePreClose() * 100) + "%");
                        }
                        futuresList.clear();
                        futuresPreList.clear();
                        for (int i = 0; i < futuresInfoList.size(); i++) {
                            stockInfo = futuresInfoList.get(i);
                            int stockId = stockInfo.getStockId();
                            // floatToString drops trailing zeros for futures prices, so 3.0 shows
                            // as "3" and 12.5 stays "12.5", while the other groups use
                            // String.valueOf and keep "3.0".
                            futuresList.add(floatToString(futures.get(stockId - 1).getPriceNew()));
                            futuresPreList.add(String.format("%.2f", (futures.get(stockId - 1).getPriceNew() - futures.get(stockId - 1).getPricePreClose()) / futures.get(stockId - 1).getPricePreClose() * 100) + "%");
                        }
                        foreignList.clear();
                        foreignPreList.clear();
                        for (int i = 0; i < foreignInfoList.size(); i++) {
                            stockInfo = foreignInfoList.get(i);
                            int stockId = stockInfo.getStockId();
                            foreignList.add(String.valueOf(futures.get(stockId - 1).getPriceNew()));
                            foreignPreList.add(String.format("%.2f", (futures.get(stockId - 1).getPriceNew() - futures.get(stockId - 1).getPricePreClose()) / futures.get(stockId - 1).getPricePreClose() * 100) + "%");
                        }
                        // Only opened groups are refreshed; a collapsed group keeps its last text
                        // until it is opened and the next response arrives.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // This try logs instead of propagating a NullPointerException
                                    // from the bound layouts after onDestroyView, or an index
                                    // error when value and view lists differ in size.
                                    try {
                                        if (expandableLayoutHong.isOpened()) {
                                            // Loop bounds come from the info list sizes, which
                                            // match both the value lists rebuilt above and the
                                            // view lists getHData filled one per record.
                                            int nHongCount = hongInfoList.size();
                                            for (int i = 0; i < nHongCount; i++) {
                                                hNowViews.get(i).setText(hongList.get(i));
                                                hPreViews.get(i).setText(hongPreList.get(i));
                                                setTextColor(hNowViews.get(i), hPreViews.get(i));
                                            }
                                        }

                                        if (expandableLayoutAmer.isOpened()) {
                                            int nAmerCount = amerPreciaInfoList.size();
                                            for (int i = 0; i < nAmerCount; i++) {
                                                mNowViews.get(i).setText(amerciaList.get(i));
                                                mPreViews.get(i).setText(amerPreciaList.get(i));
                                                setTextColor(mNowViews.get(i), mPreViews.get(i));
                                            }
                                        }

                                        if (expandableLayoutForex.isOpened()) {
                                            int nForeignCount = foreignInfoList.size();
                                            for (int i = 0; i < nForeignCount; i++) {
                                                wNowViews.get(i).setText(foreignList.get(i));
                                                wPreViews.get(i).setText(foreignPreList.get(i));
                                                setTextColor(wNowViews.get(i), wPreViews.get(i));
                                            }

                                        }
                                        if (expandableLayoutFutures.isOpened()) {
                                            int nFuturesCount = futuresInfoList.size();
                                            for (int i = 0; i < nFuturesCount; i++) {
                                                qNowViews.get(i).setText(futuresList.get(i));
                                                qPreViews.get(i).setText(futuresPreList.get(i));
                                                setTextColor(qNowViews.get(i), qPreViews.get(i));
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }

                    }
                }

                // A failed request is dropped and the screen keeps its previous values until a
                // later run succeeds.
                @Override
                public void onFailure(Call<List<Futures>> call, Throwable t) {

                }
            });
        }
    };

    /**
     * Builds the whole screen once per view: lists, header labels, header clicks, database reads,
     * rows, and the one-shot open-hours request. The A group is left expanded.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_real, container, false);
        // Binding comes first because every later step reads the @BindView layouts.
        unbinder = ButterKnife.bind(this, view);
        // All lists are allocated here, before initGroupView fills the view lists and before
        // onResume starts the tasks that clear and refill the value lists.
        hongList = Lists.newArrayList();
        amerciaList = Lists.newArrayList();
        futuresList = Lists.newArrayList();
        foreignList = Lists.newArrayList();


        aStockPreList = Lists.newArrayList();
        hongPreList = Lists.newArrayList();
        amerPreciaList = Lists.newArrayList();
        futuresPreList = Lists.newArrayList();
        foreignPreList = Lists.newArrayList();


        hongOpenList = Lists.newArrayList();
        amerciaOpenList = Lists.newArrayList();
        futuresOpenList = Lists.newArrayList();
        foreignOpenList = Lists.newArrayList();

        hNowViews = Lists.newArrayList();
        hPreViews = Lists.newArrayList();
        mNowViews = Lists.newArrayList();
        mPreViews = Lists.newArrayList();
        qNowViews = Lists.newArrayList();
        qPreViews = Lists.newArrayList();
        wNowViews = Lists.newArrayList();
        wPreViews = Lists.newArrayList();

        hCLoseImg = Lists.newArrayList();
        mCLoseImg = Lists.newArrayList();
        qCLoseImg = Lists.newArrayList();
        wCLoseImg = Lists.newArrayList();
        // mInflater serves the Hong, Amer, futures and forex row builders; getAData inflates
        // through LayoutInflater.from instead.
        mInflater = getActivity().getLayoutInflater();

        // Every header uses the same trade_group_name id, so each lookup is scoped to that
        // layout's own header.
        TextView trade_group_name = (TextView) expandableLayoutA.getHeaderRelativeLayout().findViewById(R.id.trade_group_name);
        trade_group_name.setText("A股");
        TextView trade_group_name1 = (TextView) expandableLayoutHong.getHeaderRelativeLayout().findViewById(R.id.trade_group_name);
        trade_group_name1.setText("港股");

        TextView trade_group_name2 = (TextView) expandableLayoutAmer.getHeaderRelativeLayout().findViewById(R.id.trade_group_name);
        trade_group_name2.setText("美股");

        TextView trade_group_name3 = (TextView) expandableLayoutFutures.getHeaderRelativeLayout().findViewById(R.id.trade_group_name);
        trade_group_name3.setText("期货");

        TextView trade_group_name4 = (TextView) expandableLayoutForex.getHeaderRelativeLayout().findViewById(R.id.trade_group_name);
        trade_group_name4.setText("外汇");

        // Only the A header starts with the down arrow, matching the A content made visible at the
        // end of this method.
        ImageView imageView = (ImageView) expandableLayoutA.findViewById(R.id.trade_group_img);
        imageView.setImageResource(R.drawable.arrow_down);

        setViewClick();
        // With SplashActivity.isHideAll set, the futures and forex groups and the views view1 and
        // view2 are hidden; their rows are still built below.
        if (SplashActivity.isHideAll) {
            expandableLayoutFutures.setVisibility(View.GONE);
            expandableLayoutForex.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        } else {
            expandableLayoutFutures.setVisibility(View.VISIBLE);
            expandableLayoutForex.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        }
        // Records come from the StockInfo table by typeId: "4" for Hong, "3" for Amer, "1" for
        // futures and "2" for forex. These reads have to precede initGroupView and initOpenData,
        // which iterate the lists.
        hongInfoList = DataSupport.where("typeId = ?", "4").find(StockInfo.class);
        amerPreciaInfoList = DataSupport.where("typeId = ?", "3").find(StockInfo.class);
        futuresInfoList = DataSupport.where("typeId = ?", "1").find(StockInfo.class);
        foreignInfoList = DataSupport.where("typeId = ?", "2").find(StockInfo.class);

        initGroupView();
        getTimeAreaA();
        initOpenData();

        // Shows the A group's content directly so the screen opens with that group expanded.
        expandableLayoutA.getContentRelativeLayout().setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * Shuts down any earlier executor before creating a new one, so schedules from an earlier
     * resume do not keep running alongside the new ones; then refreshes sharesTdEndLeft for the
     * second A row.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mService != null) {
            stopService();
        }
        mService = Executors.newSingleThreadScheduledExecutor();
        startService();
        getUserInfo();
    }

    /**
     * Schedules both tasks every 1000 ms with no initial delay. On a single-thread executor runs
     * are serial, but each run only enqueues an asynchronous call, so a slow response does not
     * hold up the next tick.
     */
    public void startService() {
        if (mService != null) {
            mService.scheduleAtFixedRate(taskA, 0, 1000, TimeUnit.MILLISECONDS);
            mService.scheduleAtFixedRate(taskOther, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Requires mService to be set. shutdownNow stops further runs, but requests already enqueued
     * still deliver their callbacks, which is why those callbacks check getActivity() and the
     * bound views.
     */
    public void stopService() {
        if (!mService.isShutdown()) {
            mService.shutdownNow();
        }
    }

    /**
     * TimerTask.cancel only affects scheduling by a java.util.Timer; runs scheduled on mService
     * are ended through stopService.
     */
    public void stopTask() {
        taskA.cancel();
        taskOther.cancel();
    }

    /**
     * Runs each task once on the caller's thread; each run only enqueues one request, so this
     * returns at once.
     */
    public void startTask() {
        taskA.run();
        taskOther.run();
    }

    /**
     * Stopping here halts the one-second polling whenever the fragment is no longer visible;
     * onResume starts a new scheduler.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopService();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // Colors both views red for a non-negative percentage in text2, green otherwise
    private void setTextColor(TextView text1, TextView text2) {
        // The last character, the percent sign, is stripped before parsing, so "5.00%" reads as
        // 5.0 and "0.00%" as zero, which counts as red. Text that is not a number followed by
        // exactly one character makes Float.valueOf throw NumberFormatException.
        if (Float.valueOf(text2.getText().toString().substring(0, text2.getText().toString().length() - 1)) >= 0) {
            text2.setTextColor(getResources().getColor(R.color.colorRed));
            text1.setTextColor(getResources().getColor(R.color.colorRed));
        } else {
            text2.setTextColor(getResources().getColor(R.color.Green));
            text1.setTextColor(getResources().getColor(R.color.Green));
        }
    }

    /**
     * Requests the open-hours list once per view creation and turns each row's entry at stockId -
     * 1 into the open_bg or img_close drawable. Unlike taskOther it updates every group's status
     * images whether the group is opened or not, and it is not repeated, so statuses reflect the
     * time of this response.
     */
    private void initOpenData() {
        Call<List<OpenTime>> call = RetrofitHelper.getInstance().getStockApi().getAllFuturesOpenTime("https://quotes.example/ticker/openTime.txt");
        call.enqueue(new Callback<List<OpenTime>>() {
            @Override
            public void onResponse(Call<List<OpenTime>> call, Response<List<OpenTime>> response) {
                if (response.isSuccessful()) {
                    // A null body or a stockId outside the list throws inside this try; the update
                    // then ends with a logged stack trace and no images are set.
                    try {
                        List<OpenTime> openTime = response.body();
                        StockInfo stockInfo;
                        hongOpenList.clear();
                        for (int i = 0; i < hongInfoList.size(); i++) {
                            stockInfo = hongInfoList.get(i);
                            int stockId = stockInfo.getStockId();
                            // getTimeArea answers with the string "true" or "false", so equals is
                            // the comparison used.
                            if (getTimeArea(openTime.get(stockId - 1).getHisTime()).equals("true")) {
                                hongOpenList.add(R.drawable.open_bg);
                            } else {
                                hongOpenList.add(R.drawable.img_close);
                            }
                        }
                        amerciaOpenList.clear();
                        for (int i = 0; i < amerPreciaInfoList.size(); i++) {
                            stockInfo = amerPreciaInfoList.get(i);
                            int stockId = stockInfo.getStockId();
                            if (getTimeArea(openTime.get(stockId - 1).getHisTime()).equals("true")) {
                                amerciaOpenList.add(R.drawable.open_bg);
                            } else {
                                amerciaOpenList.add(R.drawable.img_close);
                            }
                        }
                        futuresOpenList.clear();
                        for (int i = 0; i < futuresInfoList.size(); i++) {
                            stockInfo = futuresInfoList.get(i);
                            int stockId = stockInfo.getStockId();
                            if (getTimeArea(openTime.get(stockId - 1).getHisTime()).equals("true")) {
                                futuresOpenList.add(R.drawable.open_bg);
                            } else {
                                futuresOpenList.add(R.drawable.img_close);
                            }
                        }
                        foreignOpenList.clear();
                        for (int i = 0; i < foreignInfoList.size(); i++) {
                            stockInfo = foreignInfoList.get(i);
                            int stockId = stockInfo.getStockId();
                            if (getTimeArea(openTime.get(stockId - 1).getHisTime()).equals("true")) {
                                foreignOpenList.add(R.drawable.open_bg);
                            } else {
                                foreignOpenList.add(R.drawable.img_close);
                            }
                        }

                        // Skipped when the fragment has been detached before the response arrived.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each loop pairs status image i with drawable i of the same
                                    // group, so the group order here does not matter.
                                    try {
                                        int nHongCount = hongInfoList.size();
                                        for (int i = 0; i < nHongCount; i++) {
                                            hCLoseImg.get(i).setImageResource(hongOpenList.get(i));
                                        }
                                        int nAmerCount = amerPreciaInfoList.size();
                                        for (int i = 0; i < nAmerCount; i++) {
                                            mCLoseImg.get(i).setImageResource(amerciaOpenList.get(i));
                                        }
                                        int nForeignCount = foreignInfoList.size();
                                        for (int i = 0; i < nForeignCount; i++) {
                                            wCLoseImg.get(i).setImageResource(foreignOpenList.get(i));
                                        }
                                        int nFuturesCount = futuresInfoList.size();
                                        for (int i = 0; i < nFuturesCount; i++) {
                                            qCLoseImg.get(i).setImageResource(futuresOpenList.get(i));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<OpenTime>> call, Throwable t) {

            }
        });
    }

    /**
     * Removes trailing zeros and then a trailing dot, but only while the string still contains a
     * dot, so integer digits are kept: "3.0" becomes "3." then "3"; "100.0" becomes "100." then
     * "100" and the loop stops because the dot is gone; "12.5" is returned unchanged since it ends
     * in '5'.
     */
    public String floatToString(float val) {
        String str = String.valueOf(val);
        char last = str.charAt(str.length() - 1);
        while (str.contains(".") && (last == '0' || last == '.')) {
            str = str.substring(0, str.length() - 1);
            last = str.charAt(str.length() - 1);
        }
        return str;
    }

    /**
     * Builds the five groups one after another; each builder replaces linearLayout with its own
     * container, and the view lists are filled here in info-list order.
     */
    private void initGroupView() {
        getAData();
        getHData();
        getMData();
        getQData();
        getWData();
    }

    /**
     * Builds the two fixed A rows, which share the A quote and differ only in text and in what a
     * tap opens.
     */
    private void getAData() {
        linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Inflating with a null parent means the row's root layout params from XML are not
        // applied; the row gets the LinearLayout defaults.
        View A = LayoutInflater.from(getActivity()).inflate(R.layout.view_trade_content, null);
        // The first A row has no login check: it sets the static Constant.TradeType to "1" and
        // Constant.AType to "3", then starts StrategyAActivity.
        A.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Constant.TradeType = "1";
                Constant.AType = "3";
                startActivity(new Intent(getActivity(), StrategyAActivity.class));
            }
        });
        ImageView trade_child_img1 = (ImageView) A.findViewById(R.id.trade_child_img);
        trade_child_img1.setImageResource(R.drawable.stock_a);
        TextView trade_child_name1 = (TextView) A.findViewById(R.id.trade_child_name);
        trade_child_name1.setText("按天计息");
        TextView trade_child_describe1 = (TextView) A.findViewById(R.id.trade_child_describe);
        trade_child_describe1.setText("4-8倍杠杆 按天收费");
        // Kept so taskA can write the A quote into this row.
        firstNowView = (TextView) A.findViewById(R.id.tv_priceNew);
        firstPreView = (TextView) A.findViewById(R.id.tv_price_pre);
        linearLayout.addView(A);
        View A1 = LayoutInflater.from(getActivity()).inflate(R.layout.view_trade_content, null);
        // A user with no stored login goes to LoginActivity. A logged-in user with sharesTdEndLeft
        // equal to 0, including before getUserInfo has answered, goes to ApplyADActivity, and any
        // other value such as 3.0 opens StrategyAActivity.
        A1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.TradeType = "1";
                Constant.AType = "4";
                if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    if (sharesTdEndLeft == 0) {
                        startActivity(new Intent(getActivity(), ApplyADActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), StrategyAActivity.class));
                    }
                }
            }
        });
        ImageView trade_child_img2 = (ImageView) A1.findViewById(R.id.trade_child_img);
        trade_child_img2.setImageResource(R.drawable.stock_a);
        TextView trade_child_name2 = (TextView) A1.findViewById(R.id.trade_child_name);
        trade_child_name2.setText("按周计息");
        TextView trade_child_describe2 = (TextView) A1.findViewById(R.id.trade_child_describe);
        trade_child_describe2.setText("4-8倍杠杆 按天收费");
        secondNowView = (TextView) A1.findViewById(R.id.tv_priceNew);
        secondPreView = (TextView) A1.findViewById(R.id.tv_price_pre);
        linearLayout.addView(A1);
        // Both A rows go into the A group's content area inside one vertical container.
        expandableLayoutA.getContentRelativeLayout().addView(linearLayout);

    }

    /**
     * Builds one row per Hong record in database order and appends its price, change and status
     * views to hNowViews, hPreViews and hCLoseImg at the same index, which taskOther and
     * initOpenData rely on.
     */
    private void getHData() {
        linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < hongInfoList.size(); i++) {
            StockInfo stockInfo = hongInfoList.get(i);
            View mView = mInflater.inflate(R.layout.view_trade_content, null);
            ImageView trade_child_img = (ImageView) mView.findViewById(R.id.trade_child_img);
            // Glide loads the record's image URL asynchronously into the row icon.
            Glide.with(getActivity()).load(stockInfo.getStockImgUrl()).into(trade_child_img);
            TextView trade_child_name = (TextView) mView.findViewById(R.id.trade_child_name);
            trade_child_name.setText(stockInfo.getStockName());
            TextView trade_child_describe = (TextView) mView.findViewById(R.id.trade_child_describe);
            trade_child_describe.setText(stockInfo.getStockDescribe());
            TextView h1 = (TextView) mView.findViewById(R.id.tv_priceNew);
            hNowViews.add(h1);
            TextView h2 = (TextView) mView.findViewById(R.id.tv_price_pre);
            hPreViews.add(h2);
            hCLoseImg.add((ImageView) mView.findViewById(R.id.img_close1));
            // stockInfo is a local of each iteration, so every listener keeps its own record. The
            // extras carry the name, the stockId as a string (7 becomes "7") and this group's
            // label.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.TradeType = "1";
                    Intent intent = new Intent(getActivity(), StrategyFuturesActivity.class);
                    intent.putExtra("childName", stockInfo.getStockName());
                    intent.putExtra("childId", String.valueOf(stockInfo.getStockId()));
                    intent.putExtra("groupName", "港股");

                    startActivity(intent);
                }
            });
            linearLayout.addView(mView);
        }
        // Hong rows are placed in the Hong group's content area as one vertical container.
        expandableLayoutHong.getContentRelativeLayout().addView(linearLayout);

    }

    /**
     * Same construction as getHData for the Amer records, filling mNowViews, mPreViews and
     * mCLoseImg in amerPreciaInfoList order and passing this group's label on click.
     */
    private void getMData() {
        linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < amerPreciaInfoList.size(); i++) {
            StockInfo stockInfo = amerPreciaInfoList.get(i);
            View mView = mInflater.inflate(R.layout.view_trade_content, null);
            ImageView trade_child_img = (ImageView) mView.findViewById(R.id.trade_child_img);
            Glide.with(getActivity()).load(stockInfo.getStockImgUrl()).into(trade_child_img);
            TextView trade_child_name = (TextView) mView.findViewById(R.id.trade_child_name);
            trade_child_name.setText(stockInfo.getStockName());
            TextView trade_child_describe = (TextView) mView.findViewById(R.id.trade_child_describe);
            trade_child_describe.setText(stockInfo.getStockDescribe());
            TextView m1 = (TextView) mView.findViewById(R.id.tv_priceNew);
            mNowViews.add(m1);
            TextView m2 = (TextView) mView.findViewById(R.id.tv_price_pre);
            mPreViews.add(m2);
            mCLoseImg.add((ImageView) mView.findViewById(R.id.img_close1));
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.TradeType = "1";
                    Intent intent = new Intent(getActivity(), StrategyFuturesActivity.class);
                    intent.putExtra("childName", stockInfo.getStockName());
                    intent.putExtra("childId", String.valueOf(stockInfo.getStockId()));
                    intent.putExtra("groupName", "美股");
                    startActivity(intent);
                }
            });
            linearLayout.addView(mView);
        }
        expandableLayoutAmer.getContentRelativeLayout().addView(linearLayout);

    }

    /**
     * Same construction as getHData for the futures records, filling qNowViews, qPreViews and
     * qCLoseImg in futuresInfoList order and passing this group's label on click.
     */
    private void getQData() {
        linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < futuresInfoList.size(); i++) {
            StockInfo stockInfo = futuresInfoList.get(i);
            View mView = mInflater.inflate(R.layout.view_trade_content, null);
            ImageView trade_child_img = (ImageView) mView.findViewById(R.id.trade_child_img);
            Glide.with(getActivity()).load(stockInfo.getStockImgUrl()).into(trade_child_img);
            TextView trade_child_name = (TextView) mView.findViewById(R.id.trade_child_name);
            trade_child_name.setText(stockInfo.getStockName());
            TextView trade_child_describe = (TextView) mView.findViewById(R.id.trade_child_describe);
            trade_child_describe.setText(stockInfo.getStockDescribe());
            TextView q1 = (TextView) mView.findViewById(R.id.tv_priceNew);
            qNowViews.add(q1);
            TextView q2 = (TextView) mView.findViewById(R.id.tv_price_pre);
            qPreViews.add(q2);
            qCLoseImg.add((ImageView) mView.findViewById(R.id.img_close1));
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.TradeType = "1";
                    Intent intent = new Intent(getActivity(), StrategyFuturesActivity.class);
                    intent.putExtra("childName", stockInfo.getStockName());
                    intent.putExtra("childId", String.valueOf(stockInfo.getStockId()));
                    intent.putExtra("groupName", "期货");
                    startActivity(intent);
                }
            });
            linearLayout.addView(mView);
        }
        expandableLayoutFutures.getContentRelativeLayout().addView(linearLayout);

    }

    /**
     * Same construction as getHData for the forex records, filling wNowViews, wPreViews and
     * wCLoseImg in foreignInfoList order; being last, its container is what linearLayout keeps.
     */
    private void getWData() {
        linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < foreignInfoList.size(); i++) {
            StockInfo stockInfo = foreignInfoList.get(i);
            View mView = mInflater.inflate(R.layout.view_trade_content, null);
            ImageView trade_child_img = (ImageView) mView.findViewById(R.id.trade_child_img);
            Glide.with(getActivity()).load(stockInfo.getStockImgUrl()).into(trade_child_img);
            TextView trade_child_name = (TextView) mView.findViewById(R.id.trade_child_name);
            trade_child_name.setText(stockInfo.getStockName());
            TextView trade_child_describe = (TextView) mView.findViewById(R.id.trade_child_describe);
            trade_child_describe.setText(stockInfo.getStockDescribe());
            TextView w1 = (TextView) mView.findViewById(R.id.tv_priceNew);
            wNowViews.add(w1);
            TextView w2 = (TextView) mView.findViewById(R.id.tv_price_pre);
            wPreViews.add(w2);
            wCLoseImg.add((ImageView) mView.findViewById(R.id.img_close1));
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.TradeType = "1";
                    Intent intent = new Intent(getActivity(), StrategyFuturesActivity.class);
                    intent.putExtra("childName", stockInfo.getStockName());
                    intent.putExtra("childId", String.valueOf(stockInfo.getStockId()));
                    intent.putExtra("groupName", "外汇");
                    startActivity(intent);
                }
            });
            linearLayout.addView(mView);
        }
        expandableLayoutForex.getContentRelativeLayout().addView(linearLayout);

    }

    /**
     * Makes the headers an accordion: tapping a closed header shows its group, hides the other
     * four and turns their arrows right; tapping an open header hides it and turns its arrow
     * right.
     */
    private void setViewClick() {

        expandableLayoutA.getHeaderRelativeLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The A header resets its own arrow through setImageHide, the same drawable the
                // other headers set inline.
                if (expandableLayoutA.isOpened()) {
                    setImageHide(expandableLayoutA);
                    expandableLayoutA.hide();
                } else {
                    ImageView imageView = (ImageView) expandableLayoutA.findViewById(R.id.trade_group_img);
                    imageView.setImageResource(R.drawable.arrow_down);
                    expandableLayoutA.show();
                    expandableLayoutHong.hide();
                    expandableLayoutFutures.hide();
                    expandableLayoutAmer.hide();
                    expandableLayoutForex.hide();
                    setImageHide(expandableLayoutFutures);
                    setImageHide(expandableLayoutAmer);
                    setImageHide(expandableLayoutForex);
                    setImageHide(expandableLayoutHong);
                }
            }
        });
        expandableLayoutHong.getHeaderRelativeLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableLayoutHong.isOpened()) {
                    ImageView imageView = (ImageView) expandableLayoutHong.findViewById(R.id.trade_group_img);
                    imageView.setImageResource(R.drawable.arrow_right);
                    expandableLayoutHong.hide();
                } else {
                    ImageView imageView = (ImageView) expandableLayoutHong.findViewById(R.id.trade_group_img);
                    imageView.setImageResource(R.drawable.arrow_down);
                    expandableLayoutHong.show();
                    expandableLayoutA.hide();
                    expandableLayoutFutures.hide();
                    expandableLayoutAmer.hide();
                    expandableLayoutForex.hide();
                    setImageHide(expandableLayoutFutures);
                    setImageHide(expandableLayoutAmer);
                    setImageHide(expandableLayoutForex);
                    setImageHide(expandableLayoutA);
                }

            }
        });

        expandableLayoutAmer.getHeaderRelativeLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandableLayoutAmer.isOpened()) {
                    ImageView imageView = (ImageView) expandableLayoutAmer.findViewById(R.id.trade_group_img);
                    imageView.setImageResource(R.drawable.arrow_right);
                    expandableLayoutAmer.hide();
                } else {
                    ImageView imageView = (ImageView) expandableLayoutAmer.findViewById(R.id.trade_group_img);
                    imageView.setImageResource(R.drawable.arrow_down);
                    expandableLayoutAmer.show();
                    expandableLayoutHong.hide();
                    expandableLayoutFutures.hide();
                    expandableLayoutA.hide();
                    expandableLayoutForex.hide();
                    setImageHide(expandableLayoutFutures);
                    setImageHide(expandableLayoutA);
                    setImageHide(expandableLayoutForex);
                    setImageHide(expandableLayoutHong);

                }
            }
        });

        expandableLayoutForex.getHeaderRelativeLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableLayoutForex.isOpened()) {
                    ImageView imageView = (ImageView) expandableLayoutForex.findViewById(R.id.trade_group_img);
                    imageView.setImageResource(R.drawable.arrow_right);
                    expandableLayoutForex.hide();
                } else {
                    ImageView imageView = (ImageView) expandableLayoutForex.findViewById(R.id.trade_group_img);
                    imageView.setImageResource(R.drawable.arrow_down);
                    expandableLayoutForex.show();
                    expandableLayoutHong.hide();
                    expandableLayoutFutures.hide();
                    expandableLayoutAmer.hide();
                    expandableLayoutA.hide();
                    setImageHide(expandableLayoutFutures);
                    setImageHide(expandableLayoutA);
                    setImageHide(expandableLayoutAmer);
                    setImageHide(expandableLayoutHong);
                }
            }
        });

        expandableLayoutFutures.getHeaderRelativeLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandableLayoutFutures.isOpened()) {
                    ImageView imageView = (ImageView) expandableLayoutFutures.findViewById(R.id.trade_group_img);
                    imageView.setImageResource(R.drawable.arrow_right);
                    expandableLayoutFutures.hide();
                } else {
                    ImageView imageView = (ImageView) expandableLayoutFutures.findViewById(R.id.trade_group_img);
                    imageView.setImageResource(R.drawable.arrow_down);
                    expandableLayoutFutures.show();
                    expandableLayoutHong.hide();
                    expandableLayoutA.hide();
                    expandableLayoutAmer.hide();
                    expandableLayoutForex.hide();
                    setImageHide(expandableLayoutAmer);
                    setImageHide(expandableLayoutA);
                    setImageHide(expandableLayoutForex);
                    setImageHide(expandableLayoutHong);
                }
            }
        });
    }

    /**
     * Looks up the arrow by trade_group_img inside the given layout, so each group's own arrow is
     * found although the id repeats.
     */
    private void setImageHide(ExpandableLayout expandableLayout) {
        ImageView imageView = (ImageView) expandableLayout.findViewById(R.id.trade_group_img);
        imageView.setImageResource(R.drawable.arrow_right);
    }

    /**
     * Builds the current minute of the day from the formatted clock the same way getTimeArea does,
     * e.g. 14:05 gives 14 * 60 + 5 = 845.
     */
    private void getTimeAreaA() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());

        String str = formatter.format(curDate);
        Integer nowHour = Integer.valueOf(str.substring(str.length() - 9, str.length() - 7));
        Integer nowSec = Integer.valueOf(str.substring(str.length() - 6, str.length() - 4));
        Integer nowTime = nowHour * 60 + nowSec;
    }

    /**
     * Reads the open hour and minute from characters 0–1 and 3–4 and the close hour and minute
     * from 6–7 and 9–10, so "09:30-16:00" gives open 570 and close 960 minutes after midnight. A
     * string of 10 characters or fewer yields "false".
     */
    private String getTimeArea(String time) {
        if (time.length() > 10) {
            Integer openTimeHour = Integer.valueOf(time.substring(0, 2));
            Integer openTimeSec = Integer.valueOf(time.substring(3, 5));
            Integer closeTimeHour = Integer.valueOf(time.substring(6, 8));
            // closetTimeSec, like the other *Sec values here, holds minutes, not seconds.
            Integer closetTimeSec = Integer.valueOf(time.substring(9, 11));

            Integer openTime = openTimeHour * 60 + openTimeSec;
            Integer closeTime = closeTimeHour * 60 + closetTimeSec;

            // The pattern ends in a space, so the formatted string has 20 characters: length - 9
            // to length - 7 is the hour at positions 11–12 and length - 6 to length - 4 the minute
            // at 14–15. The device's default time zone applies.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            Date curDate = new Date(System.currentTimeMillis());

            String str = formatter.format(curDate);
            Integer nowHour = Integer.valueOf(str.substring(str.length() - 9, str.length() - 7));
            Integer nowSec = Integer.valueOf(str.substring(str.length() - 6, str.length() - 4));
            Integer nowTime = nowHour * 60 + nowSec;
            // With open before close the window lies within one day and is inclusive at both ends:
            // for 09:30–16:00, 570 and 960 count as open, 961 as closed.
            if (openTime < closeTime) {
                if (nowTime >= openTime && nowTime <= closeTime) {
                    isOpen = "true";
                } else {
                    isOpen = "false";
                }
            } else {
                // Otherwise the window wraps past midnight: "21:00-02:30" gives open 1260 and
                // close 150, so 60 (01:00) and 1300 (21:40) are open while 720 (12:00) is closed.
                // Equal open and close times also land here and count as open all day.
                if (nowTime >= 0 && nowTime <= closeTime || nowTime >= openTime && nowTime <= 1440) {
                    isOpen = "true";
                } else {
                    isOpen = "false";
                }
            }
        } else {
            isOpen = "false";
        }

        return isOpen;
    }

    /**
     * Sends the stored login token and keeps only sharesTdEndLeft from the reply. Running on every
     * onResume refreshes the value after the user returns from another screen, such as the apply
     * or login activity.
     */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<UserInfoTest> call = RetrofitHelper.getInstance().getApi().getUserInfoTest(map);
        call.enqueue(new Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                if (response.isSuccessful()) {
                    try {
                        // A null body throws inside this try, leaving sharesTdEndLeft at its
                        // previous value.
                        UserInfoTest userInfoTest = response.body();
                        sharesTdEndLeft = userInfoTest.getSharesTdEndLeft();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // On failure sharesTdEndLeft keeps its previous value, 0 if no reply has arrived yet.
            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {

            }
        });
    }
}
