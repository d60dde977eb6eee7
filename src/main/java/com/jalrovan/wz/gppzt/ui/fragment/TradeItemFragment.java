/*
 * Shows the signed-in user's watchlist in a pull-to-refresh list, above three index quote panels,
 * and keeps the prices live from two sources. onCreateView starts a one-second poll of three fixed
 * index codes, wires the list and refresh listeners, and installs a receive listener on the shared
 * Socketer. onResume loads the watchlist when a user is stored. After each successful load the
 * adapter is rebuilt, visible rows with comType other than 0 are subscribed over the socket, and a
 * one-second HTTP poll refreshes comType 0 rows. Socket pushes are buffered in futureNowList and
 * matched to rows by comTypeId, and both update paths only touch rows currently on screen.
 */
package com.jalrovan.wz.gppzt.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalrovan.wz.gppzt.adapter.ChoiceLayoutAdapter;
import com.jalrovan.wz.gppzt.base.MyApplication;
import com.jalrovan.wz.gppzt.bean.FutureNow;
import com.jalrovan.wz.gppzt.bean.StockChoice;
import com.jalrovan.wz.gppzt.bean.base.ChooiceQutationBean;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.search.SearchActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyAActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyFuturesActivity;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.HttpDiagnoseUtils;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.StockTransferUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.virtue.socketlibrary.manager.Socketer;
import com.virtue.socketlibrary.type.ParseMode;
import com.virtue.socketlibrary.utils.OnReceiveListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description：交易_自选
 */
public class TradeItemFragment extends Fragment {


    private ListView choiceLayout;
    private ImageView imgAddChoice;
    private LinearLayout nodataLayout;


    private SmartRefreshLayout refreshLayout;
    /**
     * Backing list for the adapter, the click handlers and both price paths; loads clear and
     * refill this same object, so list positions stay in step everywhere.
     */
    private List<StockChoice> choiceList;
    /**
     * Spinner shown by onResume and dismissed by every getChoiceData outcome, success or failure.
     */
    private KProgressHUD loadPro;
    private ChoiceLayoutAdapter choiceLayoutAdapter;
    private List<Integer> headerList = null;
    //当前页
    private int pageIdx = 1;
    private View mView;
    private final int page = 15;

    @BindView(R.id.tv1_stock_name)
    TextView tv1StockName;
    @BindView(R.id.tv1_price_now)
    TextView tv1PriceNow;
    @BindView(R.id.tv1_price_pre)
    TextView tv1PricePre;
    @BindView(R.id.tv2_stock_name)
    TextView tv2StockName;
    @BindView(R.id.tv2_price_now)
    TextView tv2PriceNow;
    @BindView(R.id.tv2_price_pre)
    TextView tv2PricePre;
    @BindView(R.id.tv3_stock_name)
    TextView tv3StockName;
    @BindView(R.id.tv3_price_now)
    TextView tv3PriceNow;
    @BindView(R.id.tv3_price_pre)
    TextView tv3PricePre;

    /**
     * Runs the index-quote poll; created once in onCreateView through startService and shut down
     * only in onDestroyView.
     */
    private ScheduledExecutorService mService;
    /**
     * Runs the watchlist quote poll; replaced after each successful list load and stopped in
     * onPause.
     */
    private ScheduledExecutorService mExecutor;

    /**
     * Comma-terminated comTypeIds of the visible socket rows, rebuilt by getVisibleItem; for
     * example ids 12 and 15 give "12,15," and are sent as "0 12,15,\r\n".
     */
    protected String socketHeader = "";
    Unbinder unbinder;
    @BindView(R.id.layout_commend_1)
    LinearLayout layoutCommend1;
    @BindView(R.id.layout_commend_2)
    LinearLayout layoutCommend2;
    @BindView(R.id.layout_commend_3)
    LinearLayout layoutCommend3;
    /**
     * Lets the "onResume" load trigger a subscription only the first time; later resumes reload
     * the list without resubscribing from that branch.
     */
    private boolean first = false;
    /**
     * Buffer of parsed socket quotes; onResponse fills it, and updateSocketData applies it and
     * then empties it.
     */
    private List<FutureNow> futureNowList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        choiceList = new ArrayList<>();
        headerList = new ArrayList<>();
        futureNowList = new ArrayList<>();
        mView = inflater.inflate(R.layout.fragment_trade_choice, container, false);
        refreshLayout = mView.findViewById(R.id.refreshLayout);
        choiceLayout = mView.findViewById(R.id.linear_layout);
        nodataLayout = mView.findViewById(R.id.layout_nodata);
        imgAddChoice = mView.findViewById(R.id.img_add_choice);
        // Binding has to happen before startService below, because that poll runs with no initial
        // delay and writes into the bound index TextViews.
        unbinder = ButterKnife.bind(this, mView);
        // Subscribes receiveEvent to HomeEvent posts; the matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);

