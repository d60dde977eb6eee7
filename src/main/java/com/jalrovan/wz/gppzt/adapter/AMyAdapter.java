/*
 * Binds a list of StrategyA positions to list rows and, for holdings, fetches a live quote to show
 * the current price and floating profit or loss. getView fills each row from its StrategyA: it
 * sets status labels, shows or hides the adjust label, builds the forced-close notice and wires
 * the click handlers. For status 3 it starts an async quote request through getNowPrice, whose
 * callback writes back only if the row still shows the same stock. The private cancel and sell
 * helpers post to the server and, when the reply body is "0", remove the row and refresh the list.
 * Constant.TradeType "2" switches the adjust and detail behaviour.
 */
package com.jalrovan.wz.gppzt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.StrategyA;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.trade.AdjustAStockActivity;
import com.jalrovan.wz.gppzt.ui.trade.DetailAActivity;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Row views are recycled, so every branch in getView that changes a label, listener or visibility
 * for one status has to be undone or overwritten for the others.
 */
public class AMyAdapter extends BaseAdapter {

    /**
     * Held as passed in, so removals done by the network callbacks change the caller's list too;
     * positions given to listeners index into it.
     */
    private List<StrategyA> myStrategyList;
    private Activity context;
    /**
     * Holds whichever row getView bound last, which is why the click handlers fetch the row again
     * from their captured position instead of reading this field.
     */
    private StrategyA myStrategy;
    private Timer timer;
    private ArrayList<TimerTask> tasks;
    private OnSellAClickLisener onSellAClickLisener;
    private OnCencleClickLisener onCencleClickLisener;
    private OnAdJustClickLisener onAdJustClickLisener;
    /**
     * Rebuilt on every getView call from the row's share code; the value for a row is also
     * captured as the id passed to getNowPrice.
     */
    private String stockNo;
    private int count = 0;
    private float last = 0;
    private float all = 0;
    /**
     * Each quote response writes this field on the callback thread, and the UI runnable posted by
     * that response then reads it.
     */
    private float priceNow;
    private final ArrayList<Integer> posi;
    private final ArrayList<String[]> resultData;
    private TextView tvAll;
    /**
     * A single-thread scheduler made per adapter; stopTask is the only place it is shut down.
     */
    private final ScheduledExecutorService executorService;


    public AMyAdapter(List<StrategyA> myStrategyList, Activity context) {
        this.myStrategyList = myStrategyList;
        this.context = context;
        timer = new Timer();
        tasks = new ArrayList<>();
        posi = new ArrayList<>();
        resultData = new ArrayList<>();
        posi.clear();
        executorService = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * The isShutdown check stops shutdownNow from running again when stopTask is called more than
     * once, for example on repeated screen teardown.
     */
    public void stopTask() {
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdownNow();
        }

    }


    @Override
    public int getCount() {
        return myStrategyList.size();
    }

