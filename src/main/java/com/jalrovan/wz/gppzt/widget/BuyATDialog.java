/*
 * Bottom-sheet dialog that confirms a stock purchase. It shows a service fee, a freeze deposit and
 * a total, lets the user apply a commission balance against the fee, and after a second
 * confirmation posts the order to one of three Retrofit endpoints. bindView takes the fee from
 * values cached in static CommonActivity fields, or fetches them, and then always requests user
 * info, which can overwrite the fee and the total. Both requests run asynchronously, so whichever
 * answers last sets the total shown. The Constant.TradeType and Constant.AType strings decide both
 * the display rules and which endpoint is called.
 */
package com.jalrovan.wz.gppzt.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.trade.StrategyAActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.widget.dialog.BuyDoneDialog;

import java.math.BigDecimal;
import java.util.HashMap;

import me.shaohui.bottomdialog.BaseBottomDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyATDialog extends BaseBottomDialog {

    private LinearLayout layoutConfirm;
    private ImageView imgQuestion1,imgQuestion2;
    /**
     * Used for the login token lookup, dialogs and toasts; after re-creation it is filled from
     * getActivity() in onCreate.
     */
    private Activity context;
    /**
     * Order size in units of ten thousand: requests send count * 10000 as sharesNow, and the
     * prompt shows count with a 万元 suffix.
     */
    private int count;
    /**
     * Whole-number deposit, shown as the freeze amount and added to the fee to form the total.
     */
    private int deposit;
    private String stockName,stockNo;
    private TextView tvPriceTotal,tvPriceServe,
             tvPriceFreeze,tvSharesCommission;
    /**
     * Passed through unchanged as the odrBp order parameter.
     */
    private float checkType;
    /**
     * Set only on the AType "4" path of getUserInfo, from the order size and the user's
     * sharesTdDaysOrg.
     */
    private int severPrice;
    /**
     * Filled by getUserInfo and sent as feeCommission; it stays 0 until that response arrives.
     */
    private float commission;
    private float balance;
    private String type;

    /**
     * Fee computed from the cached or fetched fee values; the unchecked-checkbox branch prefers it
     * over the text on screen.
     */
    private BigDecimal sharesFee;
    private CheckBox checkboxSharesCommission;

    /**
     * No-argument constructor used when the fragment is re-created; the fields then come from the
     * saved Bundle in onCreate.
     */
    public BuyATDialog() {
    }

    /**
     * Copies the order data into fields; the lint suppression covers this non-default fragment
     * constructor, whose values survive re-creation only through onSaveInstanceState.
     */
    @SuppressLint("ValidFragment")
    public BuyATDialog(Activity context, int count, int deposit, String stockName,
                       String stockNo, float checkType) {
        this.count = count;
        this.context = context;
        this.deposit = deposit;
        this.stockName = stockName;
        this.stockNo = stockNo;
        this.checkType = checkType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After re-creation only the no-argument constructor ran, so the host activity is taken
        // from the fragment.
        if (context == null) {
            context = getActivity();
        }
        // Restores the five values written by onSaveInstanceState; sharesFee, commission and
        // balance are not saved and are rebuilt by the requests started in bindView.
        if (savedInstanceState != null) {
            count = savedInstanceState.getInt("count");
            deposit = savedInstanceState.getInt("deposit");
            stockName = savedInstanceState.getString("stockName");
            stockNo = savedInstanceState.getString("stockNo");
            checkType = savedInstanceState.getFloat("checkType");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putInt("count", count);
        outState.putInt("deposit", deposit);
        outState.putString("stockName", stockName);
        outState.putString("stockNo", stockNo);
        outState.putFloat("checkType", checkType);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_buy_at;
    }

    /**
     * Runs on the inflated layout: it finds the views, starts the fee and user-info requests and
     * installs the click handlers.
     */
    @Override
    public void bindView(View v) {
        imgQuestion1 = (ImageView) v.findViewById(R.id.img_question1);
        imgQuestion2 = (ImageView) v.findViewById(R.id.img_question2);
        tvPriceServe = (TextView) v.findViewById(R.id.tv_price_serve);
        tvSharesCommission = (TextView) v.findViewById(R.id.tv_sharesCommission);
        tvPriceTotal = (TextView) v.findViewById(R.id.tv_price_total);
        tvPriceFreeze = (TextView) v.findViewById(R.id.tv_price_freeze);
        layoutConfirm = (LinearLayout) v.findViewById(R.id.layout_confirm);
        checkboxSharesCommission = (CheckBox) v.findViewById(R.id.checkbox_sharesCommission);

        // The cache is used only when all four static values are non-zero; a zero in any of them
        // triggers a fetch, which also refills the cache.
        if(CommonActivity.sharesFeeOne != 0 && CommonActivity.sharesFeeTwo != 0
                && CommonActivity.sharesNxt != 0 && CommonActivity.sharesProfit != 0){
            //如果传递过来的是静态数据
            if(count == 1){
                sharesFee = BigDecimal.valueOf(CommonActivity.sharesFeeOne);
                tvPriceServe.setText(String.format("%.2f",sharesFee));
            }else{
                sharesFee = BigDecimal.valueOf((double)CommonActivity.sharesFeeTwo/2.0 * count);
                tvPriceServe.setText(String.format("%.2f",sharesFee));
            }
            float serve = sharesFee.floatValue();
            tvPriceTotal.setText(String.format("%.2f",(deposit+serve)));
        }else{
            getCusFeeInfos();
        }

        checkboxSharesCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d("" + checkboxSharesCommission.isChecked());
                // Checked means the commission balance shown in tvSharesCommission is deducted
                // from the fee: with fee 15 and balance 5 the total becomes 2000 + 10 = 2010.00,
                // while a balance of 20 covers the whole fee and the total shows the bare deposit,
                // 2000, without decimals.
                if (checkboxSharesCommission.isChecked()) {
                    float balance = parseAmount(tvSharesCommission.getText().toString());
                    float serve = parseAmount(tvPriceServe.getText().toString());
                    // With no positive fee the total is left as it was.
                    if (serve > 0){
                        if (balance >= serve) {
                            tvPriceTotal.setText(String.valueOf(deposit));
                        }else{
                            float dValue = serve-balance;
                            tvPriceTotal.setText(String.format("%.2f",(deposit+dValue)));
                        }
                    }
                }else {
                    // Unchecking restores deposit plus the full fee; the text is parsed only when
                    // no sharesFee was computed, as when only getUserInfo set the fee.
                    float serve = sharesFee != null ? sharesFee.floatValue()
                            : parseAmount(tvPriceServe.getText().toString());
                    tvPriceTotal.setText(String.format("%.2f",(deposit + serve)));
                }
            }
        });
        // Starts after the fee branch above, so on the AType "4" path its day-based fee can
        // replace the one just shown.
        getUserInfo();
        // The freeze amount is the deposit as an integer, with no decimals.
        tvPriceFreeze.setText(String.valueOf(deposit));

        // Explains the voucher: it offsets the service fee once and any remainder is cleared.
        imgQuestion2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new QuestionDialog(context, R.style.dialog,
                        "抵用券","可抵扣服务费，一次性抵扣，剩余金额清零").show();
            }
        });

        layoutConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second, modal confirmation names the stock, its code and the size before any
                // order is sent.
                DialogUtil.getDialog(context,
                        "是否确定买入" + stockName + "[" + stockNo + "] "
                                + " " + count + "万元", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface diag, int which) {
                                // TradeType "1" with AType "3" or "4", and TradeType "3", each map
                                // to one endpoint; any other combination sends nothing.
                                if(Constant.TradeType.equals("1")){
                                    if(Constant.AType.equals("3")){
                                        buyAStock();
                                    }else if(Constant.AType.equals("4")){
                                        buyADStock();
                                    }
                                }else if(Constant.TradeType.equals("3")){
                                    buyGameAStock();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Reads an amount this dialog printed itself; commas become dots because String.format uses
     * the default locale, which may write a comma as decimal separator, and empty text counts as
     * 0.
     */
    private float parseAmount(String text) {
        String s = text.trim().replace(',', '.');
        return s.isEmpty() ? 0f : Float.parseFloat(s);
    }

    /**
     * Fetches the fee values as one comma-separated string and stores the first four, in order, as
     * sharesFeeOne, sharesFeeTwo, sharesNxt and sharesProfit, so later dialogs take the cached
     * branch in bindView.
     */
    private void getCusFeeInfos(){
        final HashMap<String , String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));

        Call<String> call = RetrofitHelper.getInstance().getApi().getCusFeeInfos(map);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                try {
                    if(response.isSuccessful()){
                        String result = response.body();
                        // A null or empty body leaves the fee fields and the display as they were.
                        if(result != null && !result.equals("")){
                            String[] parts = result.split(",");
                            CommonActivity.sharesFeeOne = Double.parseDouble(parts[0]);
                            CommonActivity.sharesFeeTwo = Double.parseDouble(parts[1]);
                            CommonActivity.sharesNxt =Double.parseDouble(parts[2]);
                            CommonActivity.sharesProfit=Double.parseDouble(parts[3]);

                            BigDecimal sharesNxt =BigDecimal.valueOf(CommonActivity.sharesNxt);
                            // Applies the same fee rule as the cached branch in bindView, now that
                            // the fetched values are in place.
                            if(count == 1){
                                sharesFee = BigDecimal.valueOf(CommonActivity.sharesFeeOne);
                                tvPriceServe.setText(String.format("%.2f",sharesFee));
                            }else{
                                sharesFee = BigDecimal.valueOf((double)CommonActivity.sharesFeeTwo/2.0 * count);
                                tvPriceServe.setText(String.format("%.2f",sharesFee));
                            }
                            float serve = sharesFee.floatValue();
                            tvPriceTotal.setText(String.format("%.2f",(deposit+serve)));

                        }

                    }



                } catch (Exception e) {
                    // A body with fewer than four parts or a non-numeric part throws here; the
                    // stack trace is printed and whatever was set before the failure stays.
                    e.printStackTrace();
                }
            }

            // Network failure is ignored, so the fee views keep their layout text unless
            // getUserInfo fills them.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the order to buyATStock with the market value, the deposit, the order type and the
     * commission from getUserInfo; stop-profit and stop-loss are sent as empty strings.
     */
    public void buyAStock() {
        final HashMap<String , String> map = new HashMap<>();
        map.put("sharesNo", stockNo);//股票代码
        map.put("sharesNm", stockName);//股票名字
        map.put("sharesNow", String.valueOf(count * 10000));//市值
        map.put("sharesCtn",String.valueOf(deposit));//引配
        map.put("odrBp",String.valueOf(checkType));//委托方式
        map.put("odrSp1","");//止盈
        map.put("odrSp2","");//止损
        map.put("feeCommission",String.valueOf(commission));//佣金

        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getApi().buyATStock(map);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                try {
                    if(response.isSuccessful()){
                        // The server answers "0" on success; any other body is an error code that
                        // ErrorCodeUtil turns into a message.
                        if(response.body().equals("0")){
                            new BuyDoneDialog(context, R.style.DarkDialog, "positionA",
                                    new BuyDoneDialog.OnCancleListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        }else{
                            // Pressing the error dialog's button shows the same message again as a
                            // toast.
                            DialogUtil.getComfirmDialog(context, ErrorCodeUtil.getMsg(response.body()), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ToastUtil.shortToast(context,ErrorCodeUtil.getMsg(response.body()));
                                }
                            });
                        }
                        // Dismisses after any HTTP-successful answer, success or error; an
                        // unsuccessful HTTP status leaves the dialog open with no message.
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On transport failure the dialog stays open, so the user can confirm again.
                ToastUtil.shortToast(context, "购买失败，请稍后重试！");
            }
        });
    }

    /**
     * Same parameters as buyAStock but posted to buyTDStock; on success it opens StrategyAActivity
     * instead of the done dialog.
     */
    public void buyADStock() {
        final HashMap<String , String> map = new HashMap<>();
        map.put("sharesNo", stockNo);//股票代码
        map.put("sharesNm", stockName);//股票名字
        map.put("sharesNow", String.valueOf(count * 10000));//市值
        map.put("sharesCtn",String.valueOf(deposit));//引配
        map.put("odrBp",String.valueOf(checkType));//委托方式
        map.put("odrSp1","");//止盈
        map.put("odrSp2","");//止损
        map.put("feeCommission",String.valueOf(commission));//佣金

        map.put("lgnTkn", SharedUtil.getLgnTkn(context));

        Call<String> call = RetrofitHelper.getInstance().getApi().buyTDStock(map);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                try {
                    if(response.isSuccessful()){
                        if(response.body().equals("0")){
                            ToastUtil.shortToast(context,"购买成功");
                            Intent intent = new Intent(context,StrategyAActivity.class);
                            intent.putExtra("tag","1");
                            // Called before dismiss(), while this fragment is still attached, as
                            // Fragment.startActivity requires.
                            startActivity(intent);
                        }else{
                            // The error dialog's button only closes it.
                            DialogUtil.getComfirmDialog(context, ErrorCodeUtil.getMsg(response.body()),
                                    new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });

                        }
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.shortToast(context, "购买失败，请稍后重试！");
            }
        });
    }

    /**
     * Same parameters again, posted through the game API's buyGameATStock.
     */
    public void buyGameAStock() {
        final HashMap<String , String> map = new HashMap<>();
        map.put("sharesNo",stockNo);//股票代码
        map.put("sharesNm",stockName);//股票名字
        map.put("sharesNow", String.valueOf(count * 10000));//市值
        map.put("sharesCtn",String.valueOf(deposit));//引配
        map.put("odrBp",String.valueOf(checkType));//委托方式
        map.put("odrSp1","");//止盈
        map.put("odrSp2","");//止损
        map.put("feeCommission",String.valueOf(commission));//佣金

        map.put("lgnTkn", SharedUtil.getLgnTkn(context));

        Call<String> call = RetrofitHelper.getInstance().getGameApi().buyGameATStock(map);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                try {
                    if(response.isSuccessful()){
                        if(response.body().equals("0")){
                            // Repeats the TradeType "3" test when the answer arrives, so the
                            // activity opens only if the type is still "3" at that point;
                            // otherwise the dialog just closes.
                            if(Constant.TradeType.equals("3")){
                                ToastUtil.shortToast(context,"购买成功");
                                Intent intent = new Intent(context,StrategyAActivity.class);
                                intent.putExtra("tag","1");
                                startActivity(intent);
                            }
                        }else{
                            DialogUtil.getComfirmDialog(context, ErrorCodeUtil.getMsg(response.body()),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                        }
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.shortToast(context, "购买失败，请稍后重试！");
            }
        });
    }


    /**
     * Loads the user's match balance into balance and the commission into commission, shows the
     * commission for TradeType "1", and then recomputes the total from whatever the fee view
     * shows.
     */
    private void getUserInfo(){
        HashMap<String,String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<UserInfoTest> call = RetrofitHelper.getInstance().getApi().getUserInfoTest(map);
        call.enqueue(new Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                try {
                    if (response.isSuccessful()) {

                        UserInfoTest data = response.body();
                        // Both strings must be numeric; a null body or a bad number throws into
                        // the catch and skips the rest of this handler.
                        String balance = data.getMatchSharesBalance();
                        BuyATDialog.this.balance = Float.parseFloat(balance);
                        LogUtil.d("大赛余额："+BuyATDialog.this.balance);
                        commission = Float.valueOf(data.getSharesCommission());

                        if(Constant.TradeType.equals("1")){
                            tvSharesCommission.setText(data.getSharesCommission());
                        }else{
                            // Outside TradeType "1" the shown commission is "0", so ticking the
                            // checkbox leaves the total at deposit plus the full fee.
                            tvSharesCommission.setText("0");
                        }

                        int sharesTdDaysOrg = data.getSharesTdDaysOrg();
                        LogUtil.d("severPrice:"+severPrice+"deposit:"+deposit+"commission:"+commission);
                        // For AType "4" the fee is a per-unit rate picked by sharesTdDaysOrg,
                        // times count, e.g. 10 days and count 3 give 3 * 20 = 60; other day counts
                        // keep the fee already shown.
                        if(Constant.AType.equals("4")){
                            switch (sharesTdDaysOrg){
                                case 5:
                                    severPrice = count * 21;
                                    tvPriceServe.setText(String.valueOf(severPrice));
                                    break;
                                case 10:
                                    severPrice = count * 20;
                                    tvPriceServe.setText(String.valueOf(severPrice));
                                    break;
                                case 15:
                                    severPrice = count * 18;
                                    tvPriceServe.setText(String.valueOf(severPrice));
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Parses the fee as displayed, so it covers the cached, fetched and
                        // day-based fees alike; text BigDecimal cannot read, such as a comma
                        // decimal, throws into the catch and leaves the total unchanged.
                        String price = tvPriceServe.getText().toString();
                        BigDecimal b = new BigDecimal(price);
                        float realPrice = b.floatValue();
                        tvPriceTotal.setText(String.format("%.2f",(deposit+realPrice)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d("大赛余额："+e.getMessage());
                }

            }

            // Failure is ignored; commission stays 0, so orders sent now carry feeCommission 0.0,
            // and the commission view keeps its layout text.
            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {

            }
        });
    }
}
