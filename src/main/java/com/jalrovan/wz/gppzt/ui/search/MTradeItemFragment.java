/*
 * Shows US stock rows loaded from the local LitePal store (rows with isOff "0" and typeId "3") and
 * keeps their prices live over a Socketer connection. The first 20 rows fill the main list. All
 * matching rows feed a search box, and each search hit can be added to or removed from the user's
 * watchlist through Retrofit calls. The setup runs in a fixed order: wire up search, build the
 * list adapter, install the socket parser, then subscribe the rows on screen. The socket sends a
 * "0 id,id,…" line, JSON replies are parsed into FutureNow objects, and only the visible rows'
 * price views are changed in place. The same setup runs again when a matching HomeEvent arrives,
 * and the parser and subscription are redone when the page becomes visible.
 */
package com.jalrovan.wz.gppzt.ui.search;

import android.content.Intent;
import android.os.Bundle;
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
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTradeItemFragment extends Fragment {
    /**
     * Caches one search row's views. ivChoice's tag holds the row position the view is currently
     * bound to, and isStockChoice compares it to drop replies for a recycled row.
     */
    public class ViewHolder {
        TextView searchText;
        ImageView ivChoice, ivIcon;
    }

    /**
     * amerPreciaInfoList holds at most 20 rows; it backs the main list and drives subscriptions
     * and quote matching. amerStocks holds every matching row and is the only source searched.
     */
    private List<AllStock> amerPreciaInfoList, amerStocks;
    private UpdatePortionAdapter updatePortionAdapter;
    private View mView;
    /**
     * Comma-joined comTypeIds sent as the socket subscription. initlistView appends to it, and
     * getVisibleItem resets it before rebuilding it from the rows on screen.
     */
    private String socketHeader = "";
    private ScheduledExecutorService mService;
    /**
     * Current search hits. The same instance is cleared and refilled on each keystroke and handed
     * to FutureSearchAdapter by reference, so click positions index into it directly.
     */
    private ArrayList<AllStock> comTypeIdList;
    /**
     * Gate for incoming quotes: while false, onResponse discards every message. It is set to true
     * in onCreateView and on a reload event.
     */
    private boolean isDownloadData = true;
    private ExecutorService executorService;
    private List<Integer> amerciaOpenList;
    private List<String> amerciaList;
    private List<String> amerPreciaList;
    private List<Boolean> amerciaChoiceList;
    /**
     * Buffer of the FutureNow objects parsed from one socket message; updateM empties it after
     * applying them, so each message starts from an empty list.
     */
    private List<FutureNow> futureNowList;

    private EditText etSearch;
    private ListView mListView, linearLayout;

    private Timer timerPrice;
    /**
     * The maps below are keyed by comTypeId. initOpenDataAmer walks amerCLoseImg and
     * initChoiceAmer walks amerChoiceImg.
     */
    private Map<Integer, TextView> amerNowViews;
    private Map<Integer, TextView> amerPreViews;
    private Map<Integer, Float> priceNowMap;
    private Map<Integer, TextView> amerCLoseImg;
    private Map<Integer, ImageView> amerChoiceImg;
    /**
     * Last result of getTimeArea, stored as the string "true" or "false".
     */
    private String isOpen;
    private SmartRefreshLayout refreshLayout;
    private boolean hidden = true;
    /**
     * While false, getVisibleItem builds the id list but sends no subscription; setUserVisibleHint
     * keeps it in step with pager visibility.
     */
    private boolean visible = false;
    private boolean isOnPause = false;//是否执行frag的onpause方法标记

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Two queries share one filter: the limited query feeds the visible list, and the
        // unlimited one is the search pool.
        amerPreciaInfoList = DataSupport.where("isOff = ?and typeId = ?", "0", "3").limit(20).find(AllStock.class);
        amerStocks = DataSupport.where("isOff = ?and typeId = ?", "0", "3").find(AllStock.class);
        amerNowViews = new HashMap<>();
        amerPreViews = new HashMap<>();
        amerCLoseImg = new HashMap<>();
        amerChoiceImg = new HashMap<>();
        priceNowMap = new HashMap<>();
        comTypeIdList = new ArrayList<>();
        amerciaOpenList = Lists.newArrayList();
        amerciaList = Lists.newArrayList();
        amerPreciaList = Lists.newArrayList();
        amerciaChoiceList = Lists.newArrayList();
        futureNowList = Lists.newArrayList();
        mView = inflater.inflate(R.layout.fragment_trade_stock, container, false);
        // Subscribes takeHistory to HomeEvent; the matching unregister calls are in onDestroyView
        // and onDestroy.
        EventBus.getDefault().register(this);
        etSearch = mView.findViewById(R.id.et_fragment_search_a);
        mListView = mView.findViewById(R.id.lv_search_fragment);
        linearLayout = mView.findViewById(R.id.linear_layout);
        refreshLayout = mView.findViewById(R.id.refreshLayout_future);
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        // The order matters. The receive listener is installed before getVisibleItem sends the
        // subscription, so the replies reach this fragment's parser, and getVisibleItem needs the
        // adapter from initlistView to be attached.
        isDownloadData = true;
        initSearch();
        initlistView();
        manuallyParseListener();
        getVisibleItem();
        return mView;
    }

    @Override
    public void onPause() {
        super.onPause();
        //当执行onpause时，设置标记为 true
        isOnPause = true;
    }

    /**
     * Acts only on a HomeEvent whose property is "Mc" and whose message is "downloadData"; the
     * null check on the property comes first so equals is never called on null. It re-runs the
     * onCreateView setup, which builds a new adapter and attaches fresh listeners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeHistory(HomeEvent event) {
        if (event.getProperty() != null && event.getProperty().equals("Mc") && event.getMsg().equals("downloadData")) {
            isDownloadData = true;
            initSearch();
            initlistView();
            manuallyParseListener();
            getVisibleItem();
        }
    }

    /**
     * The pager can call this before the view exists, hence the activity check. On becoming
     * visible it re-installs this fragment's parse mode and receive listener on the Socketer
     * instance, then resubscribes the rows on screen.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        /**是否可见状态，为fragmentpagerAdapter中数据是否刷新标识*/
        if (isVisibleToUser) {
            visible = true;
            if (getActivity() != null) {
                manuallyParseListener();
                getVisibleItem();
            }
        } else {
            visible = false;
        }
    }

    /**
     * Unregisters from EventBus when the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Appends every row's comTypeId to socketHeader, with a comma between ids but none after the
     * last. For example, ids 5, 7 and 9 add "5,7,9".
     */
    private void initlistView() {
        for (int i = 0; i < amerPreciaInfoList.size(); i++) {
            if (i == amerPreciaInfoList.size() - 1) {
                socketHeader = socketHeader + amerPreciaInfoList.get(i).getComTypeId();
            } else {
                socketHeader = socketHeader + amerPreciaInfoList.get(i).getComTypeId() + ",";
            }
        }
        // The adapter is built on the same list the click handler indexes, so a row position maps
        // straight to a stock.
        updatePortionAdapter = new UpdatePortionAdapter(getActivity(), amerPreciaInfoList, "美股");
        linearLayout.setAdapter(updatePortionAdapter);
        //listview item点击事件
        linearLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AllStock stockInfo = amerPreciaInfoList.get(position);
                Intent intent = new Intent(getActivity(), StrategyFuturesActivity.class);
                intent.putExtra("childName", stockInfo.getChineseNm());
                intent.putExtra("childId", String.valueOf(stockInfo.getComTypeId()));
                intent.putExtra("symbol", stockInfo.getSymbol());
                intent.putExtra("groupName", "美股");
                startActivity(intent);
            }
        });
        //listview滚动状态监听
        linearLayout.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final AbsListView absListView, int i) {
                switch (i) {
                    case SCROLL_STATE_IDLE://滚动停止时重新订阅可见项
                        getVisibleItem();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Pull-to-refresh only redraws the adapter from the data already held and ends the refresh
        // at once; nothing is fetched.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                updatePortionAdapter.notifyDataSetChanged();
                refreshlayout.finishRefresh();
            }
        });
    }


    private void initSearch() {
        // Positions here index comTypeIdList, which is the list the current FutureSearchAdapter
        // was built on.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AllStock allStock = comTypeIdList.get(position);
                Intent intent = new Intent(getActivity(), StrategyFuturesActivity.class);
                intent.putExtra("childId", String.valueOf(allStock.getComTypeId()));
                intent.putExtra("childName", allStock.getChineseNm());
                intent.putExtra("symbol", allStock.getSymbol());
                intent.putExtra("groupName", "美股");
                startActivity(intent);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The query is lowercased once, and each stock's pinyin, symbol and Chinese name
                // are lowercased before the substring test. For example, typing "ABC" becomes
                // "abc" and matches the symbol "XABC".
                String newText = s.toString().toLowerCase();
                if (!TextUtils.isEmpty(newText)) {
                    // Clears the old hits so results never build up across keystrokes.
                    comTypeIdList.clear();
                    for (int j = 0; j < amerStocks.size(); j++) {
                        AllStock allStock = amerStocks.get(j);
                        if (
                                allStock.getPinYin().toLowerCase().contains(newText) ||
                                        allStock.getSymbol().toLowerCase().contains(newText) ||
                                        allStock.getChineseNm().toLowerCase().contains(newText)
                                ) {
                            comTypeIdList.add(allStock);
                        }
                    }
                    // A new adapter is set on each non-empty result; with no hits or empty text
                    // the overlay is hidden instead.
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
     * Keeps a reference to the list it is given, not a copy. getItem and getItemId return
     * placeholders, so callers must use the position and comTypeIdList.
     */
    class FutureSearchAdapter extends BaseAdapter {
        private final ArrayList<AllStock> list;

        public FutureSearchAdapter(ArrayList<AllStock> comTypeIdList) {
            this.list = comTypeIdList;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Reuses a recycled row's holder when one is given. On both paths the choice button's tag
         * is set to the current position before isStockChoice captures it, which is what lets
         * stale replies be detected.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_search, null);
                viewHolder = new ViewHolder();
                viewHolder.searchText = view.findViewById(R.id.tv_search_text);
                viewHolder.ivChoice = view.findViewById(R.id.iv_search_delete);
                viewHolder.ivIcon = view.findViewById(R.id.iv_search_icon);
                viewHolder.ivChoice.setTag(i);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
                viewHolder.ivChoice.setTag(i);
            }
            viewHolder.ivIcon.setImageResource(R.drawable.stock_m);
            try {
                final AllStock allStock = list.get(i);
                viewHolder.searchText.setText(allStock.getChineseNm() + "  " + allStock.getSymbol());
                // Asks the server for this stock's watchlist state; the icon is set later, and
                // only if the row still shows the same position.
                isStockChoice(allStock.getComTypeId(), viewHolder);
                final ViewHolder holder = viewHolder;
                // A new listener is attached on every bind, so it always refers to this row's
                // stock. With no stored user it opens the login screen with tag "home". A selected
                // icon means the stock is listed, so it goes through isChoice to delChoice;
                // otherwise it calls addChoice.
                viewHolder.ivChoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("tag", "home"));
                        } else {
                            if (holder.ivChoice.isSelected()) {
                                isChoice(allStock.getComTypeId(), holder);
                            } else {
                                addChoice(allStock.getComTypeId(), holder);
                            }
                        }
                    }
                });
            } catch (Exception e) {

            }


            return view;
        }
    }


    /**
     * socketHeader is cleared right away, but the rebuild is posted to the list so the visible
     * range is read after layout. List positions are treated as indexes into amerPreciaInfoList.
     */
    private void getVisibleItem() {
        if (amerPreciaInfoList != null) {
            socketHeader = "";
            linearLayout.post(new Runnable() {
                @Override
                public void run() {
                    int firstVisiblePosition = linearLayout.getFirstVisiblePosition();
                    int lastVisiblePosition = linearLayout.getLastVisiblePosition();
                    // Every id gets a trailing comma, unlike in initlistView. For example, with
                    // visible positions 2 to 4 and ids 11, 12 and 13, the line sent is "0
                    // 11,12,13,\r\n".
                    for (int i = 0; i < amerPreciaInfoList.size(); i++) {
                        if (i >= firstVisiblePosition && i <= lastVisiblePosition) {
                            socketHeader += amerPreciaInfoList.get(i).getComTypeId() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(socketHeader) && visible) {
                        boolean b = Socketer.getInstance(getActivity()).sendStrData("0 " + socketHeader + "\r\n");
                        LogUtil.d("美股是否订阅成功：" + b + socketHeader);
                    }
                }
            });

        }
    }

    //手动解析
    private void manuallyParseListener() {
        // Manual parse mode makes raw strings reach onResponse, where they are split and parsed
        // below.
        Socketer.getInstance(getActivity()).setParseMode(ParseMode.MANUALLY_PARSE);
        Socketer.getInstance(getActivity()).setOnReceiveListener(new OnReceiveListener() {
            @Override
            public void onConnected(Socketer socketer) {
                LogUtil.d("服务器连接成功！");
            }

            // When the connection drops, it reconnects through the application context to a fixed
            // quote host and port, so this does not depend on the fragment's activity.
            @Override
            public void onDisconnected(Socketer socketer) {
                Socketer.getInstance(MyApplication.getInstance()).reConnectSever("quotes.example",20188);
                LogUtil.d("服务器断开连接");
            }

            @Override
            public void onResponse(String data) {
                // Skips empty messages, the bare "0" reply, and everything while isDownloadData is
                // false.
                if (data != null && !data.equals("")) {
                    if (data.equals("0") || ! isDownloadData) {
                        return;
                    }
                    LogUtil.d("美股列表接收数据：" +data);
                    /*解决两条数据粘连解析错误*/
                    String[] split = data.replace("}{", "}&&{").split("&&");
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].startsWith("{")&&split[i].endsWith("}")){
                            try {
                                FutureNow futureNow = new Gson().fromJson(split[i], FutureNow.class);
                                futureNowList.add(futureNow);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (futureNowList != null){
                        updateM(futureNowList);
                    }
                }
            }
        });
    }



    /**
     * Matches each visible-list row against every quote in the batch and schedules one view update
     * per match. The shared buffer is cleared afterwards, so a quote is applied once.
     */
    private void updateM(final List<FutureNow> futureNowList) {
        for (int i = 0; i < amerPreciaInfoList.size(); i++) {
            AllStock allStock = amerPreciaInfoList.get(i);
            for (int j = 0; j < futureNowList.size(); j++) {
                FutureNow futureNow = futureNowList.get(j);
                if (allStock.getComTypeId() == futureNow.getComType()) {
                    updateItem(i, futureNow);
                }
            }
        }
        futureNowList.clear();
    }

    /**
     * Runs on the list's message queue so the visible range is current. Rows off screen are
     * skipped; for an on-screen row the child index is position minus first visible position, so
     * position 7 with the first visible at 4 uses child 3.
     */
    private void updateItem(final int position, final FutureNow futureNow) {

        linearLayout.post(new Runnable() {
            @Override
            public void run() {
                int firstVisiblePosition = linearLayout.getFirstVisiblePosition();
                int lastVisiblePosition = linearLayout.getLastVisiblePosition();
                if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
                    try {
                        View rootView = linearLayout.getChildAt(position - firstVisiblePosition);
                        final TextView priceNew = rootView.findViewById(R.id.tv_priceNew);
                        final TextView pricePre = rootView.findViewById(R.id.tv_price_pre);
                        if (getActivity() != null){
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    priceNew.setText(String.valueOf(futureNow.getPriceNew()));
                                    // Percent change is (new − previous close) / previous close ×
                                    // 100 to two decimals. For example, 105 against a close of 100
                                    // shows "5.00%". setTextColor then reads this text back.
                                    pricePre.setText(String.format("%.2f", (futureNow.getPriceNew() - futureNow.getPricePreClose()) / futureNow.getPricePreClose() * 100) + "%");
                                    setTextColor(priceNew, pricePre);
                                }
                            });
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    //添加自选
    private void addChoice(final int comTypeId, final ViewHolder viewHolder) {
        HashMap<String, String> map = new HashMap<>();
        map.put("comTypeId", "" + comTypeId);
        map.put("comNo", "");
        map.put("comNm", "");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().addChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(getActivity(), "添加自选成功");
                            viewHolder.ivChoice.setSelected(true);
                            viewHolder.ivChoice.setImageResource(R.drawable.stock_cancel);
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
     * 取消自选前判断当前期货是否添加自选
     */
    private void isChoice(final int comTypeId, final ViewHolder viewHolder) {
        HashMap<String, String> map = new HashMap<>();
        map.put("comTypeId", "" + comTypeId);
        map.put("comNo", "");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().isAddChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String body = response.body();
                        delChoice(body, viewHolder);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 取消自选
     */
    private void delChoice(String choListId, final ViewHolder vh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", choListId);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().delChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(getActivity(), "取消自选成功");
                            vh.ivChoice.setSelected(false);
                            vh.ivChoice.setImageResource(R.drawable.stock_add);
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
     * 判断当前股票是否添加自选
     */
    private void isStockChoice(final int comTypeId, final ViewHolder viewHolder) {
        final Object tag = viewHolder.ivChoice.getTag();
        HashMap<String, String> map = new HashMap<>();
        map.put("comTypeId", "" + comTypeId);
        map.put("comNo", "");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().isAddChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String body = response.body();
                        if (getActivity() == null || !tag.equals(viewHolder.ivChoice.getTag())) {
                            return;
                        }
                        if (Integer.valueOf(body) > 0) {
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
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogUtil.d("判断当前股票是否添加自选失败：" + t.getMessage());

            }
        });
    }

    /**
     * 更新是否添加自选
     */
    private void initChoiceAmer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < amerPreciaInfoList.size(); i++) {
                    final AllStock stockInfo = amerPreciaInfoList.get(i);
                    final int stockId = stockInfo.getComTypeId();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("comTypeId", String.valueOf(stockId));
                    map.put("comNo", "");
                    map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
                    Call<String> call = RetrofitHelper.getInstance().getChoiceApi().isAddChoice(map);
                    try {
                        final Response<String> response = call.execute();
                        if (response.isSuccessful() && response.body() != null && getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Set<Map.Entry<Integer, ImageView>> entries = amerChoiceImg.entrySet();

                                        for (Iterator<Map.Entry<Integer, ImageView>> choiceImg = entries.iterator(); choiceImg.hasNext(); ) {
                                            Map.Entry<Integer, ImageView> next1 = choiceImg.next();
                                            int key1 = next1.getKey();

                                            if (key1 == stockId) {
                                                if (Integer.valueOf(response.body()) > 0) {
                                                    amerChoiceImg.get(key1).setSelected(true);
                                                } else {
                                                    amerChoiceImg.get(key1).setSelected(false);
                                                }
                                            }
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
        }).start();
    }


    /**
     * 开盘时间数据
     */
    private void initOpenDataAmer() {
        Call<List<OpenTime>> openCall = RetrofitHelper.getInstance().getStockApi().getAllFuturesOpenTime("https://assets.example/ticker/openTime.txt");
        openCall.enqueue(new Callback<List<OpenTime>>() {

            @Override
            public void onResponse(Call<List<OpenTime>> call, Response<List<OpenTime>> response) {
                if (response.isSuccessful()) {
                    try {
                        final List<OpenTime> openTime = response.body();
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Set<Map.Entry<Integer, TextView>> entries = amerCLoseImg.entrySet();
                                        for (Iterator<Map.Entry<Integer, TextView>> closeImg = entries.iterator(); closeImg.hasNext(); ) {
                                            Map.Entry<Integer, TextView> next = closeImg.next();
                                            int key = next.getKey();

                                            for (int i = 0; i < openTime.size(); i++) {
                                                if (key == openTime.get(i).getComType()) {
                                                    if (getTimeArea(openTime.get(i).getHisTime()).equals("true")) {
                                                        amerCLoseImg.get(key).setVisibility(View.INVISIBLE);
                                                    } else {
                                                        amerCLoseImg.get(key).setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }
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
     * 判断当前时间是否在开盘时段（HH:mm-HH:mm）内
     */
    private String getTimeArea(String time) {
        if (time.length() > 10) {
            Integer openTimeHour = Integer.valueOf(time.substring(0, 2));
            Integer openTimeSec = Integer.valueOf(time.substring(3, 5));
            Integer closeTimeHour = Integer.valueOf(time.substring(6, 8));
            Integer closetTimeSec = Integer.valueOf(time.substring(9, 11));

            Integer openTime = openTimeHour * 60 + openTimeSec;
            Integer closeTime = closeTimeHour * 60 + closetTimeSec;

            // The pattern ends with a space, so counting from the end the hour is at −9..−7 and
            // the minutes at −6..−4.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            Date curDate = new Date(System.currentTimeMillis());
            String times = formatter.format(curDate);

            Integer nowHour = Integer.valueOf(times.substring(times.length() - 9, times.length() - 7));
            Integer nowSec = Integer.valueOf(times.substring(times.length() - 6, times.length() - 4));
            Integer nowTime = nowHour * 60 + nowSec;

            if (openTime < closeTime) {
                if (nowTime >= openTime && nowTime <= closeTime) {
                    isOpen = "true";
                } else {
                    isOpen = "false";
                }
            } else {
                if ((nowTime >= 0 && nowTime <= closeTime) || (nowTime >= openTime && nowTime <= 1440)) {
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
     * 添加自选
     */
    private void addChoice(final int stockId, final ImageView img) {
        HashMap<String, String> map = new HashMap<>();
        map.put("comTypeId", String.valueOf(stockId));
        map.put("comNo", "");
        map.put("comNm", "");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().addChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(getActivity(), "添加自选成功");
                            img.setSelected(true);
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
     * 取消自选前判断当前期货是否添加自选
     */
    private void isChoice(final int stockId, final ImageView img) {
        HashMap<String, String> map = new HashMap<>();
        map.put("comTypeId", String.valueOf(stockId));
        map.put("comNo", "");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().isAddChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String body = response.body();
                        delChoice(body, img);
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 取消自选
     */
    private void delChoice(String choListId, final ImageView img) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", choListId);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().delChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(getActivity(), "取消自选成功");
                            img.setSelected(false);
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



    /*
    设置文字颜色
     */
    private void setTextColor(TextView text1, TextView text2) {
        try {
            if (Float.valueOf(text2.getText().toString().substring(0, text2.getText().toString().length() - 1)) > 0) {
                text2.setTextColor(getResources().getColor(R.color.colorRed));
                text1.setTextColor(getResources().getColor(R.color.colorRed));
            } else if (Float.valueOf(text2.getText().toString().substring(0, text2.getText().toString().length() - 1)) < 0) {
                text2.setTextColor(getResources().getColor(R.color.Green));
                text1.setTextColor(getResources().getColor(R.color.Green));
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
     * Unregisters from EventBus when the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }
}
