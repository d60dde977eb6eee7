/*
 * Lets the user change a held position's take-profit price, stop-loss price and added margin, then
 * sends the three values to the server. onCreate reads seven string extras, which are also kept
 * across recreation through the saved-state bundle. It then applies one of two colour schemes,
 * attaches text watchers and fills the fields. Typed prices are checked two seconds after the last
 * edit by the delayRun and delayRunLow runnables posted on one shared Handler, while the plus and
 * minus buttons step the values and clamp them to the same bounds. The confirm button picks the
 * stock or game endpoint from Constant.TradeType and closes the screen when the reply body is "0".
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.widget.QuestionDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A股调整页面
 */
public class AdjustAStockActivity extends TitleActivity {


    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_stock_num)
    TextView tvStockNum;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.tv_price_ctn)
    TextView tvPriceCtn;
    @BindView(R.id.edt_set_high)
    EditText edtSetHigh;
    @BindView(R.id.edt_set_low)
    EditText edtSetLow;
    @BindView(R.id.edt_set_ctn)
    EditText edtSetCtn;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * All kept as strings and parsed with Double.valueOf or Float.valueOf where they are used, so
     * buyPrice, shareCtn and stockNum must hold numeric text; stockNum is also the divisor in
     * every stop-loss floor formula.
     */
    private String buyPrice, shareCtn, stockName, stockNum, stockId;
    private String odrSp1, odrSp2;
    /**
     * Scratch values for the step buttons; lowest holds the stop-loss floor last computed by the
     * low-minus or margin-plus button.
     */
    private double orderHigh, orderLow, orderCtn, lowest, minwave;
    private long millis;
    @BindView(R.id.ll_adjust_a)
    LinearLayout layout2;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.rl_adjust_a)
    RelativeLayout rl_a;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.view_1_adjust_a)
    View view1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.view_2_adjust_a)
    View view2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.view_3_adjust_a)
    View view3;
    @BindView(R.id.view_4_adjust_a)
    View view4;
    @BindView(R.id.tv_adjust_yuan1)
    TextView yuan1;
    @BindView(R.id.tv_adjust_yuan2)
    TextView yuan2;
    @BindView(R.id.tv_adjust_a_gu)
    TextView gu;
    @BindView(R.id.tv_adjust_chengbenjia)
    TextView chengbenjia;
    @BindView(R.id.tv_adjust_baozhengjin)
    TextView baozhengjin;

    @BindView(R.id.img_ctn_sub)
    LinearLayout imgCtnSub;
    @BindView(R.id.img_ctn_add)
    LinearLayout imgCtnAdd;
    @BindView(R.id.img_high_sub)
    LinearLayout imgHighSub;
    @BindView(R.id.img_high_add)
    LinearLayout imgHighAdd;
    @BindView(R.id.img_low_sub)
    LinearLayout imgLowSub;
    @BindView(R.id.img_low_add)
    LinearLayout imgLowAdd;

    /**
     * Created while the activity is constructed on the main thread, so the posted runnables run on
     * the UI thread and may touch the views.
     */
    private Handler handler = new Handler();

    /**
     * Delayed check for the stop-loss field; it needs take-profit, stop-loss and margin all
     * non-empty and otherwise does nothing.
     */
    private Runnable delayRunLow = new Runnable() {
        @Override
        public void run() {
            String hight = edtSetHigh.getText().toString();
            String low = edtSetLow.getText().toString();
            if (isAnyEmpty(edtSetHigh, edtSetLow, edtSetCtn)) {
                return;
            }
            // Floor = cost price minus (current margin plus added margin) × 0.8 / stockNum; e.g.
            // buyPrice 10, shareCtn 2000, added 500, stockNum 1000 gives 10 − 2500 × 0.8 / 1000 =
            // 8.00.
            double min = Double.valueOf(buyPrice) - (Double.valueOf(shareCtn) + Double.valueOf(edtSetCtn.getText().toString())) * 0.8 / Float.valueOf(stockNum);
            if (Double.valueOf(low) < min) {
                ToastUtil.shortToast(AdjustAStockActivity.this, "当前止损不可低于" + String.format("%.2f", min));
                // A stop-loss below the floor is raised to the floor; otherwise one above the
                // take-profit is lowered to the take-profit, both shown with two decimals.
                edtSetLow.setText(String.format("%.2f", min));
            } else if (Double.valueOf(low) > Double.valueOf(hight)) {
                ToastUtil.shortToast(AdjustAStockActivity.this, "当前止损不可高于止盈");
                edtSetLow.setText(String.format("%.2f", Double.valueOf(hight)));
            }
            // The setText calls above fire the watcher, which reposts this runnable; removing it
            // here cancels that repost, so a corrected value is not checked a second time.
            handler.removeCallbacks(delayRunLow);
        }
    };


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match the intent extra names read in onCreate.
        outState.putString("buyPrice", buyPrice);
        outState.putString("shareCtn", shareCtn);
        outState.putString("odrSp1", odrSp1);
        outState.putString("odrSp2", odrSp2);
        outState.putString("stockName", stockName);
        outState.putString("stockNum", stockNum);
        outState.putString("stockId", stockId);

    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this after onStart when a saved bundle exists; it reads back the seven
        // values under the keys written in onSaveInstanceState.
        buyPrice = savedInstanceState.getString("buyPrice");
        shareCtn = savedInstanceState.getString("shareCtn");
        odrSp1 = savedInstanceState.getString("odrSp1");
        odrSp2 = savedInstanceState.getString("odrSp2");
        stockName = savedInstanceState.getString("stockName");
        stockNum = savedInstanceState.getString("stockNum");
        stockId = savedInstanceState.getString("stockId");
    }

    /**
     * Delayed check for the take-profit field; it needs both price fields non-empty.
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            String hight = edtSetHigh.getText().toString();
            String low = edtSetLow.getText().toString();
            if (isAnyEmpty(edtSetHigh, edtSetLow)) {
                return;
            }
            // Upper bound is 1.5 × cost price; e.g. buyPrice 10 caps take-profit at 15.00.
            if (Double.valueOf(hight) > Double.valueOf(buyPrice) * 1.5) {
                ToastUtil.shortToast(AdjustAStockActivity.this, "当前止盈不可高于成本价的1.5倍");
                edtSetHigh.setText(String.format("%.2f", Double.valueOf(buyPrice) * 1.5));
            } else if (Double.valueOf(hight) < Double.valueOf(low)) {
                ToastUtil.shortToast(AdjustAStockActivity.this, "当前止盈不可低于止损");
                // Here the stop-loss is written back through Double's own string form (e.g.
                // "8.0"), not the two-decimal format used elsewhere.
                edtSetHigh.setText("" + Double.valueOf(low));
            }
            // Cancels the repost caused by the setText above, as in delayRunLow.
            handler.removeCallbacks(delayRun);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_a);
        ButterKnife.bind(this);
        setTitle("调整止损");
        if (getIntent() != null) {
            buyPrice = getIntent().getStringExtra("buyPrice");
            shareCtn = getIntent().getStringExtra("shareCtn");
            odrSp1 = getIntent().getStringExtra("odrSp1");
            odrSp2 = getIntent().getStringExtra("odrSp2");
            stockName = getIntent().getStringExtra("stockName");
            stockNum = getIntent().getStringExtra("stockNum");
            stockId = getIntent().getStringExtra("stockId");
        }

        // One percent of stockNum, e.g. 1000 gives 10.0; it is only logged in the code here.
        minwave = Float.valueOf(stockNum) * 0.01;
        LogUtil.d(stockNum + "  " + minwave);
        // Theme state 1 selects colorBlack and colorBlackTitle backgrounds with colorWrite text;
        // any other state uses colorBg, colorWrite and colorLine backgrounds with colorBlack text.
        if (SharedThemeUtil.getThemeState(this) == 1) {
            rl_a.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            layout2.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
            layout1.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
            view1.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            view2.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            view3.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            view4.setBackgroundColor(getResources().getColor(R.color.colorBlack));

            tv1.setTextColor(getResources().getColor(R.color.colorWrite));
            tv2.setTextColor(getResources().getColor(R.color.colorWrite));
            tv3.setTextColor(getResources().getColor(R.color.colorWrite));
            yuan1.setTextColor(getResources().getColor(R.color.colorWrite));
            yuan2.setTextColor(getResources().getColor(R.color.colorWrite));
            gu.setTextColor(getResources().getColor(R.color.colorWrite));
            tvStockName.setTextColor(getResources().getColor(R.color.colorWrite));
            chengbenjia.setTextColor(getResources().getColor(R.color.colorWrite));
            baozhengjin.setTextColor(getResources().getColor(R.color.colorWrite));

        } else {
            rl_a.setBackgroundColor(getResources().getColor(R.color.colorBg));
            layout2.setBackgroundColor(getResources().getColor(R.color.colorWrite));
            layout1.setBackgroundColor(getResources().getColor(R.color.colorWrite));
            view1.setBackgroundColor(getResources().getColor(R.color.colorLine));
            view2.setBackgroundColor(getResources().getColor(R.color.colorLine));
            view3.setBackgroundColor(getResources().getColor(R.color.colorLine));
            view4.setBackgroundColor(getResources().getColor(R.color.colorLine));

            tv1.setTextColor(getResources().getColor(R.color.colorBlack));
            tv2.setTextColor(getResources().getColor(R.color.colorBlack));
            tv3.setTextColor(getResources().getColor(R.color.colorBlack));
            yuan1.setTextColor(getResources().getColor(R.color.colorBlack));
            yuan2.setTextColor(getResources().getColor(R.color.colorBlack));
            gu.setTextColor(getResources().getColor(R.color.colorBlack));
            tvStockName.setTextColor(getResources().getColor(R.color.colorBlack));
            chengbenjia.setTextColor(getResources().getColor(R.color.colorBlack));
            baozhengjin.setTextColor(getResources().getColor(R.color.colorBlack));
        }
        // Watchers are attached before initData, so the initial setText calls already schedule the
        // first delayed checks.
        initEdit();
        initData();
    }

    private void initEdit() {
        edtSetHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The second indexOf searches after the first dot; e.g. "1.2." finds a dot at 3,
                // so the last character is dropped to give "1.2". That setText re-enters this
                // watcher, but only one dot remains, so it stops.
                if (edtSetHigh.getText().toString().indexOf(".") >= 0) {
                    if (edtSetHigh.getText().toString().indexOf(".", edtSetHigh.getText().toString().indexOf(".") + 1) > 0) {
                        ToastUtil.shortToast(AdjustAStockActivity.this, "只能输入一个小数点哦！！！！！");
                        edtSetHigh.setText(edtSetHigh.getText().toString().substring(0, edtSetHigh.getText().toString().length() - 1));
                        edtSetHigh.setSelection(edtSetHigh.getText().toString().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                millis = System.currentTimeMillis();
                // Debounce: every change cancels any pending check and, if the text is non-empty,
                // reposts it 2000 ms later, so the check runs only after two seconds without
                // edits.
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }

                if (!TextUtils.isEmpty(edtSetHigh.getText().toString()))
                    handler.postDelayed(delayRun, 2000);
            }
        });
        edtSetLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same single-dot rule as the take-profit field.
                if (edtSetLow.getText().toString().indexOf(".") >= 0) {
                    if (edtSetLow.getText().toString().indexOf(".", edtSetLow.getText().toString().indexOf(".") + 1) > 0) {
                        ToastUtil.shortToast(AdjustAStockActivity.this, "只能输入一个小数点哦！！！！！");
                        edtSetLow.setText(edtSetLow.getText().toString().substring(0, edtSetLow.getText().toString().length() - 1));
                        edtSetLow.setSelection(edtSetLow.getText().toString().length());
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                millis = System.currentTimeMillis();
                // Same two-second debounce, here for delayRunLow.
                if (delayRunLow != null) {
                    handler.removeCallbacks(delayRunLow);
                }

                if (!TextUtils.isEmpty(edtSetLow.getText().toString()))
                    handler.postDelayed(delayRunLow, 2000);
            }
        });
        edtSetCtn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The margin field only gets the single-dot rule; it schedules no check of its
                // own, and its value reaches the stop-loss floor when delayRunLow next runs or a
                // stop-loss or margin button is pressed.
                if (edtSetCtn.getText().toString().indexOf(".") >= 0) {
                    if (edtSetCtn.getText().toString().indexOf(".", edtSetCtn.getText().toString().indexOf(".") + 1) > 0) {
                        ToastUtil.shortToast(AdjustAStockActivity.this, "只能输入一个小数点哦！！！！！");
                        edtSetCtn.setText(edtSetCtn.getText().toString().substring(0, edtSetCtn.getText().toString().length() - 1));
                        edtSetCtn.setSelection(edtSetCtn.getText().toString().length());
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    private void initData() {
        tvBuyPrice.setText(buyPrice);
        tvPriceCtn.setText(shareCtn);
        // These setText calls trigger the watchers; their checks run two seconds later, after
        // edtSetCtn has been set to "0", so delayRunLow is not skipped for an empty margin.
        edtSetHigh.setText(odrSp1);
        tvStockNum.setText(stockNum);
        double defaultLowest = Double.valueOf(buyPrice) - Double.valueOf(shareCtn) * 0.8 / Float.valueOf(stockNum);
        edtSetLow.setText(odrSp2);
        edtSetCtn.setText("0");
        tvStockName.setText(stockName);
    }

    @OnClick({R.id.img_question1, R.id.img_question2, R.id.btn_confirm, R.id.img_high_sub, R.id.img_high_add, R.id.img_low_sub, R.id.img_low_add, R.id.img_question3, R.id.img_ctn_sub, R.id.img_ctn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_question1:
                new QuestionDialog(this, R.style.dialog, "设置预约高卖", "当时市场价高于该价格时触发卖出").show();
                break;
            case R.id.img_question2:
                new QuestionDialog(this, R.style.dialog, "设置预约低卖", "当前市场价低于该价格是触发卖出").show();
                break;
            case R.id.btn_confirm:
                // TradeType "1" or "2" uses adjustAStock and "3" uses adjustAGameStock; any other
                // value sends nothing.
                if (Constant.TradeType.equals("1") || Constant.TradeType.equals("2")) {
                    //调整A股
                    adjustAStock();
                } else if (Constant.TradeType.equals("3")) {
                    //调整游戏股
                    adjustAGameStock();
                }
                break;
            case R.id.img_high_sub:
                // Take-profit minus: steps down 0.2 and applies the result only if it is at least
                // 0 and still strictly above the stop-loss; otherwise the field stays unchanged
                // without a message.
                if (isAnyEmpty(edtSetHigh, edtSetLow)) break;
                orderHigh = Double.valueOf(edtSetHigh.getText().toString());
                orderHigh = orderHigh - 0.2;
                if (orderHigh >= 0) {
                    if (orderHigh > Double.valueOf(edtSetLow.getText().toString())) {
                        edtSetHigh.setText(String.format("%.2f", orderHigh));
                    }
                }


                break;
            case R.id.img_high_add:
                // Take-profit plus: steps up 0.2 but never past 1.5 × cost price; e.g. cost 10,
                // take-profit 14.90 becomes 15.00, not 15.10, and at 15.00 only the toast is
                // shown.
                if (isAnyEmpty(edtSetHigh)) break;

                orderHigh = Double.valueOf(edtSetHigh.getText().toString());
                double mastHight = Double.valueOf(buyPrice) * 1.5;
                if (orderHigh < mastHight) {
                    orderHigh = orderHigh + 0.2;
                    if (orderHigh > mastHight) {
                        edtSetHigh.setText(String.format("%.2f", mastHight));
                    } else {
                        edtSetHigh.setText(String.format("%.2f", orderHigh));
                    }
                } else {
                    ToastUtil.shortToast(AdjustAStockActivity.this, "当前止盈不可高于成本价的1.5倍");
                }

                break;
            case R.id.img_low_sub:
                // Stop-loss minus: recomputes the floor with the typed margin and steps down 0.2
                // only while the stop-loss is positive and above the floor; e.g. floor 8.00 and
                // stop-loss 8.10 gives 7.90, which is clamped to 8.00.
                if (isAnyEmpty(edtSetCtn, edtSetLow)) break;

                lowest = Double.valueOf(buyPrice) - (Double.valueOf(shareCtn) + Double.valueOf(edtSetCtn.getText().toString())) * 0.8 / Float.valueOf(stockNum);


                if (Double.valueOf(edtSetLow.getText().toString()) > 0) {
                    if (Double.valueOf(edtSetLow.getText().toString()) > lowest) {

                        orderLow = Double.valueOf(edtSetLow.getText().toString());
                        orderLow = orderLow - 0.2;
                        if (orderLow < lowest) {
                            edtSetLow.setText(String.format("%.2f", lowest));
                        } else {
                            edtSetLow.setText(String.format("%.2f", orderLow));
                        }

                    }
                }

                break;
            case R.id.img_low_add:
                // Stop-loss plus: steps up 0.2 only if the result stays strictly below the
                // take-profit.
                if (isAnyEmpty(edtSetLow, edtSetHigh)) break;
                orderLow = Double.valueOf(edtSetLow.getText().toString());
                orderLow = orderLow + 0.2;
                if (orderLow < Double.valueOf(edtSetHigh.getText().toString())) {
                    edtSetLow.setText(String.format("%.2f", orderLow));
                }

                break;
            case R.id.img_question3:
                new QuestionDialog(this, R.style.dialog, "添加保证金", "用户任意增加保证金的金额同时降低该方案当前止损价格和递延条件").show();
                break;
            case R.id.img_ctn_sub:
                // Margin minus: steps down 500 only from a positive value and only if the result
                // is not negative; e.g. 300 would give −200, so the field stays 300.
                if (isAnyEmpty(edtSetCtn)) break;
                if (Double.valueOf(edtSetCtn.getText().toString()) > 0) {
                    orderCtn = Double.valueOf(edtSetCtn.getText().toString());
                    orderCtn = orderCtn - 500;
                    if (orderCtn >= 0) {
                        edtSetCtn.setText(String.format("%.2f", orderCtn));
                    }
                }


                break;
            case R.id.img_ctn_add:
                // Margin plus: adds 500, then rereads the field, recomputes the floor and resets
                // the stop-loss to it, or to "0" if the floor is negative; e.g. buyPrice 10,
                // shareCtn 2000, stockNum 1000, margin 0 → 500 sets 8.00.
                if (isAnyEmpty(edtSetCtn)) break;

                orderCtn = Double.valueOf(edtSetCtn.getText().toString());
                orderCtn = orderCtn + 500;
                edtSetCtn.setText(String.format("%.2f", orderCtn));


                lowest = Double.valueOf(buyPrice) - (Double.valueOf(shareCtn) + Double.valueOf(edtSetCtn.getText().toString())) * 0.8 / Float.valueOf(stockNum);
                if (lowest >= 0) {
                    edtSetLow.setText(MathUtil.getTwoDecimals(lowest));
                } else {
                    edtSetLow.setText("0");
                }
                break;
        }
    }

    /**
     * Returns true as soon as one field has empty text; with no arguments it returns false.
     */
    private boolean isAnyEmpty(EditText... edits) {
        for (EditText edit : edits) {
            if (TextUtils.isEmpty(edit.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 修改A股
     */
    private void adjustAStock() {
        // Sends the raw field texts without re-running the delayed checks, so any value typed
        // within the last two seconds goes out unclamped; the login token comes from SharedUtil.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", stockId);
        map.put("odrSp1", edtSetHigh.getText().toString());
        map.put("odrSp2", edtSetLow.getText().toString());
        map.put("sharesCtn", edtSetCtn.getText().toString());
        map.put("lgnTkn", SharedUtil.getLgnTkn(AdjustAStockActivity.this));
        // The call is enqueued, so the callbacks run later, after this method has returned.
        Call<String> call = RetrofitHelper.getInstance().getApi().adjustAStock(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only an HTTP-success reply is read: a body of "0" shows the success toast and
                // finishes the activity, any other body is turned into a message by ErrorCodeUtil.
                if (response.isSuccessful()) {
                    // A null body makes equals throw; the catch prints the stack trace and the
                    // screen stays open.
                    try {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(AdjustAStockActivity.this, "调整成功");
                            finish();
                        } else {
                            ToastUtil.shortToast(AdjustAStockActivity.this, ErrorCodeUtil.getMsg(response.body()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 修改游戏股
     */
    private void adjustAGameStock() {
        // Builds the same five request fields as adjustAStock.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", stockId);
        map.put("odrSp1", edtSetHigh.getText().toString());
        map.put("odrSp2", edtSetLow.getText().toString());
        map.put("sharesCtn", edtSetCtn.getText().toString());
        map.put("lgnTkn", SharedUtil.getLgnTkn(AdjustAStockActivity.this));
        // Differs from adjustAStock only by going through getGameApi().adjustGameAStock; the reply
        // is handled the same way.
        Call<String> call = RetrofitHelper.getInstance().getGameApi().adjustGameAStock(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(AdjustAStockActivity.this, "调整成功");
                            finish();
                        } else {
                            ToastUtil.shortToast(AdjustAStockActivity.this, ErrorCodeUtil.getMsg(response.body()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