    @Override
    public Object getItem(int position) {
        return myStrategyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            // Inflated with a null parent, so layout params from the list are not applied to the
            // root view.
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_strategy_my_a, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.tvWinLoss.setTag(position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Shared field updated here; later lines in this call read it, but click handlers do not
        // rely on it.
        myStrategy = myStrategyList.get(position);
        viewHolder.tvSharesNm.setText(myStrategy.getSharesNm());
        viewHolder.tvSharesNo.setText(String.valueOf(myStrategy.getSharesNo()));
        viewHolder.tvPriceCost.setText(String.valueOf(myStrategy.getBuyPrice()));
        viewHolder.tvVol.setText(String.valueOf(myStrategy.getSharesNum()));
        viewHolder.tvOrderHigh.setText(String.valueOf(myStrategy.getOdrSp1()));
        viewHolder.tvOrderLow.setText(String.valueOf(myStrategy.getOdrSp2()));
        // The server time string uses a "T" separator, which is swapped for a space for display; a
        // null time leaves the recycled text unchanged.
        if (myStrategy.getBuyTime() != null) {
            viewHolder.tvStartTime.setText(myStrategy.getBuyTime().replace("T", " "));
        }
        // TradeType "2" always hides adjust; otherwise adjust shows only for status 3 or 4, e.g.
        // status 5 hides it.
        if (Constant.TradeType.equals("2")) {
            viewHolder.tvAdjust.setVisibility(View.GONE);
        } else {
            viewHolder.tvAdjust.setVisibility(View.VISIBLE);
            if (myStrategy.getStatusId() == 3 || myStrategy.getStatusId() == 4) {
                viewHolder.tvAdjust.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvAdjust.setVisibility(View.GONE);
            }
        }
        // Clears any listener left from a recycled row, so only status 0 rows, or status 3 rows
        // that can be sold, get a click handler below.
        viewHolder.tvBuyType1.setOnClickListener(null);
        // Each status id 0–7 maps to a two-part label; an id outside 0–7 leaves the recycled
        // labels as they were.
        switch (myStrategy.getStatusId()) {
            case 0:
                viewHolder.tvBuyType1.setText("撤销");
                viewHolder.tvBuyType2.setText("预约");
                viewHolder.tvBuyType1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // onCencleClickLisener must be set before the user taps, since it is
                        // called without a null check.
                        onCencleClickLisener.onCencleClick(position);
                    }
                });
                break;
            case 1:
                viewHolder.tvBuyType1.setText("待匹");
                viewHolder.tvBuyType2.setText("配");
                viewHolder.layoutDel.setEnabled(false);
                break;
            case 2:
                viewHolder.tvBuyType1.setText("买入");
                viewHolder.tvBuyType2.setText("中");
                viewHolder.layoutDel.setEnabled(false);
                break;
            case 3:
                viewHolder.tvBuyType1.setText("持仓");
                viewHolder.tvBuyType2.setText("中");
                viewHolder.layoutDel.setEnabled(false);
                break;
            case 4:
                viewHolder.tvBuyType1.setText("待平");
                viewHolder.tvBuyType2.setText("仓");
                viewHolder.layoutDel.setEnabled(false);
                break;
            case 5:
                viewHolder.tvBuyType1.setText("平仓");
                viewHolder.tvBuyType2.setText("中");
                viewHolder.layoutDel.setEnabled(false);
                break;
            case 6:
                viewHolder.tvBuyType1.setText("待结");
                viewHolder.tvBuyType2.setText("算");
                viewHolder.layoutDel.setEnabled(false);
                break;
            case 7:
                viewHolder.tvBuyType1.setText("已结");
                viewHolder.tvBuyType2.setText("算");
                break;
        }

        // A holding (status 3) bought on an earlier day (isToday 0) is replaced with the sell
        // label and handler; same-day holdings keep the status 3 label.
        if (myStrategy.getStatusId() == 3 && myStrategy.getIsToday() == 0) {
            viewHolder.tvBuyType1.setText("立即");
            viewHolder.tvBuyType2.setText("卖出");
            viewHolder.tvBuyType1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSellAClickLisener.onSellClick(position);
                }
            });
        }
        //模拟状态
        try {
            // The inline table pairs each status id with a display name; the loop compares ids as
            // strings against the row's status.
            JSONArray jsonArray = new JSONArray("[{ 'id':'0','nm':'预约中'}," +
                    "{ 'id':'1','nm':'待匹配'}," +
                    "{ 'id':'2','nm':'买入中'}," +
                    "{ 'id':'3','nm':'持仓中'}," +
                    "{ 'id':'4','nm':'待平仓'}," +
                    "{ 'id':'5','nm':'平仓中'}," +
                    "{ 'id':'6','nm':'待结算'}," +
                    "{ 'id':'7','nm':'已结算'}]");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject.getString("id").equals(String.valueOf(myStrategy.getStatusId()))) {
                    String statusName = jsonObject.getString("nm");
                    if (statusName.equals("")) {
                        viewHolder.tvBuyType1.setText(statusName);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Default notice text; it is kept for same-day rows and for statuses 0–2.
        String dytj = "下个交易日开始递延";
        if (!(myStrategy.getIsToday() == 1.0) && myStrategy.getStatusId() > 2) {
            // The ratio of getSharesNow to getSharesCtn selects the multiplier: at ratio ≤5 the
            // threshold is 0.75 × sharesCtn, at ≤7 it is 0.65 × sharesCtn, otherwise 0.55 ×
            // sharesCtn. For example, sharesNow 60000 and sharesCtn 10000 give ratio 6, so the
            // threshold is 6500, shown as "-6500".
            double profitp = myStrategy.getSharesNow() / myStrategy.getSharesCtn();
            if (profitp <= 5.0) {
                profitp = 0.75 * myStrategy.getSharesCtn();
            } else if (profitp <= 7.0) {
                profitp = 0.65 * myStrategy.getSharesCtn();
            } else {
                profitp = 0.55 * myStrategy.getSharesCtn();
            }
            dytj = "浮盈若低于-" + Math.round(profitp) + "则将在14：40强制平仓";
        }
        viewHolder.tvCondition.setText(dytj);

        viewHolder.tvAdjust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every extra is sent as a String, so the receiving activity gets text, e.g.
                // "10.5" for a buy price of 10.5f.
                Intent intent = new Intent(context, AdjustAStockActivity.class);
                myStrategy = myStrategyList.get(position);
                intent.putExtra("stockName", String.valueOf(myStrategy.getSharesNm()));
                intent.putExtra("buyPrice", String.valueOf(myStrategy.getBuyPrice()));
                intent.putExtra("shareCtn", String.valueOf(myStrategy.getSharesCtn()));
                intent.putExtra("odrSp1", String.valueOf(myStrategy.getOdrSp1()));
                // odrSp2 is always sent as a non-negative value: -500.0 becomes "500.0", and 0.0
                // is negated to "-0.0".
                if (myStrategy.getOdrSp2() > 0.0f){
                    intent.putExtra("odrSp2", String.valueOf(myStrategy.getOdrSp2()));
                }else {
                    intent.putExtra("odrSp2", String.valueOf(-myStrategy.getOdrSp2()));
                }
                intent.putExtra("stockNum", String.valueOf(myStrategy.getSharesNum()));
                intent.putExtra("stockId", String.valueOf(myStrategy.getId()));
                context.startActivity(intent);
            }
        });

        //获取股票实时价格
        if (myStrategyList.get(position).getSharesNo().substring(0, 1).equals("6")) {
            // Codes starting with "6" get an "sh" market prefix and all others "sz", e.g. "600000"
            // becomes "sh600000" and "000001" becomes "sz000001"; the code must be non-empty or
            // substring throws.
            stockNo = "sh" + myStrategyList.get(position).getSharesNo();
        } else {
            stockNo = "sz" + myStrategyList.get(position).getSharesNo();
        }
        // Only holdings fetch a quote; getNowPrice tags tvPriceNow with the symbol so a late reply
        // can tell whether the row has been reused.
        if (myStrategyList.get(position).getStatusId() == 3) {
            getNowPrice(stockNo, myStrategyList.get(position).getBuyPrice(), myStrategyList.get(position).getSharesNum(), viewHolder, myStrategyList.get(position).getSharesNm());
        } else {
            // Clearing the tag makes any quote reply still in flight for this reused view fail its
            // tag check, so it cannot overwrite the blank fields.
            viewHolder.tvPriceNow.setTag(null);
            viewHolder.tvPriceNow.setText("");
            viewHolder.tvWinLoss.setText("");
        }


        viewHolder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailAActivity.class);
                // In TradeType "2" the whole row object is passed; the cast throws
                // ClassCastException unless StrategyA implements Serializable. The id extra is
                // sent in every mode.
                if (Constant.TradeType.equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("aStock", (Serializable) myStrategyList.get(position));
                    intent.putExtras(bundle);
                }
                intent.putExtra("id", String.valueOf(myStrategyList.get(position).getId()));
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Stored for the sell label on older holdings; it must be set before such a row is tapped.
     */
    public void setOnSellAClickLisener(OnSellAClickLisener msellA) {
        onSellAClickLisener = msellA;
    }

    /**
     * Receives the list position of the tapped row, which indexes the adapter's list as it was
     * when the row was bound.
     */
    public interface OnSellAClickLisener {
        void onSellClick(int position);
    }

    /**
     * Stored for the label on status 0 rows; it must be set before such a row is tapped.
     */
    public void setOnCencleClickLisener(OnCencleClickLisener cencleClick) {
        onCencleClickLisener = cencleClick;
    }

    public interface OnCencleClickLisener {
        void onCencleClick(int position);
    }

    /**
     * Only stores the callback; the adjust label in getView starts AdjustAStockActivity itself.
     */
    public void setOnAdJustClickLisener(OnAdJustClickLisener mAdJustClick) {
        onAdJustClickLisener = mAdJustClick;
    }

    public interface OnAdJustClickLisener {
        void onJustClick(int position);
    }

    /**
     * Caches the row's child views so getView avoids repeated lookups; one instance is stored as
     * the tag of each inflated row.
     */
    static
    class ViewHolder {
        @BindView(R.id.tv_sharesNm)
        TextView tvSharesNm;
        @BindView(R.id.tv_sharesNo)
        TextView tvSharesNo;
        @BindView(R.id.tv_price_cost)
        TextView tvPriceCost;
        @BindView(R.id.tv_vol)
        TextView tvVol;
        @BindView(R.id.tv_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_order_high)
        TextView tvOrderHigh;
        @BindView(R.id.tv_order_low)
        TextView tvOrderLow;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_win_loss)
        TextView tvWinLoss;
        @BindView(R.id.tv_buy_type1)
        TextView tvBuyType1;
        @BindView(R.id.tv_buy_type2)
        TextView tvBuyType2;
        @BindView(R.id.tv_futures_detail)
        TextView tvFuturesDetail;
        @BindView(R.id.tv_futures_loock)
        TextView tvDetail;
        @BindView(R.id.layout_del)
        LinearLayout layoutDel;
        @BindView(R.id.tv_condition)
        TextView tvCondition;
        @BindView(R.id.tv_adjust)
        TextView tvAdjust;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 撤销预约
     */
    private void cancelTrade(String id, final int pos) {

        // The request carries the row id and the stored login token; the reply body is a status
        // code string where "0" means success.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getApi().cancelTrade(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        // On "0", pos is removed as captured when the call started; if the list
                        // changed in between, a different row may be removed or remove may throw,
                        // which the catch swallows.
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(context, "撤销预约成功");
                            myStrategyList.remove(pos);
                            notifyDataSetChanged();
                        } else {
                            ToastUtil.shortToast(context, ErrorCodeUtil.getMsg(response.body() + ",请刷新后重试"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The failure toast shows only when the context is set and the network reports as
                // available; otherwise the failure is silent.
                if (context != null && NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtil.shortToast(context, "撤单失败，请刷新列表后重试");
                }
            }
        });
    }

    /**
     * 撤销大赛预约
     */
    private void cancelGameTrade(String id, final int pos) {

        // Same flow as cancelTrade, but it goes through the game API and uses different toast
        // texts.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getGameApi().cancelGameTrade(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(context, "操作成功");
                            myStrategyList.remove(pos);
                            notifyDataSetChanged();
                        } else {
                            // When ErrorCodeUtil has no message for the returned code, a generic
                            // failure text is shown instead.
                            if (TextUtils.isEmpty(ErrorCodeUtil.getMsg(response.body()))) {
                                ToastUtil.shortToast(context, "撤单失败，请稍后重试或联系客服");
                            } else {
                                ToastUtil.shortToast(context, ErrorCodeUtil.getMsg(response.body()));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (context != null && NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtil.shortToast(context, "大赛撤单请求失败，请刷新列表后重试");
                }
            }
        });
    }

    /**
     * 立即卖出
     */
    private void sellTrade(String id, final int pos) {

        // The sell request adds a fixed sell-reason value to the id and token.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("sellRsn", "申请卖出");
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getApi().sellTrade(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(context, "卖出成功");
                            myStrategyList.remove(pos);
                            notifyDataSetChanged();
                        } else {
                            ToastUtil.shortToast(context, ErrorCodeUtil.getMsg(response.body() + ",请刷新后重试"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (context != null && NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtil.shortToast(context, "点卖失败，请刷新列表后重试");
                }
            }
        });
    }

    /**
     * 模拟立即卖出
     */
    private void sellTradeVirtual(String id, final int pos) {

        // Sends only the id and token, with no sell reason, to a separate sell endpoint; success
        // handling matches sellTrade.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getApi().sellTradeVirtual(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(context, "卖出成功");
                            myStrategyList.remove(pos);
                            notifyDataSetChanged();
                        } else {
                            ToastUtil.shortToast(context, ErrorCodeUtil.getMsg(response.body()) + ",请刷新后重试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (context != null && NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtil.shortToast(context, "模拟点卖失败，请刷新列表后重试");
                }
            }
        });
    }

    /**
     * 大赛立即卖出
     */
    private void sellGameTrade(String id, final int pos) {

        // The same request fields as sellTrade, sent through the game API; success removes the row
        // at pos.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("sellRsn", "申请卖出");
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getGameApi().sellGameTrade(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(context, "操作成功");
                            myStrategyList.remove(pos);
                            notifyDataSetChanged();
                        } else {
                            ToastUtil.shortToast(context, ErrorCodeUtil.getMsg(response.body() + ",请刷新后重试"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (context != null && NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtil.shortToast(context, "大赛点卖失败，请刷新列表后重试");
                }
            }
        });
    }

    /**
     * 获取个股最新实时行情
     */
    private void getNowPrice(final String id, final float buyPrice, final float vol, final ViewHolder viewHolder, final String sharesNm) {

        // Tags the price view with the symbol first, so the later UI check can compare it against
        // the reply for this exact request.
        viewHolder.tvPriceNow.setTag(id);
        // The quote request's URL is built from the symbol with the market prefix; parsing below
        // assumes a comma-separated reply whose first field holds the name inside double quotes.
        Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=" + id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A body that is missing or shorter than four fields throws here or below, and
                    // the catch only logs it, leaving the row unchanged.
                    final String[] priceDate = response.body().string().split(",");
                    final String name = priceDate[0].split("\"")[1];


                    // The fourth comma-separated field is parsed as the current price.
                    priceNow = Float.valueOf(priceDate[3]);
                    final float f1 = (priceNow - buyPrice) * vol;

                    // The reply is applied only when its quoted name matches the row's stock name,
                    // so a mismatch leaves the row untouched.
                    if (name.equals(sharesNm)) {
                        // View updates must run on the main thread, while Retrofit callbacks are
                        // not bound to it here.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A price of 0 or less is ignored, and so is a reply whose symbol
                                // no longer matches the view's tag because the row was rebound.
                                if (priceNow > 0 && id.equals(viewHolder.tvPriceNow.getTag())) {
                                    // Profit is (price − buy price) × volume: buy 10.00, now
                                    // 10.50, volume 200 gives 100.00, shown in red; a negative
                                    // value is green and zero is black.
                                    float f = (priceNow - buyPrice) * vol;
                                    if (f > 0) {
                                        viewHolder.tvPriceNow.setTextColor(context.getResources().getColor(R.color.colorRed));
                                        viewHolder.tvWinLoss.setTextColor(context.getResources().getColor(R.color.colorRed));
                                    } else if (f < 0) {
                                        viewHolder.tvPriceNow.setTextColor(context.getResources().getColor(R.color.Green));
                                        viewHolder.tvWinLoss.setTextColor(context.getResources().getColor(R.color.Green));
                                    } else {
                                        viewHolder.tvPriceNow.setTextColor(context.getResources().getColor(R.color.colorBlack));
                                        viewHolder.tvWinLoss.setTextColor(context.getResources().getColor(R.color.colorBlack));
                                    }
                                    // Both values are formatted to two decimals using the device's
                                    // default locale.
                                    viewHolder.tvPriceNow.setText(String.format("%.2f", priceNow));
                                    viewHolder.tvWinLoss.setText(String.format("%.2f", (priceNow - buyPrice) * (vol)));
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d("适配器错误");
                }

            }

            // Network failures are ignored, so the price fields keep whatever they showed before.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

}
