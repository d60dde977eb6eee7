package com.garlevel.securepay.token;

import static com.garlevel.GatewayStandIn.click;
import static com.garlevel.GatewayStandIn.settle;
import static com.garlevel.GatewayStandIn.sms;
import static com.garlevel.GatewayStandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garlevel.GatewayStandIn;
import com.garlevel.base.OnResultListener;
import com.garlevel.securepay.token.activity.BankcardManageActivity;
import com.garlevel.securepay.token.activity.BankcardManageActivity2;
import com.garlevel.securepay.token.activity.ChangeMobBindActivity;
import com.garlevel.securepay.token.activity.MoreActivity;
import com.garlevel.securepay.token.activity.PayBankListActivity;
import com.garlevel.securepay.token.activity.PaySignActivity;
import com.garlevel.securepay.token.activity.ProtocolActivity;
import com.garlevel.securepay.token.activity.SignCardActivity;
import com.garlevel.securepay.token.activity.SignCardFourPreActivity;
import com.garlevel.securepay.token.model.ControlIds;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** SecurePayService.securePay / secureSign and the pages they open, against the pay-gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SecurePayServiceTest {

    private static final String GATEWAY = "llsdk://payserver.example/v1?token=";
    private static final String CARD = "6222020200001234567";
    private static final String ID_NO = "11010119900307451X";

    private final JSONObject[] result = new JSONObject[1];
    private final OnResultListener listener = json -> result[0] = json;
    private final String user = "u" + System.nanoTime();
    private String modPasswd = "1";
    private Activity merchant;

    @Before
    public void setUp() throws Exception {
        GatewayStandIn.prepare();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        merchant = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A pay (or sign) order of this test's user, with the cards he signed before (card number, bound mobile). */
    private String order(String kind, String joinMode, String... cards) throws Exception {
        JSONObject o = new JSONObject().put("kind", kind).put("oid_partner", "201801010000001").put("user_id", user)
                .put("no_order", "N" + user).put("money_order", "12.50").put("name_goods", "会员月卡")
                .put("name_trader", "测试商户").put("flag_pay_product", "0").put("join_mode", joinMode).put("mod_passwd", modPasswd);
        JSONArray list = new JSONArray();
        for (int i = 0; i < cards.length; i += 2) {
            list.put(new JSONObject().put("card_no", cards[i]).put("bind_mob", cards[i + 1]).put("acct_name", "张三").put("id_no", ID_NO));
        }
        return GatewayStandIn.order(o.put("cards", list));
    }

    private <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = started(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View latestDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void badTokenUrlEndsIn1004AndUnknownTokenInTheGatewaysAnswer() throws Exception {
        SecurePayService.securePay(merchant, "https://payserver.example/v1?token=abc", 0, listener, false);
        assertEquals("LE1004", result[0].getString("ret_code"));
        SecurePayService.secureSign(merchant, GATEWAY + "no-such-token", 0, listener, false);
        settle();
        assertEquals("1002", result[0].getString("ret_code"));
    }

    /** Pre-bound, but the order's password mode asks for the pay password, which has no page here: the merchant hears LE9999. */
    @Test
    public void aPreBoundOrderThatWantsThePayPasswordEndsIn9999() throws Exception {
        modPasswd = "0";
        SecurePayService.securePay(merchant, GATEWAY + order("pay", "1", CARD, "13800000001"), 0, listener, false);
        settle();
        assertEquals("LE9999", result[0].getString("ret_code"));
    }

    @Test
    public void payWithASignedCardFromTheCardList() throws Exception {
        String token = order("pay", "0", CARD, "13800000001");
        SecurePayService.securePay(merchant, GATEWAY + token, 0, listener, false);
        open(merchant, PayBankListActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(ControlIds.expiryInput)).getText().toString().contains("4567"));
        dialog.findViewById(ControlIds.keyboardKey9).performClick();   // pay: the gateway sends the SMS code
        String code = sms("13800000001");
        assertEquals("验证码已发送至您手机138****0001", ((TextView) dialog.findViewById(ControlIds.tipLayout)).getText().toString());
        ((EditText) dialog.findViewById(ControlIds.itemIcon)).setText(code);   // 6 digits submit
        settle();
        assertEquals("0000", result[0].getString("ret_code"));
        assertEquals("WAITING", result[0].getString("result_pay"));   // nothing paid it
        assertEquals("unpaid", GatewayStandIn.state(token).getString("status"));
    }

    @Test
    public void payOnTheSignPageWithANewCard() throws Exception {
        String token = order("pay", "0");
        SecurePayService.securePay(merchant, GATEWAY + token, 0, listener, false);
        PaySignActivity page = open(merchant, PaySignActivity.class);
        assertEquals("12.50元", text(page, ControlIds.contentLayout));
        EditText cardNo = page.findViewById(ControlIds.scrollLayout);
        cardNo.setText("6222020200009876543");   // its first 10 digits go to the BIN pre-check
        settle();
        assertTrue(text(page, ControlIds.bankIcon).startsWith("中国工商银行"));
        cardNo.onEditorAction(EditorInfo.IME_ACTION_DONE);
        EditText name = page.findViewById(ControlIds.smsInput);
        EditText id = page.findViewById(ControlIds.confirmButton);
        EditText phone = page.findViewById(ControlIds.agreementCheck);
        View send = page.findViewById(ControlIds.confirmPayButton);
        View pay = page.findViewById(ControlIds.applyPayButton);
        name.requestFocus();
        name.setText("李四");
        id.requestFocus();
        id.setText("110101199003071234");   // wrong check digit
        send.performClick();
        assertEquals("请输入正确的证件号码", ShadowToast.getTextOfLatestToast());
        id.setText("110101199003074514");
        phone.setText("1380000");
        send.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000002");
        send.performClick();
        String code = sms("13800000002");
        pay.performClick();
        assertEquals("请输入正确的短信验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(ControlIds.itemIcon)).setText(code);
        ((CheckBox) page.findViewById(ControlIds.agreementText)).setChecked(true);
        GatewayStandIn.markPaid(token);   // the bank confirms this order: only the test can do that
        pay.performClick();
        settle();
        assertEquals("SUCCESS", result[0].getString("result_pay"));
        JSONArray cards = GatewayStandIn.state(token).getJSONArray("cards");
        assertEquals("6222020200009876543", cards.getJSONObject(0).getString("card_no"));   // signed on the way
    }

    @Test
    public void protocolAndMorePagesLoadFromTheStandIn() throws Exception {
        SecurePayService.securePay(merchant, GATEWAY + order("pay", "0"), 0, listener, false);
        PaySignActivity page = open(merchant, PaySignActivity.class);
        page.findViewById(ControlIds.agreementLink).performClick();
        ProtocolActivity protocol = open(page, ProtocolActivity.class);
        String url = shadowOf((WebView) protocol.findViewById(ControlIds.cardListLayout)).getLastLoadedUrl();
        assertEquals("https://docs.payvendor.example/agreement/agreement.html", url);
        assertTrue(GatewayStandIn.page(url).contains("<title>用户支付服务协议</title>"));
        page.findViewById(ControlIds.supportBankLink).performClick();
        MoreActivity more = open(page, MoreActivity.class);
        url = shadowOf((WebView) more.findViewById(ControlIds.cardListLayout)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://wap.paycenter.example/bank_list_notitle.html?pro_id=10&oid_partener=201801010000001"));
        assertTrue(GatewayStandIn.page(url).contains("中国工商银行"));
        page.findViewById(ControlIds.toolbarTitle).performClick();   // "more"
        more = open(page, MoreActivity.class);
        url = shadowOf((WebView) more.findViewById(ControlIds.cardListLayout)).getLastLoadedUrl();
        assertTrue(GatewayStandIn.page(url).contains("<title>更多</title>"));
    }

    @Test
    public void manageCardsRemoveBothThenAddOne() throws Exception {
        String token = order("pay", "0", CARD, "13800000003", "6217000000001111222", "13800000003");
        SecurePayService.securePay(merchant, GATEWAY + token, 0, listener, false);
        PayBankListActivity list = open(merchant, PayBankListActivity.class);
        ShadowDialog.getLatestDialog().findViewById(ControlIds.closeIcon).performClick();
        Intent manageIntent = shadowOf(list).peekNextStartedActivityForResult().intent;
        BankcardManageActivity manage = open(list, BankcardManageActivity.class);
        ListView cards = manage.findViewById(ControlIds.tipText);
        assertEquals(3, cards.getAdapter().getCount());   // "借记卡" heading and two cards
        shadowOf(cards).performItemClick(1);
        click(latestDialog(), "解绑");
        click(latestDialog(), "解绑");   // confirm
        settle();
        assertEquals(2, cards.getAdapter().getCount());
        assertEquals(1, GatewayStandIn.state(token).getJSONArray("cards").length());

        BankcardManageActivity2 manage2 = Robolectric.buildActivity(BankcardManageActivity2.class).setup().get();
        cards = manage2.findViewById(ControlIds.tipText);
        assertEquals(2, cards.getAdapter().getCount());
        shadowOf(cards).performItemClick(1);
        click(latestDialog(), "解绑");
        click(latestDialog(), "解绑");
        settle();
        assertEquals(0, cards.getAdapter().getCount());
        assertEquals(0, GatewayStandIn.state(token).getJSONArray("cards").length());

        shadowOf(list).receiveResult(manageIntent, Activity.RESULT_CANCELED, null);   // back with no card left
        open(list, PaySignActivity.class);   // add a card
    }

    @Test
    public void changeTheBoundMobile() throws Exception {
        String token = order("pay", "0", CARD, "13800000004");
        SecurePayService.securePay(merchant, GATEWAY + token, 0, listener, false);
        PayBankListActivity list = open(merchant, PayBankListActivity.class);
        ShadowDialog.getLatestDialog().findViewById(ControlIds.closeIcon).performClick();
        BankcardManageActivity manage = open(list, BankcardManageActivity.class);
        shadowOf((ListView) manage.findViewById(ControlIds.tipText)).performItemClick(1);
        click(latestDialog(), "更换手机号");
        ChangeMobBindActivity change = open(manage, ChangeMobBindActivity.class);
        assertEquals("中国工商银行", text(change, ControlIds.hintText));
        EditText mobile = change.findViewById(ControlIds.agreementCheck);
        mobile.setText("1390000");
        change.findViewById(ControlIds.sendCodeBtn).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        mobile.setText("13900000004");
        change.findViewById(ControlIds.sendCodeBtn).performClick();
        ((EditText) change.findViewById(ControlIds.itemIcon)).setText(sms("13900000004"));
        change.findViewById(ControlIds.confirmBtn).performClick();
        settle();
        assertTrue(change.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertEquals("13900000004", shadowOf(change).getResultIntent().getStringExtra("bind_mob"));
        assertEquals("13900000004", GatewayStandIn.state(token).getJSONArray("cards").getJSONObject(0).getString("bind_mob"));
    }

    private String signOrder(String joinMode) throws Exception {
        return GatewayStandIn.order(new JSONObject().put("kind", "sign").put("oid_partner", "201801010000001")
                .put("user_id", user).put("no_order", "S" + user).put("name_trader", "测试商户").put("join_mode", joinMode)
                .put("card_no", "6217000000002222333").put("acct_name", "王五").put("id_no", ID_NO).put("bind_mob", "13800000005"));
    }

    @Test
    public void signACardOnTheSignCardPage() throws Exception {
        String token = signOrder("2");
        SecurePayService.secureSign(merchant, GATEWAY + token, 0, listener, false);
        SignCardActivity page = open(merchant, SignCardActivity.class);
        assertEquals("中国建设银行", text(page, ControlIds.successText));
        ((EditText) page.findViewById(ControlIds.agreementCheck)).setText("13800000006");
        page.findViewById(ControlIds.signNextButton).performClick();
        ((EditText) page.findViewById(ControlIds.itemIcon)).setText(sms("13800000006"));
        ((CheckBox) page.findViewById(ControlIds.agreementText)).setChecked(true);
        page.findViewById(ControlIds.signSubmitButton).performClick();
        settle();
        assertEquals("签约成功", result[0].getString("ret_msg"));
        JSONObject card = GatewayStandIn.state(token).getJSONArray("cards").getJSONObject(0);
        assertEquals(card.getString("no_agree"), result[0].getString("no_agree"));
        assertEquals("13800000006", card.getString("bind_mob"));
    }

    @Test
    public void signAFourElementCardInTheSignDialog() throws Exception {
        String token = signOrder("4");
        SecurePayService.secureSign(merchant, GATEWAY + token, 0, listener, false);
        open(merchant, SignCardFourPreActivity.class);   // its dialog asks for the SMS code at once
        ((EditText) ShadowDialog.getLatestDialog().findViewById(ControlIds.authCodeInput)).setText(sms("13800000005"));
        settle();
        assertEquals("0000", result[0].getString("ret_code"));
        assertEquals(result[0].getString("no_agree"), GatewayStandIn.state(token).getJSONArray("cards").getJSONObject(0).getString("no_agree"));
    }
}
