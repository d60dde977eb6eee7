/*
 * Shows a list of Hong Kong stocks read from the local LitePal table, keeps their price cells
 * updated from a shared socket feed, and offers a search box over the same stocks with add and
 * remove watchlist buttons. onCreateView loads the rows and wires the list, the search box and the
 * socket listener. getVisibleItem sends the IDs of the on-screen rows to the socket, and
 * onResponse parses each reply into FutureNow quotes that taskHong and updateItem write into the
 * visible row views. The visible and isDownloadData flags, set by the tab visibility hint and by
 * HomeEvent posts, decide whether subscriptions are sent and replies are applied. Watchlist state
 * is read and changed through Retrofit calls whose replies update the search row icons.
 */
package com.jalrovan.wz.gppzt.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalrovan.wz.gppzt.adapter.UpdatePortionAdapter;
import com.jalrovan.wz.gppzt.base.MyApplication;
import com.jalrovan.wz.gppzt.bean.FutureNow;
import com.jalrovan.wz.gppzt.bean.OpenTime;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyFuturesActivity;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.virtue.socketlibrary.manager.Socketer;
import com.virtue.socketlibrary.type.ParseMode;
import com.virtue.socketlibrary.utils.OnReceiveListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 港股
 */
public class HTradeItemFragment extends Fragment {
    private View mView;
    /**
     * Rows of the main quote list, capped at 20 by the query in onCreateView. The same list backs
     * the adapter, so a list position is also an index into it.
     */
    private List<AllStock> hongInfoList;
    /**
     * Current search hits. FutureSearchAdapter keeps this same list object, so clearing or
     * refilling it also changes what an adapter already set on mListView holds.
     */
    private ArrayList<AllStock> comTypeIdList;
    private HashMap<Integer, Float> hongPriceMap;
    private Map<Integer, ImageView> hongChoiceImg;
    /**
     * Marker views keyed by comTypeId; initOpenDataHong shows or hides each one depending on
     * whether its trading session is open right now.
     */
    private Map<Integer, TextView> hongCLoseImg;
    private Map<Integer, TextView> hongNowViews;
    private Map<Integer, TextView> hongPreViews;
    /**
     * Holds the last result of getTimeArea, as the string "true" or "false".
     */
    private String isOpen;
    private EditText etSearch;
    private ListView linearLayout;
    private ListView mListView;
    /**
     * Comma-separated comTypeIds of the rows on screen, rebuilt by getVisibleItem before each
     * subscription message.
     */
    private String socketHeader = "";
    /**
     * Reused buffer for the quotes parsed from one socket reply; it is cleared at the start of
     * each reply.
     */
    private List<FutureNow> futureNowList;
    private UpdatePortionAdapter updatePortionAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * True while this tab is the one the user sees; subscription messages are only sent while it
     * is set.
     */
    private boolean visible = false;
    /**
     * Gates onResponse: while false, socket replies are ignored by this fragment.
     */
    private boolean isDownloadData = true;
    private boolean isOnPause = false;
    private List headerList;
    private List<AllStock> hongStocks;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The same filter runs twice: once capped at 20 rows for the quote list, and once uncapped
        // so the search box can match every stock, not just the listed ones.
        hongInfoList = DataSupport.where("isOff = ?and typeId = ?", "0", "4")
                .limit(20)
                .find(AllStock.class);
        hongStocks = DataSupport.where("isOff = ?and typeId = ?", "0", "4").find(AllStock.class);
        hongChoiceImg = new HashMap<>();
        hongNowViews = new HashMap<>();
        hongPreViews = new HashMap<>();
        hongCLoseImg = new HashMap<>();
        hongPriceMap = new HashMap<>();
        comTypeIdList = new ArrayList<>();
        futureNowList = Lists.newArrayList();
        headerList = Lists.newArrayList();
        mView = inflater.inflate(R.layout.fragment_trade_stock, container, false);
        etSearch = mView.findViewById(R.id.et_fragment_search_a);
        mListView = mView.findViewById(R.id.lv_search_fragment);
        linearLayout = mView.findViewById(R.id.linear_layout);
        refreshLayout = mView.findViewById(R.id.refreshLayout_future);
        // The isRegistered check avoids a second registration when the view is created again for
        // the same fragment, since unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each fresh view starts out accepting socket data, whatever a previous HomeEvent set.
        isDownloadData = true;
        initlistView();
        initSearch();
        // Listener setup must come before getVisibleItem so that the replies to the subscription
        // sent there reach this fragment's handler.
        manuallyParseListener();
        getVisibleItem();
        return mView;
    }

    /**
     * Handles HomeEvent posts on the main thread. Property "Hc" with message "downloadData" turns
     * quote handling back on and re-subscribes the visible rows. Any other non-null property turns
     * it off. A null property changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeHistory(HomeEvent msg) {
        if (msg.getProperty() != null) {
            if (msg.getProperty().equals("Hc")) {
                if (msg.getMsg().equals("downloadData")) {
                    isDownloadData = true;
                    manuallyParseListener();
                    getVisibleItem();
                }
            } else {
                isDownloadData = false;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint can arrive before the fragment is attached, so the socket and
        // subscription work only runs when an activity exists. The open-time check is always
        // scheduled and runs one second later.
        if (isVisibleToUser) {
            visible = true;
            if (getActivity() != null) {
                manuallyParseListener();
                getVisibleItem();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initOpenDataHong();
                }
            }, 1000);
        } else {
            visible = false;
        }
    }

    /**
     * Wires the main list: tapping a row opens StrategyFuturesActivity for that stock, scrolling
     * re-subscribes once the list stops, and pull-to-refresh re-subscribes and redraws.
     */
    private void initlistView() {
        updatePortionAdapter = new UpdatePortionAdapter(getActivity(), hongInfoList, "港股");
        linearLayout.setAdapter(updatePortionAdapter);
        linearLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built from hongInfoList, so the clicked position indexes the
                // same stock.
                AllStock stockInfo = hongInfoList.get(position);
                Intent intent = new Intent(getActivity(), StrategyFuturesActivity.class);
                intent.putExtra("childName", stockInfo.getChineseNm());
                intent.putExtra("childId", String.valueOf(stockInfo.getComTypeId()));
                intent.putExtra("symbol", stockInfo.getSymbol());
                intent.putExtra("groupName", "港股");
                startActivity(intent);
            }
        });
        linearLayout.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                LogUtil.d("滑动状态：" + scrollState);
                //当停止滚动的时候，执行获取可视界面内的代码
                if (scrollState == SCROLL_STATE_IDLE) {
                    getVisibleItem();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh ends at once without waiting for new quotes; prices arrive later through
                // the socket listener.
                getVisibleItem();
                updatePortionAdapter.notifyDataSetChanged();
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * Puts the shared Socketer into manual parse mode so each reply arrives as a raw string in
     * onResponse, then installs this fragment's listener on it.
     */
    private void manuallyParseListener() {
        Socketer.getInstance(getActivity()).setParseMode(ParseMode.MANUALLY_PARSE);
        Socketer.getInstance(getActivity()).setOnReceiveListener(new OnReceiveListener() {
            @Override
            public void onConnected(Socketer socketer) {
                LogUtil.d("服务器连接成功！");
            }

            @Override
            public void onDisconnected(Socketer socketer) {
                //断开连接后尝试重连服务器
                Socketer.getInstance(MyApplication.getInstance()).reConnectSever("market.example", 20188);
                LogUtil.d("服务器断开连接");
            }

            @Override
            public void onResponse(String response) {
                if (getActivity() != null && isDownloadData) {
                    LogUtil.d("港股列表接收数据：" + response);
                    // Empty replies and the bare "0" reply carry no quotes and are dropped before
                    // parsing.
                    if (response != null && !response.equals("") && !response.equals("0")) {
                        // One reply can hold several JSON objects back to back. Inserting a marker
                        // between them splits them apart: "{a}{b}" becomes "{a}&&{b}", which
                        // splits into "{a}" and "{b}".
                        String[] split = response.replace("}{","}&&{").split("&&");
                        futureNowList.clear();
                        for (int i = 0; i < split.length; i++){
                            // Only whole-object pieces are parsed; a piece that fails to parse is
                            // skipped, so one bad object does not drop the others in the same
                            // reply.
                            if (split[i].startsWith("{") && split[i].endsWith("}")) {
                                try {
                                    final FutureNow futureNow = new Gson().fromJson(split[i], FutureNow.class);
                                    futureNowList.add(futureNow);
                                }catch (JsonSyntaxException e) {

                                }
                            }
                        }
                        if (futureNowList != null) {
                            taskHong(futureNowList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Matches every listed stock against every parsed quote by comTypeId and posts a row update
     * for each match. If one reply holds two quotes for the same stock, both updates are posted
     * and the later one is what stays on screen.
     */
    private void taskHong(List<FutureNow> futureNowList) {
        for (int i = 0; i < hongInfoList.size(); i ++) {
            AllStock allStock = hongInfoList.get(i);
            for (int j = 0; j < futureNowList.size(); j ++) {
                final FutureNow futureNow = futureNowList.get(j);
                if (allStock.getComTypeId() == futureNow.getComType()) {
                    updateItem(i, futureNow);
                }
            }
        }
    }

    /**
     * Builds the subscription for the rows on screen and sends it over the socket as "0 " plus the
     * ID list and CRLF. For example, visible rows with IDs 101, 102 and 103 produce "0
     * 101,102,103,\r\n". Nothing is sent while the tab is hidden or no row is visible.
     */
    private void getVisibleItem() {
        if (hongInfoList != null) {
            socketHeader = "";
            // Posting to the ListView defers the read of the first and last visible positions
            // until the list has been laid out, so they reflect the current scroll state.
            linearLayout.post(new Runnable() {
                public void run() {
                    // 获取可视的第一个view
                    int firstVisiblePosition = linearLayout.getFirstVisiblePosition();
                    // 获取可视的最后一个View
                    int lastVisiblePosition = linearLayout.getLastVisiblePosition();
                    for (int j = 0; j < hongInfoList.size(); j++) {
                        if (j >= firstVisiblePosition && j <= lastVisiblePosition) {
                            socketHeader += hongInfoList.get(j).getComTypeId() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(socketHeader) && visible) {
                        boolean isSend = Socketer.getInstance(getActivity()).sendStrData("0" + " " + socketHeader + "\r\n");
                        LogUtil.d("港股列表是否订阅成功：" + isSend + socketHeader);
                    }
                }
            });
        }
    }

    /**
     * Writes one quote into the row at the given list position, but only if that row is on screen;
     * off-screen rows are left alone and pick up prices when they are drawn again.
     */
    private void updateItem(final int position, final FutureNow futureNow) {
        linearLayout.post(new Runnable() {
            public void run() {
                // 获取可视的第一个view
                int firstVisiblePosition = linearLayout.getFirstVisiblePosition();
                // 获取可视的最后一个View
                int lastVisiblePosition = linearLayout.getLastVisiblePosition();
                //获取指定位置View对象
                if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
                    try {
                        // ListView children are numbered from the first visible row, so list
                        // position 12 with first visible position 10 is child 2.
                        View view = linearLayout.getChildAt(position - firstVisiblePosition);
                        final TextView priceNew = view.findViewById(R.id.tv_priceNew);
                        final TextView pricePre = view.findViewById(R.id.tv_price_pre);
                        LogUtil.d("priceNew:" + priceNew.getText().toString());
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    priceNew.setText(String.valueOf(futureNow.getPriceNew()));
                                    // Change percent is (new - previous close) / previous close *
                                    // 100 with two decimals. For example, new 110 and previous
                                    // close 100 give 10.00%. setTextColor then reads this text
                                    // back to choose the colour.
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

    /**
     * Sets up the search box and its result list. Each text change filters hongStocks into
     * comTypeIdList, and tapping a result opens StrategyFuturesActivity with the same extras the
     * main list uses.
     */
    private void initSearch() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AllStock item = comTypeIdList.get(position);
                Intent intent = new Intent(getActivity(), StrategyFuturesActivity.class);
                intent.putExtra("childId", String.valueOf(item.getComTypeId()));
                intent.putExtra("childName", item.getChineseNm());
                intent.putExtra("symbol", item.getSymbol());
                intent.putExtra("groupName", "港股");
                startActivity(intent);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching is a case-insensitive substring test on pinyin, symbol and Chinese
                // name. For example, typing "ab" matches a symbol such as "AB12".
                String newText = s.toString().toLowerCase();
                if (!TextUtils.isEmpty(newText)) {
                    comTypeIdList.clear();
                    for (int j = 0; j < hongStocks.size(); j++) {
                        AllStock stock = hongStocks.get(j);
                        if (stock.getPinYin().toLowerCase().contains(newText) || stock.getSymbol().toLowerCase().contains(newText) || stock.getChineseNm().toLowerCase().contains(newText)) {
                            comTypeIdList.add(stock);
                        }
                    }
                    // A new adapter is set for each non-empty match set; when nothing matches, or
                    // the box is empty, the result list is hidden.
                    if (!comTypeIdList.isEmpty()) {
                        mListView.setVisibility(View.VISIBLE);
                        mListView.setAdapter(new FutureSearchAdapter(comTypeIdList));
                    } else {
                        mListView.setVisibility(View.GONE);
                        mListView.clearTextFilter();
                    }
                } else {
                    mListView.setVisibility(View.GONE);
                    mListView.clearTextFilter();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Adapter for search results. Each row shows name and symbol plus a watchlist toggle whose
     * state is fetched per row from the server.
     */
    class FutureSearchAdapter extends BaseAdapter {

        private final ArrayList<AllStock> list;

        public FutureSearchAdapter(ArrayList<AllStock> comTypeIdList) {
            list = comTypeIdList;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // View-holder reuse: a new row inflates its views once, and a recycled row takes its
            // holder back from the view tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_search, null);
                viewHolder = new ViewHolder();
                viewHolder.searchText = convertView.findViewById(R.id.tv_search_text);
                viewHolder.ivChoice = convertView.findViewById(R.id.iv_search_delete);
                viewHolder.ivIcon = convertView.findViewById(R.id.iv_search_icon);
                // The toggle is tagged with the row position so that isStockChoice can tell, when
                // its reply arrives, whether this view has since been reused for another row.
                viewHolder.ivChoice.setTag(position);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                viewHolder.ivChoice.setTag(position);
            }
            viewHolder.ivIcon.setImageResource(R.drawable.stock_h);
            try {
                final AllStock item = list.get(position);
                viewHolder.searchText.setText(item.getChineseNm() + "  " + item.getSymbol());
                isStockChoice(item.getComTypeId(), viewHolder);
                final ViewHolder holder = viewHolder;
                viewHolder.ivChoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A user with no stored login is sent to LoginActivity. Otherwise the
                        // toggle's selected state picks the action: remove when selected, add when
                        // not.
                        if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("tag", "home"));
                        } else {
                            if (holder.ivChoice.isSelected()) {
                                isChoice(item.getComTypeId(), holder);
                            } else {
                                addChoice(item.getComTypeId(), holder);
                            }
                        }
                    }
                });
            }catch (Exception e) {

            }
            return convertView;
        }
    }

    public class ViewHolder {
        TextView searchText;
        ImageView ivChoice;
        ImageView ivIcon;
    }

    /**
     * Adds the stock to the watchlist. A body of "0" means success and switches the toggle to
     * selected with the cancel icon. Any other body is shown as the message ErrorCodeUtil maps it
     * to.
     */
    private void addChoice(int comTypeId, final ViewHolder viewHolder) {
        HashMap<String, String> map = new HashMap<>();
        map.put("comTypeId", "" + comTypeId);
        map.put("comNo", "");
        map.put("comNm","");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().addChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(getActivity(), "添加自选成功");
                        viewHolder.ivChoice.setSelected(true);
                        viewHolder.ivChoice.setImageResource(R.drawable.stock_cancel);
                    } else {
                        ToastUtil.shortToast(getActivity(),ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Removal takes two requests: isAddChoice returns the watchlist entry ID for this stock, and
     * delChoice deletes by that ID.
     */
    private void isChoice(int comTypeId, final ViewHolder viewHolder) {
        HashMap<String, String> map = new HashMap<>();
        map.put("comTypeId", "" + comTypeId);
        map.put("comNo", "");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().isAddChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String choiceListId = response.body();
                    delChoice(choiceListId, viewHolder);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Deletes a watchlist entry by its ID. A body of "0" means success and resets the toggle to
     * unselected with the add icon. Any other body is shown through ErrorCodeUtil.
     */
    private void delChoice(String choListId, final ViewHolder viewHolder) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", choListId);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().delChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(getActivity(), "取消自选成功");
                        viewHolder.ivChoice.setSelected(false);
                        viewHolder.ivChoice.setImageResource(R.drawable.stock_add);
                    } else {
                        ToastUtil.shortToast(getActivity(),ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Asks the server whether a stock is already in the watchlist and sets the toggle to match. A
     * reply body that parses to an ID above zero means it is. The tag captured before the request
     * is compared on reply, so a row recycled in the meantime is not overwritten with another
     * stock's state.
     */
    private void isStockChoice(int comTypeId, final ViewHolder viewHolder) {
        final Object tag = viewHolder.ivChoice.getTag();
        HashMap<String, String> map = new HashMap<>();
        map.put("comTypeId", "" + comTypeId);
        map.put("comNo", "");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().isAddChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String choiceListId = response.body();
                    // The reply is dropped if the fragment is detached or the view now shows a
                    // different position.
                    if (getActivity() == null || !tag.equals(viewHolder.ivChoice.getTag())) {
                        return;
                    }
                    if (Integer.valueOf(choiceListId) > 0) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.ivChoice.setSelected(true);
                                viewHolder.ivChoice.setImageResource(R.drawable.stock_cancel);
                            }
                        });
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.ivChoice.setSelected(false);
                                viewHolder.ivChoice.setImageResource(R.drawable.stock_add);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogUtil.d("判断当前股票是否添加自选失败：" + t.getMessage());
            }
        });
    }

    /**
     * Fetches the trading-hour list and, for each stock that has a marker in hongCLoseImg, hides
     * the marker while its session is open and shows it otherwise. A null body or bad time string
     * ends in the catch, leaving the markers as they were.
     */
    private void initOpenDataHong() {
        Call<List<OpenTime>> openCall = RetrofitHelper.getInstance().getStockApi().getAllFuturesOpenTime("https://oss.example/ticker/openTime.txt");
        openCall.enqueue(new Callback<List<OpenTime>>() {
            @Override
            public void onResponse(Call<List<OpenTime>> call, Response<List<OpenTime>> response) {
                if (response.isSuccessful()) {
                    try {
                        List<OpenTime> openTime = response.body();
                        Iterator<Map.Entry<Integer, TextView>> iterator = hongCLoseImg.entrySet()
                                .iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<Integer, TextView> next = iterator.next();
                            int key = next.getKey();
                            for (int i = 0; i < openTime.size(); i++) {
                                if (key == openTime.get(i).getComType()) {
                                    if (getTimeArea(openTime.get(i).getHisTime()).equals("true")) {
                                        hongCLoseImg.get(key).setVisibility(View.INVISIBLE);
                                    } else {
                                        hongCLoseImg.get(key).setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<OpenTime>> call, Throwable t) {

            }
        });
    }

    private void initChoiceHong() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < hongInfoList.size(); i ++) {
                    AllStock allStock = hongInfoList.get(i);
                    int stockId = allStock.getComTypeId();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("comTypeId", String.valueOf(stockId));
                    map.put("comNo", "");
                    map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
                    Call<String> call = RetrofitHelper.getInstance().getChoiceApi().isAddChoice(map);
                    try {
                        final Response<String> response = call.execute();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Iterator<Map.Entry<Integer, ImageView>> iterator = hongChoiceImg.entrySet()
                                                        .iterator();
                                                while (iterator.hasNext()) {
                                                    Map.Entry<Integer, ImageView> next = iterator.next();
                                                    int key = next.getKey();
                                                    if (Integer.valueOf(response.body()) > 0) {
                                                        hongChoiceImg.get(key).setSelected(true);
                                                    } else {
                                                        hongChoiceImg.get(key).setSelected(false);
                                                    }
                                                }
                                            }catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private void isChoice(int stockId, final ImageView img) {
        HashMap<String, String> map = new HashMap<>();
        map.put("comTypeId", String.valueOf(stockId));
        map.put("comNo", "");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().isAddChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String choiceListId = response.body();
                    delChoice(choiceListId, img);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void delChoice(String choListId, final ImageView img) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", choListId);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().delChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(getActivity(), "取消自选成功");
                        img.setSelected(false);
                    } else {
                        ToastUtil.shortToast(getActivity(),ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void addChoice(int stockId, final ImageView img) {
        HashMap<String, String> map = new HashMap<>();
        map.put("comTypeId", String.valueOf(stockId));
        map.put("comNo", "");
        map.put("comNm","");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().addChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(getActivity(), "添加自选成功");
                        img.setSelected(true);
                    } else {
                        ToastUtil.shortToast(getActivity(),ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Tells whether the current local time falls within a trading window given as a string shaped
     * like "09:30-16:00". Hours and minutes are read by fixed positions, 0-2, 3-5, 6-8 and 9-11,
     * so the separators are never checked, and any string of 10 characters or fewer counts as
     * closed. For example, "09:30-16:00" gives open 570 and close 960 minutes, and a clock of
     * 10:15, which is 615, yields "true".
     */
    private String getTimeArea(String time) {
        Integer openTime;
        Integer closeTime;
        if (time.length() > 10) {
            Integer openTimeHour = Integer.valueOf(time.substring(0, 2));
            Integer openTimeSec = Integer.valueOf(time.substring(3, 5));
            Integer closeTimeHour = Integer.valueOf(time.substring(6, 8));
            Integer closetTimeSec = Integer.valueOf(time.substring(9, 11));
            openTime = openTimeHour * 60 + openTimeSec;
            closeTime = closeTimeHour * 60 + closetTimeSec;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String times = formatter.format(curDate);
            // The format ends with a space, so the string's last nine characters are "HH:mm:ss ":
            // hour and minute are cut relative to the end, whatever the date part holds.
            Integer nowHour = Integer.valueOf(times.substring(times.length() - 9, times.length() - 7));
            Integer nowSec = Integer.valueOf(times.substring(times.length() - 6, times.length() - 4));
            Integer nowTime = nowHour * 60 + nowSec;
            // When open is before close, the window is one span on the same day, with both ends
            // inclusive.
            if (openTime < closeTime) {
                if (nowTime >= openTime && nowTime <= closeTime) {
                    isOpen = "true";
                } else {
                    isOpen = "false";
                }
            } else {
                // Otherwise the window wraps past midnight. For example, "21:00-02:30" gives open
                // 1260 and close 150, so the market is open from 0 to 150 and from 1260 to 1440
                // minutes. When open equals close, this test accepts every minute of the day.
                if ((nowTime >= 0 && nowTime <= closeTime) || (nowTime >= openTime && nowTime <= (60 * 24))) {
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
     * Colours both price cells by the sign of the change text in the second cell: red above zero,
     * green below zero, and a theme-dependent neutral colour at zero. The last character, the
     * percent sign, is cut off before parsing, so "10.00%" is read as 10.00.
     */
    private void setTextColor(TextView text1,TextView text2) {
        try {
            if (Float.valueOf(text2.getText().toString().substring(0,text2.getText().toString().length() - 1)) > 0) {
                text2.setTextColor(getResources().getColor(R.color.colorRed));
                text1.setTextColor(getResources().getColor(R.color.colorRed));
            } else if (Float.valueOf(text2.getText().toString().substring(0,
                    text2.getText().toString().length() - 1)) < 0) {
                text2.setTextColor(getResources().getColor(R.color.Green));
                text1.setTextColor(getResources().getColor(R.color.Green));
            } else {
                // Theme state 1 uses colorWrite for an unchanged price; every other theme state
                // uses black0d.
                if (SharedThemeUtil.getThemeState(getActivity()) == 1) {
                    text2.setTextColor(getResources().getColor(R.color.colorWrite));
                    text1.setTextColor(getResources().getColor(R.color.colorWrite));
                } else {
                    text2.setTextColor(getResources().getColor(R.color.black0d));
                    text1.setTextColor(getResources().getColor(R.color.black0d));
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