        startService();
        initListView();
        manuallyParseListener();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no stored user, the list stays hidden and no request is made; otherwise the page
        // index is reset and the full list is reloaded.
        if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
            refreshLayout.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        } else {
            nodataLayout.setVisibility(View.GONE);
            pageIdx = 1;
            // Reuses a spinner that is still showing, so quick repeated resumes don't stack
            // dialogs.
            if (loadPro == null || (!loadPro.isShowing())) {
                loadPro = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("正在加载..").setCancellable(true).show();
            }
            getChoiceData("onResume");
        }
    }

    private void initListView() {

        imgAddChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared static Constant.AType before opening search, and does the same
                // before opening StrategyAActivity below.
                Constant.AType = "3";
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });

        choiceLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes choiceList directly; this works because no header views are
                // added to this ListView.
                StockChoice choice = choiceList.get(position);
                // comType 0 rows open StrategyAActivity with their comNo. Any other type is looked
                // up in the local LitePal AllStock table by Chinese name to find its symbol and
                // parent typeId.
                if (choice.getComType() == 0) {
                    Constant.AType = "3";
                    Intent intent = new Intent(getActivity(), StrategyAActivity.class);
                    intent.putExtra("choiceStock", choice.getComNo());
                    startActivity(intent);
                } else {
                    try {
                        Intent intent = new Intent(getActivity(), StrategyFuturesActivity.class);
                        intent.putExtra("childId", String.valueOf(choice.getComTypeId()));
                        intent.putExtra("childName", (choice.getComNm()));
                        final List<AllStock> stocks = DataSupport.where("chineseNm = ?", choice.getComNm()).find(AllStock.class);
                        // When no AllStock row matches, get(0) throws, and the catch below turns
                        // that into a toast.
                        AllStock tradeBean = stocks.get(0);
                        int parentId = tradeBean.getTypeId();
                        intent.putExtra("symbol", tradeBean.getSymbol());
                        // Only parent typeId 3 or 4 starts the activity; any other value leaves
                        // the tap with no effect.
                        if (parentId == 3) {
                            intent.putExtra("groupName", "美股");
                            startActivity(intent);
                        } else if (parentId == 4) {
                            intent.putExtra("groupName", "港股");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        ToastUtil.shortToast(getActivity(), "暂无此信息");
                    }
                }
            }
        });

        // 滚动停止后重新订阅可见条目的行情
        choiceLayout.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Resubscribes only once scrolling settles, so the socket isn't sent a new list on
                // every scroll frame.
                if (i == SCROLL_STATE_IDLE) {
                    getVisibleItem();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull reloads the whole list, not a page.
                pageIdx = 1;
                getChoiceData("refresh");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(HomeEvent event) {
        final String msg = event.getMsg();
        LogUtil.d("自选列表eventBus接收：" + msg);
        if (msg.equals("tradeRefresh")) {
            // Skips the work when the fragment is detached, since every branch needs
            // getActivity().
            if (getActivity() != null) {
                manuallyParseListener();
                if (!choiceList.isEmpty()) {
                    getVisibleItem();
                } else {
                    getChoiceData("eventbus");
                }
            }
        } else if (msg.equals("tradeStop")) {
            Socketer.getInstance(getActivity()).sendStrData("0 -1\r\n");
        }
    }

    private void manuallyParseListener() {
        // Manual parse mode hands onResponse the raw string, which is split into JSON objects
        // below.
        Socketer.getInstance(getActivity()).setParseMode(ParseMode.MANUALLY_PARSE);
        Socketer.getInstance(getActivity()).setOnReceiveListener(new OnReceiveListener() {

            @Override
            public void onConnected(Socketer socketer) {
                LogUtil.d("服务器连接成功！");
            }

            @Override
            public void onDisconnected(Socketer socketer) {
                // Reconnects through the application instance, so it does not depend on the
                // fragment still being attached.
                Socketer.getInstance(MyApplication.getInstance()).reConnectSever("market.example", 20188);
                LogUtil.d("服务器断开连接");
            }

            @Override
            public void onResponse(String data) {
                LogUtil.d("自选列表接收数据：" + data);
                // Null, empty and "0" payloads carry no quotes and are dropped.
                if ((data == null) || (data.equals("")) || (data.equals("0"))) {
                    return;
                } else {
                    // One payload can hold several JSON objects back to back. Putting "&&" between
                    // "}{" lets split separate them, so {"a":1}{"b":2} becomes two pieces.
                    data = data.replace("}{", "}&&{");
                    String[] str = data.split("&&");
                    for (int i = 0; i < str.length; i++) {
                        // Pieces that are not fully braced are skipped, and malformed JSON is
                        // ignored, so one bad object does not stop the rest.
                        if (str[i].startsWith("{") && str[i].endsWith("}")) {
                            try {
                                FutureNow futureNow = new Gson().fromJson(str[i], FutureNow.class);
                                futureNowList.add(futureNow);
                            } catch (JsonSyntaxException e) {

                            }
                        }
                    }
                    updateSocketData();
                }
            }
        });
    }

    private void updateSocketData() {
        // Checks every row against every buffered quote by comTypeId; when two quotes hit the same
        // row, both are applied in order and the later one stays on screen.
        for (int i = 0; i < choiceList.size(); i++) {
            StockChoice choice = choiceList.get(i);
            for (int j = 0; j < futureNowList.size(); j++) {
                FutureNow futureNow = futureNowList.get(j);
                if (choice.getComTypeId() == futureNow.getComType()) {
                    updateItem(i, futureNow);
                }
            }
        }
        // Emptied after applying, so the next push starts from an empty buffer.
        futureNowList.clear();
    }

    private void updateItem(final int position, final FutureNow futureNow) {
        // Posts to the list so the visible range is read on the UI thread. Rows off screen are
        // skipped, because only visible rows have a child view.
        choiceLayout.post(new Runnable() {
            @Override
            public void run() {
                //得到第一个可见item的位置
                int visiblePosition = choiceLayout.getFirstVisiblePosition();
                int lastVisiblePosition = choiceLayout.getLastVisiblePosition();
                if (position >= visiblePosition && position <= lastVisiblePosition) {
                    try {
                        //得到可见item
                        View view = choiceLayout.getChildAt(position - visiblePosition);
                        final TextView priceNew = view.findViewById(R.id.tv_priceNew);
                        final TextView pricePre = view.findViewById(R.id.tv_price_pre);
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    priceNew.setText(String.valueOf(futureNow.getPriceNew()));
                                    // Percent change is (new − preClose) / preClose × 100 to two
                                    // decimals; new 105 with preClose 100 gives "5.00%".
                                    pricePre.setText(String.format("%.2f", (futureNow.getPriceNew() - futureNow.getPricePreClose()) / futureNow.getPricePreClose() * 100) + "%");
                                    setTextColor(priceNew, pricePre);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void queryAStockPriceAll() {
        // Builds a comma-joined list of "s_"-prefixed codes for comType 0 rows only; six-character
        // codes are first converted with StockTransferUtil.sixToEight.
        final StringBuilder stockIds = new StringBuilder();
        for (int i = 0; i < choiceList.size(); i++) {
            StockChoice choice = choiceList.get(i);
            if (choice.getComType() == 0) {
                String no;
                if (choice.getComNo().length() == 6) {
                    no = StockTransferUtil.sixToEight(choice.getComNo());
                } else {
                    no = choice.getComNo();
                }
                stockIds.append("s_").append(no);
                if (i != choiceList.size() - 1) {
                    stockIds.append(",");
                }
            }
        }
        // Runs on the poll thread, so it skips the request once the fragment has lost its
        // activity.
        if (getActivity() != null) {
            Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=" + stockIds.toString());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            String strData = response.body().string();
                            // Newlines are removed, then each ';'-separated entry is one stock's
                            // quote split on commas.
                            strData = strData.replace("\n", "");
                            String[] dataList = strData.split(";");
                            List<String> listData = Arrays.asList(dataList);
                            final HashMap<String, ChooiceQutationBean> stockPriceMap = new HashMap<>();
                            for (String str : listData) {
                                String[] eachChoiceStockData = str.split(",");
                                // Strips the prefix and keeps characters 2 to 8, so a head like
                                // "xx123456=..." yields the six-character key "123456".
                                String stockCode = eachChoiceStockData[0].replace("var hq_str_s_", "").substring(2, 8);
                                // Field 1 is shown as the price with two decimals, and field 3
                                // gets a "%" suffix as the change.
                                String latestPrice = String.format("%.2f", Float.valueOf((eachChoiceStockData[1])));
                                String rose = eachChoiceStockData[3] + "%";
                                ChooiceQutationBean dataBean = new ChooiceQutationBean();
                                dataBean.setStockNo(stockCode);
                                dataBean.setNewPrice(latestPrice);
                                dataBean.setPrePrice(rose);
                                stockPriceMap.put(stockCode, dataBean);
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The map is keyed by six-character codes, so eight-character
                                    // comNo values are converted back before lookup. indexOf gives
                                    // the row position that updateItemForA needs.
                                    for (StockChoice stockChoice : choiceList) {
                                        if (stockChoice.getComType() == 0) {
                                            String choiceNo;
                                            if (stockChoice.getComNo().length() == 8) {
                                                choiceNo = StockTransferUtil.eightToSix(stockChoice.getComNo());
                                            } else {
                                                choiceNo = stockChoice.getComNo();
                                            }
                                            final ChooiceQutationBean dataBean = stockPriceMap.get(choiceNo);
                                            if (dataBean != null) {
                                                final int position = choiceList.indexOf(stockChoice);
                                                updateItemForA(position, dataBean.getNewPrice(), dataBean.getPrePrice());
                                            }
                                        }
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Failures are ignored; the next one-second tick simply asks again.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Called inside runOnUiThread, so it writes the views directly. It uses the same visible-range
     * mapping as updateItem, and any exception leaves the row unchanged.
     */
    private void updateItemForA(int position, final String aPriceNow, final String aPricePre) {
        //得到第一个可见item的位置
        int visiblePosition = choiceLayout.getFirstVisiblePosition();
        int lastVisiblePosition = choiceLayout.getLastVisiblePosition();
        if (position >= visiblePosition && position <= lastVisiblePosition) {
            try {
                View view = choiceLayout.getChildAt(position - visiblePosition);
                final TextView priceNew = view.findViewById(R.id.tv_priceNew);
                final TextView pricePre = view.findViewById(R.id.tv_price_pre);
                if (getActivity() != null) {
                    priceNew.setText(aPriceNow);
                    pricePre.setText(aPricePre);
                    setTextColor(priceNew, pricePre);
                }
            } catch (Exception e) {

            }
        }
    }

    private void getChoiceData(final String type) {
        // Sends the login token with an empty comType and "0" for pageRows and pageIdx. The type
        // argument only chooses the follow-up work after a successful load.
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        map.put("comType", "");
        map.put("pageRows", "0");
        map.put("pageIdx", "0");
        Call<List<StockChoice>> call = RetrofitHelper.getInstance().getChoiceApi().getMyChoice(map);
        call.enqueue(new Callback<List<StockChoice>>() {
            @Override
            public void onResponse(Call<List<StockChoice>> call, Response<List<StockChoice>> response) {
                // The spinner is dismissed before the status is checked, so it never outlives the
                // response.
                if (loadPro != null) {
                    loadPro.dismiss();
                }
                if (response.isSuccessful()) {
                    // A null or empty body shows the no-data layout and ends any pull or load-more
                    // animation.
                    if (response.body() == null || response.body().isEmpty()) {
                        refreshLayout.setVisibility(View.GONE);
                        nodataLayout.setVisibility(View.VISIBLE);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    } else {
                        try {

                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadmore();

                            // Clears and refills in place rather than assigning a new list,
                            // keeping the one object shared with the socket and poll code.
                            choiceList.clear();
                            choiceList.addAll(response.body());

                            if (choiceList.size() == 0) {
                                nodataLayout.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                nodataLayout.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }

                            choiceLayoutAdapter = new ChoiceLayoutAdapter(getActivity(), choiceList);
                            choiceLayout.setAdapter(choiceLayoutAdapter);
                            // The row button pins that entry through setChoiceTop, which reloads
                            // the list with type "top" on success.
                            choiceLayoutAdapter.setSellClickLisener(new ChoiceLayoutAdapter.OnSellClickLisener() {
                                @Override
                                public void onSellClick(int position) {
                                    setChoiceTop(choiceList.get(position).getId());
                                }
                            });
                            if (type.equals("onResume") && !first) {
                                first = true;
                                getVisibleItem();
                            } else if (type.equals("refresh")) {
                                getVisibleItem();
                            } else if (type.equals("top")) {
                                getVisibleItem();
                            } else if (type.equals("eventbus")) {
                                getVisibleItem();
                            }

                            // Stops the previous poll before starting a new one, so only one
                            // watchlist poll runs; skipping this would add another one-second poll
                            // on every load.
                            stopTimer();
                            aStockStart();

                        } catch (Exception e) {
                            // Any exception while filling the list falls back to the no-data
                            // layout.
                            nodataLayout.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadmore();
                        }
                    }
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onFailure(Call<List<StockChoice>> call, Throwable t) {
                try {
                    // Runs the HTTP diagnosis and shows the no-data layout; the finally block
                    // dismisses the spinner even if those view calls throw.
                    HttpDiagnoseUtils.HttpDiagnose(getActivity());
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    refreshLayout.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {

                } finally {
                    if (loadPro != null) {
                        loadPro.dismiss();
                    }
                }
            }
        });
    }

    private void aStockStart() {
        // A new executor on each call; the first query runs at once, then one runs every second.
        mExecutor = Executors.newSingleThreadScheduledExecutor();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                queryAStockPriceAll();
            }
        };
        mExecutor.scheduleAtFixedRate(runnable, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * 获取当前可见item的位置范围
     */
    private void getVisibleItem() {
        // Cleared before posting, and filled inside the post, so the visible range is read on the
        // UI thread.
        socketHeader = "";
        choiceLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int first = choiceLayout.getFirstVisiblePosition();
                    int last = choiceLayout.getLastVisiblePosition();
                    for (int i = 0; i < choiceList.size(); i++) {
                        if (i >= first && i <= last) {
                            // Only rows with comType other than 0 are subscribed; comType 0 rows
                            // get their prices from the HTTP poll instead.
                            if (choiceList.get(i).getComType() != 0) {
                                socketHeader += choiceList.get(i).getComTypeId() + ",";
                            }
                        }
                    }
                    // Nothing is sent when no socket row is visible, for example when every
                    // visible row is comType 0.
                    if (!TextUtils.isEmpty(socketHeader)) {
                        boolean isSubscribed = Socketer.getInstance(getActivity()).sendStrData("0 " + socketHeader + "\r\n");
                        LogUtil.d("自选列表是否订阅成功：" + isSubscribed + socketHeader);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Used only as a Runnable for mService; its run method polls the three index panels.
     */
    private final TimerTask task = new TimerTask() {
        @Override
        public void run() {
            getRecommendAStock();
        }
    };

    /**
     * Polls at a fixed 1000 ms rate with no initial delay.
     */
    public void startService() {
        mService = Executors.newSingleThreadScheduledExecutor();
        if (mService != null) {
            mService.scheduleAtFixedRate(task, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    private void getRecommendAStock() {
        // Each fixed index code is paired with its own panel views, one request per code per tick.
        getRecommendStockInfo("sh000001", tv1StockName, tv1PriceNow, tv1PricePre, layoutCommend1);
        getRecommendStockInfo("sz399001", tv2StockName, tv2PriceNow, tv2PricePre, layoutCommend2);
        getRecommendStockInfo("sz399006", tv3StockName, tv3PriceNow, tv3PricePre, layoutCommend3);
    }

    private void getRecommendStockInfo(final String stockCode, final TextView tvStockName, final TextView tvPriceNow, final TextView tvPricePre, final LinearLayout layoutCommend) {
        Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=s_" + stockCode);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String strData = response.body().string();
                        String[] eachChoiceStockData = strData.split(",");
                        // The name is the text after the first double quote in field 0.
                        final String stockName = eachChoiceStockData[0].split("\"")[1];
                        final String priceNow = MathUtil.getTwoDecimals(Float.valueOf(eachChoiceStockData[1]));
                        // The sign of field 2 alone picks the color: zero or more is red, and
                        // anything below is Green.
                        final float priceRate = Float.valueOf(eachChoiceStockData[2]);
                        // The change line shows field 2 with two decimals, two spaces, then field
                        // 3 with a "%".
                        final String pricePre = MathUtil.getTwoDecimals(Float.valueOf(eachChoiceStockData[2])) + "  " + eachChoiceStockData[3] + "%";
                        // The response can arrive after detach, so the update happens only while
                        // the fragment is added to an activity.
                        if (getActivity() != null && isAdded()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvStockName.setText(String.valueOf(stockName));
                                    tvPriceNow.setText(priceNow);
                                    tvPricePre.setText(pricePre);
                                    if (priceRate >= 0) {
                                        tvPricePre.setTextColor(getResources().getColor(R.color.colorRed));
                                        tvPriceNow.setTextColor(getResources().getColor(R.color.colorRed));
                                    } else {
                                        tvPricePre.setTextColor(getResources().getColor(R.color.Green));
                                        tvPriceNow.setTextColor(getResources().getColor(R.color.Green));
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

    /**
     * Reads the change back from text2, drops its last character (the "%"), and parses the rest.
     * Above zero is red, below zero is Green1, and zero uses colorWrite when the theme state is 1,
     * otherwise black0d; "-1.25%" gives −1.25 and so Green1. If parsing fails, the colors stay as
     * they were.
     */
    private void setTextColor(final TextView text1, final TextView text2) {
        try {
            if (Float.valueOf(text2.getText().toString().substring(0, text2.getText().toString().length() - 1)) > 0) {
                text2.setTextColor(getResources().getColor(R.color.colorRed));
                text1.setTextColor(getResources().getColor(R.color.colorRed));
            } else if (Float.valueOf(text2.getText().toString().substring(0, text2.getText().toString().length() - 1)) < 0) {
                text2.setTextColor(getResources().getColor(R.color.Green1));
                text1.setTextColor(getResources().getColor(R.color.Green1));
            } else {
                if (SharedThemeUtil.getThemeState(getActivity()) == 1) {
                    text2.setTextColor(getResources().getColor(R.color.colorWrite));
                    text1.setTextColor(getResources().getColor(R.color.colorWrite));
                } else {
                    text2.setTextColor(getResources().getColor(R.color.black0d));
                    text1.setTextColor(getResources().getColor(R.color.black0d));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A body of "0" means success and triggers a reload with type "top"; any other body is turned
     * into a toast through ErrorCodeUtil. A null body, an HTTP error or a failure does nothing.
     */
    private void setChoiceTop(int id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().setChoiceTop(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().equals("0")) {
                            getChoiceData("top");
                        } else {
                            ToastUtil.shortToast(getActivity(), ErrorCodeUtil.getMsg(response.body()));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * shutdownNow interrupts the running poll; a call after shutdown does nothing.
     */
    public void stopService() {
        if (mService != null) {
            if (!mService.isShutdown()) {
                mService.shutdownNow();
            }
        }
    }

    /**
     * Called before every new watchlist poll and from onPause; a call after shutdown does nothing.
     */
    public void stopTimer() {
        if (mExecutor != null) {
            if (!mExecutor.isShutdown()) {
                mExecutor.shutdownNow();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the watchlist poll stops here; it starts again after the next successful load, such
        // as the one onResume makes. The index poll keeps running.
        stopTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        stopService();
    }
}
