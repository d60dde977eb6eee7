/*
 * Shows and edits a price alert for one instrument, either an A-share (type "Astock") or a future.
 * initView reads the intent extras, loads the saved alert through isRemin, and starts a one-second
 * task that polls the live price into the header. For futures, isRemin runs only after
 * initFuturesDetail has written the symbol it reads back from tvStockNo. The four switch flags and
 * remindType are shared by the loaded alert, the click handler, the frequency popup and addRemind,
 * which sends them when the right title button is tapped. onDestroy shuts the polling executor
 * down.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.base.BaseActivity;
import com.jalrovan.wz.gppzt.bean.FutureNow;
import com.jalrovan.wz.gppzt.bean.FuturesDetail;
import com.jalrovan.wz.gppzt.bean.trade.Remind;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlertActivity extends BaseActivity {
    @BindView(R.id.title_left)
    RelativeLayout titleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_price_up)
    EditText etPriceUp;
    @BindView(R.id.et_price_down)
    EditText etPriceDown;
    @BindView(R.id.et_day_up)
    EditText etDayUp;
    @BindView(R.id.et_day_down)
    EditText etDayDown;
    @BindView(R.id.iv_price_up)
    ImageView ivPriceUp;
    @BindView(R.id.iv_price_down)
    ImageView ivPriceDown;
    @BindView(R.id.iv_day_up)
    ImageView ivDayUp;
    @BindView(R.id.iv_day_down)
    ImageView ivDayDown;
    @BindView(R.id.tv_frequency)
    TextView tvFrequency;
    /**
     * Each flag is true when its condition is switched on. The toggles set them, and so does a
     * loaded alert with a positive value. addRemind sends "0" for any flag that is false, whatever
     * its field holds.
     */
    private boolean priceUp = false, priceDown = false, dayUp = false, dayDown = false;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    /**
     * Frequency code sent to the server: 1 once, 2 daily, 3 every time. It starts at 2 and is
     * replaced by the loaded alert or by a popup choice.
     */
    private int remindType = 2;
    /**
     * For A-shares, stockNo is sliced with substring(2, 8), so it must hold at least eight
     * characters. stockN keeps that six-character slice. For futures, stockNo is sent as the
     * comType id.
     */
    private String stockNo, type, stockName, symbol,stockN;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_price_rose)
    TextView tvPriceRose;
    private PopupWindow mPopupWindow;
    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_stock_no)
    TextView tvStockNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("行情预警");
        // Removes the drawables so the right title button shows only its text.
        tvRight.setCompoundDrawables(null, null, null, null);
        tvRight.setText("完成");
        Intent intent = getIntent();
        stockNo = intent.getStringExtra("stockNo");
        stockName = intent.getStringExtra("stockName");
        type = intent.getStringExtra("type");
        symbol = intent.getStringExtra("symbol");
        tvStockName.setText(stockName);
        // The type extra is required here, because equals is called on it directly.
        if (type.equals("Astock")) {
            tvStockNo.setText(stockNo);
            isRemin();
        } else {
            // Futures need the symbol from the detail call before isRemin can read it from
            // tvStockNo, so the alert is loaded inside that callback instead.
            initFuturesDetail();
        }
        // Polling starts whichever branch ran and does not wait for the alert to load.
        setTimeTask();
    }

    /**
     * Looks up the future by comType = stockNo. A failed call is ignored. An exception on success,
     * such as a null body, is printed, and then the saved alert is never loaded.
     */
    private void initFuturesDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("comType", stockNo);
        Call<FuturesDetail> call = RetrofitHelper.getInstance().getApi().getFuturesDetail(map);
        call.enqueue(new Callback<FuturesDetail>() {
            @Override
            public void onResponse(Call<FuturesDetail> call, Response<FuturesDetail> response) {
                if (response.isSuccessful()) {
                    FuturesDetail futuresDetail = response.body();
                    try {
                        tvStockNo.setText(futuresDetail.getSymbol());
                        isRemin();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<FuturesDetail> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the lookup query for the saved alert. For example, "sh600000" has "60" at positions 2
     * to 4 and gives stockN "600000". "sz000001" gives "000001". A-shares are sent with comTypeId
     * "0". Futures send stockNo as the type id and the displayed symbol.
     */
    private void isRemin() {
        HashMap<String, String> map = new HashMap<>();
        if (type.equals("Astock")) {//A股
            if (stockNo.substring(2, 4).equals("60")) {//上证逻辑
                stockN = stockNo.substring(2, 8);
            } else {//深证逻辑
                stockN = stockNo.substring(2, 8);
            }
            map.put("comTypeId", "0");
            map.put("comSymbol", stockN);
        } else {
            map.put("comTypeId", stockNo);
            map.put("comSymbol", tvStockNo.getText().toString().trim());
        }
        // The login token comes from shared preferences and identifies whose alert is fetched.
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<Remind> call = RetrofitHelper.getInstance().getBaseApi().isRemind(map);
        call.enqueue(new Callback<Remind>() {
            @Override
            public void onResponse(Call<Remind> call, Response<Remind> response) {
                // The UI fields are written directly in this callback. Any exception is only
                // logged, leaving the defaults on screen.
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            Remind remind = response.body();
                            int highPrice = remind.getHighPrice();
                            int lowPrice = remind.getLowPrice();
                            int decRate = remind.getDecRate();
                            int incRate = remind.getIncRate();
                            // Codes 1, 2 and 3 each set a label. Any other value is still stored
                            // in remindType but leaves the label unchanged.
                            remindType = remind.getRemindType();
                            if (remindType == 1) {
                                tvFrequency.setText("仅一次");
                            } else if (remindType == 2) {
                                tvFrequency.setText("每日一次");
                            } else if (remindType == 3) {
                                tvFrequency.setText("每次都提醒");
                            }
                            // A threshold turns its switch on only when it is positive, matching
                            // the "0" that addRemind sends for a disabled condition. For example,
                            // highPrice 12 puts "12" in the field and sets priceUp.
                            if (highPrice > 0) {
                                etPriceUp.setText(highPrice + "");
                                priceUp = true;
                                ivPriceUp.setImageResource(R.drawable.switch_select);
                            }
                            if (lowPrice > 0) {
                                etPriceDown.setText(lowPrice + "");
                                priceDown = true;
                                ivPriceDown.setImageResource(R.drawable.switch_select);
                            }
                            if (decRate > 0) {
                                etDayDown.setText(decRate + "");
                                dayDown = true;
                                ivDayDown.setImageResource(R.drawable.switch_select);
                            }
                            if (incRate > 0) {
                                etDayUp.setText(incRate + "");
                                dayUp = true;
                                ivDayUp.setImageResource(R.drawable.switch_select);
                            }
                        }

                    }
                } catch (Exception e) {
                    LogUtil.d("异常：" + e.getMessage().toString());
                }
            }

            @Override
            public void onFailure(Call<Remind> call, Throwable t) {

            }
        });
    }

    /**
     * Polling is set up only if the network is available when the screen opens. Otherwise mService
     * stays null and the price is never refreshed. The single thread runs the task at once and
     * then every second. Each run only enqueues an async call, so responses from different ticks
     * can overlap.
     */
    private void setTimeTask() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            mService = Executors.newScheduledThreadPool(1);
            mService.scheduleAtFixedRate(task, 0, 1, TimeUnit.SECONDS);//1s更新
        }
    }

    /**
     * Chooses the quote source by instrument type on every tick.
     */
    Runnable task = new Runnable() {
        @Override
        public void run() {
            if (type.equals("Astock")) {
                initAllPrice();
            } else {
                getData();
            }
        }
    };

    @OnClick({R.id.tv_right, R.id.title_left, R.id.iv_price_up, R.id.iv_price_down, R.id.iv_day_up, R.id.iv_day_down, R.id.tv_frequency, R.id.tv_setting})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // The two checks are independent. One switch turned on plus any non-empty field
                // passes, even when they are different rows. In that case the enabled row's text
                // is sent as it is, possibly empty.
                if (priceUp == false && priceDown == false && dayUp == false && dayDown == false) {
                    ToastUtil.shortToast(this, "您还没有设置任何价格区间");
                } else if (TextUtils.isEmpty(etDayDown.getText().toString()) && TextUtils.isEmpty(etDayUp.getText().toString())
                        && TextUtils.isEmpty(etPriceDown.getText().toString()) && TextUtils.isEmpty(etPriceUp.getText().toString())) {
                    ToastUtil.shortToast(this, "您还没有设置任何价格区间");
                } else {
                    addRemind();
                }
                break;
            // Each switch flips its flag and icon. The typed value stays in the field and is
            // simply not sent while the switch is off.
            case R.id.iv_price_up:
                if (priceUp == false) {
                    priceUp = true;
                    ivPriceUp.setImageResource(R.drawable.switch_select);
                } else {
                    priceUp = false;
                    ivPriceUp.setImageResource(R.drawable.switch_unselect);
                }
                break;
            case R.id.iv_price_down:
                if (priceDown == false) {
                    priceDown = true;
                    ivPriceDown.setImageResource(R.drawable.switch_select);
                } else {
                    priceDown = false;
                    ivPriceDown.setImageResource(R.drawable.switch_unselect);
                }
                break;
            case R.id.iv_day_up:
                if (dayUp == false) {
                    dayUp = true;
                    ivDayUp.setImageResource(R.drawable.switch_select);
                } else {
                    dayUp = false;
                    ivDayUp.setImageResource(R.drawable.switch_unselect);
                }
                break;
            case R.id.iv_day_down:
                if (dayDown == false) {
                    dayDown = true;
                    ivDayDown.setImageResource(R.drawable.switch_select);
                } else {
                    dayDown = false;
                    ivDayDown.setImageResource(R.drawable.switch_unselect);
                }
                break;
            case R.id.tv_frequency:
                //显示
                showPopUpWindow();
                break;
            // Opens the detail screen for the same instrument, passing stockNo and type.
            case R.id.tv_setting:
                Intent intent = new Intent(this, AlertDetailActivity.class);
                intent.putExtra("stockNo", stockNo);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.title_left:
                finish();
                break;
        }
    }

    /**
     * Posts the alert. For example, with only priceUp on and "15.5" typed, it sends highPrice
     * "15.5", and lowPrice, incRate and decRate "0". Values are trimmed but not checked as
     * numbers. Futures send empty comSymbol and comNm, while A-shares send the sliced code and the
     * name.
     */
    private void addRemind() {
        Map<String, String> map = new HashMap<>();
        if (type.equals("Astock")) {//A股
            if (stockNo.substring(2, 4).equals("60")) {//上证逻辑
                stockN = stockNo.substring(2, 8);
            } else {//深证逻辑
                stockN = stockNo.substring(2, 8);
            }
            map.put("comTypeId", "0");
            map.put("comSymbol", stockN);
            map.put("comNm", stockName);
        } else {
            map.put("comTypeId", stockNo);
            map.put("comSymbol", "");
            map.put("comNm", "");
        }
        if (priceUp) {
            map.put("highPrice", etPriceUp.getText().toString().trim());
        } else {
            map.put("highPrice", "0");
        }
        if (priceDown) {
            map.put("lowPrice", etPriceDown.getText().toString().trim());
        } else {
            map.put("lowPrice", "0");
        }
        if (dayUp) {
            map.put("incRate", etDayUp.getText().toString().trim());
        } else {
            map.put("incRate", "0");
        }
        if (dayDown) {
            map.put("decRate", etDayDown.getText().toString().trim());
        } else {
            map.put("decRate", "0");
        }
        map.put("remindType", remindType + "");//提醒频次，1-仅一次；2-每天一次；3-每次都提醒
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        // The cast holds because map is built as a HashMap above.
        Call<String> call = RetrofitHelper.getInstance().getBaseApi().putReMindCus((HashMap<String, String>) map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        // Only a body of exactly "0" counts as success: it shows a toast and
                        // closes the screen. Any other body leaves the screen open with no
                        // message. A null body throws here and is caught below.
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(AlertActivity.this, "提醒修改成功！");
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     *显示
     */
    private void showPopUpWindow() {
        // The popup content is inflated with no parent, and the popup's own size settings lay it
        // out full-width.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        TextView once = (TextView) view.findViewById(R.id.tv_once);
        TextView dayOnce = (TextView) view.findViewById(R.id.tv_day_once);
        TextView every = (TextView) view.findViewById(R.id.every);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // A background drawable is set so that touches outside the popup dismiss it, along with
        // the outside-touchable flag.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The activity window is dimmed to 0.4 alpha while the popup is shown, and the dismiss
        // listener sets it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        // Each option stores its code in remindType, updates the label and closes the popup.
        // Nothing is sent until addRemind runs.
        once.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remindType = 1;
                tvFrequency.setText("仅提醒一次");
                mPopupWindow.dismiss();
            }
        });
        dayOnce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remindType = 2;
                tvFrequency.setText("每天一次");
                mPopupWindow.dismiss();
            }
        });
        every.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remindType = 3;
                tvFrequency.setText("每次都提醒");
                mPopupWindow.dismiss();
            }
        });
        // The popup is anchored to the root layout and slides in along the bottom edge.
        mPopupWindow.showAtLocation(findViewById(R.id.layout_main), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 实时获取期货价格
     */
    private void getData() {
        // Fetches a per-contract ticker file named after stockNo and parses it into FutureNow.
        Call<FutureNow> call = RetrofitHelper.getInstance().getStockApi().getFuturesPrice("https://qchart.oss-cn-hangzhou.aliyuncs.com/ticker/" + stockNo + ".txt");
        call.enqueue(new Callback<FutureNow>() {
            private String differPrice;

            @Override
            public void onResponse(Call<FutureNow> call, Response<FutureNow> response) {
                if (response.isSuccessful()) {
                    try {
                        final FutureNow futureNow = response.body();
                        final float yesClose = futureNow.getPriceClose();
                        final float lastPrice = futureNow.getPriceNew();
                        // Both values are worked out off the UI thread and formatted to two
                        // decimals. For example, close 100 and new 102.5 give a difference of
                        // "2.50" and a percent of "2.50".
                        differPrice = String.format("%.2f", lastPrice - yesClose);
                        final String percentPrice = String.format("%.2f", ((lastPrice - yesClose) / yesClose) * 100);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // On this path an unchanged price counts as a rise and is
                                    // shown in red.
                                    if (lastPrice >= yesClose) {//上涨
                                        tvPriceRose.setTextColor(getResources().getColor(R.color.colorRed));
                                    } else if (lastPrice < yesClose) {//下跌
                                        tvPriceRose.setTextColor(getResources().getColor(R.color.Green));
                                    }
                                    tvPriceRose.setText(percentPrice + "%");
                                    tvNowPrice.setText(String.format("%.2f", lastPrice));
                                } catch (Exception e) {
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.d("getData:" + e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<FutureNow> call, Throwable t) {
                LogUtil.d("getData:" + t.getMessage().toString());
            }
        });
    }

    /**
     * A股实时行情
     */
    private void initAllPrice() {
        Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getAPrice("http://qt.gtimg.cn/q=" + stockNo);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The quote body is split on '~'. The code reads field 3 as the latest price
                    // and field 4 as the previous close. For example, 10.50 and 10.00 give "5.00".
                    // A body that is too short or not numeric throws and is only logged.
                    String priceDate[] = response.body().string().split("~");
                    final float yesClose = Float.valueOf(priceDate[4].toString());
                    final float lastPrice = Float.parseFloat(priceDate[3].toString());
                    String percent;
                    // A latest price of zero shows "0.00" instead of the -100.00 the formula would
                    // give.
                    if (lastPrice == 0) {
                        percent = "0.00";
                    } else {
                        percent = String.format("%.2f", ((lastPrice - yesClose) / yesClose) * 100);
                    }
                    final String percentPrice = percent;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Here an unchanged price falls into the else branch and is shown
                                // in green.
                                if (lastPrice > yesClose) {//如果大于xx显示红色
                                    tvPriceRose.setTextColor(getResources().getColor(R.color.colorRed));
                                } else {//如果小于xx显示绿色
                                    tvPriceRose.setTextColor(getResources().getColor(R.color.Green));
                                }
                                tvNowPrice.setText(String.format("%.2f", lastPrice));
                                tvPriceRose.setText(percentPrice + "%");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d("A股实时行情接口失败:" + e.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The failure toast appears only while the network is up, so failures while
                // offline stay silent. With polling every second, repeated failures can show a
                // toast on each tick.
                if (AlertActivity.this != null && NetworkUtil.isNetworkAvailable(AlertActivity.this)) {
                    ToastUtil.shortToast(AlertActivity.this, "A股实时行情数据请求失败，请稍后重试");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops scheduling new price requests once the screen is gone. Calls already enqueued may
        // still deliver their callbacks.
        stopService();
    }

    /**
     * Holds the polling executor. It stays null when there was no network at start-up, which
     * stopService checks for.
     */
    private ScheduledExecutorService mService;

    /**
     * Uses shutdownNow, which also interrupts a running tick. The guard makes repeated calls
     * harmless.
     */
    public void stopService() {
        if (mService != null && !mService.isShutdown()) {
            mService.shutdownNow();
        }
    }
}
