/*
 * Lets the user turn a stored per-instrument "flash" preset on or off. The instrument comes from
 * the launching intent, and a lookup in the local Stock table decides whether the confirm button
 * opens or closes the preset. Three async requests fill the screen: the size and stop-loss lists,
 * the fee for the base size, and the user's rating and daily counts, which can lock size buttons
 * or the confirm button. Two radio groups share the count and loss arrays and the percent ratios:
 * a size choice rescales the loss labels and the fee, and a loss choice recomputes win and
 * deposit. Confirm either saves a Stock row after a dialog, or deletes the instrument's rows, and
 * then closes the screen.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.Aptitude;
import com.jalrovan.wz.gppzt.bean.FuturesDetail;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.Stock;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.HashMap;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenFlashActivity extends TitleActivity {

    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.group_count)
    RadioGroup groupCount;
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
    @BindView(R.id.group_loss)
    RadioGroup groupLoss;
    @BindView(R.id.btn_loss1)
    RadioButton btnLoss1;
    @BindView(R.id.btn_loss2)
    RadioButton btnLoss2;
    @BindView(R.id.btn_loss3)
    RadioButton btnLoss3;
    @BindView(R.id.btn_loss4)
    RadioButton btnLoss4;
    @BindView(R.id.tv_win)
    TextView tvWin;
    @BindView(R.id.tv_price_deposit)
    TextView tvPriceDeposit;
    @BindView(R.id.tv_price_synthesize)
    TextView tvPriceSynthesize;
    @BindView(R.id.tv_comCommission)
    TextView tvComCommission;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private String groupName, childName, childId;
    /**
     * Comma-split lists from the detail response; the code reads count[0] to count[4] and loss[0]
     * to loss[3], so the server lists need at least five and four entries, or the try block in the
     * response handler stops early.
     */
    private String[] count, loss;

    private String openTime;

    /**
     * Raw values that go into the saved Stock row; checkCount is a server count string such as
     * "20000", not the button label.
     */
    private String checkCount, checkLoss;//点买
    /**
     * Label text of the checked size button, such as "2万" or "3手", used only in the confirm
     * dialog.
     */
    private String checkCou;//点买-份数

    /**
     * Ratios of count[1] to count[4] over count[0], used to scale the loss labels and the fee when
     * a larger size is picked.
     */
    private float percent1, percent2, percent3, percent4;//点买百分比
    /**
     * Win is five times the positive loss and deposit is 1.25 times it; both are recomputed
     * whenever either radio group changes.
     */
    private double win, deposit;//点买盈利/定金

    /**
     * Zero for comAmount is treated as no daily limit by the check in onCreate.
     */
    private int comAmount, comToday;// 每日最大手续费购买次数/当日已购次数

    /**
     * True only for the groups 期货 and 外汇; it picks 手 labels instead of 万 labels for the size
     * buttons.
     */
    private boolean isFutures = false;
    /**
     * Size sent to the fee request: "1" for 期货 and 外汇, "10000" otherwise.
     */
    private String lots;
    /**
     * Raw fee string from the server; size changes multiply it by a percent ratio, so it must
     * parse as a float.
     */
    private String fee;
    /**
     * Null or empty when no Stock row exists for childId; that state shows the open label and
     * routes confirm to saveFlash, otherwise to closeFlash.
     */
    private String flashCount,flashLoss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_flash);
        ButterKnife.bind(this);
        setTitle("开启闪电模式");
        groupName = getIntent().getStringExtra("groupName");
        childName = getIntent().getStringExtra("childName");
        childId = getIntent().getStringExtra("childId");
        openTime = getIntent().getStringExtra("openTime");
        tvStockName.setText(childName);
        tvOpenTime.setText(openTime);

        // The rating request and the click limit run only when the splash flag does not hide these
        // features.
        if (!SplashActivity.isHideAll) {
            getAptitude();    //获取资质评分

            // Confirm is enabled when comAmount is 0 or today's count is still below the limit;
            // otherwise it stops clicking and a touch shows a toast. The touch listener returns
            // false, so the event still reaches the button, which no longer responds.
            if (comAmount == 0 || comToday < comAmount) {
                btnConfirm.setBackgroundResource(R.drawable.shape_my_yellow_press);
                btnConfirm.setClickable(true);//false时在onTouch方法中处理点击事件
            } else {
                btnConfirm.setBackgroundResource(R.drawable.shape_my_yellow_press_no);
                btnConfirm.setClickable(false);
                btnConfirm.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        ToastUtil.shortToast(OpenFlashActivity.this, "您的点买次数已用完！");
                        return false;
                    }
                });
            }
        }

        // lots must be set here, before getFee below, because the fee request sends it.
        if (groupName.equals("期货") || groupName.equals("外汇")) {
            isFutures = true;
            lots = "1";
        } else {
            lots = "10000";
        }
        try {
            // When no Stock row matches childId, get(0) throws, the catch swallows it, and both
            // flash fields stay null, which counts as "not open".
            flashCount = DataSupport.select("count").where("stockNo = ?", childId).find(Stock.class).get(0).getCount();
            flashLoss = DataSupport.select("loss").where("stockNo = ?", childId).find(Stock.class).get(0).getLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(flashCount) || TextUtils.isEmpty(flashLoss)) {
            btnConfirm.setText("开启闪电");
        }else {
            btnConfirm.setText("关闭闪电");
        }
        // Commission from shared preferences is shown as a negative amount by prefixing a minus
        // sign.
        tvComCommission.setText("-" + SharedUtil.getComCommission(this));
        getFee();
        // Listeners are attached before the detail request returns; until loss is set, the size
        // listener returns early.
        initGroupListener();

        getFuturesDetail();
    }

    //买入份额配置信息
    private void getFuturesDetail() {
        // comType is the instrument id from the intent; the response carries comma-separated size
        // and stop-loss lists.
        final HashMap<String, String> map = new HashMap<>();
        map.put("comType", childId);
        Call<FuturesDetail> call = RetrofitHelper.getInstance().getApi().getFuturesDetail(map);
        call.enqueue(new Callback<FuturesDetail>() {
            @Override
            public void onResponse(Call<FuturesDetail> call, Response<FuturesDetail> response) {
                if (response.isSuccessful()) {
                    try {
                        final FuturesDetail futuresDetail = response.body();
                        count = futuresDetail.getLots().split(",");
                        loss = futuresDetail.getStopLoss().split(",");

                        // Each ratio is a larger size over the base size; for example, lots
                        // "10000,20000,30000,50000,100000" give percent1 = 2, percent2 = 3,
                        // percent3 = 5 and percent4 = 10.
                        percent1 = Float.valueOf(count[1]) / Float.valueOf(count[0]);
                        percent2 = Float.valueOf(count[2]) / Float.valueOf(count[0]);
                        percent3 = Float.valueOf(count[3]) / Float.valueOf(count[0]);
                        percent4 = Float.valueOf(count[4]) / Float.valueOf(count[0]);

                        // runOnUiThread runs the block at once when already on the main thread,
                        // and otherwise posts it there.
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
                                    // Drops the last four digits to show units of ten thousand, so
                                    // "20000" becomes "2万"; a value shorter than four characters
                                    // throws.
                                    btnBuy1.setText(count[0].substring(0, count[0].length() - 4) + "万");
                                    btnBuy2.setText(count[1].substring(0, count[1].length() - 4) + "万");
                                    btnBuy3.setText(count[2].substring(0, count[2].length() - 4) + "万");
                                    btnBuy4.setText(count[3].substring(0, count[3].length() - 4) + "万");
                                    btnBuy5.setText(count[4].substring(0, count[4].length() - 4) + "万");
                                }

                                // Loss labels carry a leading minus sign; every later reader
                                // negates the label text to get a positive amount back.
                                btnLoss1.setText("-" + loss[0]);
                                btnLoss2.setText("-" + loss[1]);
                                btnLoss3.setText("-" + loss[2]);
                                btnLoss4.setText("-" + loss[3]);
                            }
                        });

                        // Defaults match the first buttons, so confirming without touching either
                        // group saves count[0] and loss[0].
                        checkCount = count[0];
                        checkLoss = loss[0];

                        // Initial win and deposit come from the base loss; for loss[0] = "500",
                        // win shows 2500.0 and deposit 625.0.
                        tvWin.setText(String.valueOf(Double.valueOf(loss[0]) * 5));
                        tvPriceDeposit.setText(String.valueOf(Double.valueOf(loss[0]) * 1.25));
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

    //获取点买合成费
    private void getFee() {
        // The fee is requested for the base size lots plus the current user id; larger sizes scale
        // it locally instead of asking again.
        final HashMap<String, String> map = new HashMap<>();
        map.put("comType", childId);
        map.put("lots", lots);
        map.put("customerId", SharedUtil.getUserId(this));
        Call<String> call = RetrofitHelper.getInstance().getApi().getFee(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The body is shown as it is; on a failed HTTP response it may be null, which
                // leaves fee unset for later size changes.
                fee = response.body();
                tvPriceSynthesize.setText(fee);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    //去掉小数点后边的0
    public static String subZeroAndDot(String s) {
        // Trims float text only when a dot exists after the first character: "1000.0" becomes
        // "1000", "12.50" becomes "12.5", and "100" is left alone.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如果最后一位是.则去掉
        }
        return s;
    }

    //点买选择状态监听
    private void initGroupListener() {
        // Choosing a size rescales the four loss labels from the base losses by that size's ratio,
        // then recomputes win and deposit from whichever loss button is checked.
        groupCount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                RadioButton rb = (RadioButton) findViewById(i);
                String str = rb.getText().toString();

                LogUtil.d("checkedId" + i);
                // Returns early while the detail response has not yet filled loss, so no labels
                // are rewritten before data exists.
                if (loss == null) {
                    return;
                }
                switch (i) {
                    case R.id.btn_buy_1:
                        btnLoss1.setText("-" + loss[0]);
                        btnLoss2.setText("-" + loss[1]);
                        btnLoss3.setText("-" + loss[2]);
                        btnLoss4.setText("-" + loss[3]);

                        // Reads the checked loss button after its label was rewritten above, so
                        // win and deposit follow the new size; with none checked, the previous
                        // values remain.
                        for (int j = 0; j < groupLoss.getChildCount(); j++) {
                            RadioButton child = (RadioButton) groupLoss.getChildAt(j);
                            if (child.isChecked()) {
                                win = -Double.valueOf(child.getText().toString()) * 5;
                                deposit = -Double.valueOf(child.getText().toString()) * 1.25;
                            }
                        }
                        tvWin.setText(String.valueOf(win));
                        tvPriceDeposit.setText(String.valueOf(deposit));

                        // The base size restores the unscaled fee text straight from the server
                        // value.
                        checkCount = count[0];
                        tvPriceSynthesize.setText(fee);
                        break;

                    case R.id.btn_buy_2:
                        LogUtil.d("" + Float.valueOf(loss[0]) * percent1);
                        // For example, loss[0] = "500" and percent1 = 2 give 1000.0, shown as
                        // "-1000" after trimming.
                        btnLoss1.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[0]) * percent1)));
                        btnLoss2.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[1]) * percent1)));
                        btnLoss3.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[2]) * percent1)));
                        btnLoss4.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[3]) * percent1)));

                        for (int j = 0; j < groupLoss.getChildCount(); j++) {
                            RadioButton child = (RadioButton) groupLoss.getChildAt(j);
                            if (child.isChecked()) {
                                win = -Double.valueOf(child.getText().toString()) * 5;
                                deposit = -Double.valueOf(child.getText().toString()) * 1.25;
                            }
                        }
                        tvWin.setText(String.valueOf(win));
                        tvPriceDeposit.setText(String.valueOf(deposit));

                        checkCount = count[1];
                        // Fee is scaled by the same ratio, so a fee of "10" with percent1 = 2
                        // shows "20.0"; if the fee has not arrived, the old text stays.
                        if (!TextUtils.isEmpty(fee)) tvPriceSynthesize.setText(String.valueOf(Float.valueOf(fee) * percent1));
                        break;

                    case R.id.btn_buy_3:
                        btnLoss1.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[0]) * percent2)));
                        btnLoss2.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[1]) * percent2)));
                        btnLoss3.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[2]) * percent2)));
                        btnLoss4.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[3]) * percent2)));

                        for (int j = 0; j < groupLoss.getChildCount(); j++) {
                            RadioButton child = (RadioButton) groupLoss.getChildAt(j);
                            if (child.isChecked()) {
                                win = -Double.valueOf(child.getText().toString()) * 5;
                                deposit = -Double.valueOf(child.getText().toString()) * 1.25;
                            }
                        }
                        tvWin.setText(String.valueOf(win));
                        tvPriceDeposit.setText(String.valueOf(deposit));

                        checkCount = count[2];
                        if (!TextUtils.isEmpty(fee)) tvPriceSynthesize.setText(String.valueOf(Float.valueOf(fee) * percent2));
                        break;

                    case R.id.btn_buy_4:
                        btnLoss1.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[0]) * percent3)));
                        btnLoss2.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[1]) * percent3)));
                        btnLoss3.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[2]) * percent3)));
                        btnLoss4.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[3]) * percent3)));

                        for (int j = 0; j < groupLoss.getChildCount(); j++) {
                            RadioButton child = (RadioButton) groupLoss.getChildAt(j);
                            if (child.isChecked()) {
                                win = -Double.valueOf(child.getText().toString()) * 5;
                                deposit = -Double.valueOf(child.getText().toString()) * 1.25;
                            }
                        }

                        tvWin.setText(String.valueOf(win));
                        tvPriceDeposit.setText(String.valueOf(deposit));

                        checkCount = count[3];
                        if (!TextUtils.isEmpty(fee)) tvPriceSynthesize.setText(String.valueOf(Float.valueOf(fee) * percent3));
                        break;

                    case R.id.btn_buy_5:
                        btnLoss1.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[0]) * percent4)));
                        btnLoss2.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[1]) * percent4)));
                        btnLoss3.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[2]) * percent4)));
                        btnLoss4.setText("-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[3]) * percent4)));

                        for (int j = 0; j < groupLoss.getChildCount(); j++) {
                            RadioButton child = (RadioButton) groupLoss.getChildAt(j);
                            if (child.isChecked()) {
                                win = -Double.valueOf(child.getText().toString()) * 5;
                                deposit = -Double.valueOf(child.getText().toString()) * 1.25;
                            }
                        }

                        tvWin.setText(String.valueOf(win));
                        tvPriceDeposit.setText(String.valueOf(deposit));

                        checkCount = count[4];
                        if (!TextUtils.isEmpty(fee)) tvPriceSynthesize.setText(String.valueOf(Float.valueOf(fee) * percent4));
                        break;
                }
            }
        });
        // A loss choice only recomputes win and deposit from its label; the size choice and fee
        // are untouched.
        groupLoss.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                RadioButton rb = (RadioButton) findViewById(i);
                String str = rb.getText().toString();

                // Labels are negative, so negating gives the positive base: "-500" yields win
                // 2500.0 and deposit 625.0.
                win = -Double.valueOf(str) * 5;
                deposit = -Double.valueOf(str) * 1.25;

                tvWin.setText(String.valueOf(win));
                tvPriceDeposit.setText(String.valueOf(deposit));
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Uses the same flash fields as the label in onCreate, so the action always
                // matches the text shown on the button.
                if (TextUtils.isEmpty(flashCount) || TextUtils.isEmpty(flashLoss)) {
                    saveFlash();
                }else {
                    closeFlash();
                }
                break;
        }
    }

    // 获取资质评分
    private void getAptitude() {
        // Sends the login token; the reply gives the daily limit, today's count and a credit point
        // that gates the size buttons.
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<Aptitude> mySelf = RetrofitHelper.getInstance().getApi().getMySelf(map);
        mySelf.enqueue(new Callback<Aptitude>() {
            @Override
            public void onResponse(Call<Aptitude> call, Response<Aptitude> response) {
                if (response.isSuccessful()) {
                    Aptitude ap = response.body();
                    comAmount = ap.getComAmount();
                    comToday = ap.getComToday();
                    int creditPoint = ap.getCreditPoint();
                    int surplusNumber = comAmount - comToday;

                    // Rating gates apply only when the trade type is "1" and the group is 期货 or
                    // 外汇.
                    if (Constant.TradeType.equals("1") && (groupName.equals("期货") || groupName.equals("外汇"))) {
                        // A rating of exactly 90 blocks sizes three to five; touching them shows a
                        // toast while the touch still passes to the button.
                        if (creditPoint == 90) {
                            btnBuy3.setClickable(false);
                            btnBuy4.setClickable(false);
                            btnBuy5.setClickable(false);
                            btnBuy3.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    ToastUtil.shortToast(OpenFlashActivity.this, "您的资质评分未达到标准！");
                                    return false;
                                }
                            });
                            btnBuy4.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    ToastUtil.shortToast(OpenFlashActivity.this, "您的资质评分未达到标准！");
                                    return false;
                                }
                            });
                            btnBuy5.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    ToastUtil.shortToast(OpenFlashActivity.this, "您的资质评分未达到标准！");
                                    return false;
                                }
                            });
                        }
                        // At 100 or more every size button is made clickable again; ratings from
                        // 91 to 99 leave the buttons as they are.
                        if (creditPoint >= 100) {
                            btnBuy1.setClickable(true);
                            btnBuy2.setClickable(true);
                            btnBuy3.setClickable(true);
                            btnBuy4.setClickable(true);
                            btnBuy5.setClickable(true);
                        }
                        // Below 90 only the base size stays selectable, and for childId "6" the
                        // confirm button is also blocked.
                        if (creditPoint < 90) {
                            if (childId.equals("6")) {
                                btnConfirm.setBackgroundResource(R.drawable.shape_my_yellow_press_no);
                                btnConfirm.setClickable(false);
                                btnConfirm.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View view, MotionEvent motionEvent) {
                                        ToastUtil.shortToast(OpenFlashActivity.this, "您的评分过低，禁买德指！");
                                        return false;
                                    }
                                });

                            }
                            btnBuy2.setClickable(false);
                            btnBuy3.setClickable(false);
                            btnBuy4.setClickable(false);
                            btnBuy5.setClickable(false);

                            btnBuy2.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    ToastUtil.shortToast(OpenFlashActivity.this, "您的资质评分未达到标准！");
                                    return false;
                                }
                            });

                            btnBuy3.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    ToastUtil.shortToast(OpenFlashActivity.this, "您的资质评分未达到标准！");
                                    return false;
                                }
                            });
                            btnBuy4.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    ToastUtil.shortToast(OpenFlashActivity.this, "您的资质评分未达到标准！");
                                    return false;
                                }
                            });
                            btnBuy5.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    ToastUtil.shortToast(OpenFlashActivity.this, "您的资质评分未达到标准！");
                                    return false;
                                }
                            });
                        }
                    }
                } else {
                    if (Constant.TradeType.equals("1")) {
                        ToastUtil.shortToast(OpenFlashActivity.this, "获取资质评分失败，请返回行情页面重新点买");
                    }
                }
            }

            @Override
            public void onFailure(Call<Aptitude> call, Throwable t) {
                if (!NetworkUtil.isNetworkAvailable(OpenFlashActivity.this)) {
                    ToastUtil.shortToast(OpenFlashActivity.this, "网络连接失败，请检查网络！");
                } else {
                    if (Constant.TradeType.equals("1")) {
                        ToastUtil.shortToast(OpenFlashActivity.this, "获取资质评分失败，请返回行情页面重新点买");
                    }
                }
            }
        });
    }

    //开启闪电
    private void saveFlash() {
        // Converts the checked loss label back to a positive number string, so "-500" becomes
        // "500.0"; an empty label keeps the previous checkLoss.
        for (int i = 0; i < groupLoss.getChildCount(); i++) {
            RadioButton child = (RadioButton) groupLoss.getChildAt(i);
            if (child.isChecked()) {
                if (!child.getText().toString().equals("")) {
                    checkLoss = String.valueOf(-Double.valueOf(child.getText().toString()));
                }
            }
        }
        // Only the display label is captured here, for the dialog text; the saved size is still
        // checkCount from the listener.
        for (int i = 0; i < groupCount.getChildCount(); i++) {
            RadioButton child = (RadioButton) groupCount.getChildAt(i);
            if (child.isChecked()) {
                checkCou = child.getText().toString();
            }
        }

        // Saving happens only when the dialog's positive button calls back; the row is not written
        // before that.
        DialogUtil.getDialog(this, "是否开启闪电" + childName + "[" + childId + "]" + "  " + checkCou, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The values are read when the button is pressed, so changes made while the dialog
                // is open would be included.
                saveBuyInfo(checkCount, checkLoss);
            }
        });
    }

    private void saveBuyInfo(String count, String loss) {
        // A new Stock row keyed by childId holds the raw count and positive loss that onCreate
        // later reads to decide between opening and closing.
        Stock stock = new Stock();
        stock.setStockNo(childId);
        stock.setCount(count);
        stock.setLoss(loss);
        stock.save();
        // The screen closes only on a successful save; on failure it stays open with an error
        // toast.
        if (stock.save()) {
            ToastUtil.shortToast(this, "开启闪电成功");
            finish();
        } else {
            ToastUtil.shortToast(this, "开启闪电失败");
        }
    }

    //关闭闪电
    private void closeFlash() {
        // Removes every row with this stockNo, so the next visit finds no row and shows the open
        // label.
        DataSupport.deleteAll(Stock.class, "stockNo = ?", childId);
        finish();
    }
}
