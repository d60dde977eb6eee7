/*
 * Shows a buy-order form for one contract, named by the "childId" intent extra, and submits the
 * order. onCreate reads the locally stored AllStock row to set the name, the units and the rows to
 * show. It then starts the open-time and contract-detail requests, installs the radio-group
 * listeners and starts a quote poll that runs each second. The detail response fills the lot and
 * stop-loss options and chains getFee and then getUserInfo. The selected lots and stop loss
 * (checkCount, checkLoss) and the fee and commission strings are fields shared by the listeners
 * and the three submit methods. The confirm dialog picks one of those methods by
 * Constant.TradeType and sets its direction from Constant.buyType.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.base.MyApplication;
import com.jalrovan.wz.gppzt.bean.FutureNow;
import com.jalrovan.wz.gppzt.bean.FuturesDetail;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.widget.dialog.BuyDoneDialog;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能：购买页面
 */
public class BuyUpActivity extends TitleActivity {

    @BindView(R.id.btn_all_price)
    TextView btnAllPrice;
    @BindView(R.id.btn_buy_1)
    RadioButton btnBuy1;
    @BindView(R.id.btn_buy_2)
    RadioButton btnBuy2;
    @BindView(R.id.btn_buy_3)
    RadioButton btnBuy3;
    @BindView(R.id.btn_buy_4)
    RadioButton btnBuy4;
    @BindView(R.id.btn_buy_5)
    RadioButton btnBuy5;
    @BindView(R.id.btn_loss1)
    RadioButton btnLoss1;
    @BindView(R.id.btn_loss2)
    RadioButton btnLoss2;
    @BindView(R.id.btn_loss3)
    RadioButton btnLoss3;
    @BindView(R.id.btn_loss4)
    RadioButton btnLoss4;
    @BindView(R.id.sb_is_defer)
    SwitchButton sbIsDefer;
    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_price_now)
    TextView tvPriceNow;
    @BindView(R.id.tv_price_deposit)
    TextView tvPriceDeposit;
    @BindView(R.id.tv_price_synthesize)
    TextView tvPriceSynthesize;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_delay_right)
    TextView tvDelayRight;
    @BindView(R.id.group_count)
    RadioGroup groupCount;
    @BindView(R.id.group_loss)
    RadioGroup groupLoss;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.img_timer)
    ImageView loadingView;
    @BindView(R.id.layout_confirm)
    LinearLayout confirm;
    @BindView(R.id.layout_priceAll)
    RelativeLayout layoutPriceAll;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.layout_comCommission)
    RelativeLayout layoutComCommission;
    @BindView(R.id.tv_comCommission)
    TextView tvComCommission;
    @BindView(R.id.layout_defer)
    RelativeLayout layoutDefer;
    @BindView(R.id.tv_win)
    TextView tvWin;
    /**
     * Contract key. It is the comTypeId used for the LitePal lookups, the comType parameter of
     * every request and the per-contract part of the quote URL.
     */
    private String childId;
    /**
     * Intent extra read only after a successful buy. When it is non-null, only the value "1" makes
     * the screen finish; any other non-null value leaves the screen open.
     */
    private String position;
    /**
     * Lot options from the server's comma-separated list. At least five entries are indexed, and
     * entry 0 is the base for the percent ratios.
     */
    private String[] count;
    /**
     * Stop-loss options from the server's comma-separated list. The first four entries are
     * indexed, one per loss button.
     */
    private String[] loss;
    /**
     * Unit suffix appended to checkCount in the confirm prompt: "手" for typeId 1 or 2, "元"
     * otherwise.
     */
    private String buyMsg;
    /**
     * Intent extra checked only when position is null. The value "1" shows BuyDoneDialog after a
     * successful buyFuture instead of opening StrategyFuturesActivity.
     */
    private String followBuy;
    /**
     * Lots string sent as the "lots" parameter. It starts as count[0] and changes with each lot
     * button.
     */
    private String checkCount;
    /**
     * Stop loss sent as "odrSp2". It starts as loss[0] as received and is replaced on confirm by
     * the negated label of the checked loss button.
     */
    private String checkLoss;
    /**
     * percent1 to percent4 are count[1..4] divided by count[0]. They scale the loss labels and the
     * fee for the chosen lot size. For example, lots "10000,20000,30000,50000,100000" give 2, 3, 5
     * and 10.
     */
    private float percent1;
    private float percent2;
    private float percent3;
    private float percent4;
    /**
     * Fee string returned by getFee for count[0] lots. Lot buttons 2 to 5 multiply it by their
     * percent value before showing it.
     */
    private String fee;
    private Unbinder bind;
    /**
     * "1" when the defer switch is on at the moment the dialog is confirmed, "0" otherwise. It is
     * sent only by buyFuture and buyGameFuture.
     */
    private String isNxt;
    private AnimationDrawable animationDrawable;
    @BindView(R.id.layout_switch)
    RelativeLayout layoutSwitch;
    /**
     * True for typeId 1 or 2. Lot buttons then show the counts with "手" instead of converting them
     * to "万".
     */
    private boolean isFutures = false;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_right2)
    TextView tvRight2;
    @BindView(R.id.tv_right3)
    TextView tvRight;
    /**
     * Commission string from getUserInfo. It is subtracted from the fee in the total only when it
     * is smaller than the fee.
     */
    private String comCommission;
    /**
     * Last deposit figure: 1.25 times the magnitude of the checked loss label. Both listeners
     * overwrite it.
     */
    private double deposit;
    /**
     * Last total shown in tvPriceAll: deposit plus fee minus commission, or the deposit alone.
     */
    private double priceAll;
    /**
     * Last win figure: 5 times the magnitude of the checked loss label.
     */
    private double win;
    private String groupName;
    private String childName;
    /**
     * Executor that runs task. startService creates it and stopService shuts it down.
     */
    private ScheduledExecutorService mService;
    private int comToday;
    private int comAmount;
    private String lots;

    /**
     * ButterKnife must bind before any view field is read; the unbinder is kept so onDestroy can
     * release the views. The remaining steps only use local data and start asynchronous work, so
     * the form fills in as responses arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_up);
        bind = ButterKnife.bind(this);
        setTitle("买入委托");
        // The timer image's drawable must be an AnimationDrawable. buyFuture starts it and stops
        // it around its two-second delay.
        animationDrawable = (AnimationDrawable) loadingView.getDrawable();
        childId = getIntent().getStringExtra("childId");
        position = getIntent().getStringExtra("position");
        groupName = getIntent().getStringExtra("groupName");
        // Needs at least one AllStock row whose comTypeId equals childId; otherwise get(0) throws
        // IndexOutOfBoundsException and creation fails.
        List<AllStock> stocks = DataSupport.where("comTypeId = ?", childId).find(AllStock.class);
        childName = stocks.get(0).getChineseNm();
        tvStockName.setText(DataSupport.where("comTypeId = ?", childId).find(AllStock.class).get(0).getChineseNm());
        // Any buyType other than "up" is handled as the opposite direction. The same test later
        // chooses upOrDown "0" or "1" and the ask or bid price.
        if (Constant.buyType.equals("up")) {
            btnConfirm.setText("确定看多");
        } else {
            btnConfirm.setText("确定看空");
        }
        // typeId 1 or 2 hides the defer switch and defer-fee rows and counts in whole lots ("1",
        // "手"). Other types count in money ("10000", "元").
        Integer typeId = DataSupport.select("typeId").where("comTypeId = ?", childId).find(AllStock.class).get(0).getTypeId();
        if (typeId == 1 || typeId == 2) {
            layoutSwitch.setVisibility(View.GONE);
            layoutDefer.setVisibility(View.GONE);
            isFutures = true;
            lots = "1";
            buyMsg = "手";
        } else {
            lots = "10000";
            buyMsg = "元";
        }
        // TradeType "1" or "3" shows the commission and total rows. Any other value also hides the
        // defer rows, whatever typeId chose above.
        if (Constant.TradeType.equals("1") || Constant.TradeType.equals("3")) {
            layoutComCommission.setVisibility(View.VISIBLE);
            layoutPriceAll.setVisibility(View.VISIBLE);
        } else {
            layoutPriceAll.setVisibility(View.GONE);
            layoutComCommission.setVisibility(View.GONE);
            layoutSwitch.setVisibility(View.GONE);
            layoutDefer.setVisibility(View.GONE);
        }
        // The stock's comFeeType both looks up the rate in MyApplication.rateList and picks the
        // label. Values 2, 3 and 4 write a settlement line for US dollars, Hong Kong dollars or
        // euros; any other value leaves tvRate as the layout set it.
        if (childId != null) {
            List<AllStock> list = DataSupport.where("comTypeId = ?", childId).find(AllStock.class);
            if (!list.isEmpty()) {
                AllStock stock = list.get(0);
                double profit = stock.getProfit();
                int comFeeType = stock.getComFeeType();
                int feeType = stock.getComFeeType();
                String type = String.valueOf(feeType);
                Double rate = MyApplication.rateList.get(comFeeType);
                switch (type) {
                    case "2":
                        tvRate.setText("美元交易，人民币结算1美元=" + rate + "元人民币");
                        break;
                    case "3":
                        tvRate.setText("港币交易，人民币结算1港币=" + rate + "元人民币");
                        break;
                    case "4":
                        tvRate.setText("欧元交易，人民币结算1欧元=" + rate + "元人民币");
                        break;
                }

            }
        }
        followBuy = getIntent().getStringExtra("followBuy");
        // Both requests are asynchronous and independent. The listeners are installed before count
        // and loss arrive, so a lot change made earlier ends in the listener's catch block.
        getOpenTime();
        getFuturesDetail();
        initGroupListener();
        startService();
    }

    /**
     * Builds a new single-thread scheduler and runs task at once, then every 1000 ms. If the
     * network is down at this moment, nothing is scheduled and no prices appear for the life of
     * this screen.
     */
    public void startService() {
        mService = Executors.newSingleThreadScheduledExecutor();
        if (mService != null) {
            if (NetworkUtil.isNetworkAvailable(this)) {
                mService.scheduleAtFixedRate(task, 0, 1000, TimeUnit.MILLISECONDS);

            }
        }
    }

    /**
     * Views are unbound before polling stops. A quote request already enqueued can still deliver,
     * and its callback's catch block absorbs any failure.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
        stopService();

    }

    /**
     * The shutdown check makes repeat calls harmless. shutdownNow also interrupts a run that is in
     * progress.
     */
    public void stopService() {
        if (mService != null && !mService.isShutdown()) {
            mService.shutdownNow();
        }
    }

    /**
     * Sends the contract key and writes the response body text straight into tvOpenTime. A failed
     * or unsuccessful call leaves the label unchanged.
     */
    private void getOpenTime() {
        HashMap<String, String> map = new HashMap<>();
        map.put("comType", childId);
        Call<String> call = RetrofitHelper.getInstance().getApi().getFuturesOpenTime(map);
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        tvOpenTime.setText(response.body());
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
     * Loads the lot and stop-loss option lists for the contract and derives every default the form
     * shows. Until this succeeds, count, loss, checkCount and checkLoss stay null.
     */
    private void getFuturesDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("comType", childId);
        Call<FuturesDetail> call = RetrofitHelper.getInstance().getApi().getFuturesDetail(map);
        call.enqueue(new retrofit2.Callback<FuturesDetail>() {
            @Override
            public void onResponse(Call<FuturesDetail> call, Response<FuturesDetail> response) {
                try {
                    if (response.isSuccessful()) {
                        FuturesDetail body = response.body();
                        // Any missing index below raises ArrayIndexOutOfBoundsException, and the
                        // catch then skips the rest of this setup.
                        count = body.getLots().split(",");
                        loss = body.getStopLoss().split(",");
                        // Float division. If count[0] is "0", the percents become Infinity or NaN
                        // rather than throwing.
                        percent1 = Float.valueOf(count[1]) / Float.valueOf(count[0]);
                        percent2 = Float.valueOf(count[2]) / Float.valueOf(count[0]);
                        percent3 = Float.valueOf(count[3]) / Float.valueOf(count[0]);
                        percent4 = Float.valueOf(count[4]) / Float.valueOf(count[0]);
                        // For TradeType "2", the fee is hidden and marked "免费", and no fee or
                        // user-info request is made. As a result, fee and comCommission stay null.
                        if (Constant.TradeType.equals("2")) {
                            tvPriceSynthesize.setVisibility(View.GONE);
                            tvRight.setText("免费");
                        } else {
                            // Starts the chain getFee then getUserInfo, always with the smallest
                            // lot option. Other lot sizes scale this one fee by their percent.
                            getFee(count[0]);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isFutures) {
                                    btnBuy1.setText(count[0] + "手");
                                    btnBuy2.setText(count[1] + "手");
                                    btnBuy3.setText(count[2] + "手");
                                    btnBuy4.setText(count[3] + "手");
                                    btnBuy5.setText(count[4] + "手");

                                } else {
                                    // Money amounts are shown in tens of thousands by dropping the
                                    // last four characters, so "50000" becomes "5万". An entry
                                    // shorter than four characters throws inside this Runnable.
                                    btnBuy1.setText(count[0].substring(0, count[0].length() - 4) + "万");
                                    btnBuy2.setText(count[1].substring(0, count[1].length() - 4) + "万");
                                    btnBuy3.setText(count[2].substring(0, count[2].length() - 4) + "万");
                                    btnBuy4.setText(count[3].substring(0, count[3].length() - 4) + "万");
                                    btnBuy5.setText(count[4].substring(0, count[4].length() - 4) + "万");
                                }
                                // Loss options are shown with a leading minus. The listeners parse
                                // these labels back and negate them to get positive amounts.
                                btnLoss1.setText("-" + loss[0]);
                                btnLoss2.setText("-" + loss[1]);
                                btnLoss3.setText("-" + loss[2]);
                                btnLoss4.setText("-" + loss[3]);
                            }
                        });

                        // Defaults match the first lot and first loss, before the user touches
                        // either group.
                        checkCount = count[0];
                        checkLoss = loss[0];
                        // Uses plain String.valueOf, not two-decimal formatting. For loss[0] =
                        // "200", this shows "1000.0" for win and "250.0" for deposit.
                        tvWin.setText(String.valueOf(Double.valueOf(loss[0]) * 5));
                        tvPriceDeposit.setText(String.valueOf(Double.valueOf(loss[0]) * 1.25));
                        if (Constant.TradeType.equals("2")) {
                            tvPriceDeposit.setVisibility(View.GONE);
                            tvRight2.setText("免费");
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<FuturesDetail> call, Throwable t) {

            }
        });
    }

    /**
     * Asks the server for the fee on s lots for this customer. When the body is non-null, it
     * stores and shows the fee and then fetches the commission. getUserInfo therefore runs only
     * after a fee has arrived.
     */
    private void getFee(String s) {
        HashMap<String, String> map = new HashMap<>();
        map.put("comType", childId);
        map.put("lots", s);
        map.put("customerId", SharedUtil.getUserId(this));
        Call<String> call = RetrofitHelper.getInstance().getApi().getFee(map);
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            fee = response.body();
                            tvPriceSynthesize.setText(fee);
                            getUserInfo();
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
     * Removes trailing zeros, then a trailing dot, but only when a dot appears after the first
     * character. "150.0" becomes "150" and "12.50" becomes "12.5". "100" has no dot and is
     * returned unchanged.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            // The reluctant quantifier still reaches the end anchor, so every trailing zero goes.
            // "2.000" becomes "2.", and the next line then drops the dot.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * Installs the two group listeners, which keep the win, deposit, fee and total labels in step
     * with the current lot and loss choice.
     */
    private void initGroupListener() {
        groupCount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The five lot cases differ only in their ratio (1, percent1 to percent4) and
                // their count index. Each rewrites the loss labels, recomputes win and deposit
                // from the checked loss button, sets checkCount, shows the scaled fee and
                // recomputes the total. The total is deposit plus scaled fee minus commission when
                // the commission is smaller, otherwise the deposit alone.
                try {
                    RadioButton radio = (RadioButton) findViewById(checkedId);
                    String count2 = radio.getText().toString();
                    switch (checkedId) {
                        case R.id.btn_buy_1:
                            // The first lot uses the loss options unscaled. This restores the
                            // labels after another lot had rescaled them.
                            btnLoss1.setText("-" + loss[0]);
                            btnLoss2.setText("-" + loss[1]);
                            btnLoss3.setText("-" + loss[2]);
                            btnLoss4.setText("-" + loss[3]);
                            // Reads the checked loss button after its label was rewritten above,
                            // so win and deposit follow the new lot size. If no loss button is
                            // checked, the previous win and deposit are kept.
                            for (int i = 0; i < groupLoss.getChildCount(); i++) {
                                RadioButton radio1 = (RadioButton) groupLoss.getChildAt(i);
                                if (radio1.isChecked()) {
                                    String loss2 = radio1.getText().toString();
                                    win = -Double.valueOf(loss2) * 5;
                                    deposit = -Double.valueOf(loss2) * 1.25;
                                }
                            }

                            tvWin.setText(String.valueOf(win));
                            tvPriceDeposit.setText(MathUtil.getTwoDecimals(deposit));
                            checkCount = count[0];
                            tvPriceSynthesize.setText(fee);
                            // Runs only when both strings are non-empty. comCommission is set only
                            // by getUserInfo, so it must have returned before this comparison can
                            // succeed.
                            if (!comCommission.equals("") && !fee.equals("")) {
                                if (Double.valueOf(comCommission) < Double.valueOf(fee)) {
                                    priceAll = deposit + Double.valueOf(fee) - Double.valueOf(comCommission);
                                } else {
                                    priceAll = deposit;
                                }
                                tvPriceAll.setText(MathUtil.getTwoDecimals(priceAll));
                            }
                            break;
                        case R.id.btn_buy_2:
                            // With loss[0] = "200" and percent1 = 2, the label becomes "-400".
                            // With loss1 checked, win is then 2000.0 and deposit 500.0. With fee
                            // "30" and commission "10", the total is 500 + 60 - 10 = 550.
                            btnLoss1.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[0]) * percent1)));
                            btnLoss2.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[1]) * percent1)));
                            btnLoss3.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[2]) * percent1)));
                            btnLoss4.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[3]) * percent1)));
                            for (int i = 0; i < groupLoss.getChildCount(); i++) {
                                RadioButton radio1 = (RadioButton) groupLoss.getChildAt(i);
                                if (radio1.isChecked()) {
                                    String loss2 = radio1.getText().toString();
                                    win = -Double.valueOf(loss2) * 5;
                                    deposit = -Double.valueOf(loss2) * 1.25;
                                }
                            }

                            tvWin.setText(String.valueOf(win));
                            tvPriceDeposit.setText(MathUtil.getTwoDecimals(deposit));
                            checkCount = count[1];
                            // The fee is scaled in float and formatted by MathUtil.getTwoDecimals.
                            // The loss listener later reparses this displayed text.
                            tvPriceSynthesize.setText(MathUtil.getTwoDecimals(Float.valueOf(fee) * percent1));
                            if (!comCommission.equals("") && !fee.equals("")) {
                                if (Double.valueOf(comCommission) < (Double.valueOf(fee) * percent1)) {
                                    priceAll = deposit + Double.valueOf(fee) * percent1 - Double.valueOf(comCommission);
                                } else {
                                    priceAll = deposit;
                                }
                                tvPriceAll.setText(MathUtil.getTwoDecimals(priceAll));
                            }
                            break;
                        case R.id.btn_buy_3:
                            btnLoss1.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[0]) * percent2)));
                            btnLoss2.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[1]) * percent2)));
                            btnLoss3.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[2]) * percent2)));
                            btnLoss4.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[3]) * percent2)));
                            for (int i = 0; i < groupLoss.getChildCount(); i++) {
                                RadioButton radio1 = (RadioButton) groupLoss.getChildAt(i);
                                if (radio1.isChecked()) {
                                    String loss2 = radio1.getText().toString();
                                    win = -Double.valueOf(loss2) * 5;
                                    deposit = -Double.valueOf(loss2) * 1.25;
                                }
                            }

                            tvWin.setText(String.valueOf(win));
                            tvPriceDeposit.setText(MathUtil.getTwoDecimals(deposit));
                            checkCount = count[2];
                            tvPriceSynthesize.setText(MathUtil.getTwoDecimals(Float.valueOf(fee) * percent2));

                            if (!comCommission.equals("") && !fee.equals("")) {
                                if (Double.valueOf(comCommission) < (Double.valueOf(fee) * percent2)) {
                                    priceAll = deposit + Double.valueOf(fee) * percent2 - Double.valueOf(comCommission);
                                } else {
                                    priceAll = deposit;
                                }
                                tvPriceAll.setText(MathUtil.getTwoDecimals(priceAll));
                            }
                            break;
                        // The btn_buy_5 case comes before btn_buy_4, which does not matter because
                        // the switch goes by view id. Each case pairs its own count index with the
                        // matching percent.
                        case R.id.btn_buy_5:
                            btnLoss1.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[0]) * percent4)));
                            btnLoss2.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[1]) * percent4)));
                            btnLoss3.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[2]) * percent4)));
                            btnLoss4.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[3]) * percent4)));
                            for (int i = 0; i < groupLoss.getChildCount(); i++) {
                                RadioButton radio1 = (RadioButton) groupLoss.getChildAt(i);
                                if (radio1.isChecked()) {
                                    String loss2 = radio1.getText().toString();
                                    win = -Double.valueOf(loss2) * 5;
                                    deposit = -Double.valueOf(loss2) * 1.25;
                                }
                            }

                            tvWin.setText(String.valueOf(win));
                            tvPriceDeposit.setText(MathUtil.getTwoDecimals(deposit));
                            checkCount = count[4];
                            tvPriceSynthesize.setText(MathUtil.getTwoDecimals(Float.valueOf(fee) * percent4));
                            if (!comCommission.equals("") && !fee.equals("")) {
                                if (Double.valueOf(comCommission) < (Double.valueOf(fee) * percent4)) {
                                    priceAll = deposit + Double.valueOf(fee) * percent4 - Double.valueOf(comCommission);
                                } else {
                                    priceAll = deposit;
                                }
                                tvPriceAll.setText(MathUtil.getTwoDecimals(priceAll));
                            }
                            break;
                        case R.id.btn_buy_4:
                            btnLoss1.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[0]) * percent3)));
                            btnLoss2.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[1]) * percent3)));
                            btnLoss3.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[2]) * percent3)));
                            btnLoss4.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[3]) * percent3)));
                            for (int i = 0; i < groupLoss.getChildCount(); i++) {
                                RadioButton radio1 = (RadioButton) groupLoss.getChildAt(i);
                                if (radio1.isChecked()) {
                                    String loss2 = radio1.getText().toString();
                                    win = -Double.valueOf(loss2) * 5;
                                    deposit = -Double.valueOf(loss2) * 1.25;
                                }
                            }

                            tvWin.setText(String.valueOf(win));
                            tvPriceDeposit.setText(MathUtil.getTwoDecimals(deposit));
                            checkCount = count[3];
                            tvPriceSynthesize.setText(MathUtil.getTwoDecimals(Float.valueOf(fee) * percent3));

                            if (!comCommission.equals("") && !fee.equals("")) {
                                if (Double.valueOf(comCommission) < (Double.valueOf(fee) * percent3)) {
                                    priceAll = deposit + Double.valueOf(fee) * percent3 - Double.valueOf(comCommission);
                                } else {
                                    priceAll = deposit;
                                }
                                tvPriceAll.setText(MathUtil.getTwoDecimals(priceAll));
                            }
                            break;
                    }
                    // Re-hides the fee and deposit and re-marks them free. This runs only if the
                    // chosen case ended without an exception.
                    if (Constant.TradeType.equals("2")) {
                        tvPriceSynthesize.setVisibility(View.GONE);
                        tvPriceDeposit.setVisibility(View.GONE);
                        tvRight2.setText("免费");
                        tvRight.setText("免费");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Recomputes win and deposit from the newly checked loss label. The total uses the fee as
        // currently displayed, which already carries the lot scaling, so the lot listener and this
        // one stay consistent.
        groupLoss.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton radio = (RadioButton) findViewById(checkedId);
                // Labels carry a leading minus, so negation gives positive amounts. "-400" gives
                // win 2000.0 and deposit 500.00.
                if (!radio.getText().toString().equals("")) {
                    String loss = radio.getText().toString();
                    win = -Double.valueOf(loss) * 5;
                    deposit = -Double.valueOf(loss) * 1.25;
                    tvWin.setText(String.valueOf(win));
                    tvPriceDeposit.setText(MathUtil.getTwoDecimals(deposit));
                    // Each null or empty check stands for data that has not yet arrived from
                    // getUserInfo or getFee. Until both have arrived, the total is left as it was.
                    if (comCommission != null && !comCommission.equals("")) {
                        if (fee != null && !fee.equals("")) {
                            if (tvPriceSynthesize != null && !tvPriceSynthesize.getText().toString().equals("")) {
                                if (Double.valueOf(comCommission) < Double.valueOf(tvPriceSynthesize.getText().toString())) {
                                    priceAll = deposit + Double.valueOf(tvPriceSynthesize.getText().toString()) - Double.valueOf(comCommission);
                                } else {
                                    priceAll = deposit;
                                }
                                tvPriceAll.setText(MathUtil.getTwoDecimals(priceAll));
                            }

                        }
                    }
                }
                if (Constant.TradeType.equals("2")) {
                    tvPriceDeposit.setVisibility(View.GONE);
                    tvRight2.setText("免费");
                }
            }
        });
    }

    /**
     * Handles the defer switch and the confirm row. The switch changes the defer-fee label and the
     * allowed loss choices; the confirm row fixes checkLoss and asks for confirmation before
     * submitting.
     */
    @OnClick({R.id.sb_is_defer, R.id.layout_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_is_defer:
                // With defer on, the fourth loss option is forced and the other three stop taking
                // clicks. Turning defer off makes all four clickable again but keeps the current
                // check.
                if (sbIsDefer.isChecked()) {
                    tvDelayRight.setText("13元/万/天");
                    btnLoss4.setChecked(true);
                    btnLoss1.setClickable(false);
                    btnLoss2.setClickable(false);
                    btnLoss3.setClickable(false);
                } else {
                    tvDelayRight.setText("0元/万/天");
                    btnLoss1.setClickable(true);
                    btnLoss2.setClickable(true);
                    btnLoss3.setClickable(true);
                    btnLoss4.setClickable(true);
                }
                break;
            case R.id.layout_confirm:
                // Stores the checked loss as a positive double string, so "-400" becomes "400.0".
                // If no button is checked, checkLoss keeps its earlier value.
                for (int i = 0; i < groupLoss.getChildCount(); i++) {
                    RadioButton radio = (RadioButton) groupLoss.getChildAt(i);
                    if (radio.isChecked()) {
                        if (!radio.getText().equals("")) {
                            checkLoss = String.valueOf(-Double.valueOf(radio.getText().toString()));
                        }
                    }
                }
                // The prompt shows checkCount as sent, for example "20000元" or "5手". The order is
                // placed only from the listener passed to DialogUtil.getDialog.
                DialogUtil.getDialog(this, "是否确定买入" + childName + "  " + checkCount + buyMsg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // isNxt is read from the switch at confirmation time, not when the switch
                        // was toggled.
                        if (sbIsDefer.isChecked()) {
                            isNxt = "1";
                        } else {
                            isNxt = "0";
                        }
                        // TradeType "1" goes to buyFuture and "2" to buyFutureVirtual; every other
                        // value goes to buyGameFuture. Each gets "0" for buyType "up" and "1"
                        // otherwise.
                        if (Constant.TradeType.equals("1")) {
                            if (Constant.buyType.equals("up")) {
                                buyFuture("0");
                            } else {
                                buyFuture("1");
                            }
                        } else if (Constant.TradeType.equals("2")) {
                            if (Constant.buyType.equals("up")) {
                                buyFutureVirtual("0");
                            } else {
                                buyFutureVirtual("1");
                            }
                        } else {
                            if (Constant.buyType.equals("up")) {
                                buyGameFuture("0");
                            } else {
                                buyGameFuture("1");
                            }
                        }
                    }
                });
                break;
            default:
        }
    }

    /**
     * Submits the order with lots, stop loss, direction, defer flag and login token. A body of "0"
     * counts as success; any other body is an error code that ErrorCodeUtil turns into dialog
     * text. Network failures produce no feedback.
     */
    public void buyFuture(String tag) {
        HashMap<String, String> map = new HashMap<>();
        map.put("comType", childId);
        map.put("lots", checkCount);
        map.put("odrSp2", checkLoss);
        map.put("upOrDown", tag);
        map.put("isNxt", isNxt);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<String> call = RetrofitHelper.getInstance().getApi().buyFuture(map);
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body().equals("0")) {
                            // Success routing: a non-null position is handled first and acts only
                            // on "1". followBuy is checked only when position is null. When both
                            // are null, the strategy list opens. Each branch shows the loading
                            // animation for two seconds.
                            if (position != null) {
                                if (position.equals("1")) {
                                    loadingView.setVisibility(View.VISIBLE);
                                    animationDrawable.start();
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            // After onDestroy, ButterKnife's unbind has set
                                            // loadingView to null, so a delayed run that fires
                                            // after the screen has gone returns without touching
                                            // views.
                                            if (loadingView == null) {
                                                return;
                                            }
                                            animationDrawable.stop();
                                            loadingView.setVisibility(View.GONE);
                                            ToastUtil.shortToast(BuyUpActivity.this, "购买成功");
                                            finish();
                                        }
                                    }, 2000);
                                }
                            } else if (followBuy != null) {
                                if (followBuy.equals("1")) {
                                    loadingView.setVisibility(View.VISIBLE);
                                    animationDrawable.start();
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            if (loadingView == null) {
                                                return;
                                            }
                                            animationDrawable.stop();
                                            loadingView.setVisibility(View.GONE);

                                            // The done dialog is passed a fixed "position"
                                            // argument. Dismissing it also finishes this screen.
                                            BuyDoneDialog doneDialog = new BuyDoneDialog(BuyUpActivity.this, R.style.DarkDialog, "position", new BuyDoneDialog.OnCancleListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    dialog.dismiss();
                                                    finish();
                                                }
                                            });
                                            doneDialog.show();
                                        }
                                    }, 2000);
                                }
                            } else {
                                loadingView.setVisibility(View.VISIBLE);
                                animationDrawable.start();
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        if (loadingView == null) {
                                            return;
                                        }
                                        animationDrawable.stop();
                                        loadingView.setVisibility(View.GONE);
                                        ToastUtil.shortToast(BuyUpActivity.this, "购买成功");
                                        // Opens StrategyFuturesActivity with the extra tag "1",
                                        // then closes this screen so Back does not return to the
                                        // filled form.
                                        Intent intent = new Intent(BuyUpActivity.this, StrategyFuturesActivity.class);
                                        intent.putExtra("tag", "1");
                                        BuyUpActivity.this.startActivity(intent);
                                        finish();
                                    }
                                }, 2000);
                            }

                        } else {
                            DialogUtil.getComfirmDialog(BuyUpActivity.this, ErrorCodeUtil.getMsg(response.body()), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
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
     * Sends only the contract, lots, direction and token; there is no stop loss and no defer flag.
     * On success it shows a toast and finishes at once, without the loading animation.
     */
    public void buyFutureVirtual(String tag) {
        LogUtil.d("checkCount" + checkCount + " childId" + childId);
        HashMap<String, String> map = new HashMap<>();
        map.put("comType", childId);
        map.put("lots", checkCount);
        map.put("upOrDown", tag);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<String> call = RetrofitHelper.getInstance().getApi().buyFutureVirtual(map);
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(BuyUpActivity.this, "购买成功");
                            BuyUpActivity.this.finish();
                        } else {
                            DialogUtil.getComfirmDialog(BuyUpActivity.this, ErrorCodeUtil.getMsg(response.body()), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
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
     * Sends the same parameters as buyFuture but through RetrofitHelper's game API.
     */
    public void buyGameFuture(String tag) {
        LogUtil.d(childId + "checkCount" + checkCount + " checkLoss" + checkLoss + tag + isNxt);

        HashMap<String, String> map = new HashMap<>();
        map.put("comType", childId);
        map.put("lots", checkCount);
        map.put("odrSp2", checkLoss);
        map.put("upOrDown", tag);
        map.put("isNxt", isNxt);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<String> call = RetrofitHelper.getInstance().getGameApi().buyGameFuture(map);
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        // Success feedback is given only when TradeType is "3". A "0" body under
                        // any other TradeType routed here gives no feedback. Within TradeType "3",
                        // position "1" finishes, other non-null positions do nothing, and null
                        // opens the strategy list.
                        if (response.body().equals("0")) {
                            if (Constant.TradeType.equals("3")) {
                                if (position != null) {
                                    if (position.equals("1")) {
                                        ToastUtil.shortToast(BuyUpActivity.this, "购买成功");

                                        BuyUpActivity.this.finish();
                                    }
                                } else {
                                    ToastUtil.shortToast(BuyUpActivity.this, "购买成功");
                                    Intent intent = new Intent(BuyUpActivity.this, StrategyFuturesActivity.class);
                                    intent.putExtra("tag", "1");
                                    BuyUpActivity.this.startActivity(intent);
                                    BuyUpActivity.this.finish();
                                }
                            }
                        } else {
                            DialogUtil.getComfirmDialog(BuyUpActivity.this, ErrorCodeUtil.getMsg(response.body()), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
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
     * Reached only from getFee, so fee is already shown when this runs. Stores the commission and
     * computes the first total from the deposit and fee labels as displayed.
     */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<UserInfoTest> call = RetrofitHelper.getInstance().getApi().getUserInfoTest(map);
        call.enqueue(new retrofit2.Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                try {
                    if (response.isSuccessful()) {
                        UserInfoTest body = response.body();
                        comCommission = body.getComCommission();
                        // Only TradeType "1" shows the real commission; others show "-0". The
                        // stored value is still used in the total for TradeType "3".
                        if (Constant.TradeType.equals("1")) {
                            tvComCommission.setText("-" + comCommission);
                        } else {
                            tvComCommission.setText("-0");
                        }

                        // Works from label text. At this point the deposit label holds loss[0] ×
                        // 1.25 and the fee label holds the raw fee. With "250.0", "30" and a
                        // commission of "10", the total is 270. A commission of 30 or more leaves
                        // the total at 250.
                        if (!tvPriceDeposit.getText().toString().equals("") && !tvPriceSynthesize.getText().toString().equals("") && !comCommission.equals("")) {
                            if (Double.valueOf(comCommission) < Double.valueOf(tvPriceSynthesize.getText().toString())) {
                                priceAll = Double.valueOf(tvPriceDeposit.getText().toString()) + Double.valueOf(tvPriceSynthesize.getText().toString()) - Double.valueOf(comCommission);
                            } else {
                                priceAll = Double.valueOf(tvPriceDeposit.getText().toString());
                            }
                            tvPriceAll.setText(MathUtil.getTwoDecimals(priceAll));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {

            }
        });
    }

    // Polls the latest quote for the current contract
    private TimerTask task = new TimerTask() {
        // Run on the scheduler thread each second. Every tick enqueues a new request without
        // waiting for the last one, so slow responses can arrive out of order.
        @Override
        public void run() {
            Call<FutureNow> call = RetrofitHelper.getInstance().getStockApi().getFuturesPrice("https://ticker-cdn.example/ticker/" + childId + ".txt");
            call.enqueue(new retrofit2.Callback<FutureNow>() {
                @Override
                public void onResponse(Call<FutureNow> call, Response<FutureNow> response) {
                    try {
                        Object body = response.body();
                        if (body != null) {
                            FutureNow futureNow = response.body();
                            // The "up" direction shows the first ask price, and the other
                            // direction the first bid price. Both labels get the same value.
                            if (Constant.buyType.equals("up")) {
                                tvPriceNow.setText(String.valueOf(futureNow.getAskPrice1()));
                                btnAllPrice.setText("(最新买入价" + String.valueOf(futureNow.getAskPrice1()) + ")");
                            } else {
                                tvPriceNow.setText(String.valueOf(futureNow.getBidPrice1()));
                                btnAllPrice.setText("(最新买入价" + String.valueOf(futureNow.getBidPrice1()) + ")");
                            }

                        }

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Call<FutureNow> call, Throwable t) {
                    // The network check has an empty body, so a failed request changes nothing on
                    // screen.
                    if (NetworkUtil.isNetworkAvailable(BuyUpActivity.this)) {
                    }
                }
            });

        }
    };

    /**
     * This overload has no parameter, so ButterKnife binds it to btn_all_price separately from the
     * two-view handler above. A tap causes no action.
     */
    @OnClick(R.id.btn_all_price)
    public void onViewClicked() {
    }
}
