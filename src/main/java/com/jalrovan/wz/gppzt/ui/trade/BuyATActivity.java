/*
 * Shows an order form for buying an A-share stock by a chosen trade amount, keeps the stock's live
 * price, affordable share count and usage percentage refreshed, and submits the order to one of
 * three server endpoints. The stock code comes from the launching intent; onCreate sets defaults
 * and wires the radio-group listeners, getUserInfo may replace the per-10,000 fee, and a timer
 * started in onResume calls getNowPrice every second until onStop. The count, deposit and type
 * listeners share checkCount, checkDeposit, deferPrice and the fee labels, and each recomputes the
 * totals from what the others left behind. On confirm, onViewClicked encodes the order type and
 * price into checkType, asks for confirmation, and picks buyAStock, buyADStock or buyGameAStock
 * from Constant.TradeType and Constant.AType.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.widget.MyRadioGroup;
import com.jalrovan.wz.gppzt.widget.QuestionDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyATActivity extends TitleActivity {


    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_stock_no)
    TextView tvStockNo;
    @BindView(R.id.btn_buy_1)
    RadioButton btnBuy1;
    @BindView(R.id.btn_buy_2)
    RadioButton btnBuy2;
    @BindView(R.id.btn_buy_3)
    RadioButton btnBuy3;
    @BindView(R.id.btn_buy_5)
    RadioButton btnBuy5;
    @BindView(R.id.btn_buy_10)
    RadioButton btnBuy10;
    @BindView(R.id.btn_buy_20)
    RadioButton btnBuy20;
    @BindView(R.id.btn_buy_30)
    RadioButton btnBuy30;
    @BindView(R.id.btn_buy_50)
    RadioButton btnBuy50;
    /**
     * Custom group holding the eight trade-amount buttons; its listener relabels the deposit
     * buttons and recomputes every fee label.
     */
    @BindView(R.id.group_count)
    MyRadioGroup groupCount;
    @BindView(R.id.btn_deposit_1)
    RadioButton btnDeposit1;
    @BindView(R.id.btn_deposit_2)
    RadioButton btnDeposit2;
    @BindView(R.id.btn_deposit_3)
    RadioButton btnDeposit3;
    @BindView(R.id.btn_deposit_4)
    RadioButton btnDeposit4;
    /**
     * The four deposit buttons keep their slot but have their labels rewritten whenever the trade
     * amount changes, so a slot's value always scales with the amount.
     */
    @BindView(R.id.group_deposit)
    RadioGroup groupDeposit;
    @BindView(R.id.btn_buy_now)
    RadioButton btnBuyNow;
    @BindView(R.id.btn_buy_low)
    RadioButton btnBuyLow;
    @BindView(R.id.btn_buy_high)
    RadioButton btnBuyHigh;
    @BindView(R.id.group_type)
    RadioGroup groupType;
    /**
     * Holds the service fee as text; the deposit listener parses it back into a number, so it must
     * always contain a plain numeric string.
     */
    @BindView(R.id.tv_price_serve)
    TextView tvPriceServe;
    @BindView(R.id.tv_price_defer)
    TextView tvPriceDefer;
    @BindView(R.id.tv_price_freeze)
    TextView tvPriceFreeze;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    @BindView(R.id.tv_stock_num)
    TextView tvStockNum;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.layout_defer)
    RelativeLayout layoutDefer;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.checkbox_sharesCommission)
    CheckBox checkboxSharesCommission;
    @BindView(R.id.tv_sharesCommission)
    TextView tvSharesCommission;
    @BindView(R.id.tv_buy_explain)
    TextView tvBuyExplain;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_right3)
    TextView tvRight3;
    @BindView(R.id.tv_right_serve)
    TextView tvRightServe;
    @BindView(R.id.tv_right_defer)
    TextView tvRightDefer;


    /**
     * checkCount is the trade amount in yuan as a digit string such as "10000"; stockNo gains an
     * "sz" or "sh" prefix after the first price request; type is the label of the checked
     * order-type button read at confirm time; sharesCommission is the commission value sent with
     * the order; followBuy is an optional intent extra that only changes where buyAStock navigates
     * after success.
     */
    private String checkCount, stockNo, stockName, type, sharesCommission, followBuy;
    /**
     * Polls the quote while the activity is visible; it is replaced in onResume and cancelled in
     * onStop.
     */
    private Timer timer;
    /**
     * Last price parsed from the quote response; written on the network callback thread.
     */
    private double priceNow;
    /**
     * checkDeposit is the numeric value of the checked deposit button; checkType is 0 for an
     * immediate buy, the negated reserve price for a buy-low order, and the positive reserve price
     * for a chase-high order.
     */
    private Float checkDeposit, checkType;
    /**
     * Service fee per 10,000 of trade amount; multiplied by the amount's multiple (1, 2, 3, 5, 10,
     * 20, 30 or 50) to get the displayed service fee.
     */
    private int deferPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_at);
        ButterKnife.bind(this);
        setTitle("点买A股");

        // Defaults match the first amount and deposit options, 10,000 with 1,250, and an
        // immediate-buy order type, so confirm works before the user touches any group.
        checkCount = "10000";
        checkDeposit = Float.valueOf("1250");
        checkType = 0f;

        stockNo = getIntent().getStringExtra("normalStockNo");
        tvStockNo.setText(stockNo);
        // Listeners are attached before any data arrives; they only react to later user changes,
        // so the defaults above are not recomputed here.
        initGroupListener();

        followBuy = getIntent().getStringExtra("followBuy");
        // The deferral fee row is shown only when Constant.AType is "3".
        if (Constant.AType.equals("3")){
            layoutDefer.setVisibility(View.VISIBLE);

        }else {
            layoutDefer.setVisibility(View.GONE);
        }
        // Set before getUserInfo so that a matching server response can still override it; with
        // AType other than "4", or an unmatched day count, it stays 45.
        deferPrice = 45;
        tvPriceDefer.setText("18");

        // Asynchronous; the fee labels may update after the screen is already shown.
        getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the timer's background thread; getNowPrice only enqueues a request, and the view
        // updates are posted back to the UI thread inside its callback.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Reads the checkCount field at each tick, so a newly picked trade amount takes
                // effect on the next poll without rescheduling.
                getNowPrice(checkCount);
            }
        };

        // Cancels any earlier timer so repeated resumes never leave two pollers running.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // First poll after 100 ms, then one every 1,000 ms.
        timer.schedule(timerTask, 100, 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the polling while the activity is not visible; onResume creates a fresh timer.
        timer.cancel();
    }

    /**
     * Fetches the user's profile with the stored login token, shows the commission value next to
     * its checkbox, and, when Constant.AType is "4", picks the service fee from the profile's day
     * count.
     */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(BuyATActivity.this));
        Call<UserInfoTest> call = RetrofitHelper.getInstance().getApi().getUserInfoTest(map);

        call.enqueue(new Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {

                if (response.isSuccessful()) {
                    try {

                        UserInfoTest userInfoTest = response.body();
                        tvSharesCommission.setText(userInfoTest.getSharesCommission());
                        int applyDay = userInfoTest.getSharesTdDaysOrg();

                        if (Constant.AType.equals("4")){
                            // Maps the day count to a per-10,000 fee: 5 gives 21, 10 gives 20, 15
                            // gives 18; any other count leaves deferPrice and the label unchanged.
                            switch (applyDay){
                                case 5:
                                    deferPrice = 21;
                                    tvPriceServe.setText("21");
                                    break;
                                case 10:
                                    deferPrice = 20;
                                    tvPriceServe.setText("20");
                                    break;
                                case 15:
                                    deferPrice = 18;
                                    tvPriceServe.setText("18");
                                    break;
                            }
                        }



                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }


            }

            // Network failures are ignored, so the defaults from onCreate stay in force.
            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {

            }
        });


    }

    /**
     * Requests the quote for stockNo, then derives how many whole lots of 100 shares the trade
     * amount buys and what share of the amount they use, and shows both with the stock name.
     */
    private void getNowPrice(String checkCou) {

        // A bare 6-digit code is prefixed once: codes starting "00" or "30" get "sz", all others
        // "sh". The field itself is rewritten, so later calls see 8 characters and skip this, and
        // the order requests send the prefixed code.
        if (stockNo != null) {
            if (stockNo.length() == 6) {
                if (stockNo.substring(0, 2).equals("00") || stockNo.substring(0, 2).equals("30")) {
                    stockNo = "sz" + stockNo;
                } else {
                    stockNo = "sh" + stockNo;
                }
            }
        }

        // The quote service returns one comma-separated text line; the code uses field 0 for the
        // name and field 3 for the current price.
        Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=" + stockNo);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                String[] priceDatas, strNam;
                try {
                    priceDatas = response.body().string().split(",");
                    priceNow = Double.valueOf(priceDatas[3]);

                    // Rounds down to a multiple of 100 shares. Example: amount 10000 at price 13
                    // gives 10000 / 13 = 769.2, / 100 = 7.69, floor 7, times 100 = 700 shares.
                    double d1 = Math.floor(Float.valueOf(checkCou) / priceNow / 100) * 100;

                    String str = String.valueOf(d1);
                    // d1 is a whole number, so String.valueOf gives text like "700.0"; dropping
                    // the last two characters leaves "700".
                    final String num = str.substring(0, str.length() - 2);
                    // Value of the affordable shares as a percentage of the amount: 13 * 700 /
                    // 10000 * 100 = 91.00, shown with two decimals.
                    final double percent = priceNow * d1 / Float.valueOf(checkCou) * 100;
                    // Field 0 has the form key=value; the name is what follows "=".
                    strNam = priceDatas[0].split("=");

                    // Drops the first character after "=" and keeps the rest as the name.
                    stockName = strNam[1].substring(1, strNam[1].length());

                    // The callback may run off the UI thread, so view changes are posted to it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvStockNum.setText(num + "股，利用率");
                            tvPercent.setText(String.format("%.2f", percent) + "%");
                            tvStockName.setText(stockName);
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }


    /**
     * Wires the three radio groups: trade amount, deposit and order type; the amount and deposit
     * listeners both write tvPriceTotal and tvPriceFreeze.
     */
    private void initGroupListener() {


        groupCount.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // The checked button's label, not its id, selects the case, so the layout texts
                // must match the case strings exactly.
                RadioButton radio = (RadioButton) findViewById(checkedId);


                String count = radio.getText().toString();

                // Each case follows the same steps: service fee = deferPrice times the multiple,
                // deposit options at 12.5%, 15%, 20% and 25% of the amount, the new amount string,
                // the checked deposit re-read, totals updated, a fixed deferral fee of 18 per
                // 10,000, and an immediate price refresh.
                switch (count) {
                    case "1万":
                        tvPriceServe.setText(String.valueOf(deferPrice));
                        btnDeposit1.setText("1250");
                        btnDeposit2.setText("1500");
                        btnDeposit3.setText("2000");
                        btnDeposit4.setText("2500");
                        checkCount = "10000";


                        // Relabelling the buttons does not change which one is checked, so the
                        // deposit listener does not fire; the loop reads the new label of the
                        // checked slot instead. If no deposit button is checked, checkDeposit
                        // keeps its earlier value.
                        for (int i = 0; i < groupDeposit.getChildCount(); i++) {
                            RadioButton rbtn1 = (RadioButton) groupDeposit.getChildAt(i);
                            if (rbtn1.isChecked()) {
                                checkDeposit = Float.valueOf(rbtn1.getText().toString());
                            }
                        }

                        // Float plus int gives a float, so the label reads like "1295.0" for
                        // deposit 1250 and deferPrice 45.
                        tvPriceTotal.setText(String.valueOf(checkDeposit + deferPrice));

                        tvPriceFreeze.setText(String.valueOf(checkDeposit));

                        tvPriceDefer.setText(String.valueOf(18.0));


                        // Refreshes the share count right away instead of waiting for the next
                        // timer tick.
                        getNowPrice(checkCount);
                        break;
                    case "2万":
                        tvPriceServe.setText(String.valueOf(deferPrice * 2));
                        btnDeposit1.setText("2500");
                        btnDeposit2.setText("3000");
                        btnDeposit3.setText("4000");
                        btnDeposit4.setText("5000");
                        checkCount = "20000";

                        for (int i = 0; i < groupDeposit.getChildCount(); i++) {
                            RadioButton rbtn2 = (RadioButton) groupDeposit.getChildAt(i);
                            if (rbtn2.isChecked()) {
                                checkDeposit = Float.valueOf(rbtn2.getText().toString());
                            }
                        }
                        // Example: with deferPrice 45 and the second deposit slot checked, the
                        // total is 3000 + 90 = 3090.0.
                        tvPriceTotal.setText(String.valueOf(checkDeposit + deferPrice * 2));

                        tvPriceFreeze.setText(String.valueOf(checkDeposit));
                        tvPriceDefer.setText(String.valueOf(36.0));
                        getNowPrice(checkCount);
                        break;
                    case "3万":
                        tvPriceServe.setText(String.valueOf(deferPrice * 3));
                        btnDeposit1.setText("3750");
                        btnDeposit2.setText("4500");
                        btnDeposit3.setText("6000");
                        btnDeposit4.setText("7500");
                        checkCount = "30000";

                        for (int i = 0; i < groupDeposit.getChildCount(); i++) {
                            RadioButton rbtn2 = (RadioButton) groupDeposit.getChildAt(i);
                            if (rbtn2.isChecked()) {
                                checkDeposit = Float.valueOf(rbtn2.getText().toString());
                            }
                        }
                        tvPriceTotal.setText(String.valueOf(checkDeposit + deferPrice * 3));
                        tvPriceFreeze.setText(String.valueOf(checkDeposit));
                        tvPriceDefer.setText(String.valueOf(54.0));
                        getNowPrice(checkCount);
                        break;
                    case "5万":
                        tvPriceServe.setText(String.valueOf(deferPrice * 5));
                        btnDeposit1.setText("6250");
                        btnDeposit2.setText("7500");
                        btnDeposit3.setText("10000");
                        btnDeposit4.setText("12500");
                        checkCount = "50000";

                        for (int i = 0; i < groupDeposit.getChildCount(); i++) {
                            RadioButton rbtn3 = (RadioButton) groupDeposit.getChildAt(i);
                            if (rbtn3.isChecked()) {
                                checkDeposit = Float.valueOf(rbtn3.getText().toString());
                            }
                        }


                        tvPriceTotal.setText(String.valueOf(checkDeposit + deferPrice * 5));
                        tvPriceFreeze.setText(String.valueOf(checkDeposit));
                        tvPriceDefer.setText(String.valueOf(90.0));
                        getNowPrice(checkCount);
                        break;
                    case "10万":
                        tvPriceServe.setText(String.valueOf(deferPrice * 10));
                        btnDeposit1.setText("12500");
                        btnDeposit2.setText("15000");
                        btnDeposit3.setText("20000");
                        btnDeposit4.setText("25000");
                        checkCount = "100000";

                        for (int i = 0; i < groupDeposit.getChildCount(); i++) {
                            RadioButton rbtn4 = (RadioButton) groupDeposit.getChildAt(i);
                            if (rbtn4.isChecked()) {
                                checkDeposit = Float.valueOf(rbtn4.getText().toString());
                            }
                        }
                        tvPriceTotal.setText(String.valueOf(checkDeposit + deferPrice * 10));
                        tvPriceFreeze.setText(String.valueOf(checkDeposit));
                        tvPriceDefer.setText(String.valueOf(180.0));
                        getNowPrice(checkCount);
                        break;
                    case "20万":
                        tvPriceServe.setText(String.valueOf(deferPrice * 20));
                        btnDeposit1.setText("25000");
                        btnDeposit2.setText("30000");
                        btnDeposit3.setText("40000");
                        btnDeposit4.setText("50000");
                        checkCount = "200000";

                        for (int i = 0; i < groupDeposit.getChildCount(); i++) {
                            RadioButton rbtn5 = (RadioButton) groupDeposit.getChildAt(i);
                            if (rbtn5.isChecked()) {
                                checkDeposit = Float.valueOf(rbtn5.getText().toString());
                            }
                        }

                        tvPriceTotal.setText(String.valueOf(checkDeposit + deferPrice * 20));
                        tvPriceFreeze.setText(String.valueOf(checkDeposit));
                        tvPriceDefer.setText(String.valueOf(360.0));
                        getNowPrice(checkCount);
                        break;
                    case "30万":
                        tvPriceServe.setText(String.valueOf(deferPrice * 30));
                        btnDeposit1.setText("37500");
                        btnDeposit2.setText("45000");
                        btnDeposit3.setText("60000");
                        btnDeposit4.setText("75000");
                        checkCount = "300000";

                        for (int i = 0; i < groupDeposit.getChildCount(); i++) {
                            RadioButton rbtn5 = (RadioButton) groupDeposit.getChildAt(i);
                            if (rbtn5.isChecked()) {
                                checkDeposit = Float.valueOf(rbtn5.getText().toString());
                            }
                        }

                        tvPriceTotal.setText(String.valueOf(checkDeposit + deferPrice * 30));
                        tvPriceFreeze.setText(String.valueOf(checkDeposit));
                        tvPriceDefer.setText(String.valueOf(540.0));
                        getNowPrice(checkCount);
                        break;
                    case "50万":
                        tvPriceServe.setText(String.valueOf(deferPrice * 50));
                        btnDeposit1.setText("62500");
                        btnDeposit2.setText("75000");
                        btnDeposit3.setText("100000");
                        btnDeposit4.setText("125000");
                        checkCount = "500000";

                        for (int i = 0; i < groupDeposit.getChildCount(); i++) {
                            RadioButton rbtn6 = (RadioButton) groupDeposit.getChildAt(i);
                            if (rbtn6.isChecked()) {
                                checkDeposit = Float.valueOf(rbtn6.getText().toString());
                            }
                        }

                        tvPriceTotal.setText(String.valueOf(checkDeposit + deferPrice * 50));
                        tvPriceFreeze.setText(String.valueOf(checkDeposit));
                        tvPriceDefer.setText(String.valueOf(900.0));
                        getNowPrice(checkCount);
                        break;

                }


            }
        });

        // Called when the user picks another deposit; the total is the new deposit plus the
        // service fee parsed back from its label, so it stays correct for whatever amount and fee
        // were last applied.
        groupDeposit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton radio = (RadioButton) findViewById(checkedId);

                checkDeposit = Float.valueOf(radio.getText().toString());
                tvPriceTotal.setText(String.valueOf(checkDeposit + Float.valueOf(tvPriceServe.getText().toString())));
                tvPriceFreeze.setText(String.valueOf(checkDeposit));
            }
        });

        // Switches the form between an immediate buy and the two reserve-price orders; only the
        // immediate buy sets checkType here, the reserve orders set it on confirm from the typed
        // price.
        groupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton radio = (RadioButton) findViewById(checkedId);
                String type = radio.getText().toString();
                switch (type) {
                    case "即时买入":
                        // INVISIBLE keeps the field's layout space; any text already typed stays
                        // in it.
                        edtPrice.setVisibility(View.INVISIBLE);
                        btnConfirm.setText("创建策略");
                        checkType = 0f;
                        tvBuyExplain.setText("提示：投资人接受到策略信息立即根据市场价买入股票");

                        break;
                    case "预约低买":
                        // Amounts of 100,000 or more show a warning dialog first; the form changes
                        // below are applied at once either way, and the dialog's button repeats
                        // them.
                        if (Float.valueOf(checkCount) >= 100000) {
                            DialogUtil.getComfirmDialog(BuyATActivity.this, "请注意：10万或以上的大额预约买入，存在操作风险[实际成交价可能会比预约价高出较多]", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    edtPrice.setVisibility(View.VISIBLE);
                                    btnConfirm.setText("创建预约");

                                }
                            });
                        }
                        edtPrice.setVisibility(View.VISIBLE);
                        btnConfirm.setText("创建预约");
                        tvBuyExplain.setText("提示：当市场价低于该价格时，且停留5秒以上触发买入");

                        break;
                    case "预约追高":
                        if (Float.valueOf(checkCount) >= 100000) {
                            DialogUtil.getComfirmDialog(BuyATActivity.this, "请注意：10万或以上的大额预约买入，存在操作风险[实际成交价可能会比预约价高出较多]", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    edtPrice.setVisibility(View.VISIBLE);
                                    btnConfirm.setText("创建预约");
                                }
                            });
                        }
                        edtPrice.setVisibility(View.VISIBLE);
                        btnConfirm.setText("创建预约");
                        tvBuyExplain.setText("提示：当市场价高于该价格时，且停留5秒以上触发买入");
                        break;
                    default:
                        break;

                }
            }
        });
    }


    @OnClick({R.id.img_question1, R.id.img_question2, R.id.img_question3, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_question1:
                new QuestionDialog(this, R.style.dialog, "服务费", "服务费是当策略第一次发起时，策略提供人要支付给平台的费用,费用包括交易印花税、过户费、佣金以及平台的居间费和下一个交易日的递延费。此费用根据交易金额收取，在第一天收取").show();
                break;
            case R.id.img_question2:
                new QuestionDialog(this, R.style.dialog, "抵用券", "可抵扣服务费，一次性抵扣，剩余金额清零").show();
                break;
            case R.id.img_question3:
                new QuestionDialog(this, R.style.dialog, "递延费", "是策略方案顺延至下一个交易日费用，并满足递延条件").show();
                break;
            case R.id.btn_confirm:

                // An empty price field always means an immediate order, whatever type button is
                // checked.
                if (edtPrice.getText().toString().equals("")) {
                    checkType = 0f;
                } else {
                    // Reads the checked order-type label into the type field; the switch below
                    // relies on one button being checked.
                    for (int i = 0; i < groupType.getChildCount(); i++) {
                        RadioButton rbtn7 = (RadioButton) groupType.getChildAt(i);
                        if (rbtn7.isChecked()) {
                            type = rbtn7.getText().toString();
                        }
                    }

                    // The sign carries the order type: a buy-low price of 12.30 is sent as -12.3,
                    // a chase-high price as 12.3. For the immediate-buy label neither case
                    // matches, so checkType keeps its previous value.
                    switch (type) {
                        case "预约低买":
                            checkType = -Float.valueOf(edtPrice.getText().toString().trim());
                            break;
                        case "预约追高":
                            checkType = Float.valueOf(edtPrice.getText().toString().trim());
                            break;
                    }
                }

                // When the checkbox is ticked the stored commission value is sent; otherwise "0".
                if (checkboxSharesCommission.isChecked()) {
                    sharesCommission = SharedUtil.getSharesCommission(BuyATActivity.this);
                } else {
                    sharesCommission = "0";
                }

                // A visible but empty price field means a reserve order without a price, so the
                // order is not offered for confirmation.
                if (edtPrice.getVisibility() == View.VISIBLE && edtPrice.getText().toString().trim().equals("")) {
                    ToastUtil.shortToast(BuyATActivity.this, "请输入预约价格");
                } else {
                    // Shows the amount in units of 10,000 by cutting the last four digits: "10000"
                    // shows 1, "500000" shows 50.
                    DialogUtil.getDialog(this, "是否确定买入" + stockName + "[" + stockNo + "]" + "  " + checkCount.substring(0, checkCount.length() - 4) + "万元", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface diag, int which) {
                            // TradeType "1" routes by AType, "3" to buyAStock and "4" to
                            // buyADStock; TradeType "3" uses the game endpoint; any other
                            // combination sends nothing.
                            if (Constant.TradeType.equals("1")) {
                                if (Constant.AType.equals("3")){
                                    buyAStock(sharesCommission);
                                }else if (Constant.AType.equals("4")){
                                    buyADStock(sharesCommission);
                                }
                            } else if (Constant.TradeType.equals("3")) {
                                buyGameAStock(sharesCommission);
                            }

                        }
                    });
                }
                break;
        }
    }


    /**
     * Sends the order built from the shared fields to the buyATStock endpoint; a body of "0" means
     * success, any other body is turned into a message by ErrorCodeUtil.
     */
    public void buyAStock(String sharesCommission) {
        LogUtil.d(stockNo+stockName+"count:"+checkCount+"  checkDeposit"+checkDeposit+"    checkType:"+checkType);
        Map<String, String> map = new HashMap<>();
        map.put("sharesNo", stockNo);
        map.put("sharesNm", stockName);
        map.put("sharesNow", checkCount);
        map.put("sharesCtn", String.valueOf(checkDeposit));
        map.put("odrBp", String.valueOf(checkType));
        // Both sell-price fields are always sent empty from this screen.
        map.put("odrSp1", "");
        map.put("odrSp2", "");
        // The commission is passed in rather than read from the field, though the caller passes
        // that same field.
        map.put("feeCommision", sharesCommission);
        map.put("lgnTkn", SharedUtil.getLgnTkn(BuyATActivity.this));
        Call<String> call = RetrofitHelper.getInstance().getApi().buyATStock(map);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {


                try {
                    if (response.isSuccessful()) {
                        if (response.body().equals("0")) {
                            if (Constant.TradeType.equals("1")){
                                ToastUtil.shortToast(BuyATActivity.this, "购买成功");
                                // After success the strategy screen opens with "gameTag" when
                                // followBuy is "1", otherwise with "tag"; a missing followBuy
                                // takes the "tag" path.
                                if (followBuy!=null){
                                    if (followBuy.equals("1")){
                                        Intent intent = new Intent(BuyATActivity.this, StrategyAActivity.class);
                                        intent.putExtra("gameTag", "1");
                                        startActivity(intent);
                                    }else {
                                        Intent intent = new Intent(BuyATActivity.this, StrategyAActivity.class);
                                        intent.putExtra("tag", "1");
                                        startActivity(intent);
                                    }
                                }else {
                                    Intent intent = new Intent(BuyATActivity.this, StrategyAActivity.class);
                                    intent.putExtra("tag", "1");
                                    startActivity(intent);
                                }

                                // Closes the form so going back does not show a submitted order.
                                finish();
                            }else {
                                ToastUtil.shortToast(BuyATActivity.this, "购买成功");
                                finish();
                            }


                        } else {
                            // The dialog's button only dismisses it; the form stays filled so the
                            // user can change and resubmit.
                            DialogUtil.getComfirmDialog(BuyATActivity.this, ErrorCodeUtil.getMsg(response.body()), new DialogInterface.OnClickListener() {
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

            // Network failures give the user no feedback.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Same request as buyAStock sent to the buyTDStock endpoint; on success it always opens the
     * strategy screen with "tag", ignoring followBuy.
     */
    public void buyADStock(String sharesCommission) {
        LogUtil.d(stockNo+stockName+"count:"+checkCount+"  checkDeposit"+checkDeposit+"    checkType:"+checkType);
        Map<String, String> map = new HashMap<>();
        map.put("sharesNo", stockNo);
        map.put("sharesNm", stockName);
        map.put("sharesNow", checkCount);
        map.put("sharesCtn", String.valueOf(checkDeposit));
        map.put("odrBp", String.valueOf(checkType));
        map.put("odrSp1", "");
        map.put("odrSp2", "");
        map.put("feeCommision", sharesCommission);
        map.put("lgnTkn", SharedUtil.getLgnTkn(BuyATActivity.this));
        Call<String> call = RetrofitHelper.getInstance().getApi().buyTDStock(map);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {


                try {
                    if (response.isSuccessful()) {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(BuyATActivity.this, "购买成功");
                            Intent intent = new Intent(BuyATActivity.this, StrategyAActivity.class);
                            intent.putExtra("tag", "1");
                            startActivity(intent);
                            finish();
                        } else {
                            DialogUtil.getComfirmDialog(BuyATActivity.this, ErrorCodeUtil.getMsg(response.body()), new DialogInterface.OnClickListener() {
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
     * Same request sent to the game API's buyGameATStock endpoint, used when Constant.TradeType is
     * "3"; it sends no debug log.
     */
    public void buyGameAStock(String sharesCommission) {
        Map<String, String> map = new HashMap<>();
        map.put("sharesNo", stockNo);
        map.put("sharesNm", stockName);
        map.put("sharesNow", checkCount);
        map.put("sharesCtn", String.valueOf(checkDeposit));
        map.put("odrBp", String.valueOf(checkType));
        map.put("odrSp1", "");
        map.put("odrSp2", "");
        map.put("feeCommision", sharesCommission);
        map.put("lgnTkn", SharedUtil.getLgnTkn(BuyATActivity.this));
        Call<String> call = RetrofitHelper.getInstance().getGameApi().buyGameATStock(map);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {


                try {
                    if (response.isSuccessful()) {
                        if (response.body().equals("0")) {
                            // onViewClicked only calls this when TradeType is "3", so this check
                            // passes for those calls; if it fails, a successful order leaves the
                            // form open.
                            if (Constant.TradeType.equals("3")) {
                                ToastUtil.shortToast(BuyATActivity.this, "购买成功");
                                Intent intent = new Intent(BuyATActivity.this, StrategyAActivity.class);
                                intent.putExtra("tag", "1");
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // Server error codes are shown the same way as in the other two order
                            // methods.
                            DialogUtil.getComfirmDialog(BuyATActivity.this, ErrorCodeUtil.getMsg(response.body()), new DialogInterface.OnClickListener() {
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

            // As in the other order calls, a network failure is silently dropped.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


}
