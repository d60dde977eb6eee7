// Stand-in for the app's own backend (https://api.service.example/api/ with the hosts that serve the same API:
// api.register-host.example, config.example, api.stockapp.example, api.sample-site.example), not reachable here.
// Only the endpoints the app calls (api/*.java), answered from state in memory: accounts (SMS code sent to an
// inbox at /stub/inbox), balances and money records, A-share strategies (real, T+D quota, virtual, contest),
// futures orders (real, virtual, contest) that settle against Market's prices, watchlists, price reminders,
// follows, red packets, aptitude and risk papers, news from news.json, settings and first accounts from seed.json.
// Answers as the app reads them: actions give "0" or an error code of ErrorCodeUtil ("-6" = log in again), lists
// give [] and objects null when the lgnTkn is unknown. Routes: the last two path segments, case-insensitive.
// Test-only: /stub/display?name=value sets ZpmInfo's display switches, as the operator does; answers them all.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
final class Backend {
    interface H {
        Object run(StubServer.Req r, Map<String, Object> u) throws Exception;
    }

    static final Map<String, H> ROUTES = new HashMap<>();
    static final List<Map<String, Object>> USERS = new ArrayList<>();
    static final Map<String, Map<String, Object>> TOKENS = new HashMap<>();
    static final Map<String, List<Map<String, Object>>> TABLES = new HashMap<>();
    static final Map<String, String> CAPTCHA = new HashMap<>(), SMS = new HashMap<>();
    static final Map<Integer, Map<String, Object>> GAMES = new LinkedHashMap<>();  // by typeId: 1 shares, 2 futures
    static final Random RND = new Random();
    static final long START = System.currentTimeMillis();
    static Map<String, Object> seed, news;
    static int seq = 1000;

    // user fields sent as they are; all other numbers go out rounded (int in one of the beans that read them)
    static final Set<String> DEC = Set.of("balance", "redPacket", "comProfit", "sharesTdCom", "totalDeposit", "totalWithdraw",
            "matchSharesBalance", "matchSharesProfit", "matchSharesProfitA", "matchComBalance", "matchComProfit",
            "matchComProfitEarn", "matchComProfitLoss");
    static final String ZERO = "balance typeId inviterId statusId salesId inviteFee sharesQty sharesHis sharesNow sharesCtn sharesNxt inviterEarn"
            + " inviterNum fixedSharesFee fixedSharesNxt fixedSharesPft sharesSimBalance sharesCommission comQty comLots comProfit"
            + " comCommission comSimQty comInviteFee regFrom econnoisseur redPacket sharesTdNow sharesTdBalance sharesTdNxt sharesTdFee"
            + " sharesTdCom sharesTdNxtDay sharesTdDaysOrg sharesTdEndLeft sharesTdMarket agentId regAppVer totalDeposit totalWithdraw"
            + " loginNumber comRv matchSharesBalance matchSharesProfit matchSharesProfitA matchSharesQty matchSharesQtyA"
            + " matchSharesQtyEarn matchSharesQtyEarnA matchSharesMarket matchSharesPMarket matchSharesRankLast matchComBalance"
            + " matchComProfit matchComQty matchComQtyEarn matchComMarket matchComPMarket matchComRankLast matchComProfitEarn"
            + " matchComProfitLoss matchSharesStatusId matchComStatusId followNumShares followNumCom matchSharesPrize matchComPrize"
            + " sharesNowWeek sharesNowWeekLast";

    static Object serve(StubServer.Req r) throws Exception {
        if (r.path.startsWith("/stub/inbox")) {   // stands in for what the user sees: the captcha picture and the SMS
            return rec("phoneNo", r.get("phoneNo"), "captcha", CAPTCHA.get(r.get("phoneNo")), "sms", SMS.get(r.get("phoneNo")));
        }
        if (r.path.startsWith("/stub/display")) {   // test-only: the operator's settings of the display switches (ZpmInfo)
            Map<String, Object> d = (Map<String, Object>) seed.get("display");
            r.p.forEach((k, v) -> d.put(k, v.equals("true") || v.equals("false") ? (Object) Boolean.valueOf(v) : v));
            return d;
        }
        if (r.path.startsWith("/pay/")) return pay(r);
        if (r.path.startsWith("/stub/paid")) return pay(r);   // test-only: the bank reports the recharge paid
        if (r.path.startsWith("/news/")) return newsPage(r.path);
        if (r.path.startsWith("/activity/")) {   // the pages the activities (notices of typeId 3) link to
            for (Map<String, Object> n : t("notice")) {
                if (String.valueOf(n.get("article")).endsWith(r.path)) return StubServer.html(String.valueOf(n.get("title")), "<p>" + n.get("_page") + "</p>");
            }
            return new StubServer.Raw(404, "text/plain", "no such activity".getBytes());
        }
        if (r.path.startsWith("/service/")) {   // the customer service page ServiceActivity opens
            return StubServer.html("在线客服", "<h3>在线客服</h3><p>客服热线 400-000-0000（工作日 9:00-18:00）</p>"
                    + "<form method=\"post\"><textarea name=\"message\"></textarea><button type=\"submit\">发送</button></form>"
                    + (r.get("message").isEmpty() ? "" : "<p id=\"reply\">已收到您的留言：" + r.get("message").replace("<", "&lt;") + "</p>"));
        }
        List<String> seg = new ArrayList<>();
        for (String s : r.path.split("/")) if (!s.trim().isEmpty()) seg.add(s.trim());
        H h = seg.size() < 2 ? null : ROUTES.get((seg.get(seg.size() - 2) + "/" + seg.get(seg.size() - 1)).toLowerCase(Locale.ROOT));
        if (h == null) return new StubServer.Raw(404, "text/plain", ("no such endpoint " + r.path).getBytes());
        return h.run(r, TOKENS.get(r.get("lgnTkn")));
    }

