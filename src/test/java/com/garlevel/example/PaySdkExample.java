package com.garlevel.example;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.garlevel.GatewayStandIn;
import com.garlevel.mobilebank.MobileBankService;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.activity.MobileBankActivity;
import com.garlevel.securepay.token.SecurePayService;
import com.garlevel.securepay.token.activity.PayBankListActivity;
import com.garlevel.securepay.token.model.ControlIds;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * How a merchant app calls the two payment SDKs; run with {@code mvn test -Dtest=PaySdkExample}, it prints what
 * each listener receives. The merchant's server places the order at the gateway (here: the stand-in's admin
 * path) and hands the app its token; the user's part (typing the SMS code, leaving the bank page) is played here.
 */
@RunWith(RobolectricTestRunner.class)
public class PaySdkExample {

    private final JSONObject[] received = new JSONObject[1];
    private Activity merchantApp;

    @Before
    public void setUp() throws Exception {
        GatewayStandIn.prepare();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        merchantApp = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void securePay() throws Exception {
        String token = GatewayStandIn.order(new JSONObject().put("kind", "pay").put("oid_partner", "201801010000001")
                .put("user_id", "example").put("no_order", "EX" + System.nanoTime()).put("money_order", "0.01")
                .put("name_goods", "example goods").put("flag_pay_product", "0").put("join_mode", "4").put("mod_passwd", "1")
                .put("card_no", "6222020200005556667").put("acct_name", "张三").put("id_no", "11010119900307451X")
                .put("bind_mob", "13700000001"));

        SecurePayService.securePay(merchantApp, "llsdk://payserver.example/v1?token=" + token, 0, result -> {
            received[0] = result;
            System.out.println("securePay listener received: " + result);
        }, false);

        // the user: the SDK's page asks for the SMS code the bank sent
        Intent page = GatewayStandIn.started(merchantApp);
        Robolectric.buildActivity(PayBankListActivity.class, page).setup();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(ControlIds.itemIcon)).setText(GatewayStandIn.sms("13700000001"));
        GatewayStandIn.settle();
        assertNotNull(received[0]);
    }

    @Test
    public void mobileBankPay() throws Exception {
        String token = GatewayStandIn.order(new JSONObject().put("kind", "bank").put("oid_partner", "201801010000001")
                .put("user_id", "example").put("no_order", "EX" + System.nanoTime()).put("money_order", "0.01")
                .put("name_goods", "example goods").put("bank_code", "03080000"));

        MobileBankService.pay(merchantApp, "xcpayebankpay://ebank.example?token=" + token, 0, result -> {
            received[0] = result;
            System.out.println("MobileBankService listener received: " + result);
        });

        // the user: the bank's pay page opens (招商银行, a wap page); he leaves it with the back button
        MobileBankActivity bank = Robolectric.buildActivity(MobileBankActivity.class, GatewayStandIn.started(merchantApp)).setup().get();
        GatewayStandIn.settle();
        bank.findViewById(R.id.mb_iv_title_back).performClick();
        assertNotNull(received[0]);
    }
}
