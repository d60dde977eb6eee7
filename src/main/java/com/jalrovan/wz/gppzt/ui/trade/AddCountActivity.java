/*
 * Shows a screen for adding trading quota: it fetches the user's remaining trading days and
 * per-day deferral fee, lets the user pick an extra amount from a radio group, and submits that
 * amount after a confirmation dialog. onCreate sets the default choice and starts the fetch. The
 * fetch callback fills in defer, which the radio listener then multiplies by the chosen step.
 * checkCount is state shared across the screen: the listener writes it, and onViewClicked and
 * addCount read it, so the amount submitted is the last label picked or the default.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCountActivity extends TitleActivity {


    @BindView(R.id.img_question1)
    ImageView imgQuestion1;
    @BindView(R.id.tv_usable_day)
    TextView tvUsableDay;
    @BindView(R.id.img_question2)
    ImageView imgQuestion2;
    @BindView(R.id.tv_price_defer)
    TextView tvPriceDefer;
    @BindView(R.id.group_count)
    MyRadioGroup groupCount;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_price_deposit)
    TextView tvPriceDeposit;
    @BindView(R.id.layout_deposit)
    RelativeLayout layoutDeposit;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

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
     * Amount to submit, as a plain digit string set from the chosen radio label; every value has
     * at least five digits, which the confirm prompt relies on.
     */
    private String checkCount;
    /**
     * Fee for the 1万 step, computed as remaining days times the per-day fee; it is null until the
     * user-info request succeeds.
     */
    private Float defer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_day);
        ButterKnife.bind(this);
        setTitle("A股T+d追加额度");
        // Matches the 1万 option, so confirming without touching the group still submits a valid
        // amount.
        checkCount = "10000";
        initGroupListener();

        // The request is asynchronous, so defer stays null for a while, and price changes made
        // before it returns fall back in priceFor.
        getUserInfo();
    }

    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<UserInfoTest> call = RetrofitHelper.getInstance().getApi().getUserInfoTest(map);
        call.enqueue(new Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                if (response.isSuccessful()) {
                    try {
                        UserInfoTest userInfoTest = response.body();
                        tvUsableDay.setText(String.valueOf(userInfoTest.getSharesTdEndLeft()));
                        tvPriceDefer.setText(String.valueOf(userInfoTest.getSharesTdNxtDay()));
                        // Example: 20 days left at 3.5 per day gives defer 70.0, which is shown as
                        // the total for the default 1万 step.
                        defer = userInfoTest.getSharesTdNxtDay() * userInfoTest.getSharesTdEndLeft();
                        tvPriceAll.setText(String.valueOf(defer));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {

            }
        });
    }


    private void initGroupListener() {
        groupCount.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // The chosen option is identified by its visible label, so the case strings must
                // match the layout text exactly; a label that matches no case leaves checkCount
                // and the total unchanged.
                RadioButton radio = (RadioButton) findViewById(checkedId);
                String count = radio.getText().toString();
                switch (count) {
                    case "1万":
                        checkCount = "10000";
                        tvPriceAll.setText(String.valueOf(defer));
                        break;
                    case "2万":
                        checkCount = "20000";
                        tvPriceAll.setText(priceFor(2));
                        break;
                    case "3万":
                        checkCount = "30000";
                        tvPriceAll.setText(priceFor(3));
                        break;
                    case "5万":
                        checkCount = "50000";
                        tvPriceAll.setText(priceFor(5));
                        break;
                    case "10万":
                        checkCount = "100000";
                        tvPriceAll.setText(priceFor(10));
                        break;
                    case "20万":
                        checkCount = "200000";
                        tvPriceAll.setText(priceFor(20));
                        break;
                    case "30万":
                        checkCount = "300000";
                        tvPriceAll.setText(priceFor(30));
                        break;
                    case "50万":
                        checkCount = "500000";
                        tvPriceAll.setText(priceFor(50));
                        break;

                }

            }
        });
    }

    /**
     * Scales the 1万 fee by the number of 1万 steps: with defer 70.0 and times 3 it returns "210.0".
     * Before the fee is known, it returns the current total text, so the display stays as it is.
     */
    private String priceFor(int times) {
        return defer == null ? tvPriceAll.getText().toString() : String.valueOf(defer * times);
    }

    @OnClick({R.id.img_question1, R.id.btn_confirm, R.id.img_question2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_question1:
                new QuestionDialog(this, R.style.dialog, "可交易日", "剩余可操盘天数").show();
                break;
            case R.id.img_question2:
                new QuestionDialog(this, R.style.dialog, "需支付的递延费",
                        "递延费一次性缴清，在操盘期限内，股票如满足递延条件则免费无限递延").show();
                break;
            case R.id.btn_confirm:
                // The prompt drops the last four digits to show the amount in units of 万: "50000"
                // becomes "5" and "500000" becomes "50".
                DialogUtil.getDialog(this, "是否申请增加" + checkCount.substring(0, checkCount.length() - 4)+ "万额度吗", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request is sent only from this dialog callback, after the user
                        // confirms.
                        addCount();

                    }
                });
                break;

        }
    }

    private void addCount() {
        HashMap<String, String> map = new HashMap<>();
        // The server takes the amount under sharesTdNow, together with the same login token that
        // getUserInfo sends.
        map.put("sharesTdNow", checkCount);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        LogUtil.d(checkCount);
        Call<String> call = RetrofitHelper.getInstance().getApi().addTDCount(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        // A body of "0" marks success; any other body is treated as an error code
                        // and turned into a message by ErrorCodeUtil. A null body throws here and
                        // is caught below.
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(AddCountActivity.this, "追加额度成功");
                            // Closes the screen after success, returning the user to the previous
                            // page.
                            finish();
                        } else {
                            DialogUtil.getComfirmDialog(AddCountActivity.this, ErrorCodeUtil.getMsg(response.body()), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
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