    static void on(String paths, H h) {
        for (String p : paths.split(" ")) ROUTES.put(p.toLowerCase(Locale.ROOT), h);
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean isNum(Object o) {
        if (o instanceof Number) return true;
        try {
            Double.parseDouble(String.valueOf(o).trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Money as people write it: 2000, 16.2 */
    static String m(double v) {
        return java.math.BigDecimal.valueOf(r2(v)).stripTrailingZeros().toPlainString();
    }

    static void add(Map<String, Object> m, String k, double delta) {
        m.put(k, r2(num(m.get(k)) + delta));
    }

    static String iso(long t) {
        return Market.time("yyyy-MM-dd'T'HH:mm:ss", new Date(t));
    }

    static String now() {
        return iso(System.currentTimeMillis());
    }

    static String today() {
        return Market.time("yyyy-MM-dd", new Date());
    }

    static List<Map<String, Object>> t(String name) {
        return TABLES.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static Map<String, Object> user(Object id) {
        for (Map<String, Object> u : USERS) if (num(u.get("id")) == num(id)) return u;
        return null;
    }

    static Map<String, Object> byPhone(String phone) {
        for (Map<String, Object> u : USERS) if (phone.equals(u.get("phoneNo"))) return u;
        return null;
    }

    static boolean mineRec(Map<String, Object> m, Map<String, Object> u) {
        return u != null && num(m.get("customerId")) == num(u.get("id"));
    }

    static Map<String, Object> find(String table, Object id, Predicate<Map<String, Object>> ok) {
        for (Map<String, Object> m : t(table)) if (num(m.get("id")) == num(id) && ok.test(m)) return m;
        return null;
    }

    static Map<String, Object> clean(Map<String, Object> m) {
        if (m == null) return null;
        Map<String, Object> c = new LinkedHashMap<>();
        m.forEach((k, v) -> {
            if (!k.startsWith("_")) c.put(k, v);
        });
        return c;
    }

    /** GetRows: the records base lets through, filtered by the request's fields (value, "<7", "<>0", x1/x2 ranges), ordered, paged. */
    static List<Map<String, Object>> rows(List<Map<String, Object>> table, StubServer.Req r, Predicate<Map<String, Object>> base) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : table) if (base.test(m) && matches(m, r)) out.add(clean(m));
        String[] order = r.get("order").split("\\s+");
        if (!order[0].isEmpty()) {
            Comparator<Map<String, Object>> c = (a, b) -> compare(a.get(order[0]), b.get(order[0]));
            out.sort(order.length > 1 && order[1].equalsIgnoreCase("desc") ? c.reversed() : c);
        }
        int size = (int) num(r.get("pageRows")), idx = Math.max(1, (int) num(r.get("pageIdx")));
        if (size > 0) out = new ArrayList<>(out.subList(Math.min(out.size(), (idx - 1) * size), Math.min(out.size(), idx * size)));
        return out;
    }

    static boolean matches(Map<String, Object> m, StubServer.Req r) {
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            String k = e.getKey(), v = e.getValue().trim();
            if (v.isEmpty() || k.equals("lgnTkn") || k.equals("order") || k.startsWith("page")) continue;
            if (m.containsKey(k)) {
                if (!test(m.get(k), v)) return false;
            } else if ((k.endsWith("1") || k.endsWith("2")) && m.containsKey(k.substring(0, k.length() - 1))) {
                String f = String.valueOf(m.get(k.substring(0, k.length() - 1)));
                int c = f.substring(0, Math.min(f.length(), v.length())).compareTo(v);
                if (f.isEmpty() || (k.endsWith("1") ? c < 0 : c > 0)) return false;
            }
        }
        return true;
    }

    static boolean test(Object f, String v) {
        String op = "=";
        for (String o : new String[]{"<>", "<=", ">=", "<", ">", "="}) {
            if (v.startsWith(o)) {
                op = o;
                v = v.substring(o.length()).trim();
                break;
            }
        }
        int c = compare(f, v);
        switch (op) {
            case "<>": return c != 0;
            case "<=": return c <= 0;
            case ">=": return c >= 0;
            case "<": return c < 0;
            case ">": return c > 0;
            default: return c == 0;
        }
    }

    static int compare(Object a, Object b) {
        if (isNum(a) && isNum(b)) return Double.compare(num(a), num(b));
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    /** A user's own records, or those of the customerId the request names (contest pages show other players). */
    static List<Map<String, Object>> mine(String table, StubServer.Req r, Map<String, Object> u) {
        boolean named = !r.get("customerId").isEmpty();
        if (!named && u == null) return new ArrayList<>();
        return rows(t(table), r, m -> named || mineRec(m, u));
    }

    static String mask(Map<String, Object> u) {
        String nick = String.valueOf(u.get("nickNm")), phone = String.valueOf(u.get("phoneNo"));
        return !nick.isEmpty() && !nick.equals(phone) ? nick : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    static void log(Map<String, Object> u, int typeId, double money, String remark) {
        t("balance").add(rec("id", ++seq, "customerId", u.get("id"), "typeId", typeId, "money", r2(money),
                "balance", num(u.get("balance")), "remark", remark, "logTime", now()));
    }

    static void event(String kind, Map<String, Object> u, String what, Object no) {
        t(kind).add(rec("customerInfo", mask(u), "adminNm", what, "sharesNo", String.valueOf(no),
                "lgnTkn", Market.time("yyyy-MM-dd HH:mm:ss", new Date())));
    }

    static List<Object> events(String kind) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> all = t(kind);
        for (int i = all.size() - 1; i >= 0 && out.size() < 20; i--) out.add(all.get(i));
        return out;
    }

    static int rank(Map<String, Object> u, String field) {
        int r = 1;
        for (Map<String, Object> o : USERS) if (num(o.get(field)) > num(u.get(field))) r++;
        return r;
    }

    static int lv(double weekVolume) {
        return (int) Math.min(10, weekVolume / 100000);
    }

    static double[] fees() {
        String[] f = String.valueOf(seed.get("fees")).split(",");
        return new double[]{num(f[0]), num(f[1]), num(f[2]), num(f[3])};
    }

    /** A-share service fee: the first 10000 costs fees[0], more costs fees[1] per 20000 (as BuyATDialog shows it). */
    static double aFee(double value) {
        double count = value / 10000, f[] = fees();
        return r2(count <= 1 ? f[0] : f[1] / 2 * count);
    }

    /** T+D service fee by the quota's days, a 10000 (BuyATDialog: 5 days 21, 10 days 20, 15 days 18). */
    static double tdFee(Map<String, Object> u, double value) {
        int days = (int) num(u.get("sharesTdDaysOrg"));
        return days == 5 || days == 10 || days == 15 ? r2(value / 10000 * (days == 5 ? 21 : days == 10 ? 20 : 18)) : aFee(value);
    }

    static Map<String, Object> view(Map<String, Object> u, String token) {
        if (u == null) return null;
        Map<String, Object> v = new LinkedHashMap<>();
        u.forEach((k, val) -> {
            if (k.startsWith("_") || k.equals("pwd")) return;
            v.put(k, val instanceof Number && !DEC.contains(k) ? Math.round(((Number) val).doubleValue()) : val);
        });
        v.put("matchSharesPMarket", java.math.BigDecimal.valueOf(num(u.get("matchSharesPMarket"))).setScale(1));   // a decimal: GameDetailActivity reads 30000.0 as 3万
        v.put("matchSharesRank", rank(u, "matchSharesProfit"));
        v.put("matchComRank", rank(u, "matchComProfit"));
        v.put("sharesNowWeekLv", lv(num(u.get("sharesNowWeek"))));
        v.put("sharesNowWeekLvLast", lv(num(u.get("sharesNowWeekLast"))));
        v.put("lgnTkn", token == null ? "" : token);
        return v;
    }

    static Map<String, Object> newUser(String phone, String pwd, String nick) {
        Map<String, Object> u = rec("id", ++seq, "phoneNo", phone, "nickNm", nick == null || nick.isEmpty()
                ? phone.substring(0, 3) + "****" + phone.substring(7) : nick, "pwd", pwd);
        for (String k : ZERO.split(" ")) u.put(k, 0);
        for (int k = 1; k <= 7; k++) for (String f : new String[]{"comQty", "comLots", "comProfit", "matchComQty"}) u.put(f + k, 0);
        for (String k : "trueNm bankNm bankNo alipayNo idCard".split(" ")) u.put(k, null);   // no card yet: sent as null (MyInfoActivity)
        u.put("loginTime", "");
        u.put("regDt", now());
        u.put("loginIp", "127.0.0.1");
        u.put("sharesSimBalance", num(seed.get("simMoney")));
        u.put("matchSharesBalance", num(GAMES.get(1).get("regular_money")));
        u.put("matchComBalance", num(GAMES.get(2).get("regular_money")));
        USERS.add(u);
        t("prize").add(rec("id", ++seq, "customerId", u.get("id"), "typeId", 1, "prize", (int) num(seed.get("newUserPrize")),
                "statusId", 0, "giveTime", now(), "takeTime", "", "lgnTkn", ""));
        return u;
    }

    static boolean inSeason(int type, boolean regularOnly) {
        Map<String, Object> g = GAMES.get(type);
        String now = now();
        return now.compareTo((String) g.get("regular_start")) >= 0
                && now.compareTo((String) g.get(regularOnly ? "regular_end" : "post_end")) <= 0;
    }

    /** Today's line of a player's contest chart (CustomerMatchDay). */
    static Map<String, Object> day(Map<String, Object> u) {
        String d = today() + "T00:00:00";
        for (Map<String, Object> m : t("matchDay")) if (mineRec(m, u) && d.equals(m.get("matchDay"))) return m;
        Map<String, Object> m = rec("id", ++seq, "customerId", u.get("id"), "matchDay", d);
        for (String k : ("profit profitShares profitSharesA profitSharesU profitSharesH profitCom sharesQty sharesQtyA sharesQtyU sharesQtyH"
                + " comQty sharesMarket sharesMarketA sharesMarketU sharesMarketH comMarket sharesQtyEarn sharesQtyEarnA sharesQtyEarnU"
                + " sharesQtyEarnH comQtyEarn").split(" ")) m.put(k, 0L);
        t("matchDay").add(m);
        return m;
    }

    static void inc(Map<String, Object> m, String k, double by) {
        m.put(k, Math.round(num(m.get(k)) + by));
    }

    // ---------------------------------------------------------------- A-share strategies

    static String money(String table) {
        return table.equals("sharesSim") ? "sharesSimBalance" : table.equals("sharesMatch") ? "matchSharesBalance" : "balance";
    }

    static Object buyA(StubServer.Req r, Map<String, Object> u, String table, boolean td) {
        if (u == null) return "-6";
        boolean game = table.equals("sharesMatch"), sim = table.equals("sharesSim");
        if (game && !inSeason(1, false)) return "-26";
        if (td && num(u.get("sharesTdEndLeft")) <= 0) return "-22";
        String no = r.get("sharesNo");
        Market.Ins i = Market.stock(no.length() == 8 ? no.substring(2) : no);
        if (i == null || !(i.code.startsWith("sh") || i.code.startsWith("sz")) || i.code.startsWith("sh000") || i.code.startsWith("sz399")) return "-1";
        if (i.risk) return "-10";
        double value = sim && r.get("sharesNow").isEmpty() ? 10000 : num(r.get("sharesNow"));
        double ctn = sim && r.get("sharesCtn").isEmpty() ? 2500 : num(r.get("sharesCtn"));
        double bp = num(r.get("odrBp")), price = i.now();
        if (value <= 0 || (ctn <= 0 && !td)) return "-1";
        int count = (int) (Math.floor(value / price / 100) * 100);
        if (bp == 0 && count < 100) return "-16";
        double fee = sim ? 0 : td ? tdFee(u, value) : aFee(value), used = 0;
        if (!sim && !game) {
            used = Math.min(fee, Math.min(num(u.get("sharesCommission")), num(r.get("feeCommission")) + num(r.get("feeCommision"))));
            fee = r2(fee - used);
        }
        if (td && num(u.get("sharesTdBalance")) < value) return "-23";
        if (num(u.get(money(table))) < ctn + fee) return "-9";
        add(u, money(table), -(ctn + fee));
        add(u, "sharesCommission", -used);
        if (td) add(u, "sharesTdBalance", -value);
        String at = now();
        double sp2 = r2(ctn > 0 ? price - ctn * 0.8 / Math.max(count, 100) : price * 0.9);
        Map<String, Object> s = rec("id", ++seq, "customerId", u.get("id"), "sharesNo", i.code.substring(2), "sharesNm", i.name,
                "sharesNow", value, "sharesCtn", ctn, "sharesNum", bp == 0 ? count : 0, "sellNum", 0, "buyDay", today(), "sellDay", "",
                "buyPrice", bp == 0 ? price : 0.0, "sellPrice", 0.0, "sharesNxt", 0.0, "fee", fee, "inviteFee", 0, "odrBp", bp,
                "odrSp1", r.get("odrSp1").isEmpty() ? r2(price * 1.5) : num(r.get("odrSp1")),
                "odrSp2", r.get("odrSp2").isEmpty() ? Math.max(0.01, sp2) : num(r.get("odrSp2")),
                "statusId", bp == 0 ? 3 : 0, "operId", 0, "profit", 0.0, "userCtn", ctn, "userMy", 0.0, "sellRsn", "", "salesId", 0,
                "feeCommission", used, "userCommission", 0, "sharesTdCom", td ? 1 : 0, "nxtDays", 0, "startTime", at, "buyDt", at,
                "sellDt", "", "buyTime", at, "sellTime", "", "customerInfo", mask(u), "phoneNo", mask(u), "isToday", 0,
                "matchInfoId", game ? GAMES.get(1).get("id") : 0, "schId", 0);
        t(table).add(s);
        if (game) {
            inc(u, "matchSharesQty", 1);
            inc(u, "matchSharesQtyA", 1);
            inc(u, "matchSharesPMarket", value);
            inc(u, "matchSharesMarket", value);
        } else if (!sim) {
            inc(u, "sharesQty", 1);
            inc(u, "sharesHis", value);
            inc(u, "sharesNowWeek", value);
            log(u, 2, -(ctn + fee), "点买" + i.name + "：保证金" + m(ctn) + "，服务费" + m(fee));
        }
        if (!sim) event(game ? "jydtShares" : "jydtSharesReal", u, "买入" + i.name, i.code.substring(2));
        return "0";
    }

    static void settleA(Map<String, Object> s, String table, double price, String rsn) {
        Map<String, Object> u = user(s.get("customerId"));
        int count = (int) num(s.get("sharesNum"));
        double profit = r2((price - num(s.get("buyPrice"))) * count), ctn = num(s.get("sharesCtn"));
        double userMy = profit > 0 ? r2(profit * fees()[3]) : profit, userCtn = r2(Math.max(0, ctn + Math.min(0, profit)));
        String at = now();
        s.putAll(rec("sellPrice", price, "sellNum", count, "sellTime", at, "sellDt", at, "sellDay", today(), "statusId", 7,
                "profit", profit, "userMy", userMy, "userCtn", userCtn, "sellRsn", rsn));
        boolean td = num(s.get("sharesTdCom")) == 1;
        double back = userCtn + Math.max(0, userMy);
        add(u, money(table), back);
        if (td) add(u, "sharesTdBalance", num(s.get("sharesNow")));
        if (table.equals("shares")) log(u, 2, back, "点卖" + s.get("sharesNm") + "结算，盈亏" + m(profit));
        if (table.equals("sharesMatch")) {
            add(u, "matchSharesProfit", profit);
            add(u, "matchSharesProfitA", profit);
            inc(u, "matchSharesQtyEarn", profit > 0 ? 1 : 0);
            inc(u, "matchSharesQtyEarnA", profit > 0 ? 1 : 0);
            Map<String, Object> d = day(u);
            for (String k : new String[]{"profit", "profitShares", "profitSharesA"}) inc(d, k, profit);
            inc(d, "sharesQty", 1);
            inc(d, "sharesQtyA", 1);
            inc(d, "sharesMarket", num(s.get("sharesNow")) / 10000);
            inc(d, "sharesQtyEarn", profit > 0 ? 1 : 0);
        }
        if (!table.equals("sharesSim")) event(table.equals("sharesMatch") ? "jydtShares" : "jydtSharesReal", u, "卖出" + s.get("sharesNm"), s.get("sharesNo"));
    }

    static Object sellA(StubServer.Req r, Map<String, Object> u, String table) {
        if (u == null) return "-6";
        Map<String, Object> s = find(table, r.get("id"), m -> mineRec(m, u) && num(m.get("statusId")) == 3);
        if (s == null) return "-3";
        settleA(s, table, Market.stock(String.valueOf(s.get("sharesNo"))).now(), r.get("sellRsn").isEmpty() ? "申请卖出" : r.get("sellRsn"));
        return "0";
    }

    static Object cancelA(StubServer.Req r, Map<String, Object> u, String table) {
        if (u == null) return "-6";
        Map<String, Object> s = find(table, r.get("id"), m -> mineRec(m, u) && num(m.get("statusId")) == 0);
        if (s == null) return "-3";
        t(table).remove(s);
        double back = num(s.get("sharesCtn")) + num(s.get("fee"));
        add(u, money(table), back);
        add(u, "sharesCommission", num(s.get("feeCommission")));
        if (num(s.get("sharesTdCom")) == 1) add(u, "sharesTdBalance", num(s.get("sharesNow")));
        if (table.equals("shares")) log(u, 2, back, "撤销预约" + s.get("sharesNm"));
        return "0";
    }

    static Object adjustA(StubServer.Req r, Map<String, Object> u, String table) {
        if (u == null) return "-6";
        Map<String, Object> s = find(table, r.get("id"), m -> mineRec(m, u) && num(m.get("statusId")) <= 3);
        if (s == null) return "-3";
        double more = num(r.get("sharesCtn"));
        if (more > 0) {
            if (num(u.get(money(table))) < more) return "-9";
            add(u, money(table), -more);
            add(s, "sharesCtn", more);
            add(s, "userCtn", more);
            if (table.equals("shares")) log(u, 2, -more, "追加保证金" + s.get("sharesNm"));
        }
        if (!r.get("odrSp1").isEmpty()) s.put("odrSp1", num(r.get("odrSp1")));
        if (!r.get("odrSp2").isEmpty()) s.put("odrSp2", Math.abs(num(r.get("odrSp2"))));
        return "0";
    }

    // ---------------------------------------------------------------- futures orders

    static String moneyF(String table) {
        return table.equals("commodityMatch") ? "matchComBalance" : "balance";
    }

    static double feeF(Market.Ins i, double lots) {
        return r2(num(i.com.get("fee")) * (i.typeId >= 3 ? lots / 10000 : lots));
    }

    static Object buyF(StubServer.Req r, Map<String, Object> u, String table) {
        if (u == null) return "-6";
        boolean game = table.equals("commodityMatch"), sim = table.equals("commoditySim");
        if (game && !inSeason(2, false)) return "-26";
        Market.Ins i = Market.COMS.get((int) num(r.get("comType")));
        double amount = num(r.get("lots"));
        if (i == null || amount <= 0) return "-1";
        int up = (int) num(r.get("upOrDown"));
        double price = up == 0 ? i.ask() : i.bid();
        int lots = i.typeId >= 3 ? (int) Math.floor(amount / (price * Market.rate(i))) : (int) amount;
        if (lots <= 0) return "-1";
        double sp2 = r.get("odrSp2").isEmpty() ? num(String.valueOf(i.com.get("stopLoss")).split(",")[0]) : num(r.get("odrSp2"));
        double ctn = sim ? 0 : r2(sp2 * 1.25), fee = sim ? 0 : feeF(i, amount);
        if (!sim && num(u.get(moneyF(table))) < ctn + fee) return "-9";
        if (!sim) add(u, moneyF(table), -(ctn + fee));
        String at = now();
        t(table).add(rec("id", ++seq, "customerId", u.get("id"), "comType", i.id, "contractNo", i.com.get("symbol"), "upOrDown", up,
                "lots", lots, "buyTime", at, "buyPrice", price, "comCtn", ctn, "fee", fee, "sellTime", "", "sellPrice", 0.0, "profit", 0.0,
                "userCtn", ctn, "userMy", 0.0, "statusId", 3, "sellRsn", "", "profitCom", 0.0, "buyNo", seq, "sellNo", 0,
                "comMarket", (int) amount, "odrSp1", sim ? 0.0 : r2(sp2 * 5), "odrSp2", sim ? 0.0 : sp2, "matchInfoId", game ? GAMES.get(2).get("id") : 0,
                "serverId", 0, "askBuyTime", at, "askSellTime", "", "feeCommission", 0.0, "feeFav", 0.0, "isNxt", (int) num(r.get("isNxt")),
                "schId", 0, "sharesNxt", 0.0, "nxtDays", 0));
        String side = (up == 0 ? "看多" : "看空") + i.name;
        if (sim) {
            inc(u, "comSimQty", 1);
        } else if (game) {
            inc(u, "matchComQty", 1);
            if (i.id <= 7) inc(u, "matchComQty" + i.id, 1);
            inc(u, "matchComPMarket", amount);
            event("jydtCom", u, side, i.id);
        } else {
            inc(u, "comQty", 1);
            inc(u, "comLots", lots);
            if (i.id <= 7) inc(u, "comQty" + i.id, 1);
            log(u, 3, -(ctn + fee), "开仓" + side + "：保证金" + m(ctn) + "，手续费" + m(fee));
            event("jydtComReal", u, side, i.id);
        }
        return "0";
    }

    static double pnlF(Map<String, Object> s, Market.Ins i) {
        boolean up = num(s.get("upOrDown")) == 0;
        double price = up ? i.bid() : i.ask();
        return r2((price - num(s.get("buyPrice"))) * (up ? 1 : -1) * num(i.com.get("profit")) * Market.rate(i) * num(s.get("lots")));
    }

    static void settleF(Map<String, Object> s, String table, String rsn) {
        Market.Ins i = Market.COMS.get((int) num(s.get("comType")));
        Map<String, Object> u = user(s.get("customerId"));
        double pnl = pnlF(s, i), ctn = num(s.get("comCtn")), userCtn = r2(Math.max(0, ctn + Math.min(0, pnl))), back = userCtn + Math.max(0, pnl);
        String at = now();
        s.putAll(rec("sellPrice", num(s.get("upOrDown")) == 0 ? i.bid() : i.ask(), "sellTime", at, "askSellTime", at, "statusId", 7,
                "profit", pnl, "profitCom", pnl, "userCtn", userCtn, "userMy", pnl, "sellRsn", rsn, "sellNo", ++seq));
        if (table.equals("commoditySim")) return;
        add(u, moneyF(table), back);
        String what = "平仓" + i.name;
        if (table.equals("commodity")) {
            add(u, "comProfit", pnl);
            if (i.id <= 7) add(u, "comProfit" + i.id, pnl);
            log(u, 3, back, what + "结算，盈亏" + m(pnl));
            event("jydtComReal", u, what, i.id);
        } else {
            add(u, "matchComProfit", pnl);
            add(u, pnl > 0 ? "matchComProfitEarn" : "matchComProfitLoss", pnl);
            inc(u, "matchComQtyEarn", pnl > 0 ? 1 : 0);
            Map<String, Object> d = day(u);
            inc(d, "profit", pnl);
            inc(d, "profitCom", pnl);
            inc(d, "comQty", 1);
            inc(d, "comQtyEarn", pnl > 0 ? 1 : 0);
            inc(d, "comMarket", num(s.get("lots")));
            event("jydtCom", u, what, i.id);
        }
    }

    static Object sellF(StubServer.Req r, Map<String, Object> u, String table) {
        if (u == null) return "-6";
        Map<String, Object> s = find(table, r.get("id"), m -> mineRec(m, u) && num(m.get("statusId")) == 3);
        if (s == null) return "-3";
        settleF(s, table, "申请平仓");
        return "0";
    }

    /** Each new price: fill A-share appointments, close positions whose take-profit or stop-loss it reaches. */
    static void onPrice(Market.Ins i) {
        double p = i.now();
        if (i.com == null) {
            for (String table : new String[]{"shares", "sharesSim", "sharesMatch"}) {
                for (Map<String, Object> s : new ArrayList<>(t(table))) {
                    if (Market.stock(String.valueOf(s.get("sharesNo"))) != i) continue;   // sz000001, not the index sh000001
                    double status = num(s.get("statusId")), bp = num(s.get("odrBp")), sp1 = num(s.get("odrSp1")), sp2 = num(s.get("odrSp2"));
                    if (status == 0 && (bp < 0 ? p <= -bp : p >= bp)) {
                        s.put("buyPrice", p);
                        s.put("sharesNum", (int) Math.max(100, Math.floor(num(s.get("sharesNow")) / p / 100) * 100));
                        s.put("statusId", 3);
                    } else if (status == 3 && sp1 > 0 && p >= sp1) {
                        settleA(s, table, p, "触发止盈");
                    } else if (status == 3 && sp2 > 0 && p <= sp2) {
                        settleA(s, table, p, "触发止损");
                    }
                }
            }
            return;
        }
        for (String table : new String[]{"commodity", "commoditySim", "commodityMatch"}) {
            for (Map<String, Object> s : new ArrayList<>(t(table))) {
                if (num(s.get("comType")) != i.id || num(s.get("statusId")) != 3) continue;
                double pnl = pnlF(s, i), sp1 = num(s.get("odrSp1")), sp2 = num(s.get("odrSp2"));
                if (sp1 > 0 && pnl >= sp1) settleF(s, table, "触发止盈");
                else if (sp2 > 0 && pnl <= -sp2) settleF(s, table, "触发止损");
            }
        }
    }

    // ---------------------------------------------------------------- pages: recharge payment, news

    static Object pay(StubServer.Req r) {
        Map<String, Object> u = user(r.get("customId"));
        double amount = num(r.get("money"));
        if (u == null || amount <= 0) return StubServer.html("充值", "<p>参数错误</p>");
        String way = r.get("type").equals("2") ? "支付宝" : "银行卡";
        if (r.path.startsWith("/stub/paid")) {
            add(u, "balance", amount);
            add(u, "totalDeposit", amount);
            log(u, 0, amount, way + "充值");
            return StubServer.html("支付成功", "<h3 id=\"result\">支付成功</h3><p>已到账 ¥" + m(amount) + "，余额 ¥" + m(num(u.get("balance"))) + "</p>");
        }
        // a billing stand-in: no bank here, so the order waits unpaid until a test's own call reports it paid
        return StubServer.html("充值", "<h3>" + way + "充值</h3><p>账户 " + mask(u) + "，金额 ¥" + m(amount) + "</p>"
                + "<p id=\"result\">等待支付</p>");
    }

    static List<Map<String, Object>> quick() {
        List<Map<String, Object>> out = new ArrayList<>();
        int k = 0;
        for (Object o : (List<Object>) news.get("quick")) {
            Map<String, Object> q = (Map<String, Object>) o;
            k++;
            out.add(rec("type", q.get("type"), "title", q.get("title"), "description", q.get("description"), "details", q.get("details"),
                    "details_imgs", "https://assets.example/img/" + (int) num(q.get("img")) + ".png",
                    "pandaWebUrl", "https://api.service.example/news/" + k + ".html",
                    "newstime", Market.time("yyyy/MM/dd HH:mm:ss", new Date(START - 60000L * (long) num(q.get("minutesAgo"))))));
        }
        out.sort((a, b) -> String.valueOf(b.get("newstime")).compareTo(String.valueOf(a.get("newstime"))));
        return out;
    }

    static Object newsPage(String path) {
        int k = (int) num(path.replaceAll("\\D", ""));
        List<Object> all = (List<Object>) news.get("quick");
        if (k < 1 || k > all.size()) return new StubServer.Raw(404, "text/plain", "no such news".getBytes());
        Map<String, Object> q = (Map<String, Object>) all.get(k - 1);
        return StubServer.html(String.valueOf(q.get("title")), "<h3>" + q.get("title") + "</h3><p>" + q.get("details") + "</p>");
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> all, StubServer.Req r) {
        int size = (int) num(r.get("page_size")), idx = Math.max(1, (int) num(r.get("page_index")));
        if (size <= 0) return all;
        return new ArrayList<>(all.subList(Math.min(all.size(), (idx - 1) * size), Math.min(all.size(), idx * size)));
    }

    // ---------------------------------------------------------------- start: data and the table of endpoints

    static void load() throws Exception {
        seed = StubServer.GSON.fromJson(StubServer.read("seed.json"), Map.class);
        news = StubServer.GSON.fromJson(StubServer.read("news.json"), Map.class);
        for (Object o : (List<Object>) seed.get("games")) {
            Map<String, Object> g = (Map<String, Object>) o;
            int type = (int) num(g.get("typeId"));
            long day = 86400000L, start = (START / day + (long) num(g.get("startDays"))) * day - 8 * 3600000L;  // midnight, China time
            long end = start + (long) num(g.get("regularDays")) * day;
            Map<String, Object> m = rec("id", 10 + type, "typeId", type, "matchTitle", g.get("matchTitle"), "regular_start", iso(start),
                    "regular_end", iso(end - 1000), "post_start", iso(end), "post_end", iso(end + (long) num(g.get("postDays")) * day - 1000),
                    "regular_money", (long) num(g.get("regular_money")), "post_money", (long) num(g.get("post_money")),
                    "regular_money_reset", (long) num(g.get("regular_money_reset")), "lgnTkn", "");
            List<Object> prizes = (List<Object>) g.get("prizes");
            for (int k = 1; k <= 20; k++) {
                m.put("regular_rank" + k, k <= prizes.size() ? (long) num(prizes.get(k - 1)) : 0L);
                m.put("post_rank" + k, k <= prizes.size() ? (long) num(prizes.get(k - 1)) : 0L);
            }
            GAMES.put(type, m);
        }
        for (Object o : (List<Object>) seed.get("users")) {
            Map<String, Object> s = (Map<String, Object>) o;
            Map<String, Object> u = newUser((String) s.get("phoneNo"), (String) s.get("pwd"), (String) s.get("nickNm"));
            s.forEach((k, v) -> {
                if (!k.equals("pwd") && !k.equals("phoneNo") && !k.equals("nickNm")) u.put(k, v);
            });
        }
        int k = 0;
        for (Object o : (List<Object>) news.get("notices")) {
            Map<String, Object> n = new LinkedHashMap<>((Map<String, Object>) o);
            n.put("id", ++k);
            n.put("typeId", (int) num(n.get("typeId")));
            t("notice").add(n);
        }
        t("notice").sort((a, b) -> String.valueOf(b.get("pubTime")).compareTo(String.valueOf(a.get("pubTime"))));
        routes();
    }

    static void routes() {
        // accounts
        on("Com.Code/GetPic", (r, u) -> {
            String code = String.format("%04d", RND.nextInt(10000));
            CAPTCHA.put(r.get("phoneNo"), code);
            return StubServer.digitsPng(code, 0x225588);
        });
        on("Com.Code/ValidPic", (r, u) -> {
            String phone = r.get("phoneNo");
            if (!phone.matches("1\\d{10}")) return "-1";
            if (!r.get("code").equals(CAPTCHA.get(phone))) return "-13";
            boolean known = byPhone(phone) != null;
            if (r.get("action").equals("1") == known) return known ? "-2" : "-1";
            CAPTCHA.remove(phone);
            SMS.put(phone, String.format("%06d", RND.nextInt(1000000)));
            System.out.println("SMS to " + phone + ": " + SMS.get(phone));
            return "0";
        });
        on("Com.Code/GetQRCode", (r, u) -> StubServer.qrPng(r.get("url")));
        on("Com.Customer/reg", (r, u) -> {
            String phone = r.get("phoneNo");
            if (!phone.matches("1\\d{10}") || r.get("pwd").length() < 6) return rec("id", -1);
            if (byPhone(phone) != null) return rec("id", -2);
            if (!r.get("code").equals(SMS.get(phone))) return rec("id", -13);
            SMS.remove(phone);
            Map<String, Object> nu = newUser(phone, r.get("pwd"), r.get("nickNm"));
            nu.put("regFrom", (int) num(r.get("regFrom")));
            Map<String, Object> inviter = user(r.get("inviterId"));
            if (inviter != null) {
                nu.put("inviterId", inviter.get("id"));
                inc(inviter, "inviterNum", 1);
                inc(inviter, "sharesCommission", 10);
                inc(nu, "sharesCommission", 10);
            }
            return view(nu, null);
        });
        on("Com.Customer/login", (r, u) -> {
            Map<String, Object> x = byPhone(r.get("phoneNo"));
            if (x == null || !x.get("pwd").equals(r.get("pwd"))) return null;
            String token = UUID.randomUUID().toString().replace("-", "");
            TOKENS.put(token, x);
            inc(x, "loginNumber", 1);
            x.put("loginTime", now());
            return view(x, token);
        });
        on("Com.Customer/GetMyInfo", (r, u) -> view(u, r.get("lgnTkn")));
        on("Com.Customer/GetMatcherInfo", (r, u) -> view(user(r.get("id")), null));
        on("Com.Customer/getRowsCus", (r, u) -> {
            List<Object> out = new ArrayList<>();
            if (u != null) for (Map<String, Object> x : USERS) if (num(x.get("inviterId")) == num(u.get("id"))) out.add(view(x, null));
            return out;
        });
        on("Com.Customer/GetRowsMatch", (r, u) -> {
            String f = r.get("typeId").equals("2") ? "matchComProfit" : "matchSharesProfit";
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> x : USERS) all.add(view(x, null));
            all.sort((a, b) -> Double.compare(num(b.get(f)), num(a.get(f))));
            int size = (int) num(r.get("pageRows")), idx = Math.max(1, (int) num(r.get("pageIdx")));
            return size <= 0 ? all : all.subList(Math.min(all.size(), (idx - 1) * size), Math.min(all.size(), idx * size));
        });
        on("Com.Customer/GetSharesInfo", (r, u) -> {
            if (u == null) return null;
            double now = 0, ctn = 0, nxt = 0, done = 0, todayBought = 0;
            for (Map<String, Object> s : t("shares")) {
                if (!mineRec(s, u)) continue;
                if (num(s.get("statusId")) < 7) {
                    now += num(s.get("sharesNow"));
                    ctn += num(s.get("sharesCtn"));
                    nxt += num(s.get("sharesNxt"));
                } else {
                    done += num(s.get("profit"));
                }
                if (today().equals(s.get("buyDay"))) todayBought += num(s.get("sharesNow"));
            }
            return rec("matchSharesProfit", r2(done), "sharesNow", now, "matchSharesBalance", todayBought, "sharesCtn", ctn, "sharesNxt", nxt,
                    "sharesNowWeek", num(u.get("sharesNowWeek")), "sharesNowWeekLv", lv(num(u.get("sharesNowWeek"))));
        });
        on("Com.Customer/forgetPwd Com.Customer/modifyPwd", (r, u) -> {
            Map<String, Object> x = byPhone(r.get("phoneNo"));
            if (x == null || r.get("pwd").length() < 6 || (u != null && u != x)) return "-1";
            if (!r.get("code").equals(SMS.get(r.get("phoneNo")))) return "-13";
            SMS.remove(r.get("phoneNo"));
            x.put("pwd", r.get("pwd"));
            return "0";
        });
        on("Com.Customer/modifyNickNm", (r, u) -> set(u, r, "nickNm"));
        on("Com.Customer/modifyAlipay", (r, u) -> set(u, r, "alipayNo"));
        on("Com.Customer/modifyBank", (r, u) -> set(u, r, "trueNm", "bankNm", "bankNo", "idCard", "bankBranchNm"));
        on("Com.Customer/SetComRv", (r, u) -> {
            if (u == null) return "-6";
            u.put("comRv", (int) num(r.get("comRv")));
            return "0";
        });
        on("Com.CustomerPushMsg/SetDeviceId", (r, u) -> set(u, r, "_deviceId"));
        // money
        on("Com.CustomerBalance/getRowsCus", (r, u) -> mine("balance", r, u));
        on("Com.CustomerBalance/drawMoney", (r, u) -> {
            if (u == null) return "-6";
            double amount = num(r.get(r.get("money").isEmpty() ? "drawMoney" : "money"));
            if (u.get("bankNo") == null) return "-8";
            if (amount <= 0) return "-1";
            if (num(u.get("balance")) < amount) return "-9";
            add(u, "balance", -amount);
            add(u, "totalWithdraw", amount);
            log(u, 1, -amount, "提现到" + u.get("bankNm") + "(" + u.get("bankNo") + ")");
            return "0";
        });
        on("Com.CustomerBalance/GetPayUrl", (r, u) -> u == null ? "" : payUrl(u, r));
        on("Com.CustomerBalance/GetGateUrl", (r, u) -> u == null ? null : rec("url", payUrl(u, r)));
        on("Com.CustomerPrize/GetRowsCus", (r, u) -> mine("prize", r, u));
        on("Com.CustomerPrize/GetPrize", (r, u) -> {
            if (u == null) return "-6";
            Map<String, Object> p = find("prize", r.get("id"), m -> mineRec(m, u) && num(m.get("statusId")) == 0);
            if (p == null) return "-3";
            p.put("statusId", 1);
            p.put("takeTime", now());
            add(u, "redPacket", num(p.get("prize")));
            log(u, 5, num(p.get("prize")), "红包（交易后可提现）");
            return "0";
        });
        // A shares
        on("Com.Shares/GetCusFeeInfos", (r, u) -> String.valueOf(seed.get("fees")));
        on("Com.Shares/getSharesTop", (r, u) -> {
            Map<String, Integer> held = new HashMap<>();
            for (Map<String, Object> s : t("shares")) if (num(s.get("statusId")) < 7) held.merge(String.valueOf(s.get("sharesNo")), 1, Integer::sum);
            String top = held.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
            return top == null ? String.valueOf(seed.get("normalStock")) : Market.stock(top).code;
        });
        on("Com.SharesRisk/GetRowsCus", (r, u) -> {
            List<Object> out = new ArrayList<>();
            for (Market.Ins i : Market.STOCKS.values()) if (i.risk) out.add(rec("id", out.size() + 1, "sharesNo", i.code.substring(2), "sharesNm", i.name));
            return out;
        });
        on("Com.Shares/getRowsCus", (r, u) -> u == null ? List.of() : rows(t("shares"), r, m -> mineRec(m, u)));
        on("Com.SharesSim/getRowsCus", (r, u) -> u == null ? List.of() : rows(t("sharesSim"), r, m -> mineRec(m, u)));
        on("Com.SharesMatch/getRowsCus", (r, u) -> mine("sharesMatch", r, u));
        on("Com.Shares/getInfoCus", (r, u) -> clean(find("shares", r.get("id"), m -> mineRec(m, u))));
        on("Com.SharesMatch/getInfoCus", (r, u) -> clean(find("sharesMatch", r.get("id"), m -> true)));
        on("Com.Shares/add", (r, u) -> buyA(r, u, "shares", false));
        on("Com.SharesTd/buy", (r, u) -> buyA(r, u, "shares", true));
        on("Com.SharesSim/add", (r, u) -> buyA(r, u, "sharesSim", false));
        on("Com.SharesMatch/add", (r, u) -> buyA(r, u, "sharesMatch", false));
        on("Com.Shares/askSellCus", (r, u) -> sellA(r, u, "shares"));
        on("Com.SharesSim/askSell", (r, u) -> sellA(r, u, "sharesSim"));
        on("Com.SharesMatch/askSellCus", (r, u) -> sellA(r, u, "sharesMatch"));
        on("Com.Shares/delete", (r, u) -> cancelA(r, u, "shares"));
        on("Com.SharesMatch/delete", (r, u) -> cancelA(r, u, "sharesMatch"));
        on("Com.Shares/modifyOdrSpCus", (r, u) -> adjustA(r, u, "shares"));
        on("Com.SharesMatch/modifyOdrSpCus", (r, u) -> adjustA(r, u, "sharesMatch"));
        on("Com.SharesMatch/GetJydt", (r, u) -> events("jydtShares"));
        on("Com.SharesMatch/ResetBalance", (r, u) -> {
            if (u == null) return "-6";
            if (!inSeason(1, true)) return "-29";
            u.put("matchSharesBalance", num(GAMES.get(1).get("regular_money_reset")));
            return "0";
        });
        on("Com.SharesTd/add", (r, u) -> {   // apply for a T+D quota: pay the deferral for the days up front
            if (u == null) return "-6";
            double amount = num(r.get("sharesTdNow")), days = num(r.get("sharesTdEndLeft"));
            double perWan = days == 5 ? 70 : days == 10 ? 135 : days == 15 ? 200 : 14 * days, fee = r2(amount / 10000 * perWan);  // ApplyADActivity's deferral
            if (amount <= 0 || days <= 0) return "-1";
            if (num(u.get("sharesTdEndLeft")) > 0) return "-20";
            if (num(u.get("balance")) < fee) return "-9";
            add(u, "balance", -fee);
            log(u, 4, -fee, "申请T+D额度" + m(amount) + "元，" + (int) days + "天递延费");
            u.putAll(rec("sharesTdNow", amount, "sharesTdBalance", amount, "sharesTdEndLeft", days, "sharesTdDaysOrg", days,
                    "sharesTdNxtDay", Math.round(perWan / days), "sharesTdFee", num(u.get("sharesTdFee")) + fee,
                    "sharesTdEnday", Market.time("yyyy-MM-dd", new Date(System.currentTimeMillis() + (long) days * 86400000L))));
            return "0";
        });
        on("Com.SharesTd/addNow", (r, u) -> {   // add to the quota: the deferral for the days left
            if (u == null) return "-6";
            double more = num(r.get("sharesTdNow")), fee = r2(more / 10000 * num(u.get("sharesTdNxtDay")) * num(u.get("sharesTdEndLeft")));  // as AddCountActivity shows
            if (more <= 0) return "-1";
            if (num(u.get("sharesTdEndLeft")) <= 0) return "-20";
            if (num(u.get("balance")) < fee) return "-9";
            add(u, "balance", -fee);
            log(u, 4, -fee, "追加T+D额度" + m(more) + "元");
            add(u, "sharesTdNow", more);
            add(u, "sharesTdBalance", more);
            return "0";
        });
        on("Com.ActRecommandShare/GetRowsCus", (r, u) -> rows(cow(), r, m -> true));
        on("Com.ActRecommandShare/GetWinRate", (r, u) -> {
            List<Map<String, Object>> all = cow();
            long up = all.stream().filter(m -> num(m.get("nowPrice")) > num(m.get("recommandPrice"))).count();
            return String.format(Locale.ROOT, "%.2f", all.isEmpty() ? 0 : 100.0 * up / all.size());
        });
        // futures
        on("Com.CommodityKernel/getRowsCus Com.CommodityKernel/GetRowsCusApp", (r, u) -> Market.catalog());
        on("Com.CommodityKernel/getInfo", (r, u) -> com(r) == null ? null : com(r).com);
        on("Com.CommodityKernel/getFee", (r, u) -> com(r) == null ? "0" : new java.math.BigDecimal(String.valueOf(feeF(com(r), num(r.get("lots")))))
                .stripTrailingZeros().toPlainString());
        on("Com.CommodityKernel/getEndTime", (r, u) -> com(r) == null ? "" : "交易时间 " + com(r).com.get("tradeTime"));
        on("Com.CommodityKernel/getOpenTimeList", (r, u) -> Market.openTimes());
        on("Com.CommodityKernel/getRmbExchange", (r, u) -> {
            List<Object> out = new ArrayList<>();
            Market.RATES.forEach((type, rate) -> out.add(rec("id", type, "typeId", 0, "fee", 0, "profit", rate, "comFeeType", type)));
            return out;
        });
        on("Com.CommodityHis/getInfoList", (r, u) -> {
            List<Object> all = new ArrayList<>();
            for (Market.Ins i : Market.COMS.values()) all.add(Market.futureNow(i, i.tick()));
            return all;
        });
        on("Com.commodity/getRowsCus", (r, u) -> u == null ? List.of() : rows(t("commodity"), r, m -> mineRec(m, u)));
        on("Com.commoditySim/getRowsCus", (r, u) -> u == null ? List.of() : rows(t("commoditySim"), r, m -> mineRec(m, u)));
        on("Com.commodityMatch/getRowsCus", (r, u) -> mine("commodityMatch", r, u));
        on("Com.commodity/getInfoCus", (r, u) -> clean(find("commodity", r.get("id"), m -> mineRec(m, u))));
        on("Com.commoditySim/getInfoCus", (r, u) -> clean(find("commoditySim", r.get("id"), m -> mineRec(m, u))));
        on("Com.commodityMatch/getInfoCus", (r, u) -> clean(find("commodityMatch", r.get("id"), m -> true)));
        on("Com.commodity/add", (r, u) -> buyF(r, u, "commodity"));
        on("Com.commoditySim/add", (r, u) -> buyF(r, u, "commoditySim"));
        on("Com.commodityMatch/add", (r, u) -> buyF(r, u, "commodityMatch"));
        on("Com.commodity/askSell", (r, u) -> sellF(r, u, "commodity"));
        on("Com.commoditySim/askSell", (r, u) -> sellF(r, u, "commoditySim"));
        on("Com.commodityMatch/askSell", (r, u) -> sellF(r, u, "commodityMatch"));
        on("Com.commodity/modify", (r, u) -> {
            if (u == null) return "-6";
            Map<String, Object> s = find("commodity", r.get("id"), m -> mineRec(m, u) && num(m.get("statusId")) == 3);
            if (s == null) return "-3";
            if (!r.get("odrSp1").isEmpty()) s.put("odrSp1", Math.abs(num(r.get("odrSp1"))));
            if (!r.get("odrSp2").isEmpty()) s.put("odrSp2", Math.abs(num(r.get("odrSp2"))));
            return "0";
        });
        on("Com.commodityMatch/GetJydt", (r, u) -> events("jydtCom"));
        // contest
        on("Com.MatchInfo/GetCurrentInfo", (r, u) -> GAMES.get(r.get("typeId").equals("2") ? 2 : 1));
        on("Com.CustomerMatchDay/GetRows", (r, u) -> rows(t("matchDay"), r, m -> true));
        on("Com.MatchPrize/GetPrize", (r, u) -> {
            if (u == null) return "-6";
            boolean any = false;
            for (Map<String, Object> g : GAMES.values()) {
                boolean shares = num(g.get("typeId")) == 1;
                String field = shares ? "matchSharesProfit" : "matchComProfit", flag = shares ? "matchSharesPrize" : "matchComPrize";
                double prize = num(g.get("regular_rank" + rank(u, field)));
                if (num(u.get(field)) > 0 && prize > 0 && num(u.get(flag)) == 0) {
                    u.put(flag, 1);
                    add(u, "balance", prize);
                    log(u, 5, prize, g.get("matchTitle") + "奖励");
                    any = true;
                }
            }
            return any ? "0" : "-27";
        });
        on("Com.CustomerFollow/GetInfoCus", (r, u) -> clean(follow(r, u)));
        on("Com.CustomerFollow/Add", (r, u) -> {
            Map<String, Object> them = user(r.get("customerId"));
            if (u == null) return "-6";
            if (them == null || follow(r, u) != null) return "-3";
            t("follow").add(rec("id", ++seq, "customerId", them.get("id"), "followType", (int) num(r.get("followType")),
                    "pushMsg", (int) num(r.get("pushMsg")), "_owner", u.get("id")));
            inc(them, r.get("followType").equals("2") ? "followNumCom" : "followNumShares", 1);
            return "0";
        });
        on("Com.CustomerFollow/Delete", (r, u) -> {
            Map<String, Object> f = follow(r, u);
            if (f == null) return u == null ? "-6" : "-3";
            t("follow").remove(f);
            inc(user(f.get("customerId")), r.get("followType").equals("2") ? "followNumCom" : "followNumShares", -1);
            return "0";
        });
        on("Com.CustomerFollow/SetPushMsg", (r, u) -> {
            Map<String, Object> f = follow(r, u);
            if (f == null) return u == null ? "-6" : "-3";
            f.put("pushMsg", (int) num(r.get("pushMsg")));
            return "0";
        });
        // watchlist and price reminders
        on("Com.CustomerWatchList/GetRowsCus", (r, u) -> {
            if (u == null) return List.of();
            List<Map<String, Object>> all = new ArrayList<>(t("watch"));
            all.sort((a, b) -> Double.compare(num(b.get("_order")), num(a.get("_order"))));
            return rows(all, r, m -> mineRec(m, u));
        });
        on("Com.CustomerWatchList/Add", (r, u) -> {
            if (u == null) return "-6";
            int type = (int) num(r.get("comTypeId"));
            Market.Ins i = type == 0 ? Market.stock(r.get("comNo")) : Market.COMS.get(type);
            if (i == null) return "-1";
            if (watch(u, type, r.get("comNo")) != null) return "-3";
            t("watch").add(rec("id", ++seq, "customerId", u.get("id"), "comType", type == 0 ? 0 : i.typeId, "comTypeId", type,
                    "comNo", type == 0 ? i.code.substring(2) : i.com.get("symbol"), "comNm", i.name, "watchTime", now(), "_order", seq));
            return "0";
        });
        on("Com.CustomerWatchList/Delete", (r, u) -> {
            if (u == null) return "-6";
            Map<String, Object> w = find("watch", r.get("id"), m -> mineRec(m, u));
            return w != null && t("watch").remove(w) ? "0" : "-3";
        });
        on("Com.CustomerWatchList/SetTop", (r, u) -> {
            if (u == null) return "-6";
            Map<String, Object> w = find("watch", r.get("id"), m -> mineRec(m, u));
            if (w == null) return "-3";
            w.put("_order", ++seq);
            return "0";
        });
        on("Com.CustomerWatchList/GetWatchId", (r, u) -> {
            Map<String, Object> w = u == null ? null : watch(u, (int) num(r.get("comTypeId")), r.get("comNo"));
            return w == null ? "0" : String.valueOf(w.get("id"));
        });
        on("Com.CustomerRemindCus/Add", (r, u) -> {
            if (u == null) return "-6";
            Map<String, Object> m = remind(r, u);
            if (m == null) {
                m = rec("id", ++seq, "customerId", u.get("id"), "comTypeId", (int) num(r.get("comTypeId")), "comSymbol", r.get("comSymbol"));
                t("remind").add(m);
            }
            Market.Ins com = Market.COMS.get((int) num(r.get("comTypeId")));   // futures come without a name: the catalog's
            if (!r.get("comNm").isEmpty() || com != null) m.put("comNm", com != null ? com.name : r.get("comNm"));
            for (String k : "highPrice lowPrice incRate decRate remindType".split(" ")) m.put(k, Math.round(num(r.get(k))));
            m.put("setTime", now());
            return "0";
        });
        on("Com.CustomerRemind/GetInfoCus", (r, u) -> clean(remind(r, u)));
        on("Com.CustomerRemind/GetRowsCus", (r, u) -> u == null ? List.of() : rows(t("remind"), r, m -> mineRec(m, u)));
        // aptitude and risk papers
        on("Com.CustomerCredit/GetMySelf", (r, u) -> {
            if (u == null) return null;
            int[] s = new int[6];
            for (int k = 1; k <= 5; k++) s[k] = (int) num(u.get("_statusId" + k));
            int score = (s[1] == 2 ? 10 : 0) + (s[2] == 2 ? 10 : 0) + (s[3] == 2 ? 10 : 0) + (s[4] == 2 && s[5] == 2 ? 40 : 0);
            long todayOrders = t("commodity").stream().filter(m -> mineRec(m, u) && String.valueOf(m.get("buyTime")).startsWith(today())).count();
            return rec("statusId1", s[1], "statusId2", s[2], "statusId3", s[3], "statusId4", s[4], "statusId5", s[5],
                    "creditPoint", score, "comAmount", 3 + score / 10, "comToday", todayOrders);
        });
        on("Com.CustomerCredit/ModifyStatusCus", (r, u) -> {
            if (u == null) return "-6";
            for (int k = 1; k <= 5; k++) if (!r.get("statusId" + k).isEmpty()) u.put("_statusId" + k, (int) num(r.get("statusId" + k)));
            return "0";
        });
        on("Com.CustomerCredit/UploadGuarantee", (r, u) -> {   // both pictures: taken as checked at once
            if (u == null) return "-6";
            if (r.get("picture1").isEmpty() || r.get("picture2").isEmpty()) return "-1";
            u.put("_statusId4", 2);
            u.put("_statusId5", 2);
            return "0";
        });
        on("Com.PaperAnswer/GetPpAs", (r, u) -> {
            if (u == null) return null;
            Map<String, Object> a = (Map<String, Object>) u.get("_paper" + r.get("typeId"));
            if (a != null) return a;
            a = new LinkedHashMap<>();
            for (int k = 1; k <= 10; k++) a.put("q" + k, "");
            return a;
        });
        on("Com.PaperAnswer/AddPpAs", (r, u) -> {
            if (u == null) return "-6";
            Map<String, Object> a = new LinkedHashMap<>();
            for (int k = 1; k <= 10; k++) a.put("q" + k, r.get("q" + k));
            u.put("_paper" + r.get("typeId"), a);
            u.put("_statusId1", 2);
            return "0";
        });
        // news, notices, settings
        on("Com.broadcast/getRowsCus", (r, u) -> rows(t("notice"), r, m -> true));
        on("Com.Broadcast/GetZpelm", (r, u) -> {   // one setting of the product: "2" hides all futures
            Object v = ((Map<String, Object>) seed.get("zpm")).get(r.get("zpm"));
            return v == null ? "0" : String.valueOf(v);
        });
        on("Com.Broadcast/ZpmInfo", (r, u) -> StubServer.GSON.toJson(seed.get("display")));   // the display switches
        on("Com.Broadcast/GetCallUrl", (r, u) -> String.valueOf(seed.get("callUrl")));
        on("News/GetList", (r, u) -> {
            List<Map<String, Object>> all = quick();
            all.removeIf(q -> !r.get("new_type").isEmpty() && !r.get("new_type").equals(q.get("type")));
            return rec("data", page(all, r));
        });
        on("News/GetCurrent", (r, u) -> {
            List<Map<String, Object>> all = quick();
            all.removeIf(q -> !r.get("new_type").isEmpty() && !r.get("new_type").equals(q.get("type")));
            return rec("data", all.isEmpty() ? all : all.subList(0, 1));
        });
        on("Calendar/GetList", (r, u) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            try {
                Date d = new java.text.SimpleDateFormat("yyyy-M-d").parse(r.get("create_time_s"));
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.setTime(d);
                int wd = c.get(java.util.Calendar.DAY_OF_WEEK);
                if (wd == java.util.Calendar.SATURDAY || wd == java.util.Calendar.SUNDAY) return rec("data", out);
                for (Object o : (List<Object>) news.get("calendar")) {
                    Map<String, Object> e = (Map<String, Object>) o;
                    String at = Market.time("yyyy-MM-dd", d) + " " + e.get("time");
                    out.add(rec("datetime", at, "title", e.get("title"), "p_value", e.get("p_value"), "b_value", e.get("b_value"),
                            "BG_info", at.compareTo(Market.time("yyyy-MM-dd HH:mm", new Date())) <= 0 ? e.get("BG_info") : null));   // unpublished: left out
                }
            } catch (java.text.ParseException e) {
                // no date, no events
            }
            return rec("data", page(out, r));
        });
    }

    static Object set(Map<String, Object> u, StubServer.Req r, String... keys) {
        if (u == null) return "-6";
        for (String k : keys) if (r.get(k.replace("_", "")).isEmpty()) return "-1";
        for (String k : keys) u.put(k, r.get(k.replace("_", "")));
        return "0";
    }

    static String payUrl(Map<String, Object> u, StubServer.Req r) {
        return "https://api.service.example/pay/recharge?customId=" + u.get("id") + "&money=" + r.get("money") + "&type=" + r.get("type");
    }

    static Market.Ins com(StubServer.Req r) {
        return Market.COMS.get((int) num(r.get("comType")));
    }

    static Map<String, Object> follow(StubServer.Req r, Map<String, Object> u) {
        if (u == null) return null;
        for (Map<String, Object> f : t("follow")) {
            if (num(f.get("_owner")) == num(u.get("id")) && num(f.get("customerId")) == num(r.get("customerId"))
                    && num(f.get("followType")) == num(r.get("followType"))) return f;
        }
        return null;
    }

    static Map<String, Object> watch(Map<String, Object> u, int type, String no) {
        for (Map<String, Object> w : t("watch")) {
            if (mineRec(w, u) && num(w.get("comTypeId")) == type && (type != 0 || String.valueOf(w.get("comNo")).equals(no))) return w;
        }
        return null;
    }

    static Map<String, Object> remind(StubServer.Req r, Map<String, Object> u) {
        if (u == null) return null;
        for (Map<String, Object> m : t("remind")) {
            if (mineRec(m, u) && num(m.get("comTypeId")) == num(r.get("comTypeId"))
                    && (num(r.get("comTypeId")) != 0 || r.get("comSymbol").equals(m.get("comSymbol")))) return m;
        }
        return null;
    }

    /** The recommended stocks of seed.json with their price then (three steps under the pre-close) and now. */
    static List<Map<String, Object>> cow() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<Object>) seed.get("cow")) {
            Map<String, Object> c = (Map<String, Object>) o;
            Market.Ins i = Market.stock(String.valueOf(c.get("sharesNo")));
            double then = i.val(i.base - 3 * i.step), now = i.now();
            out.add(rec("sharesNo", i.code.substring(2), "sharesNm", i.name, "remark", c.get("remark"), "recommandPrice", then,
                    "turnoverRate", 1.25, "marketValue", 1500.0, "recDay", Market.time("yyyy-MM-dd", new Date(START - 86400000L * (long) num(c.get("daysAgo")))),
                    "nowPrice", i.f(now), "pricePre", String.format(Locale.ROOT, "%.2f%%", (now - then) / then * 100)));
        }
        return out;
    }
}
