/*
 * Presents a bottom-sheet confirmation for a futures order and sends that order to the server. The
 * constructor arguments, or the saved bundle after recreation, supply the strings that bindView
 * shows and parses. bindView also starts getUserInfo, whose asynchronous callback fills in the
 * commission and total from the fetched commission, feeValue and adjustedLoss. Tapping confirm
 * opens a yes/no dialog, and its positive button picks buyFuture or buyFutureVirtual by
 * Constant.TradeType and type. Each of those posts a form map carrying the login token; a "0" body
 * shows BuyDoneDialog and closes this sheet, and any other body is shown as an error message.
 */
package com.jalrovan.wz.gppzt.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.widget.dialog.BuyDoneDialog;

import java.util.HashMap;

import me.shaohui.bottomdialog.BaseBottomDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyFutureDialog extends BaseBottomDialog {
    private String name;
    private String count;
    private String loss;
    private String childId;
    private String type;
    private String fee;
    private Context context;
    private LinearLayout layoutConfirm;
    private TextView tvPriceServe;
    private TextView tvSharesCommission;//分润
    private TextView tvPriceTotal;//总费用
    private TextView tvPriceFreeze;//冻结保证金

    /**
     * Boxed, so it stays null until getUserInfo succeeds.
     */
    private Float commission;
    /**
     * Parsed from fee in bindView and read later by the getUserInfo callback.
     */
    private float feeValue;
    /**
     * loss scaled by 1.25, shown as the frozen deposit and added into the total.
     */
    private double adjustedLoss;

    /**
     * The framework recreates the fragment through this constructor, so onCreate then restores
     * every field except the views from the saved bundle.
     */
    public BuyFutureDialog() {
    }
    /**
     * Sent as isNxt "1" or "0", and only by buyFuture.
     */
    private boolean isNext = false;

    /**
     * The values are not put into an arguments bundle, so they survive recreation only through
     * onSaveInstanceState.
     */
    @SuppressLint("ValidFragment")
    public BuyFutureDialog(Context context, String loss, String childId, String type, String fee, String name, String count,boolean isNext) {
        this.context = context;
        this.loss = loss;
        this.childId = childId;
        this.type = type;
        this.fee = fee;
        this.name = name;
        this.count = count;
        this.isNext = isNext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is null after recreation because only the parameterised constructor sets it.
        if (context == null) {
            context = getActivity();
        }
        if (savedInstanceState != null) {
            loss = savedInstanceState.getString("loss");
            childId = savedInstanceState.getString("childId");
            type = savedInstanceState.getString("type");
            fee = savedInstanceState.getString("fee");
            name = savedInstanceState.getString("name");
            count = savedInstanceState.getString("count");
            isNext = savedInstanceState.getBoolean("isNext");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys must match the ones read back in onCreate.
        super.onSaveInstanceState(outState);
        outState.putString("loss", loss);
        outState.putString("childId", childId);
        outState.putString("type", type);
        outState.putString("fee", fee);
        outState.putString("name", name);
        outState.putString("count", count);
        outState.putBoolean("isNext", isNext);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_buy_at2;
    }

    @Override
    public void bindView(View v) {
        tvPriceServe = v.findViewById(R.id.tv_price_serve);
        tvSharesCommission = v.findViewById(R.id.tv_sharesCommission);
        tvPriceTotal = v.findViewById(R.id.tv_price_total);
        tvPriceFreeze = v.findViewById(R.id.tv_price_freeze);
        layoutConfirm = v.findViewById(R.id.layout_confirm);
        // The request is asynchronous, so its callback fills tvSharesCommission and tvPriceTotal
        // after the lines below have set the fee and the deposit.
        getUserInfo();

        tvPriceServe.setText(fee);
        // For example, loss "100" gives 125.0, which is shown as "125.00" when TradeType is "1"; a
        // non-numeric loss throws here.
        adjustedLoss = Float.parseFloat(loss) * 1.25;
        if(Constant.TradeType.equals("1")) {
            tvPriceFreeze.setText(String.format("%.2f", adjustedLoss));
        }else {
            tvPriceFreeze.setText("0");
        }
        // fee must be numeric; an empty or non-numeric string throws NumberFormatException.
        feeValue = Float.parseFloat(fee);

        layoutConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.getDialog(context, "是否确定买入" + name + "     " + count + "万元", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // When type is neither "buy" nor "sell", or TradeType is neither "1" nor
                        // "2", no request is sent and the sheet stays open.
                        if(Constant.TradeType.equals("1")) {
                            if (type.equals("buy")) {
                                buyFuture("0");
                            } else if (type.equals("sell")) {
                                buyFuture("1");
                            }
                        }else if(Constant.TradeType.equals("2")){
                            if (type.equals("buy")) {
                                buyFutureVirtual("0");
                            } else if (type.equals("sell")) {
                                buyFutureVirtual("1");
                            }
                        }


                    }
                });

            }
        });
    }
    public void buyFutureVirtual( String upOrDown) {
        // count must be an integer string; "3" becomes 30000 lots, and a count above 214748
        // overflows int.
        int intCount = new Integer(count);
        int checkCount = intCount  * 10000 ;
        HashMap<String, String> map = new HashMap<>();
        map.put("comType", childId);
        map.put("lots", String.valueOf(checkCount));
        map.put("upOrDown", upOrDown);
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getApi().buyFutureVirtual(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Non-2xx responses are ignored with no message to the user.
                if (response.isSuccessful()) {
                    try {
                        // A null body throws NullPointerException here, which the catch turns into
                        // the failure toast.
                        if (response.body().equals("0")) {
                            BuyDoneDialog buyDoneDialog = new BuyDoneDialog(context, R.style.DarkDialog, "position", new BuyDoneDialog.OnCancleListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    dialog.dismiss();
                                }
                            });
                            buyDoneDialog.show();
                            // Closes this sheet only on success, leaving the result dialog on
                            // screen.
                            dismiss();
                        } else {
                            // Maps the returned code through ErrorCodeUtil; the OK listener does
                            // nothing, so the sheet stays open for another attempt.
                            DialogUtil.getComfirmDialog(context, ErrorCodeUtil.getMsg(response.body()), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.shortToast(context, "购买失败，请稍后重试！");
                    }
                }


            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.shortToast(context, "购买失败，请稍后重试！");
            }
        });
    }
    /**
     * Same lot conversion as buyFutureVirtual, but it also sends the raw loss string as odrSp2
     * (not adjustedLoss) and the isNxt flag.
     */
    public void buyFuture( String upOrDown) {

        int intCount = new Integer(count);
        int checkCount = intCount  * 10000 ;
        HashMap<String, String> map = new HashMap<>();
        LogUtil.d("期货点买传参:" + childId + "," + checkCount + "," + loss + "," + upOrDown + "," + SharedUtil.getLgnTkn(context));
        map.put("comType", childId);
        map.put("lots", String.valueOf(checkCount));
        map.put("odrSp2", loss);
        map.put("upOrDown", upOrDown);
        map.put("isNxt", isNext ? "1" : "0");
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getApi().buyFuture(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // response.body() is null for non-2xx responses, so this logs "null" in that case.
                LogUtil.d("返回结果码：" + response.body());
                if (response.isSuccessful()) {
                    try {
                        if (response.body().equals("0")) {
                            BuyDoneDialog buyDoneDialog = new BuyDoneDialog(context, R.style.DarkDialog, "position", new BuyDoneDialog.OnCancleListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    dialog.dismiss();
                                }
                            });
                            buyDoneDialog.show();
                            dismiss();
                        } else {
                            DialogUtil.getComfirmDialog(context, ErrorCodeUtil.getMsg(response.body()), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.shortToast(context, "购买失败，请稍后重试！");
                    }
                }


            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Toasts only when the network is up, so an offline failure passes silently.
                if(context!=null) {
                    if (NetworkUtil.isNetworkAvailable(context)) {
                        ToastUtil.shortToast(context, "购买失败，请稍后重试！");
                    }
                }

            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<UserInfoTest> call = RetrofitHelper.getInstance().getApi().getUserInfoTest(map);
        call.enqueue(new Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                try {
                    if (response.isSuccessful()) {
                        UserInfoTest userInfo = response.body();
                        // A null body or a non-numeric commission throws; the catch below only
                        // prints it, leaving the earlier text in place.
                        commission = Float.valueOf(userInfo.getComCommission());
                        // With TradeType "2" the commission is shown as zero whatever the server
                        // returned.
                        if(Constant.TradeType.equals("2")){
                            tvSharesCommission.setText("0");
                        }else {
                            tvSharesCommission.setText(String.format("%.2f", commission));
                        }
                        if(Constant.TradeType.equals("1")) {
                            // The starting total is fee plus the frozen deposit, and it stays that
                            // way when priceServe is not above zero.
                            tvPriceTotal.setText(String.format("%.2f", feeValue + adjustedLoss));
                            // Reads back the text just formatted to two decimals, so the
                            // comparison below uses the rounded commission.
                            float sharesCommission = Float.parseFloat(tvSharesCommission.getText().toString());
                            float priceServe = Float.parseFloat(tvPriceServe.getText().toString());
                            // Example: fee 20, commission 5 and deposit 125 give a difference of
                            // 15 and a total of "140.00"; a commission of 25 covers the fee, so
                            // the total is "125.00".
                            if (priceServe > 0) {
                                if (sharesCommission >= priceServe) {
                                    tvPriceTotal.setText(String.format("%.2f", adjustedLoss));
                                } else {
                                    float difference = priceServe - sharesCommission;
                                    tvPriceTotal.setText(String.format("%.2f", adjustedLoss + difference));

                                }
                            }
                        }else {
                            tvPriceTotal.setText("0");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {
                if(context!=null) {
                    // Toasts only when the device is offline; other failures leave the commission
                    // and total fields unfilled.
                    if (!NetworkUtil.isNetworkAvailable(context)) {
                        ToastUtil.shortToast(context, "网络已断开");
                    }
                }

            }
        });
    }
}
