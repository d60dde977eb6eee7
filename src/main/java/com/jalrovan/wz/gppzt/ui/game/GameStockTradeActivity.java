/*
 * Shows a trading screen with three collapsible groups of instruments and refreshes their prices
 * once a second while the screen is visible. On creation it reads two lists of StockInfo rows from
 * the local database and then requests opening-time data. The row views for all three groups are
 * built only when that request succeeds, so the price views exist only from that point on. Two
 * timer tasks share a single-thread scheduled executor, and each one enqueues a quote request on
 * every tick. Their callbacks parse the prices into string lists and post the text into the row
 * views on the UI thread, but only for groups that are currently expanded. The executor is shut
 * down in onStop and is recreated and rescheduled in onRestart.
 */
package com.jalrovan.wz.gppzt.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.StockInfo;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyAActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyFuturesActivity;
import com.jalrovan.wz.gppzt.widget.scrollview.ObservableScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.litepal.LitePalApplication;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameStockTradeActivity extends TitleActivity {
    Unbinder unbinder;
    @BindView(R.id.expandableLayout_A)
    ExpandableLayout expandableLayoutA;
    @BindView(R.id.expandableLayout_Hong)
    ExpandableLayout expandableLayoutHong;
    @BindView(R.id.expandableLayout_Amer)
    ExpandableLayout expandableLayoutAmer;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    private LayoutInflater mInflater;
    LinearLayout linearLayout;
    /**
     * Created with the activity; startService replaces it with a fresh executor whenever it has
     * been shut down, because a shut-down executor cannot accept new tasks.
     */
    private ScheduledExecutorService mService = Executors.newSingleThreadScheduledExecutor();
    /**
     * Latest price strings for the rows of the group headed 港股, cleared and rebuilt on each quote
     * response; index i matches row i of hongInfoList.
     */
    private List<String> hongList;
    private List<String> amerciaList;
    private List<String> aStockPreList;
    /**
     * Change strings such as "5.00%", kept in the same order as hongList.
     */
    private List<String> hongPreList;
    private List<String> amerPreciaList;
    /**
     * Rows read in onCreate with typeId "4"; each stockId is a 1-based position into both the
     * opening-time list and the price list returned by the server.
     */
    private List<StockInfo> hongInfoList;
    /**
     * Rows read in onCreate with typeId "3", indexed by stockId in the same 1-based way as
     * hongInfoList.
     */
    private List<StockInfo> amerPreciaInfoList;
    private TextView hongNowView;
    private TextView amerNowView;
    private TextView amerPreView;
    private TextView hongPreView;
    /**
     * Latest index price text and change text; taskA's response callback writes them, and the
     * Runnable it posts to the UI thread reads them.
     */
    private String aPriceNow;
    private String aPricePre;
    private Boolean isAOpen;
    private TextView aNowView;
    private TextView aPreView;
    private int jindongOpen;
    private String jindongPre;
    private String jindongPrice;
    /**
     * Holds the last result of getTimeArea as the text "true" or "false".
     */
    private String isOpen;
    /**
     * Drawable resource ids, one per row in hongInfoList order, chosen by initData from each
     * instrument's trading hours.
     */
    private List<Integer> hongOpenList;
    private List<Integer> amerciaOpenList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_stock_trade);
        setTitle("交易场");
        // Views must be bound here, before the header lookups below use the expandable layouts.
        unbinder = ButterKnife.bind(this);
        // Global trade type flag, set on Constant every time this screen is created.
        Constant.TradeType = "3";
        hongList = new ArrayList<>();
        amerciaList = new ArrayList<>();
        aStockPreList = new ArrayList<>();
        hongPreList = new ArrayList<>();
        amerPreciaList = new ArrayList<>();
        hongOpenList = new ArrayList<>();
        amerciaOpenList = new ArrayList<>();

        // Each group header comes from the library's header layout, and its trade_group_name text
        // is set to the group label.
        View groupA = expandableLayoutA.getHeaderRelativeLayout();
        TextView aTitle = (TextView) groupA.findViewById(R.id.trade_group_name);
        aTitle.setText("A股");
        View groupHong = expandableLayoutHong.getHeaderRelativeLayout();
        TextView hongTitle = (TextView) groupHong.findViewById(R.id.trade_group_name);
        hongTitle.setText("港股");
        View groupAmer = expandableLayoutAmer.getHeaderRelativeLayout();
        TextView AmerTitle = (TextView) groupAmer.findViewById(R.id.trade_group_name);
        AmerTitle.setText("美股");
        //设置默认展开图片
        expandableLayoutA.show();
        // The A group and the 港股 group start expanded with down arrows, while 美股 starts collapsed,
        // so on first load prices are shown only for the first two groups.
        expandableLayoutHong.show();
        ImageView imageA = (ImageView) expandableLayoutA.findViewById(R.id.trade_group_img);
        imageA.setImageResource(R.drawable.arrow_down);
        ImageView imageHong = (ImageView) expandableLayoutHong.findViewById(R.id.trade_group_img);
        imageHong.setImageResource(R.drawable.arrow_down);

        setViewClick();
        mInflater = getLayoutInflater();
        // These synchronous reads must finish before initData and startService, because the
        // opening-time callback and both timer tasks iterate these lists.
        hongInfoList = DataSupport.where("typeId = ?", "4").find(StockInfo.class);
        amerPreciaInfoList = DataSupport.where("typeId = ?", "3").find(StockInfo.class);
        initData();
        // Polling starts at once, possibly before initGroupView has created the row views that the
        // updates write into.
        startService();
    }

    /**
     * Colours both views by the sign of text2. Its last character, the "%" added by the callers,
     * is cut off before parsing. "-1.23%" parses to -1.23 and turns both views green, while
     * "0.00%" or any positive value turns them red. Text that doesn't parse as a float throws
     * NumberFormatException to the caller.
     */
    private void setTextColor(TextView text1, TextView text2) {
        if (Float.valueOf(text2.getText().toString().substring(0, text2.getText().toString().length() - 1)) >= 0) {
            text2.setTextColor(getResources().getColor(R.color.colorRed));
            text1.setTextColor(getResources().getColor(R.color.colorRed));
        } else {
            text2.setTextColor(getResources().getColor(R.color.Green));
            text1.setTextColor(getResources().getColor(R.color.Green));
        }
    }

    /**
     * Makes the three groups behave as an accordion. Tapping a collapsed header expands that group
     * with a down arrow and collapses the other two with right arrows. Tapping an expanded header
     * only collapses it.
     */
    private void setViewClick() {
        expandableLayoutA.getHeaderRelativeLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //展开或关闭内容
                if (expandableLayoutA.isOpened()) {
                    // The arrow is reset before hiding, which has the same effect as the inline
                    // arrow_right updates in the other two listeners.
                    setImageHide(expandableLayoutA);
                    expandableLayoutA.hide();
                } else {
                    ImageView imgA = (ImageView) expandableLayoutA.findViewById(R.id.trade_group_img);
                    imgA.setImageResource(R.drawable.arrow_down);
                    expandableLayoutA.show();
                    expandableLayoutHong.hide();
                    expandableLayoutAmer.hide();
                    setImageHide(expandableLayoutAmer);
                    setImageHide(expandableLayoutHong);
                }
            }

        });
        expandableLayoutHong.getHeaderRelativeLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableLayoutHong.isOpened()) {
                    ImageView ImageHong = (ImageView) expandableLayoutHong.findViewById(R.id.trade_group_img);
                    ImageHong.setImageResource(R.drawable.arrow_right);
                    expandableLayoutHong.hide();
                } else {
                    ImageView ImageHong1 = (ImageView) expandableLayoutHong.findViewById(R.id.trade_group_img);
                    ImageHong1.setImageResource(R.drawable.arrow_down);
                    expandableLayoutHong.show();
                    expandableLayoutA.hide();
                    expandableLayoutAmer.hide();
                    setImageHide(expandableLayoutAmer);
                    setImageHide(expandableLayoutA);
                }
            }

        });
        expandableLayoutAmer.getHeaderRelativeLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableLayoutAmer.isOpened()) {
                    ImageView ImageAmer = (ImageView) expandableLayoutAmer.findViewById(R.id.trade_group_img);
                    ImageAmer.setImageResource(R.drawable.arrow_right);
                    expandableLayoutAmer.hide();
                } else {
                    ImageView ImageAmer1 = (ImageView) expandableLayoutAmer.findViewById(R.id.trade_group_img);
                    ImageAmer1.setImageResource(R.drawable.arrow_down);

                    expandableLayoutAmer.show();
                    expandableLayoutHong.hide();
                    expandableLayoutA.hide();
                    setImageHide(expandableLayoutA);
                    setImageHide(expandableLayoutHong);
                }
            }

        });

    }

    /**
     * Points a group's arrow image to the collapsed (right) state; it does not hide the group
     * itself.
     */
    private void setImageHide(ExpandableLayout expandableLayout) {
        ImageView imageOne = (ImageView) expandableLayout.findViewById(R.id.trade_group_img);
        imageOne.setImageResource(R.drawable.arrow_right);
    }

    /**
     * Called from the opening-time callback. Each builder assigns a new container to the shared
     * linearLayout field, so the order only decides which container that field is left referencing
     * (the 美股 one).
     */
    private void initGroupView() {
        getAData();
        getHData();
        getMData();
    }

    /**
     * Builds one row per hongInfoList entry and records each row's price and change TextViews in
     * hNowViews and hPreViews, so view i lines up with entry i, which taskOther relies on. Calling
     * it again would append another container, and more views after the existing ones.
     */
    private void getHData() {
        linearLayout = new LinearLayout(LitePalApplication.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < hongInfoList.size(); i++) {
            final StockInfo stockInfo = hongInfoList.get(i);
            View mView = mInflater.inflate(R.layout.view_trade_content,
                    null);
            ImageView trade_child_img = (ImageView) mView
                    .findViewById(R.id.trade_child_img);

            // Glide loads the image asynchronously and ties the request to this activity's
            // lifecycle.
            Glide.with(this).load(stockInfo.getStockImgUrl()).into(trade_child_img);

            TextView trade_child_name = (TextView) mView
                    .findViewById(R.id.trade_child_name);
            trade_child_name.setText(stockInfo.getStockName());
            TextView trade_child_describe = (TextView) mView
                    .findViewById(R.id.trade_child_describe);
            trade_child_describe.setText(stockInfo.getStockDescribe());
            hongNowView = (TextView) mView.findViewById(R.id.tv_priceNew);
            hNowViews.add(hongNowView);
            hongPreView = (TextView) mView.findViewById(R.id.tv_price_pre);
            hPreViews.add(hongPreView);
            // Each listener captures its own final stockInfo, so tapping a row opens
            // StrategyFuturesActivity with that row's name, its stockId as text and the group
            // label.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent2 = new Intent(GameStockTradeActivity.this, StrategyFuturesActivity.class);
                    intent2.putExtra("childName", stockInfo.getStockName());
                    intent2.putExtra("childId", String.valueOf(stockInfo.getStockId()));
                    intent2.putExtra("groupName", "港股");
                    startActivity(intent2);
                }
            });
            linearLayout.addView(mView);
        }
        expandableLayoutHong.getContentRelativeLayout().addView(linearLayout);

    }

    /**
     * Works the same way as getHData for amerPreciaInfoList, filling mNowViews and mPreViews and
     * labelling launches with 美股.
     */
    private void getMData() {

        linearLayout = new LinearLayout(LitePalApplication.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < amerPreciaInfoList.size(); i++) {
            final StockInfo stockInfo = amerPreciaInfoList.get(i);
            View mView = mInflater.inflate(R.layout.view_trade_content,
                    null);
            ImageView trade_child_img = (ImageView) mView
                    .findViewById(R.id.trade_child_img);

            Glide.with(this).load(stockInfo.getStockImgUrl()).into(trade_child_img);

            TextView trade_child_name = (TextView) mView
                    .findViewById(R.id.trade_child_name);
            trade_child_name.setText(stockInfo.getStockName());
            TextView trade_child_describe = (TextView) mView
                    .findViewById(R.id.trade_child_describe);
            trade_child_describe.setText(stockInfo.getStockDescribe());
            amerNowView = (TextView) mView.findViewById(R.id.tv_priceNew);
            mNowViews.add(amerNowView);
            amerPreView = (TextView) mView.findViewById(R.id.tv_price_pre);
            mPreViews.add(amerPreView);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent3 = new Intent(GameStockTradeActivity.this, StrategyFuturesActivity.class);
                    intent3.putExtra("childName", stockInfo.getStockName());
                    intent3.putExtra("childId", String.valueOf(stockInfo.getStockId()));
                    intent3.putExtra("groupName", "美股");
                    startActivity(intent3);
                }
            });
            linearLayout.addView(mView);
        }
        expandableLayoutAmer.getContentRelativeLayout().addView(linearLayout);

    }

    /**
     * Builds the single fixed row of the A group. Unlike the other groups, it uses a bundled image
     * and fixed texts, and its price views are kept in aNowView and aPreView for taskA.
     */
    private void getAData() {
        linearLayout = new LinearLayout(LitePalApplication.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        View A = LayoutInflater.from(this)
                .inflate(R.layout.view_trade_content, null);

        A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // AType is set on Constant before StrategyAActivity starts.
                Constant.AType = "3";
                GameStockTradeActivity.this.startActivity(new Intent(GameStockTradeActivity.this, StrategyAActivity.class));
            }
        });

        ImageView trade_child_img = (ImageView) A
                .findViewById(R.id.trade_child_img);
        trade_child_img.setImageResource(R.drawable.stock_a);
        TextView trade_child_name = (TextView) A
                .findViewById(R.id.trade_child_name);
        trade_child_name.setText("按天计息");

        TextView trade_child_describe = (TextView) A
                .findViewById(R.id.trade_child_describe);
        trade_child_describe.setText("4-8倍杠杆 按天收费");
        aNowView = (TextView) A.findViewById(R.id.tv_priceNew);
        aPreView = (TextView) A.findViewById(R.id.tv_price_pre);
        linearLayout.addView(A);
        expandableLayoutA.getContentRelativeLayout().addView(linearLayout);
    }

    /**
     * Fetches the opening-time list. On a successful response, it turns each row's trading hours
     * into a drawable id for hongOpenList and amerciaOpenList, then builds the group views.
     */
    private void initData() {
        Call<List<OpenTime>> openCall = RetrofitHelper.getInstance().getStockApi().getAllFuturesOpenTime("https://quotes.example/ticker/openTime.txt");
        openCall.enqueue(new Callback<List<OpenTime>>() {
            @Override
            public void onResponse(Call<List<OpenTime>> call, Response<List<OpenTime>> response) {
                if (response.isSuccessful()) {
                    try {
                        List<OpenTime> openTime = response.body();
                        hongOpenList.clear();
                        for (int i = 0; i < hongInfoList.size(); i++) {
                            StockInfo stockInfo = hongInfoList.get(i);
                            int stockId = stockInfo.getStockId();
                            // stockId is 1-based, so stockId 1 reads element 0. A stockId past the
                            // end of the list throws, and the catch below then skips
                            // initGroupView, so no rows are built.
                            if (getTimeArea(openTime.get(stockId - 1).getHisTime()).equals("true")) {
                                hongOpenList.add(R.drawable.open_bg);
                            } else
                                hongOpenList.add(R.drawable.img_close);
                        }
                        amerciaOpenList.clear();
                        for (int i = 0; i < amerPreciaInfoList.size(); i++) {
                            StockInfo stockInfo = amerPreciaInfoList.get(i);
                            int stockId = stockInfo.getStockId();
                            if (getTimeArea(openTime.get(stockId - 1).getHisTime()).equals("true")) {
                                amerciaOpenList.add(R.drawable.open_bg);
                            } else
                                amerciaOpenList.add(R.drawable.img_close);
                        }

                        // Rows are built only here, after both lists are filled; an unsuccessful
                        // response leaves all three groups without content.
                        initGroupView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Network failures are ignored, so the groups stay empty for the life of this
            // activity.
            @Override
            public void onFailure(Call<List<OpenTime>> call, Throwable t) {

            }
        });

    }

    /**
     * Runs every second on the executor thread. It only enqueues an asynchronous request, so the
     * tick returns without waiting for the response.
     */
    private TimerTask taskA = new TimerTask() {
        @Override
        public void run() {
            Call<ResponseBody> Call = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=s_sh000001");
            Call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        String[] responseData;
                        try {
                            // The body is split on commas; field 1 is formatted to two decimals
                            // and field 3 gets a "%" suffix. For example, fields
                            // "x,3000.5,12.3,0.41" give "3000.50" and "0.41%". A short or
                            // non-numeric body throws and is caught, which leaves the views
                            // unchanged.
                            responseData = response.body().string().split(",");
                            aPriceNow = String.format("%.2f", Float.valueOf(responseData[1]));//当前股价
                            aPricePre = responseData[3] + "%";//跌涨
                            if (this != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Views are updated only while the A group is expanded,
                                        // but the new values are stored in the fields either way.
                                        if (expandableLayoutA.isOpened()) {
                                            aNowView.setText(aPriceNow);
                                            aPreView.setText(aPricePre);
                                            setTextColor(aNowView, aPreView);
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
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        }
    };

    /**
     * Fetches one price list for both the 港股 and 美股 groups and indexes it with each row's 1-based
     * stockId.
     */
    private TimerTask taskOther = new TimerTask() {
        @Override
        public void run() {
            Call<List<Futures>> call = RetrofitHelper.getInstance().getStockApi().getAllPrice("https://quotes.example/ticker/0.txt");
            call.enqueue(new Callback<List<Futures>>() {
                @Override
                public void onResponse(Call<List<Futures>> call, Response<List<Futures>> response) {
                    if (response.isSuccessful()) {
                        final List<Futures> list = response.body();
                        hongList.clear();
                        hongPreList.clear();
                        for (int i = 0; i < hongInfoList.size(); i++) {
                            StockInfo stockInfo = hongInfoList.get(i);
                            int stockId = stockInfo.getStockId();
                            hongList.add(String.valueOf(list.get(stockId - 1).getPriceNew()));
                            // Change is (new - previous close) / previous close * 100, shown to
                            // two decimals with "%"; a new price of 105 and a previous close of
                            // 100 give "5.00%".
                            hongPreList.add(String.format("%.2f", (list.get(stockId - 1).getPriceNew() - list.get(stockId - 1).getPricePreClose()) / list.get(stockId - 1).getPricePreClose() * 100) + "%");
                        }
                        amerciaList.clear();
                        amerPreciaList.clear();
                        for (int i = 0; i < amerPreciaInfoList.size(); i++) {
                            StockInfo stockInfo = amerPreciaInfoList.get(i);
                            int stockId = stockInfo.getStockId();
                            amerciaList.add(String.valueOf(list.get(stockId - 1).getPriceNew()));
                            amerPreciaList.add(String.format("%.2f", (list.get(stockId - 1).getPriceNew() - list.get(stockId - 1).getPricePreClose()) / list.get(stockId - 1).getPricePreClose() * 100) + "%");
                        }
                        if (this != null) {
                            // The string lists are built on the callback thread and read by
                            // position on the UI thread. Each loop runs up to the row count, so it
                            // expects the view lists to be at least that long; an
                            // IndexOutOfBoundsException while they are still empty is caught
                            // below.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (expandableLayoutHong.isOpened()) {
                                            int size = hongInfoList.size();
                                            for (int i = 0; i < size; i++) {
                                                hNowViews.get(i).setText(hongList.get(i));
                                                hPreViews.get(i).setText(hongPreList.get(i));
                                                setTextColor(hNowViews.get(i), hPreViews.get(i));
                                            }
                                        }
                                        if (expandableLayoutAmer.isOpened()) {
                                            int size = amerPreciaInfoList.size();
                                            for (int i = 0; i < size; i++) {
                                                mNowViews.get(i).setText(amerciaList.get(i));
                                                mPreViews.get(i).setText(amerPreciaList.get(i));
                                                setTextColor(mNowViews.get(i), mPreViews.get(i));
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

                @Override
                public void onFailure(Call<List<Futures>> call, Throwable t) {

                }
            });
        }
    };
    /**
     * TextViews collected by getHData and getMData in row order; they are only appended to, never
     * cleared.
     */
    private ArrayList<TextView> hNowViews = Lists.newArrayList();
    private ArrayList<TextView> hPreViews = Lists.newArrayList();
    private ArrayList<TextView> mNowViews = Lists.newArrayList();
    private ArrayList<TextView> mPreViews = Lists.newArrayList();

    /**
     * Uses the same clock parsing as getTimeArea, but with fixed windows. It returns true strictly
     * between 9:30 and 11:30 or between 13:00 and 15:00, so exactly 9:30 or 11:30 gives false. The
     * result is also kept in isAOpen.
     */
    private Boolean getTimeAreaA() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String times = formatter.format(curDate);
        // The formatted text ends in "HH:mm:ss " with a trailing space, so substring(len-9, len-7)
        // is the hour and substring(len-6, len-4) is the minute field. nowTime is minutes since
        // midnight; for example, 14:05 gives 845.
        Integer nowHour = Integer.valueOf(times.substring(times.length() - 9, times.length() - 7));
        Integer nowSec = Integer.valueOf(times.substring(times.length() - 6, times.length() - 4));
        Integer nowTime = nowHour * 60 + nowSec;
        if ((nowTime > (9 * 60 + 30) && nowTime < (11 * 60 + 30)) || (nowTime > 13 * 60 && nowTime < 15 * 60)) {
            isAOpen = true;
        } else
            isAOpen = false;
        return isAOpen;

    }

    /**
     * Returns "true" when the current minute lies strictly inside the window described by time,
     * otherwise "false"; strings of 10 characters or fewer always give "false". Hours and minutes
     * are read from positions 0-1, 3-4, 6-7 and 9-10, so two-digit fields must sit there;
     * non-digits throw NumberFormatException.
     */
    private String getTimeArea(String time) {
        if (time.length() > 10) {
            Integer openTimeHour = Integer.valueOf(time.substring(0, 2));
            Integer openTimeSec = Integer.valueOf(time.substring(3, 5));
            Integer closeTimeHour = Integer.valueOf(time.substring(6, 8));
            Integer closetTimeSec = Integer.valueOf(time.substring(9, 11));
            Integer openTime = openTimeHour * 60 + openTimeSec;
            Integer closeTime = closeTimeHour * 60 + closetTimeSec;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String times = formatter.format(curDate);
            Integer nowHour = Integer.valueOf(times.substring(times.length() - 9, times.length() - 7));
            Integer nowSec = Integer.valueOf(times.substring(times.length() - 6, times.length() - 4));
            Integer nowTime = nowHour * 60 + nowSec;
            // Same-day window: open 9:30 (570) and close 16:00 (960) give "true" at 10:15 (615),
            // but "false" at exactly 570 or 960.
            if (openTime < closeTime) {
                if (nowTime > openTime && nowTime < closeTime) {
                    isOpen = "true";
                } else
                    isOpen = "false";
            } else {
                // An open time at or after the close time is treated as crossing midnight. Open
                // 21:00 (1260) and close 2:30 (150) give "true" at 23:00 (1380) or 1:00 (60), but
                // "false" at 00:00, because nowTime must exceed 0.
                if ((nowTime > 0 && nowTime < closeTime) || (nowTime > openTime && nowTime < 1440)) {
                    isOpen = "true";
                } else
                    isOpen = "false";
            }
        } else
            isOpen = "false";
        return isOpen;

    }

    /**
     * shutdownNow cancels the pending repeats of both tasks; requests already handed to Retrofit
     * are not reached by it.
     */
    public void stopService() {
        if (!mService.isShutdown()) {
            mService.shutdownNow();
        }
    }

    /**
     * The executor is replaced if it was shut down, then both tasks are scheduled with no initial
     * delay at a fixed 1000 ms period.
     */
    public void startService() {
        if (mService.isShutdown()) {
            mService = Executors.newSingleThreadScheduledExecutor();
        }
        if (null != mService) {
            mService.scheduleAtFixedRate(taskA, 0, 1000, TimeUnit.MILLISECONDS);
            mService.scheduleAtFixedRate(taskOther, 0, 1000, TimeUnit.MILLISECONDS);

        }
    }

    /**
     * Paired with onStop: polling stops whenever the screen is hidden and resumes when it returns,
     * while onCreate starts it for the first visit.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        startService();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopService();
    }
}
