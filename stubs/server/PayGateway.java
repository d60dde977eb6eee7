// Stand-in for the payment SDKs' gateway (com.garlevel: securepay token pay / sign, mobilebank pay), a billing
// service nobody serves here, on payserver.example, test.payserver.example (the APIs), wap.paycenter.example
// (more / supported-bank pages, the banks' wap pay page) and docs.payvendor.example (agreements).
// Each API the SDKs post (RequestHelper: signed JSON to <gateway>/<api>) is answered in the form its task parses:
// pay / sign init with the order and the user's signed cards a test registered, card BIN pre-check, SMS send
// ("8888"; the code goes to an SMS inbox a test reads) and verify, modify phone, unbind card, mobile-bank pay init
// and apply (bank page address and form data). Every request's sdk_sign is checked as SignUtils makes it
// (SHA-256 over the sorted non-empty fields plus the SDK's own sign_key). Nothing is ever charged: a payment is
// answered unpaid (result_pay WAITING) unless a test's own call set its order paid.
// Test-only admin paths (any API host):
//   POST /admin/order {kind: pay|sign|bank, order fields..., cards: [{card_no, bind_mob, acct_name, id_no}]} -> {token}
//   GET /admin/sms?mob=M -> {mob, code}    GET /admin/state?token=T -> {status, cards}    POST /admin/paid?token=T
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PayGateway {
    static final String HOSTS = "payserver.example test.payserver.example wap.paycenter.example docs.payvendor.example";
    private static final String[] SIGN_KEYS = {"YOUR_SIGN_KEY_TYPE_1", "YOUR_SIGN_KEY_DEFAULT"};  // SignUtils' keys
    // card BIN: prefix, bank code, bank name, card type (0 debit, 1 credit), card number length
    private static final String[][] BINS = {{"622202", "01020000", "中国工商银行", "0", "19"},
            {"621700", "01050000", "中国建设银行", "0", "19"}, {"622588", "03080000", "招商银行", "1", "16"}};
    // mobile banks: code, name, mobileFlag (3: the bank's app or SDK, 0: the bank's wap page)
    private static final String[][] BANKS = {{"01040000", "中国银行", "3"}, {"01030000", "中国农业银行", "3"},
            {"01050000", "中国建设银行", "3"}, {"01020000", "中国工商银行", "3"}, {"03080000", "招商银行", "0"},
            {"01000000", "中国邮政储蓄银行", "3"}};
    private static final String AGREEMENT = "https://docs.payvendor.example/agreement/agreement.html";

    static final class Card {
        String noAgree, cardNo, bindMob, acctName, idNo;
        String[] bin;
    }

    static final class Order {
        String token, kind, oidPaybill, smsCode, newMob;
        JsonObject info;
        boolean paid;
        Card pending;
    }

    private static final Map<String, Order> ORDERS = new HashMap<>();
    private static final Map<String, List<Card>> CARDS = new HashMap<>();   // oid_partner/user_id -> signed cards
    private static final Map<String, String> SMS = new HashMap<>();         // mobile -> last code sent
    private static final SecureRandom RANDOM = new SecureRandom();
    private static int seq;

    static Object serve(StubServer.Req r) throws Exception {
        if (!(" " + HOSTS + " ").contains(" " + r.host + " ")) return notFound(r);   // the ICBC hosts: never called
        if (r.host.equals("docs.payvendor.example")) {
            return r.path.startsWith("/agreement/") ? StubServer.html("用户支付服务协议",
                    "<h3>用户支付服务协议</h3><p>本协议由用户与支付服务方就银行卡支付服务订立。</p>") : notFound(r);
        }
        if (r.host.equals("wap.paycenter.example")) return wap(r);
        if (r.path.startsWith("/admin/")) return admin(r);
        String api = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonObject q = JsonParser.parseString(r.body).getAsJsonObject();
        if (!signed(q)) return reply("1001", "签名校验失败");
        Order o = ORDERS.get(str(q, "token"));
        String kind = !api.endsWith(".htm") ? "bank" : api.startsWith("sign") ? "sign" : api.startsWith("pay") ? "pay" : "";
        if (o == null || !kind.isEmpty() && !kind.equals(o.kind) || kind.isEmpty() && o.kind.equals("bank")) {
            return reply("1002", "token无效或已过期");
        }
        switch (api) {
            case "payinit.htm": case "signinit.htm": case "payinit": return init(o);
            case "cardPreCheck.htm": return preCheck(str(q, "card_no"));
            case "payapply.htm": case "signapply.htm": return apply(o, q);
            case "payverify.htm": case "signverify.htm": return verify(o, q);
            case "unbindCard.htm": {
                Card c = find(o, str(q, "no_agree"));
                if (c == null || !cards(o).remove(c)) return reply("1104", "签约协议不存在");
                return ok(new JsonObject());
            }
            case "modifyPhoneApply.htm": {
                Card c = find(o, str(q, "no_agree"));
                if (c == null) return reply("1104", "签约协议不存在");
                o.pending = c;
                o.newMob = str(q, "bind_mob");
                JsonObject a = send(o, o.newMob, "0000");
                a.addProperty("no_agree", str(q, "no_agree"));
                return a;
            }
            case "modifyPhoneVerify.htm": {
                if (o.newMob == null || !codeOk(o, q)) return reply("1102", "短信验证码错误");
                o.pending.bindMob = o.newMob;
                return ok(new JsonObject());
            }
            case "payapply": return bankApply(o);
            default: return notFound(r);
        }
    }

    private static JsonObject init(Order o) {
        JsonObject a = o.info.deepCopy();
        a.remove("kind");
        a.remove("cards");
        a.addProperty("oid_paybill", o.oidPaybill);
        String[] bin = bin(str(a, "card_no"));
        if (bin != null) {   // card pre-bound by the merchant
            a.addProperty("bank_code", bin[1]);
            a.addProperty("bank_name", bin[2]);
            a.addProperty("card_type", bin[3]);
            a.addProperty("id_type", "0");
        }
        if (o.kind.equals("bank")) return ok(a);
        if (o.kind.equals("pay")) {
            JsonArray list = new JsonArray();
            for (Card c : cards(o)) {
                JsonObject j = new JsonObject();
                j.addProperty("agreementno", c.noAgree);
                j.addProperty("cardno", mask(c.cardNo, 4, 4));
                j.addProperty("short_cardno", c.cardNo.substring(c.cardNo.length() - 4));
                j.addProperty("bankcode", c.bin[1]);
                j.addProperty("bankname", c.bin[2]);
                j.addProperty("cardtype", c.bin[3]);
                j.addProperty("cardtype_name", c.bin[3].equals("0") ? "储蓄卡" : "信用卡");
                j.addProperty("bind_mob", mask(c.bindMob, 3, 4));
                j.addProperty("status", "0");
                list.add(j);
            }
            a.add("bank_signed_list", list);
            a.addProperty("support_bank_count", String.valueOf(BINS.length));
        }
        a.add("agreementList", agreements());
        return ok(a);
    }

    private static JsonObject preCheck(String cardNo) {
        String[] bin = bin(cardNo);
        if (bin == null) return reply("1103", "该卡暂不支持");
        JsonObject j = new JsonObject();
        j.addProperty("bankname", bin[2]);
        j.addProperty("bankcode", bin[1]);
        j.addProperty("cardtype", bin[3]);
        j.addProperty("cardlength", bin[4]);
        j.addProperty("cardname", bin[3].equals("0") ? "借记卡" : "信用卡");
        j.add("agreementList", agreements());
        JsonArray list = new JsonArray();
        list.add(j);
        JsonObject a = new JsonObject();
        a.add("cardList", list);
        a.addProperty("flag_cert_vali", "0");
        return ok(a);
    }

    // SMS for the payment / signing: to a signed card (no_agree) or to the card given now or pre-bound in the order
    private static JsonObject apply(Order o, JsonObject q) {
        Card c;
        if (!str(q, "no_agree").isEmpty()) {
            c = find(o, str(q, "no_agree"));
            if (c == null) return reply("1104", "签约协议不存在");
        } else {
            c = new Card();
            c.cardNo = either(q, o.info, "card_no");
            c.bindMob = either(q, o.info, "bind_mob");
            c.acctName = either(q, o.info, "acct_name");
            c.idNo = either(q, o.info, "id_no");
            c.bin = bin(c.cardNo);
            if (c.bin == null) return reply("1103", "该卡暂不支持");
            if (c.bindMob.isEmpty() || c.acctName.isEmpty() || c.idNo.isEmpty()) return reply("1003", "银行卡信息不完整");
        }
        o.pending = c;
        o.newMob = null;
        return send(o, c.bindMob, "8888");
    }

    private static JsonObject verify(Order o, JsonObject q) {
        if (!codeOk(o, q)) return reply("1102", "短信验证码错误");
        Card c = o.pending;
        if (c.noAgree == null) {   // a new card: signed now
            c.noAgree = "A" + (++seq);
            cards(o).add(c);
        }
        JsonObject n = new JsonObject();
        n.addProperty("ret_code", "0000");
        n.addProperty("oid_partner", str(o.info, "oid_partner"));
        n.addProperty("user_id", str(o.info, "user_id"));
        n.addProperty("no_agree", c.noAgree);
        JsonObject a = new JsonObject();
        if (o.kind.equals("pay")) {
            n.addProperty("ret_msg", o.paid ? "交易成功" : "订单未支付");
            n.addProperty("result_pay", o.paid ? "SUCCESS" : "WAITING");
            n.addProperty("no_order", str(o.info, "no_order"));
            n.addProperty("money_order", str(o.info, "money_order"));
            n.addProperty("oid_paybill", o.oidPaybill);
            a.addProperty("pay_notify", n.toString());
        } else {
            n.addProperty("ret_msg", "签约成功");
            a.addProperty("sign_notify", n.toString());
        }
        return ok(a);
    }

    private static JsonObject bankApply(Order o) throws Exception {
        String code = str(o.info, "bank_code");
        for (String[] b : BANKS) {
            if (!b[0].equals(code)) continue;
            JsonObject order = new JsonObject();
            order.addProperty("oid_paybill", o.oidPaybill);
            order.addProperty("no_order", str(o.info, "no_order"));
            order.addProperty("money_order", str(o.info, "money_order"));
            String tranData = Base64.getEncoder().encodeToString(order.toString().getBytes(StandardCharsets.UTF_8));
            JsonObject meta = new JsonObject();
            meta.addProperty("interfaceName", "EBANK_PAY");
            meta.addProperty("interfaceVersion", "1.0");
            meta.addProperty("tranData", tranData);
            meta.addProperty("merSignMsg", sha256(tranData));
            meta.addProperty("merCert", "");
            meta.addProperty("paramResMessage", tranData);
            JsonObject payload = new JsonObject();
            payload.addProperty("gateway_url", "https://wap.paycenter.example/ebank/" + code + "/" + o.token);   // no query: CcbPayment adds its form as one
            payload.add("metadata", meta);
            JsonObject a = new JsonObject();
            a.addProperty("mobileFlag", b[2]);
            a.add("payload", payload);
            return ok(a);
        }
        return reply("1022", "该银行渠道暂不支持");
    }

    private static Object wap(StubServer.Req r) {
        if (r.path.equals("/more.html")) {
            return StubServer.html("更多", "<ul><li><a href=\"bank_list_notitle.html?pro_id=10\">支持银行</a></li>"
                    + "<li><a href=\"tel:4000000000\">客服电话</a></li></ul>");
        }
        if (r.path.equals("/bank_list_notitle.html")) {
            StringBuilder sb = new StringBuilder("<ul>");
            for (String[] b : BINS) sb.append("<li>").append(b[2]).append(b[3].equals("0") ? " 借记卡" : " 信用卡").append("</li>");
            return StubServer.html("支持银行", sb.append("</ul>").toString());
        }
        String[] ebank = r.path.split("/");   // /ebank/<bank code>/<order token>
        Order o = ebank.length == 4 ? ORDERS.get(ebank[3]) : null;
        if (r.path.startsWith("/ebank/") && o != null) {
            String bank = ebank[2];
            for (String[] b : BANKS) if (b[0].equals(bank)) bank = b[1];
            return StubServer.html(bank, "<p>订单 " + str(o.info, "no_order") + "，金额 " + str(o.info, "money_order")
                    + " 元：" + (o.paid ? "已支付" : "未支付") + "</p>");
        }
        return notFound(r);
    }

    private static Object admin(StubServer.Req r) {
        Order o = ORDERS.get(r.get("token"));
        switch (r.path) {
            case "/admin/order": {
                JsonObject info = JsonParser.parseString(r.body).getAsJsonObject();
                o = new Order();
                o.kind = str(info, "kind");
                if (!o.kind.matches("pay|sign|bank")) return bad("kind: pay, sign or bank");
                o.info = info;
                o.token = "T" + (++seq) + Long.toHexString(RANDOM.nextLong());
                o.oidPaybill = String.format("2025%012d", seq);
                if (info.has("cards")) {
                    for (JsonElement e : info.getAsJsonArray("cards")) {
                        JsonObject j = e.getAsJsonObject();
                        Card c = new Card();
                        c.cardNo = str(j, "card_no");
                        c.bindMob = str(j, "bind_mob");
                        c.acctName = str(j, "acct_name");
                        c.idNo = str(j, "id_no");
                        c.bin = bin(c.cardNo);
                        if (c.bin == null) return bad("unknown card BIN: " + c.cardNo);
                        c.noAgree = "A" + (++seq);
                        cards(o).add(c);
                    }
                }
                ORDERS.put(o.token, o);
                JsonObject a = new JsonObject();
                a.addProperty("token", o.token);
                a.addProperty("oid_paybill", o.oidPaybill);
                return a;
            }
            case "/admin/sms": {
                String code = SMS.remove(r.get("mob"));   // read: gone from the inbox
                if (code == null) return new StubServer.Raw(404, "text/plain", new byte[0]);
                JsonObject a = new JsonObject();
                a.addProperty("mob", r.get("mob"));
                a.addProperty("code", code);
                return a;
            }
            case "/admin/paid":
            case "/admin/state": {
                if (o == null) return bad("unknown token");
                if (r.path.equals("/admin/paid")) o.paid = true;
                JsonObject a = new JsonObject();
                a.addProperty("status", o.paid ? "paid" : "unpaid");
                JsonArray list = new JsonArray();
                for (Card c : o.kind.equals("bank") ? new ArrayList<Card>() : cards(o)) {
                    JsonObject j = new JsonObject();
                    j.addProperty("no_agree", c.noAgree);
                    j.addProperty("card_no", c.cardNo);
                    j.addProperty("bind_mob", c.bindMob);
                    list.add(j);
                }
                a.add("cards", list);
                return a;
            }
            default: return notFound(r);
        }
    }

    /** sdk_sign as SignUtils.sign makes it, over the fields as received (basicSettingDomain sorted, empties left out). */
    static boolean signed(JsonObject q) throws Exception {
        List<String[]> pairs = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : q.entrySet()) {
            JsonElement v = e.getValue();
            if (e.getKey().equals("sdk_sign") || e.getKey().equals("sdk_sign_type")) continue;
            pairs.add(new String[]{e.getKey(), v.isJsonObject() ? sortedJson(v.getAsJsonObject()) : v.isJsonNull() ? "" : v.getAsString()});
        }
        pairs.add(new String[]{"sdk_sign_type", "SHA256"});
        pairs.sort((a, b) -> a[0].compareToIgnoreCase(b[0]));
        StringBuilder sb = new StringBuilder();
        for (String[] p : pairs) if (!p[1].isEmpty()) sb.append(p[0]).append('=').append(p[1]).append('&');
        sb.setLength(Math.max(0, sb.length() - 1));
        for (String key : SIGN_KEYS) {
            if (sha256(sb + "&sign_key=" + key).equals(str(q, "sdk_sign"))) return true;
        }
        return false;
    }

    // the object with keys sorted ignoring case, empty values left out, written as Android's org.json writes it
    private static String sortedJson(JsonObject o) {
        List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(o.entrySet());
        entries.sort((a, b) -> a.getKey().compareToIgnoreCase(b.getKey()));
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, JsonElement> e : entries) {
            String v = e.getValue().isJsonNull() ? "" : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            if (v.isEmpty()) continue;
            if (sb.length() > 1) sb.append(',');
            quote(sb, e.getKey()).append(':');
            quote(sb, v);
        }
        return sb.append('}').toString();
    }

    private static StringBuilder quote(StringBuilder sb, String s) {
        sb.append('"');
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': case '\\': case '/': sb.append('\\').append(c); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\f': sb.append("\\f"); break;
                default: if (c <= 0x1F) sb.append(String.format("\\u%04x", (int) c)); else sb.append(c);
            }
        }
        return sb.append('"');
    }

    private static JsonObject send(Order o, String mob, String retCode) {
        o.smsCode = String.format("%06d", RANDOM.nextInt(1000000));
        SMS.put(mob, o.smsCode);
        return reply(retCode, "短信验证码已发送至" + mask(mob, 3, 4));
    }

    private static boolean codeOk(Order o, JsonObject q) {
        boolean ok = o.smsCode != null && o.pending != null && o.smsCode.equals(str(q, "verify_code"));
        if (ok) o.smsCode = null;
        return ok;
    }

    private static Card find(Order o, String key) {
        for (Card c : cards(o)) if (c.noAgree.equals(key) || c.cardNo.equals(key)) return c;
        return o.pending != null && key.equals(o.pending.cardNo) ? o.pending : null;
    }

    private static List<Card> cards(Order o) {
        return CARDS.computeIfAbsent(str(o.info, "oid_partner") + "/" + str(o.info, "user_id"), k -> new ArrayList<>());
    }

    private static String[] bin(String cardNo) {
        for (String[] b : BINS) if (cardNo.startsWith(b[0])) return b;
        return null;
    }

    private static JsonArray agreements() {
        JsonObject j = new JsonObject();
        j.addProperty("agreement_title", "用户支付服务协议");
        j.addProperty("agreement_url", AGREEMENT);
        JsonArray a = new JsonArray();
        a.add(j);
        return a;
    }

    private static String either(JsonObject q, JsonObject info, String key) {
        return str(q, key).isEmpty() ? str(info, key) : str(q, key);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String mask(String s, int head, int tail) {
        return s.length() <= head + tail ? s : s.substring(0, head) + "****" + s.substring(s.length() - tail);
    }

    private static JsonObject ok(JsonObject a) {
        a.addProperty("ret_code", "0000");
        a.addProperty("ret_msg", "交易成功");
        return a;
    }

    private static JsonObject reply(String code, String msg) {
        JsonObject a = new JsonObject();
        a.addProperty("ret_code", code);
        a.addProperty("ret_msg", msg);
        return a;
    }

    private static StubServer.Raw bad(String msg) {
        return new StubServer.Raw(400, "text/plain; charset=utf-8", msg.getBytes(StandardCharsets.UTF_8));
    }

    private static StubServer.Raw notFound(StubServer.Req r) {
        return new StubServer.Raw(404, "text/plain; charset=utf-8", ("no such page " + r.host + r.path).getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
