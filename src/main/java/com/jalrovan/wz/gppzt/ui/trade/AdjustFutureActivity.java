/*
 * Lets the user revise the take-profit (止盈) and stop-loss (止损) amounts of an open futures
 * position, shows the price each amount corresponds to, and submits both to the server. onCreate
 * reads the position from the launching Intent and applies a dark or light palette. It then looks
 * up the AllStock row for comType and a rate from MyApplication.rateList, and initData uses these
 * to turn each amount into a price. The two amount TextViews hold the current values only as text:
 * the step buttons, the typed-input dialog and the submit request all read that text and write it
 * back. Each change recomputes the matching price line through MathDecimals, which sets the number
 * of decimals by the value's size.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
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
import com.jalrovan.wz.gppzt.base.MyApplication;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.InputMethodControl;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.utils.UIUtils;
import com.jalrovan.wz.gppzt.widget.QuestionDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//调整止盈/止损 期货
public class AdjustFutureActivity  extends TitleActivity {

    /**
     * Bound by ButterKnife.bind in onCreate. edtSetWin and edtSetLoss are plain TextViews whose
     * text is the only store of the current amounts; every click handler and the submit request
     * parse it back.
     */
    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_price_ctn)
    TextView tvPriceCtn;
    @BindView(R.id.edt_set_win)
    TextView edtSetWin;
    @BindView(R.id.edt_set_loss)
    TextView edtSetLoss;
    @BindView(R.id.tv_win_price)
    TextView tvWinPrice;
    @BindView(R.id.tv_loss_price)
    TextView tvLossPrice;
    @BindView(R.id.img_win_sub)
    LinearLayout imgWinSub;
    @BindView(R.id.img_win_add)
    LinearLayout imgWinAdd;
    @BindView(R.id.img_loss_sub)
    LinearLayout imgLossSub;
    @BindView(R.id.img_loss_add)
    LinearLayout imgLossAdd;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.layout_adjust)
    LinearLayout llAdjust;
    @BindView(R.id.rl_adjust)
    RelativeLayout rlAdjust;
    @BindView(R.id.adjust_view1)
    View view1;
    @BindView(R.id.adjust_view2)
    View view2;
    @BindView(R.id.tv_adjust_deposit)
    TextView deposit;
    @BindView(R.id.tv_adjust_bottom1)
    TextView bottom1;
    @BindView(R.id.tv_adjust_bottom2)
    TextView bottom2;
    @BindView(R.id.tv_adjust_unit)
    TextView unit;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;

    /**
     * Take-profit amount as received from the Intent. It is shown as-is in edtSetWin and parsed as
     * a float when initData first computes the price.
     */
    private String odrSp1;
    /**
     * Stop-loss amount from the Intent. initData parses it as a Double, so a non-numeric extra
     * throws there.
     */
    private String odrSp2;
    /**
     * Shown in tvPriceCtn and parsed as a float to get the lower bound -shareCtn/1.25 used by both
     * amounts; 1000 gives -800.
     */
    private String shareCtn;
    private String stockId;
    private String stockName;
    /**
     * Divisor in every price formula; defaults to 1 when the extra is absent.
     */
    private Integer num;
    private Integer comType;
    private double eachValue;
    /**
     * "0" puts the profit price above buyPrice and the loss price below it; any other value swaps
     * both signs.
     */
    private String upDown;
    private Float buyPrice;
    /**
     * profit and rate multiply into the divisor that turns an amount into a price distance. Both
     * stay 0 when the lookup in onCreate fails.
     */
    private float profit;
    private float minChange;
    private double minWave;
    /**
     * Result holder shared by all MathDecimals calls. If formatting throws, the value left by the
     * previous call is returned.
     */
    String returnValue;
    private float rate;
    /**
     * Scratch values for the step buttons, reloaded from the TextView text on each click.
     */
    private float win;
    private float loss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_future);
        ButterKnife.bind(this);

        setTitle("调整止损");
       // Read as a float extra that defaults to 0, so a missing extra makes every price relative
       // to 0.
       buyPrice = getIntent().getFloatExtra("buyPrice",0);
        shareCtn = getIntent().getStringExtra("shareCtn");
        odrSp1 = getIntent().getStringExtra("odrSp1");
        odrSp2 = getIntent().getStringExtra("odrSp2");
        stockName = getIntent().getStringExtra("stockName");
        stockId = getIntent().getStringExtra("stockId");
        upDown = getIntent().getStringExtra("upDown");
        num = getIntent().getIntExtra("num",1);
        comType = getIntent().getIntExtra("comType", 1);
        // Theme state 1 selects the dark palette; any other state gets the light one.
        if(SharedThemeUtil.getThemeState(AdjustFutureActivity.this) == 1){
            rlAdjust.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            llAdjust.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
            layout1.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
            view1.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            view2.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            tvStockName.setTextColor(getResources().getColor(R.color.colorWrite));
            deposit.setTextColor(getResources().getColor(R.color.colorWrite));
            tv1.setTextColor(getResources().getColor(R.color.colorWrite));
            tv2.setTextColor(getResources().getColor(R.color.colorWrite));
            unit.setTextColor(getResources().getColor(R.color.colorWrite));
            bottom1.setTextColor(getResources().getColor(R.color.colorWrite));
            bottom2.setTextColor(getResources().getColor(R.color.colorWrite));
        }else {
            rlAdjust.setBackgroundColor(getResources().getColor(R.color.colorBg));
            layout1.setBackgroundColor(getResources().getColor(R.color.colorWrite));
            llAdjust.setBackgroundColor(getResources().getColor(R.color.colorWrite));
            view1.setBackgroundColor(getResources().getColor(R.color.colorLine));
            view2.setBackgroundColor(getResources().getColor(R.color.colorLine));
            tvStockName.setTextColor(getResources().getColor(R.color.colorBlack));
            deposit.setTextColor(getResources().getColor(R.color.colorBlack));
            tv1.setTextColor(getResources().getColor(R.color.colorBlack));
            tv2.setTextColor(getResources().getColor(R.color.colorBlack));
            unit.setTextColor(getResources().getColor(R.color.colorBlack));
            bottom1.setTextColor(getResources().getColor(R.color.colorBlack));
            bottom2.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        // get(0) throws when no AllStock row matches comTypeId, and the catch only shows a toast,
        // leaving profit, minChange and rate at 0. rateDouble goes through String.valueOf to
        // become a float, so a missing rateList entry also lands in the catch: "null" is rejected
        // by Float.valueOf.
        try {
            profit = DataSupport.where("comTypeId = ?", String.valueOf(comType) ).find(AllStock.class).get(0).getProfit();
            minChange = DataSupport.where("comTypeId = ?", String.valueOf(comType) ).find(AllStock.class).get(0).getMinChange();
            List<AllStock> allStocks1=DataSupport.where("comTypeId = ?", String.valueOf(comType) ).find(AllStock.class);
            if (!allStocks1.isEmpty()) {
                AllStock allStock1 = allStocks1.get(0);
                double euroRateDouble = allStock1.getProfit();
                Double rateDouble = MyApplication.rateList.get(allStock1.getComFeeType());
                rate = Float.valueOf(String.valueOf(rateDouble));
            }
        } catch (Exception e) {
            ToastUtil.shortToast(AdjustFutureActivity.this, "获取汇率失败，请稍后重试！");
        }
        LogUtil.d( profit+" "+minChange+" "+rate);
        // Must run after the lookup, because the price formulas divide by rate * profit.
        initData();
    }

    private void initData() {
        tvStockName.setText(stockName);
        tvPriceCtn.setText(shareCtn);
        edtSetWin.setText(odrSp1);
        edtSetWin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("win");
            }
        });

        // The round trip through Double reformats the text, so "300" is shown as "300.0".
        Double lossDouble = Double.valueOf(odrSp2);
        edtSetLoss.setText(String.valueOf(lossDouble));
        edtSetLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("loss");
            }
        });
        // Price = buyPrice ± amount / (rate * profit) / num. With buyPrice 100, rate 6, profit 10,
        // num 1, odrSp1 600 and odrSp2 300, and upDown "0": win price = 100 + 600/60 = 110, loss
        // price = 100 − 300/60 = 95.
        if(upDown.equals("0")){
            float winPrice =buyPrice+Float.valueOf( odrSp1)/(rate*profit)/num;
            tvWinPrice.setText(MathDecimals(winPrice));
            float lossPrice =buyPrice-Float.valueOf( odrSp2)/(rate*profit)/num;
            tvLossPrice.setText(MathDecimals(lossPrice));
        }else {
            float winPrice =buyPrice-Float.valueOf( odrSp1)/(rate*profit)/num;
            tvWinPrice.setText(MathDecimals(winPrice));
            float lossPrice =buyPrice+Float.valueOf( odrSp2)/(rate*profit)/num;
            tvLossPrice.setText(MathDecimals(lossPrice));
        }
    }
    //自定义保留几位小数
    public String MathDecimals(float f) {
        try {

            // Chooses decimals by the number of characters before the dot in Float's string form.
            // One character (0 to 9) keeps 5, four keeps 1, five rounds to an integer, and
            // anything else keeps 3. A minus sign counts, so -5.2 keeps 3. Values Float prints in
            // exponent form, such as 1.0E7, fall into the one-character case.
            String[] data = String.valueOf(f).split("\\.");
            int length = data[0].length();
            switch (length) {
                case 1:
                    returnValue = String.format(Locale.US, "%.5f",f);
                    break;
                case 4://1000-9999
                    returnValue = String.format(Locale.US, "%.1f", f);
                    break;
                case 5://10000-99999
                    returnValue = String.valueOf(Math.round(f));
                    break;
                default: //除 以 上三种，其他都保留3位
                    returnValue = String.format(Locale.US, "%.3f",f);
                    break;
            }
            // Strips trailing zeros and then the dot: 110.0 becomes "110.000", then "110.", then
            // "110". The loop stops once the dot is gone, so zeros in the integer part stay. The
            // rounded five-digit case has no dot and skips the loop.
            char temp = returnValue.charAt(returnValue.length() - 1);
            while (returnValue.contains(".")) {
                if (temp == '0' || temp == '.') {
                    returnValue = returnValue.substring(0, returnValue.length() - 1);
                    temp = returnValue.charAt(returnValue.length() - 1);
                } else {
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnValue;
    }
    /**
     * img_question1 and img_question2 only show help text. The four step buttons change the
     * displayed amount and its price, and btn_confirm sends the current texts.
     */
    @OnClick({R.id.img_question1, R.id.img_question2, R.id.btn_confirm, R.id.img_win_sub, R.id.img_loss_sub, R.id.img_win_add, R.id.img_loss_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //设置止盈
            case R.id.img_question1:
                new QuestionDialog(AdjustFutureActivity.this, R.style.dialog, "设置止盈", "当盈利大于等于设置的金额会触发平仓").show();
                break;
            //设置止损
            case R.id.img_question2:
                new QuestionDialog(AdjustFutureActivity.this, R.style.dialog, "设置止损", "当亏损大于等于设置的金额会触发平仓").show();
                break;
            //提交调整
            case R.id.btn_confirm:
                adjustFuturesStock();
                break;
            //止盈减
            case R.id.img_win_sub:
                // Take-profit step down by size: 100–999 −100, 1000–4999 −200, 5000–9999 −1000,
                // 10000 and up −2000. Below 100 the value is left as it is. For example, 1000
                // becomes 800.
                double winSub = Double.valueOf(edtSetWin.getText().toString());
                win = Float.valueOf(edtSetWin.getText().toString());
                if (winSub >=100 && winSub <1000) {
                    win = win- 100;
                }else if(winSub >=1000 && winSub <5000){
                    win = win -  200;
                }else if(winSub >=5000 && winSub <10000){
                    win = win -  1000;
                }else if(winSub >=10000){
                    win = win -  2000;
                }
                // The text is written first and the price is parsed back from it, so the price
                // matches the trimmed value on screen.
                edtSetWin.setText(MathDecimals(win));
                if (upDown.equals("0")){
                    float winPrice = buyPrice + Float.valueOf(edtSetWin.getText().toString()) / (rate * profit) / num;
                    tvWinPrice.setText(MathDecimals(winPrice));
                }else{
                    float winPrice = buyPrice - Float.valueOf(edtSetWin.getText().toString()) / (rate * profit) / num;
                    tvWinPrice.setText(MathDecimals(winPrice));
                }
                break;
            //止盈加
            case R.id.img_win_add:
                // Take-profit step up uses the same bands, starting at 0 with +100; a negative
                // amount is not changed. For example, 950 becomes 1050.
                double winAdd = Double.valueOf(edtSetWin.getText().toString());
                win = Float.valueOf(edtSetWin.getText().toString());
                if (winAdd >=0 && winAdd <1000) {
                    win = win + 100;
                }else if(winAdd >=1000 && winAdd <5000){
                    win = win + 200;
                }else if(winAdd >=5000 && winAdd <10000){
                    win = win + 1000;
                }else if(winAdd >=10000){
                    win = win + 2000;
                }
                edtSetWin.setText(MathDecimals(win));
                if (upDown.equals("0")){
                    float winPrice = buyPrice + Float.valueOf(edtSetWin.getText().toString()) / (rate * profit) / num;
                    tvWinPrice.setText(MathDecimals(winPrice));
                }else{
                    float winPrice = buyPrice - Float.valueOf(edtSetWin.getText().toString()) / (rate * profit) / num;
                    tvWinPrice.setText(MathDecimals(winPrice));
                }
                break;
            //止损减
            case R.id.img_loss_sub:
                // Stop-loss step down: 50–999 −50, 1000–4999 −100, 5000–9999 −500, 10000 and up
                // −1000. Below 50 nothing changes, and no lower bound is applied on this path.
                Double lossSub = Double.valueOf(edtSetLoss.getText().toString());
                loss = Float.valueOf(edtSetLoss.getText().toString());
                Double change = Double.valueOf(edtSetWin.getText().toString());
                if (lossSub >=50 && lossSub <1000) {
                    loss = loss- 50;
                }else if(lossSub >=1000 && lossSub <5000){
                    loss = loss -  100;
                }else if(lossSub >=5000 && lossSub <10000){
                    loss = loss -  500;
                }else if(lossSub >=10000){
                    loss = loss -  1000;
                }
                edtSetLoss.setText(MathDecimals(loss));
                if (upDown.equals("0")){
                    // The loss price uses the opposite sign from the profit price for the same
                    // upDown.
                    float winPrice = buyPrice - Float.valueOf(edtSetLoss.getText().toString()) / (rate * profit) / num;
                    tvLossPrice.setText(MathDecimals(winPrice));
                }else{
                    float winPrice = buyPrice + Float.valueOf(edtSetLoss.getText().toString()) / (rate * profit) / num;
                    tvLossPrice.setText(MathDecimals(winPrice));
                }
                break;
            //止损加
            case R.id.img_loss_add:
                Double lossAdd = Double.valueOf(edtSetLoss.getText().toString());
                loss = Float.valueOf(edtSetLoss.getText().toString());
                // Steps up only while the current amount is below shareCtn/1.25. With shareCtn
                // 1000, an amount of 500 becomes 550, and an amount of 800 or more is left
                // unchanged.
                if (lossAdd<Float.valueOf(shareCtn)/1.25) {
                    if (lossAdd >= 0 && lossAdd < 1000) {
                        loss = loss + 50;
                    } else if (lossAdd >= 1000 && lossAdd < 5000) {
                        loss = loss + 100;
                    } else if (lossAdd >= 5000 && lossAdd < 10000) {
                        loss = loss + 500;
                    } else if (lossAdd >= 10000) {
                        loss = loss + 1000;
                    }
                }
                // Raises any amount below -shareCtn/1.25 to that bound. With shareCtn 1000, -900
                // becomes -800.
                if (loss<(0-Float.valueOf(shareCtn)/1.25)){
                    loss=(float)(0-Float.valueOf(shareCtn)/1.25);
                }
                edtSetLoss.setText(MathDecimals(loss));
                if (upDown.equals("0")){
                    float winPrice = buyPrice - Float.valueOf(edtSetLoss.getText().toString()) / (rate * profit) / num;
                    tvLossPrice.setText(MathDecimals(winPrice));
                }else{
                    float winPrice = buyPrice + Float.valueOf(edtSetLoss.getText().toString()) / (rate * profit) / num;
                    tvLossPrice.setText(MathDecimals(winPrice));
                }
                break;


        }


    }
    //提交止盈止损的修改
    private void adjustFuturesStock() {
        // Sends the displayed texts, not the float fields, so the server receives exactly what
        // MathDecimals or the dialog wrote. The amounts are not checked again here.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", stockId);
        map.put("odrSp1", edtSetWin.getText().toString());
        map.put("odrSp2", edtSetLoss.getText().toString());
        map.put("lgnTkn", SharedUtil.getLgnTkn(AdjustFutureActivity.this));
        Call<String> call = RetrofitHelper.getInstance().getApi().adjustFutures(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        // A body of "0" means success and closes the screen. Any other body is
                        // turned into a message by ErrorCodeUtil. A non-2xx response shows
                        // nothing.
                        if (response.body().equals("0")){
                            ToastUtil.shortToast(AdjustFutureActivity.this, "调整成功");
                            finish();
                        }else{
                            ToastUtil.shortToast(AdjustFutureActivity.this, ErrorCodeUtil.getMsg(response.body()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On a network failure nothing is shown, and the screen stays open with its values.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    //请输入对应的数值
    private void showDialog(final String type) {
        // The input box is prefilled with the current text of the chosen field. Nothing changes
        // until the positive button passes the checks below.
        final EditText editText = new EditText(this);
        editText.setHint("请输入数字金额");
        //只能输入数字（可带小数点和负号）
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
        inputDialog.setTitle("请输入金额").setView(editText);
        if (type.equals("win")) {
            editText.setText(edtSetWin.getText().toString());
        }
        if (type.equals("loss")) {
            editText.setText(edtSetLoss.getText().toString());
        }
        inputDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String editStr = editText.getText().toString().trim();
                        // Both current amounts are parsed before the typed value is checked,
                        // because each field is validated against the other one.
                        final float win = Float.parseFloat(edtSetWin.getText().toString());
                        final float loss = Float.parseFloat(edtSetLoss.getText().toString());

                        //判断输入框的内容是否是数字
                        if (editStr != null && !editStr.equals("") && UIUtils.isNumeric(editStr)) {
                            Float   edt = Float.valueOf(editStr);
                            if (type.equals("win")) {
                                // A new take-profit is rejected below -shareCtn/1.25 or below the
                                // current stop-loss; a value equal to the stop-loss is accepted.
                                // The typed text is stored as-is, without MathDecimals.
                                if(edt<(0-Float.valueOf(shareCtn)/1.25)){
                                    ToastUtil.shortToast(AdjustFutureActivity.this, "当前止盈不可低于"+(0-Float.valueOf(shareCtn)/1.25));
                                }else  if(edt<loss){
                                    ToastUtil.shortToast(AdjustFutureActivity.this, "当前止盈不可低于止损价格");
                                }else {
                                    edtSetWin.setText(editStr);

                                    if (upDown.equals("0")){
                                        float winPrice =buyPrice+Float.valueOf( edtSetWin.getText().toString())/(rate*profit)/num;
                                        tvWinPrice.setText(MathDecimals(winPrice));
                                    }else
                                    {
                                        float winPrice =buyPrice-Float.valueOf( edtSetWin.getText().toString())/(rate*profit)/num;
                                        tvWinPrice.setText(MathDecimals(winPrice));
                                    }
                                }
                            }
                            if (type.equals("loss")) {
                                // A new stop-loss is rejected below -shareCtn/1.25 or when it is
                                // at or above the take-profit. With shareCtn 1000 and take-profit
                                // 500, the accepted range is -800 up to just under 500.
                                if(edt<(0-Float.valueOf(shareCtn)/1.25)){
                                    ToastUtil.shortToast(AdjustFutureActivity.this, "当前止损不可低于" +(0-Float.valueOf(shareCtn)/1.25));
                                }else if(edt>=win){
                                    ToastUtil.shortToast(AdjustFutureActivity.this, "当前止损不可高于止盈");
                                }else{
                                    edtSetLoss.setText(editStr);
                                    if (upDown.equals("0")){
                                        float winPrice =buyPrice-Float.valueOf( edtSetLoss.getText().toString())/(rate*profit)/num;
                                        tvLossPrice.setText(MathDecimals(winPrice));
                                    }else{

                                        float winPrice =buyPrice+Float.valueOf( edtSetLoss.getText().toString())/(rate*profit)/num;
                                        tvLossPrice.setText(MathDecimals(winPrice));
                                    }
                                }
                            }

                        } else {
                            ToastUtil.shortToast(AdjustFutureActivity.this, "您输入的格式有误，请检查后重试");
                        }
                        // The keyboard is closed on every branch, including rejected and
                        // non-numeric input.
                        InputMethodControl.closeKeybord(editText, AdjustFutureActivity.this);
                    }
                }).show();
    }


}
