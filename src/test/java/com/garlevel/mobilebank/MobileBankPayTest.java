package com.garlevel.mobilebank;

import static com.garlevel.GatewayStandIn.await;
import static com.garlevel.GatewayStandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.garlevel.GatewayStandIn;
import com.garlevel.base.OnResultListener;
import com.garlevel.mobilebank.activity.MobileBankActivity;
import com.garlevel.mobilebank.activity.PayReturnActivity;
import com.garlevel.mobilebank.activity.PayReturnBOCActivity;
import com.garlevel.mobilebank.activity.PayReturnCMBActivity;

import java.net.URLEncoder;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/** MobileBankService.pay / PayLauncher.startPay through each bank PaymentFactory picks, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MobileBankPayTest {

    private final JSONObject[] result = new JSONObject[1];
    private final OnResultListener listener = json -> result[0] = json;
    private Activity merchant;
    private String token;

    @Before
    public void setUp() throws Exception {
        GatewayStandIn.prepare();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        merchant = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Pays a new order through the bank: MobileBankActivity is open and the gateway's pay apply answered. */
    private ActivityController<MobileBankActivity> pay(String bankCode) throws Exception {
        result[0] = null;
        token = GatewayStandIn.order(new JSONObject().put("kind", "bank").put("oid_partner", "201801010000001")
                .put("user_id", "u" + System.nanoTime()).put("no_order", "M" + System.nanoTime()).put("money_order", "88.00")
                .put("name_goods", "会员年卡").put("bank_code", bankCode));
        MobileBankService.pay(merchant, "xcpayebankpay://ebank.example?token=" + token, 0, listener);
        Intent next = started(merchant);
        assertEquals(MobileBankActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MobileBankActivity> bank = Robolectric.buildActivity(MobileBankActivity.class, next).setup();
        GatewayStandIn.settle();
        return bank;
    }

    /** The merchant's app gets the result once the payment flow returns to it (bank app closed). */
    private String resultAfterReturn(ActivityController<MobileBankActivity> bank) throws Exception {
        bank.pause().resume();
        assertEquals("unpaid", GatewayStandIn.state(token).getString("status"));
        return result[0].getString("ret_code");
    }

    private static void install(String pkg, boolean launcher) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        pm.installPackage(info);
        if (launcher) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            pm.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, filter);
        }
    }

    @Test
    public void gatewayUrlIsChecked() {
        MobileBankService.pay(merchant, "https://ebank.example/pay?token=1", 0, listener);
        assertEquals("{\"ret_code\":\"LE1004\",\"ret_msg\":\"商户请求参数校验错误\"}", result[0].toString());
    }

    @Test
    public void bankAppsAndSdksAnswerNotPaid() throws Exception {
        install("com.android.bankabc", false);
        install("com.icbc", false);
        install("com.chinamworld.bocmbci", false);
        install("com.chinamworld.main", true);

        ActivityController<MobileBankActivity> bank = pay("01030000");   // ABC SDK answers PayReturnActivity
        Intent back = shadowOf(bank.get()).getNextStartedActivity();
        assertEquals(PayReturnActivity.class.getName(), back.getComponent().getClassName());
        Robolectric.buildActivity(PayReturnActivity.class, back).setup();
        assertEquals("LE1006", resultAfterReturn(bank));

        assertEquals("LE1006", resultAfterReturn(pay("01020000")));   // ICBC SDK: cancelled

        bank = pay("01040000");   // BOC app opened, it returns to PayReturnBOCActivity
        Intent app = shadowOf(bank.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("bocpay", app.getData().getScheme());
        Intent ret = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "bocmcht://payresult/mobile/jsonData=" + URLEncoder.encode("{\"orderStatus\":\"0\"}", "UTF-8")));
        assertEquals(PayReturnBOCActivity.class.getName(),   // by the scheme of the manifest's BOCINFO
                merchant.getPackageManager().resolveActivity(ret, 0).activityInfo.targetActivity);
        Robolectric.buildActivity(PayReturnBOCActivity.class, ret).setup();
        assertEquals("LE1006", resultAfterReturn(bank));

        pay("01050000");   // CCB SDK answers its listener on the UI thread: not paid
        await(() -> result[0] != null);
        assertEquals("{\"ret_code\":\"LE1001\",\"ret_msg\":\"支付处理失败!\"}", result[0].toString());
    }

    @Test
    public void wapBanksShowTheBankPage() throws Exception {
        String[][] banks = {{"03080000", "招商银行", "LE0002"}, {"01000000", "邮政储蓄银行", "LE0002"},
                {"01040000", "中国银行", "LE1006"}};   // BOC without its app: the back button cancels
        for (String[] b : banks) {
            MobileBankActivity page = pay(b[0]).get();
            View title = page.findViewById(R.id.mb_tv_title_text);
            assertEquals(b[1], ((TextView) title).getText().toString());
            assertTrue(title.isShown());
            page.findViewById(R.id.mb_iv_title_back).performClick();
            assertEquals(b[2], result[0].getString("ret_code"));
            assertEquals("unpaid", GatewayStandIn.state(token).getString("status"));
        }
        View ccb = pay("01050000").get().findViewById(R.id.mb_iv_title_back);   // no CCB app: its wap page, the form in the address
        WebView web = (WebView) ((ViewGroup) ccb.getParent().getParent()).getChildAt(1);
        assertTrue(GatewayStandIn.page(shadowOf(web).getLastLoadedUrl()).contains("<title>中国建设银行</title>"));
        Robolectric.buildActivity(PayReturnCMBActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("cmbmcht://payresult?status=0"))).setup();
        assertEquals("cmbmcht://payresult?status=0", PayReturnCMBActivity.returnData);
    }
}
