/*
 * Runs a screen where the user picks a capital amount and a T+ day term, shows the matching fees
 * and profit share, and submits the choice to the server. onCreate binds the views, sets the
 * defaults and recolors everything for the saved theme, then wires two radio-group listeners. The
 * amount listener and the day listener share the fields deferPrice, checkCount, checkDay,
 * checkTime and checkTitle, and each overwrites labels the other set. The amount listener ends by
 * re-firing the day listener so the shown fees match the new amount. The confirm button sends
 * checkCount, checkDay and the stored login token, and on a "0" reply saves the amount and closes.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.widget.MyRadioGroup;
import com.jalrovan.wz.gppzt.widget.QuestionDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for the "T+d资金申请" request. All state lives in the bound views and the fields below, and
 * changes only through the two group listeners and the click handler.
 */
public class ApplyADActivity extends TitleActivity {


    /**
     * Amount choices. The labels of its buttons ("1万" … "100万") are the exact strings matched in
     * the amount listener's switch.
     */
    @BindView(R.id.group_count)
    MyRadioGroup groupCount;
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
    @BindView(R.id.btn_buy_100)
    RadioButton btnBuy100;
    /**
     * Term choices. The amount listener renames btnDay5 and btnDay10 between T+5/T+10 and
     * T+20/T+60, so the label text, not the view id, decides the branch in the day listener.
     */
    @BindView(R.id.group_day)
    RadioGroup groupDay;
    @BindView(R.id.btn_day_5)
    RadioButton btnDay5;
    @BindView(R.id.btn_day_10)
    RadioButton btnDay10;
    @BindView(R.id.btn_day_15)
    RadioButton btnDay15;
    @BindView(R.id.img_question4)
    ImageView ivQuestion4;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_ingredient)
    TextView tvIngredient;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_serve_once)
    TextView tvServeOnce;
    @BindView(R.id.tv_price_defer)
    TextView tvPriceDefer;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_price_deposit)
    TextView tvPriceDeposit;
    /**
     * Containers, text views and divider views from here on are only recolored in onCreate, apart
     * from the price and ingredient labels, which the listeners rewrite.
     */
    @BindView(R.id.rl_buy_a)
    RelativeLayout rl;
    @BindView(R.id.layout_top)
    LinearLayout layout1;
    @BindView(R.id.layout_top1)
    LinearLayout layout2;
    @BindView(R.id.tv_right)
    TextView right;
    @BindView(R.id.tv_right1)
    TextView right1;
    @BindView(R.id.tv_right2)
    TextView right2;
    @BindView(R.id.tv_right3)
    TextView right3;
    @BindView(R.id.tv_buy_title)
    TextView title;
    /**
     * Deposit row, shown only for the 50万 and 100万 amounts and hidden again by every smaller
     * amount.
     */
    @BindView(R.id.layout_deposit)
    RelativeLayout layoutDeposit;
    @BindView(R.id.view_1)
    View v1;
    @BindView(R.id.view_2)
    View v2;
    @BindView(R.id.view_3)
    View v3;
    @BindView(R.id.view_4)
    View v4;
    @BindView(R.id.view_5)
    View v5;
    @BindView(R.id.tv_buy_total_need)
    TextView need;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Multiplier for the per-term fee. For 1万–30万 it equals the amount in 万, so 3万 gives 3. For
     * 50万/100万 it holds the flat fee (12000/16000), which the T+20/T+60 branches compare against
     * to choose their prices.
     */
    private float deferPrice;
    /**
     * Amount in yuan as a string, sent as "sharesTdNow" and saved as "sharesBalance" on success.
     */
    private String checkCount;
    /**
     * Term in days as a string, sent as "sharesTdEndLeft". It is set only by the day listener, or
     * by the default in onCreate.
     */
    private String checkDay;
    /**
     * Fee per 万 for the term read from the checked day button: 70 for T+5, 135 for T+10, 200 for
     * T+15. It stays 0 until the amount listener first finds one of those labels checked.
     */
    private float checkTime;
    /**
     * Day number ("5", "10" or "15") of the checked short term, found by the amount listener's
     * loop. It stays null until such a term is seen checked, and the amount cases call equals on
     * it.
     */
    private String checkTitle;
    /**
     * Scratch reference reused by the loop over the day buttons. It ends up pointing at the last
     * child visited.
     */
    private RadioButton lossRadio;


    /**
     * Sets up the layout and bindings, then the defaults, theme colors and listeners.
     * ButterKnife.bind must run before any bound field is touched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_ad);
        ButterKnife.bind(this);
        setTitle("T+d资金申请");
        // Two HTML versions of the deposit note. str uses grey text for the light theme, str1 uses
        // white text for the dark theme, and both highlight the "1" and "1250" figures in red.
        String str = "买入股票时，还需冻结相应保证金<font color = '#5b5b5b'>(例:点买</font><font color = '#ff0000'>1</font><font color = '#5b5b5b'>万需要</font></br><font color = '#ff0000'>1250</font><font color = '#5b5b5b'>元保证金）</font>";
        String str1 = "<font color = '#ffffff'>买入股票时，还需冻结相应保证金(例:点买</font><font color = '#ff0000'>1</font><font color = '#ffffff'>万需要</font></br><font color = '#ff0000'>1250</font><font color = '#ffffff'>元保证金）</font>";

        //默认额度
        checkCount = "10000";
        //默认5天
        checkDay = "5";
        deferPrice = 1;


        // Theme state 1 selects the dark palette, and any other value selects the light one. Both
        // branches set the same views so that no color is left over from the layout. The remark
        // text is chosen here too, because its colors are in the HTML itself.
        if (SharedThemeUtil.getThemeState(this) == 1) {
            rl.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
            layout1.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
            layout2.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
            v1.setBackgroundColor(getResources().getColor(R.color.colorBlack17));
            v2.setBackgroundColor(getResources().getColor(R.color.colorBlack17));
            v3.setBackgroundColor(getResources().getColor(R.color.colorBlack17));
            v4.setBackgroundColor(getResources().getColor(R.color.colorBlack17));
            v5.setBackgroundColor(getResources().getColor(R.color.colorBlack17));
            tvRemark.setText(Html.fromHtml(str1));
            tv1.setTextColor(getResources().getColor(R.color.colorWrite));
            tv2.setTextColor(getResources().getColor(R.color.colorWrite));
            tv3.setTextColor(getResources().getColor(R.color.colorWrite));
            tv4.setTextColor(getResources().getColor(R.color.colorWrite));
            tvIngredient.setTextColor(getResources().getColor(R.color.colorWrite));
            tvPriceDefer.setTextColor(getResources().getColor(R.color.colorWrite));
            tvPriceDefer.setTextColor(getResources().getColor(R.color.colorWrite));
            right1.setTextColor(getResources().getColor(R.color.colorWrite));
            right2.setTextColor(getResources().getColor(R.color.colorWrite));
            right3.setTextColor(getResources().getColor(R.color.colorWrite));
            right.setTextColor(getResources().getColor(R.color.colorWrite));
            title.setTextColor(getResources().getColor(R.color.colorWrite));
            tvPriceAll.setTextColor(getResources().getColor(R.color.colorWrite));
            tvPriceDeposit.setTextColor(getResources().getColor(R.color.colorWrite));
            need.setTextColor(getResources().getColor(R.color.colorWrite));
        } else {

            tvRemark.setText(Html.fromHtml(str));
            rl.setBackgroundColor(getResources().getColor(R.color.colorBg));
            layout1.setBackgroundColor(getResources().getColor(R.color.colorWrite));
            layout2.setBackgroundColor(getResources().getColor(R.color.colorWrite));
            v1.setBackgroundColor(getResources().getColor(R.color.colorBg));
            v2.setBackgroundColor(getResources().getColor(R.color.colorBg));
            v3.setBackgroundColor(getResources().getColor(R.color.colorBg));
            v4.setBackgroundColor(getResources().getColor(R.color.colorBg));
            v5.setBackgroundColor(getResources().getColor(R.color.colorBg));
            tv1.setTextColor(getResources().getColor(R.color.colorBlack));
            tv2.setTextColor(getResources().getColor(R.color.colorBlack));
            tv3.setTextColor(getResources().getColor(R.color.colorBlack));
            tv4.setTextColor(getResources().getColor(R.color.colorBlack));
            tvIngredient.setTextColor(getResources().getColor(R.color.colorBlack));
            tvPriceDefer.setTextColor(getResources().getColor(R.color.colorBlack));
            tvPriceDefer.setTextColor(getResources().getColor(R.color.colorBlack));
            right1.setTextColor(getResources().getColor(R.color.colorBlack));
            right2.setTextColor(getResources().getColor(R.color.colorBlack));
            right3.setTextColor(getResources().getColor(R.color.colorBlack));
            right.setTextColor(getResources().getColor(R.color.colorBlack));
            title.setTextColor(getResources().getColor(R.color.colorBlack));
            tvPriceAll.setTextColor(getResources().getColor(R.color.colorBlack));
            tvPriceDeposit.setTextColor(getResources().getColor(R.color.colorBlack));
            need.setTextColor(getResources().getColor(R.color.colorBlack));
        }
        // Listeners are attached last, so the theme recoloring and the default assignments above
        // do not pass through the listener logic.
        initGroupListener();

    }

    /**
     * Installs the amount and day listeners. The amount listener reads the day group's current
     * label and may re-check a day button, so the day listener's output always lands after the
     * amount listener's own label writes.
     */
    private void initGroupListener() {
        groupCount.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Looks up the newly checked amount button across the whole activity and uses its
                // label as the switch key below.
                RadioButton radio = (RadioButton) findViewById(checkedId);
                String count = radio.getText().toString();
                // Reads which term is currently checked before the labels are changed. Each child
                // of groupDay is cast to RadioButton, so the group must contain only radio
                // buttons.
                for (int i = 0; i < groupDay.getChildCount(); i++) {

                    lossRadio = (RadioButton) groupDay.getChildAt(i);
                    if (lossRadio.isChecked()){
                        // An empty label takes no action. A T+20 or T+60 label matches no case
                        // either, so checkTime and checkTitle keep their earlier values.
                        if (lossRadio.getText().equals("")){

                        }else {
                            // Sets the per-万 fee and profit-share text for the checked short term,
                            // for use in the amount cases. Example: with T+10 checked, checkTime
                            // becomes 135 and checkTitle becomes "10".
                            switch (lossRadio.getText().toString()) {
                                case "T+5":
                                    checkTime = 70;
                                    tvIngredient.setText("10%");
                                    checkTitle ="5";
                                    break;
                                case "T+10":
                                    checkTime = 135;
                                    tvIngredient.setText("8%");
                                    checkTitle ="10";
                                    break;
                                case "T+15":
                                    checkTime = 200;
                                    tvIngredient.setText("5%");
                                    checkTitle ="15";
                                    break;

                            }
                        }

                    }
                }
                // Each amount up to 30万 computes the fee as amount / 10000 * checkTime. It then
                // restores the T+5/T+10/T+15 buttons and hides the deposit row. 50万 and 100万 use
                // fixed figures and switch the first two buttons to T+20/T+60. A label outside
                // these cases changes nothing here.
                switch (count) {
                    case "1万":
                        checkCount = "10000";
                        // Float arithmetic, shown with a decimal point. For example, 1万 with T+10
                        // gives 10000 / 10000 * 135 = 135.0, which is written both as the deferral
                        // fee and as the total.
                        tvPriceDefer.setText(String.valueOf(Float.valueOf(checkCount) / 10000 * checkTime));
                        tvPriceAll.setText(String.valueOf(Float.valueOf(checkCount) / 10000 * checkTime));
                        layoutDeposit.setVisibility(View.GONE);
                        btnDay15.setVisibility(View.VISIBLE);
                        tvServeOnce.setText("21");
                        // These checks see the old T+20/T+60 labels only when the previous amount
                        // was 50万 or 100万, because the buttons are relabeled further down. The
                        // checkTitle block right after then overrides both texts whenever a short
                        // term was seen.
                        if (btnDay5.getText().equals("T+20")) {
                            tvIngredient.setText("10%");
                            tvServeOnce.setText("18");
                        } else if (btnDay10.getText().equals("T+60")) {
                            tvIngredient.setText("5%");
                            tvServeOnce.setText("18");
                        }

                        // Re-applies the share and the second label for the short term found in
                        // the loop: "5" gives 10%/21, "10" gives 8%/20, "15" gives 5%/18.
                        if (checkTitle.equals("5")){
                            tvIngredient.setText("10%");
                            tvServeOnce.setText("21");
                        }else if (checkTitle.equals("10")){
                            tvIngredient.setText("8%");
                            tvServeOnce.setText("20");
                        }else if (checkTitle.equals("15")){
                            tvIngredient.setText("5%");
                            tvServeOnce.setText("18");
                        }

                        // Puts the short-term labels back after a large amount had renamed them.
                        // The re-check at the end of the listener then fires the day listener with
                        // these restored labels.
                        btnDay5.setText("T+5");
                        btnDay10.setText("T+10");
                        deferPrice = 1;
                        break;
                    // Same steps as 1万 with double the amount. For example, 2万 with T+5 gives
                    // 20000 / 10000 * 70 = 140.0 and a multiplier of 2.
                    case "2万":
                        checkCount = "20000";
                        tvPriceDefer.setText(String.valueOf(Float.valueOf(checkCount) / 10000 * checkTime));
                        tvPriceAll.setText(String.valueOf(Float.valueOf(checkCount) / 10000 * checkTime));
                        layoutDeposit.setVisibility(View.GONE);
                        btnDay15.setVisibility(View.VISIBLE);
                        tvServeOnce.setText("21");
                        if (btnDay5.getText().equals("T+20")) {
                            tvIngredient.setText("10%");
                            tvServeOnce.setText("18");
                        } else if (btnDay10.getText().equals("T+60")) {
                            tvIngredient.setText("5%");
                            tvServeOnce.setText("18");
                        }
                        if (checkTitle.equals("5")){
                            tvIngredient.setText("10%");
                            tvServeOnce.setText("21");
                        }else if (checkTitle.equals("10")){
                            tvIngredient.setText("8%");
                            tvServeOnce.setText("20");
                        }else if (checkTitle.equals("15")){
                            tvIngredient.setText("5%");
                            tvServeOnce.setText("18");
                        }
                        btnDay5.setText("T+5");
                        btnDay10.setText("T+10");
                        deferPrice = 2;
                        break;
                    // Same steps as 1万. For example, 3万 with T+15 gives 30000 / 10000 * 200 =
                    // 600.0 and a multiplier of 3.
                    case "3万":
                        checkCount = "30000";
                        tvPriceDefer.setText(String.valueOf(Float.valueOf(checkCount) / 10000 * checkTime));
                        tvPriceAll.setText(String.valueOf(Float.valueOf(checkCount) / 10000 * checkTime));
                        layoutDeposit.setVisibility(View.GONE);
                        btnDay15.setVisibility(View.VISIBLE);
                        tvServeOnce.setText("21");
                        if (btnDay5.getText().equals("T+20")) {
                            tvIngredient.setText("10%");
                            tvServeOnce.setText("18");
                        } else if (btnDay10.getText().equals("T+60")) {
                            tvIngredient.setText("5%");
                            tvServeOnce.setText("18");
                        }
                        if (checkTitle.equals("5")){
                            tvIngredient.setText("10%");
                            tvServeOnce.setText("21");
                        }else if (checkTitle.equals("10")){
                            tvIngredient.setText("8%");
                            tvServeOnce.setText("20");
                        }else if (checkTitle.equals("15")){
                            tvIngredient.setText("5%");
                            tvServeOnce.setText("18");
                        }
                        btnDay5.setText("T+5");
                        btnDay10.setText("T+10");
                        deferPrice = 3;
                        break;
                    case "5万":
                        checkCount = "50000";
                        tvPriceDefer.setText(String.valueOf(Float.valueOf(checkCount) / 10000 * checkTime));
                        tvPriceAll.setText(String.valueOf(Float.valueOf(checkCount) / 10000 * checkTime));
                        layoutDeposit.setVisibility(View.GONE);
                        btnDay15.setVisibility(View.VISIBLE);
                        tvServeOnce.setText("21");
                        if (btnDay5.getText().equals("T+20")) {
                            tvIngredient.setText("10%");
                            tvServeOnce.setText("18");
                        } else if (btnDay10.getText().equals("T+60")) {
                            tvIngredient.setText("5%");
                            tvServeOnce.setText("18");
                        }
                        if (checkTitle.equals("5")){
                            tvIngredient.setText("10%");
                            tvServeOnce.setText("21");
                        }else if (checkTitle.equals("10")){
                            tvIngredient.setText("8%");
                            tvServeOnce.setText("20");
                        }else if (checkTitle.equals("15")){
                            tvIngredient.setText("5%");
                            tvServeOnce.setText("18");
                        }
                        btnDay5.setText("T+5");
                        btnDay10.setText("T+10");
                        deferPrice = 5;
                        break;
                    case "10万":
                        checkCount = "100000";
                        tvPriceDefer.setText(String.valueOf(Float.valueOf(checkCount) / 10000 * checkTime));
                        tvPriceAll.setText(String.valueOf(Float.valueOf(checkCount) / 10000 * checkTime));
                        layoutDeposit.setVisibility(View.GONE);
                        btnDay15.setVisibility(View.VISIBLE);
                        tvServeOnce.setText("21");
                        if (btnDay5.getText().equals("T+20")) {
                            tvIngredient.setText("10%");
                            tvServeOnce.setText("18");
                        } else if (btnDay10.getText().equals("T+60")) {
                            tvIngredient.setText("5%");
                            tvServeOnce.setText("18");
                        }
                        if (checkTitle.equals("5")){
                            tvIngredient.setText("10%");
                            tvServeOnce.setText("21");
                        }else if (checkTitle.equals("10")){
                            tvIngredient.setText("8%");
                            tvServeOnce.setText("20");
                        }else if (checkTitle.equals("15")){
                            tvIngredient.setText("5%");
                            tvServeOnce.setText("18");
                        }
                        btnDay5.setText("T+5");
                        btnDay10.setText("T+10");
                        deferPrice = 10;
                        break;
                    // Same steps as 1万. For example, 20万 with T+5 gives 200000 / 10000 * 70 =
                    // 1400.0 and a multiplier of 20.
                    case "20万":
                        checkCount = "200000";
                        tvPriceDefer.setText(String.valueOf(Float.valueOf(checkCount) / 10000 * checkTime));
                        tvPriceAll.setText(String.valueOf(Float.valueOf(checkCount) / 10000 * checkTime));
                        layoutDeposit.setVisibility(View.GONE);
                        btnDay15.setVisibility(View.VISIBLE);
                        tvServeOnce.setText("21");
                        if (btnDay5.getText().equals("T+20")) {
                            tvIngredient.setText("10%");
                            tvServeOnce.setText("18");
                        } else if (btnDay10.getText().equals("T+60")) {
                            tvIngredient.setText("5%");
                            tvServeOnce.setText("18");
                        }
                        if (checkTitle.equals("5")){
                            tvIngredient.setText("10%");
                            tvServeOnce.setText("21");
                        }else if (checkTitle.equals("10")){
                            tvIngredient.setText("8%");
                            tvServeOnce.setText("20");
                        }else if (checkTitle.equals("15")){
                            tvIngredient.setText("5%");
                            tvServeOnce.setText("18");
                        }
                        btnDay5.setText("T+5");
                        btnDay10.setText("T+10");
                        deferPrice = 20;
                        break;
                    case "30万":
                        checkCount = "300000";
                        tvPriceDefer.setText(String.valueOf(Float.valueOf(checkCount) / 10000 * checkTime));
                        tvPriceAll.setText(String.valueOf(Float.valueOf(checkCount) / 10000 * checkTime));
                        layoutDeposit.setVisibility(View.GONE);
                        btnDay15.setVisibility(View.VISIBLE);
                        tvServeOnce.setText("21");
                        if (btnDay5.getText().equals("T+20")) {
                            tvIngredient.setText("10%");
                            tvServeOnce.setText("18");
                        } else if (btnDay10.getText().equals("T+60")) {
                            tvIngredient.setText("5%");
                            tvServeOnce.setText("18");
                        }
                        if (checkTitle.equals("5")){
                            tvIngredient.setText("10%");
                            tvServeOnce.setText("21");
                        }else if (checkTitle.equals("10")){
                            tvIngredient.setText("8%");
                            tvServeOnce.setText("20");
                        }else if (checkTitle.equals("15")){
                            tvIngredient.setText("5%");
                            tvServeOnce.setText("18");
                        }
                        btnDay5.setText("T+5");
                        btnDay10.setText("T+10");
                        deferPrice = 30;
                        break;
                    // Large amount: shows the deposit row with a fixed 85000 deposit and total,
                    // and a 12000 base deferral fee, and switches to the two-term layout.
                    case "50万":
                        layoutDeposit.setVisibility(View.VISIBLE);
                        checkCount = "500000";
                        tvPriceDefer.setText("12000");
                        tvPriceAll.setText("85000");
                        tvPriceDeposit.setText("85000");
                        // INVISIBLE rather than GONE keeps the hidden third term's space in the
                        // row. If that button was checked, it stays checked.
                        btnDay15.setVisibility(View.INVISIBLE);
                        tvIngredient.setText("5%");
                        btnDay5.setText("T+20");
                        btnDay10.setText("T+60");
                        tvServeOnce.setText("18");
                        // The flat fee is stored in deferPrice so the T+20/T+60 branches can tell
                        // the two large amounts apart: 12000 means 500000 and 16000 means 1000000.
                        deferPrice = 12000;
                        break;
                    // Larger amount: 170000 deposit and total, a 16000 base fee and a 3% share.
                    case "100万":
                        layoutDeposit.setVisibility(View.VISIBLE);
                        checkCount = "1000000";
                        tvPriceDefer.setText("16000");
                        tvPriceAll.setText("170000");
                        tvPriceDeposit.setText("170000");
                        btnDay15.setVisibility(View.INVISIBLE);
                        tvIngredient.setText("3%");
                        btnDay5.setText("T+20");
                        btnDay10.setText("T+60");
                        tvServeOnce.setText("18");
                        deferPrice = 16000;
                        break;
                }
                // RadioGroup.check does nothing when the id is already checked. Checking the other
                // button and then the original one forces the day listener to run again with the
                // new multiplier and labels. Example: picking 50万 with btn_day_5 checked first
                // fires "T+60" (36000) and then "T+20", leaving checkDay "20" and a fee of 12000.
                // When the third button is checked, or none is, the day listener does not run and
                // checkDay keeps its previous value.
                int dayId = groupDay.getCheckedRadioButtonId();
                if (dayId == R.id.btn_day_5 || dayId == R.id.btn_day_10) {
                    groupDay.check(dayId == R.id.btn_day_5 ? R.id.btn_day_10 : R.id.btn_day_5);
                    groupDay.check(dayId);
                }
            }
        });
        // Sets checkDay from the checked button's label and rewrites the share and fee labels. The
        // short-term fees are deferPrice times a per-term rate, and the long-term fees are fixed
        // and chosen by the large amount in effect.
        groupDay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton radio = (RadioButton) findViewById(checkedId);
                String day = radio.getText().toString();
                // Branches on the visible label, so btn_day_5 means T+5 or T+20 depending on the
                // amount last chosen.
                switch (day) {
                    case "T+5":
                        checkDay = "5";
                        tvIngredient.setText("10%");
                        tvServeOnce.setText("21");
                        // The rates match checkTime in the amount listener. For example, 5万 gives
                        // deferPrice 5, and T+5 shows 5 * 70 = 350.0.
                        tvPriceDefer.setText(String.valueOf(deferPrice * 70));
                        tvPriceAll.setText(String.valueOf(deferPrice * 70));
                        break;
                    case "T+10":
                        checkDay = "10";
                        tvIngredient.setText("8%");
                        tvServeOnce.setText("20");
                        tvPriceDefer.setText(String.valueOf(deferPrice * 135));
                        tvPriceAll.setText(String.valueOf(deferPrice * 135));
                        break;
                    case "T+15":
                        checkDay = "15";
                        tvIngredient.setText("5%");
                        tvServeOnce.setText("18");
                        tvPriceDefer.setText(String.valueOf(deferPrice * 200));
                        tvPriceAll.setText(String.valueOf(deferPrice * 200));
                        break;
                    // T+20 sets neither the total nor the tvServeOnce label. Those stay as the
                    // amount listener set them: 85000 or 170000, and "18".
                    case "T+20":
                        checkDay = "20";
                        tvIngredient.setText("5%");
                        // The fee is chosen by the flat fee stored for the amount. With any other
                        // deferPrice, the fee label keeps its previous text.
                        if (deferPrice == 12000) {
                            tvPriceDefer.setText("12000");
                        } else if (deferPrice == 16000) {
                            tvPriceDefer.setText("16000");
                        }

                        // The share depends on the amount: 5% for 500000 and 3% for 1000000. This
                        // overrides the 5% written just above.
                        if (checkCount.equals("500000")) {
                            tvIngredient.setText("5%");
                        } else if (checkCount.equals("1000000")) {
                            tvIngredient.setText("3%");

                        }
                        break;
                    // Three times the T+20 fee: 36000 for the 12000 tier and 48000 for the 16000
                    // tier. The total is not updated here.
                    case "T+60":
                        checkDay = "60";
                        tvIngredient.setText("5%");
                        if (deferPrice == 12000) {
                            tvPriceDefer.setText("36000");
                        } else if (deferPrice == 16000) {
                            tvPriceDefer.setText("48000");
                        }

                        if (checkCount.equals("500000")) {
                            tvIngredient.setText("5%");
                        } else if (checkCount.equals("1000000")) {
                            tvIngredient.setText("3%");

                        }
                        break;
                }
            }
        });

    }

    /**
     * One handler for the four help icons and the confirm button, dispatched by view id.
     */
    @OnClick({R.id.img_question1, R.id.img_question2, R.id.btn_confirm, R.id.img_question3, R.id.img_question4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_question1:
                // Each help icon opens its own text dialog using the R.style.dialog style, built
                // anew on each tap.
                QuestionDialog questionDialog4 = new QuestionDialog(this, R.style.dialog, "操盘天数", "操盘天数为5～60个交易日，最短5天，最长60天");
                questionDialog4.show();
                break;
            case R.id.img_question2:
                QuestionDialog questionDialog5 = new QuestionDialog(this, R.style.dialog, "盈利成分", "策略提供人盈利后，分给投资人的分成额度。操盘天数越长分成越低");
                questionDialog5.show();
                break;
            case R.id.img_question3:
                QuestionDialog questionDialog6 = new QuestionDialog(this, R.style.dialog, "需支付递延费", "递延费一次性缴清，在操盘期限内，股票如满足递延条件则免费无限递延");
                questionDialog6.show();
                break;
            case R.id.img_question4:
                QuestionDialog questionDialog7 = new QuestionDialog(this, R.style.dialog, "需支付保证金", "申请使用额度时保证金将先冻结，申请通过后，返还保证金。之后发起策略时冻结保证金");
                questionDialog7.show();
                break;
            // Logs and submits whatever checkCount and checkDay hold now. If neither group was
            // touched, these are the onCreate defaults 10000 and 5.
            case R.id.btn_confirm:
                LogUtil.d("count:" + checkCount + "  checkDay" + checkDay);
                applyADStock();
                break;
        }
    }

    /**
     * Sends the request asynchronously through Retrofit. The Callback methods run after the
     * network call and may therefore run after the user has left the screen.
     */
    public void applyADStock() {
        HashMap<String, String> map = new HashMap<>();
        // Three string form fields: the amount in yuan, the term in days, and the stored login
        // token.
        map.put("sharesTdNow", checkCount);
        map.put("sharesTdEndLeft", checkDay);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<String> call = RetrofitHelper.getInstance().getApi().applyTDStock(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only successful HTTP responses are examined. Any other status, and every network
                // failure, reaches no user-visible code.
                if (response.isSuccessful()) {
                    try {
                        // A body of exactly "0" means the request was accepted, and any other body
                        // is treated as an error code. A null body throws here, and the catch
                        // below absorbs it.
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(ApplyADActivity.this, "申请成功");
                            // finish() only schedules the activity to close, so the preference
                            // write below still runs in this same callback.
                            finish();
                            // Stores the applied amount, for example "100000" for 10万, under
                            // "sharesBalance" in the private "userInfo" preferences. apply()
                            // writes it in the background.
                            SharedPreferences preferences = getSharedPreferences("userInfo",MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("sharesBalance", String.valueOf(checkCount));
                            editor.apply();
                        } else {
                            // Shows the message that ErrorCodeUtil maps from the returned code.
                            // The dialog's button listener is empty, so pressing it does nothing
                            // beyond what the dialog itself does.
                            DialogUtil.getComfirmDialog(ApplyADActivity.this, ErrorCodeUtil.getMsg(response.body()), new android.content.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                        }
                    } catch (Exception e) {
                        // Exceptions in the response handling are only printed, and the screen
                        // stays open without a message.
                        e.printStackTrace();
                    }
                }
            }

            // Network or conversion failures are ignored, and the user gets no feedback.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

}
