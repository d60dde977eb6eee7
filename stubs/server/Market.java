// Stand-in for the market data the app reads, each in its source's own format: hq.sinajs.cn quotes
// (var hq_str_<code>="...";, GBK), qt.gtimg.cn (v_<code>="1~...~";), suggest3.sinajs.cn search, img1.money.126.net
// minute JSON, pdfm.eastmoney.com day K-lines, the chart/ticker hosts' futures files (ticker/<id>.txt,
// ticker/0.txt, ticker/openTime.txt, fst/<id>.txt, kxt/<id>_<period>.txt), stock-data.example's catalog
// (infos/coms.txt) and the TCP feed on port 20188 ("0 <id>,<id>\r\n" subscribes, "0 -1\r\n" stops; FutureNow JSON
// objects pushed back to back, one message a second ending in "\r\n").
// Instruments come from stocks.txt (A shares, indices) and coms.txt (futures, forex, US and HK stocks).
// Prices move by a deterministic rule: each quote served of an instrument is its next tick n, and its price is
// preClose + step * wave(n), wave a triangle 0,1..10,9..-10,..0 of period 40 (step: 0.1% of the price for
// stocks and indices, one minimum change for the catalog). Trades use the last price served (no tick).
package server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Market {
    static final class Ins {
        final String code, name, py;
        final long base, step;          // in units of 10^-dec
        final int dec;
        int n, id, typeId;              // id, typeId: catalog entries only
        long hi, lo;
        boolean risk;
        Map<String, Object> com;        // catalog entry (AllStock / FuturesDetail shape)

        Ins(String code, String name, String py, BigDecimal pre, BigDecimal tick, long step) {
            this.code = code;
            this.name = name;
            this.py = py;
            dec = Math.max(pre.scale(), tick.scale());
            base = pre.movePointRight(dec).longValueExact();
            this.step = step > 0 ? step : Math.max(tick.movePointRight(dec).longValue(), Math.round(base * 0.001));
            hi = Math.max(base, base + this.step);
            lo = base;
        }

        double at(int k) {
            return val(base + step * wave(k));
        }

        double now() {
            return at(n);
        }

        long t() {
            return base + step * wave(n);
        }

        /** Best bid (the last price) and best ask (one step above): what a sale and a purchase are filled at. */
        double bid() {
            return val(t());
        }

        double ask() {
            return val(t() + step);
        }

        double pre() {
            return val(base);
        }

        double open() {
            return val(base + step);
        }

        double val(long t) {
            return BigDecimal.valueOf(t, dec).doubleValue();
        }

        String f(double v) {
            return BigDecimal.valueOf(v).setScale(dec, RoundingMode.HALF_UP).toPlainString();
        }

        /** The next tick: the price moves, high and low follow, and the backend checks orders on it. */
        double tick() {
            n++;
            hi = Math.max(hi, t());
            lo = Math.min(lo, t());
            Backend.onPrice(this);
            return now();
        }
    }

    static final Map<String, Ins> STOCKS = new LinkedHashMap<>();   // by sina code: sh600000, rt_hkHSI, gb_ixic
    static final Map<Integer, Ins> COMS = new LinkedHashMap<>();    // by comTypeId
    static final Map<Integer, Double> RATES = new LinkedHashMap<>(); // comFeeType -> RMB rate

    static int wave(int n) {
        int m = n % 40;
        return m <= 10 ? m : m <= 30 ? 20 - m : m - 40;
    }

    static void load() throws IOException {
        for (String line : StubServer.read("stocks.txt").split("\n")) {
            String[] c = line.trim().split(",");
            if (c.length < 4 || c[0].startsWith("#")) continue;
            Ins i = new Ins(c[0], c[1], c[2], new BigDecimal(c[3]), new BigDecimal("0.01"), 0);
            i.risk = c.length > 4 && c[4].equals("risk");
            STOCKS.put(i.code, i);
        }
        for (String line : StubServer.read("coms.txt").split("\n")) {
            String[] c = line.trim().split("\\|");
            if (c[0].equals("rate")) {
                RATES.put(Integer.parseInt(c[1]), Double.parseDouble(c[2]));
                continue;
            }
            if (c.length < 12 || c[0].startsWith("#")) continue;
            BigDecimal tick = new BigDecimal(c[6]);
            Ins i = new Ins("c" + c[0], c[3], c[4], new BigDecimal(c[5]), tick, tick.movePointRight(Math.max(new BigDecimal(c[5]).scale(), tick.scale())).longValue());
            i.id = Integer.parseInt(c[0]);
            i.typeId = Integer.parseInt(c[1]);
            int feeType = Integer.parseInt(c[8]);
            double rate = RATES.getOrDefault(feeType, 1.0);
            boolean stock = i.typeId >= 3;
            // value of one step for one lot (futures) or for 10000 yuan (stocks): stop-loss choices start above the wave's reach
            double stepValue = stock ? 10000.0 * i.step / i.base : i.val(i.step) * Integer.parseInt(c[7]) * rate;
            long unit = (long) Math.ceil(stepValue * 11 / 100) * 100;
            i.com = Backend.rec("id", i.id, "comTypeId", i.id, "typeId", i.typeId, "fee", Double.parseDouble(c[9]),
                    "profit", stock ? 1 : Integer.parseInt(c[7]), "comFeeType", feeType,
                    "stopLoss", unit + "," + 2 * unit + "," + 3 * unit + "," + 5 * unit + "," + 8 * unit, "ctc", "", "symbol", c[2],
                    "noPre", "", "exchange", c[10], "tradeTime", c[11], "clearTime", c[11].substring(6), "chineseNm", c[3],
                    "localSymbol", c[2], "tradeTimeWe", 0, "lots", stock ? "10000,20000,30000,50000,100000" : "1,2,3,5,10",
                    "multipleLots", stock ? 100 : 1, "isOff", 0, "lgnTkn", "", "imgUri", "https://assets.example/img/" + i.id + ".png",
                    "descriptCont", c.length > 12 ? c[12] : "", "sortNum", i.id, "pinYin", c[4], "minChange", Double.parseDouble(c[6]));
            COMS.put(i.id, i);
        }
    }

    /** A share by its 6 digits (6xxxxx Shanghai, others Shenzhen) or by its sina code. */
    static Ins stock(String no) {
        if (no == null || no.isEmpty()) return null;
        if (no.length() == 6) no = (no.startsWith("6") || no.startsWith("9") ? "sh" : "sz") + no;
        return STOCKS.get(no);
    }

    static double rate(Ins i) {
        return RATES.getOrDefault(((Number) i.com.get("comFeeType")).intValue(), 1.0);
    }

    static Object serve(StubServer.Req r) throws Exception {
        String path = r.path;
        switch (r.host) {
            case "hq.sinajs.cn":
                return StubServer.text(sina(after(path, "list=") + "," + r.get("list")), "application/javascript", "GBK");
            case "qt.gtimg.cn":
                return StubServer.text(tencent(after(path, "q=") + "," + r.get("q")), "application/x-javascript", "GBK");
            case "suggest3.sinajs.cn":
                return StubServer.text(suggest(!r.get("key").isEmpty() ? r.get("key") : param(path, "key")), "application/javascript", "GBK");
            case "img1.money.126.net":
                return minuteA(path.replaceAll(".*/", "").replace(".json", ""));
            case "pdfm.eastmoney.com":
                return StubServer.text(kLineA(r.get("id")), "text/javascript", "UTF-8");
            default:
        }
        if (path.startsWith("/img/")) return StubServer.digitsPng(path, 0x3366CC);
        if (path.endsWith("/coms.txt")) return catalog();
        Matcher m = Pattern.compile("/(ticker|fst|kxt)/(\\w+?)(?:_(\\w+))?\\.txt").matcher(path);
        if (!m.find()) return new StubServer.Raw(404, "text/plain", ("no such file " + path).getBytes(StandardCharsets.UTF_8));
        String what = m.group(2);
        if (m.group(1).equals("ticker")) {
            if (what.equals("openTime")) return openTimes();
            if (what.equals("0")) return byId(i -> futureNow(i, i.tick()));
        }
        Ins i = COMS.get(Integer.valueOf(what));
        if (i == null) return null;
        if (m.group(1).equals("ticker")) return futureNow(i, i.tick());
        return m.group(1).equals("fst") ? minuteF(i) : kLineF(i);
    }

    static String after(String s, String key) {
        int i = s.indexOf(key);
        if (i < 0) return "";
        String v = s.substring(i + key.length());
        int e = v.indexOf('&');
        return e < 0 ? v : v.substring(0, e);
    }

    static String param(String path, String key) {
        return after(path, key + "=");
    }

    static List<Object> catalog() {
        List<Object> all = new ArrayList<>();
        for (Ins i : COMS.values()) all.add(i.com);
        return all;
    }

    static List<Object> openTimes() {
        return byId(i -> Backend.rec("id", i.id, "comType", i.id, "hisTime", i.com.get("tradeTime")));
    }

    /** A list the app reads by position (entry id-1 is instrument id): by id, an id not in the catalog holds an empty entry. */
    static List<Object> byId(java.util.function.Function<Ins, Object> entry) {
        List<Object> all = new ArrayList<>();
        for (Ins i : COMS.values()) {
            while (all.size() < i.id) all.add(Backend.rec("id", all.size() + 1, "comType", all.size() + 1, "hisTime", ""));
            all.set(i.id - 1, entry.apply(i));
        }
        return all;
    }

    static String time(String pattern, Date d) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    static String sina(String list) {
        StringBuilder sb = new StringBuilder();
        for (String code : list.split(",")) {
            code = code.trim();
            if (code.isEmpty()) continue;
            boolean simple = code.startsWith("s_");
            Ins i = STOCKS.get(simple ? code.substring(2) : code);
            sb.append("var hq_str_").append(code).append("=\"");
            if (i != null) {
                double p = i.tick(), pre = i.pre(), chg = p - pre;
                long vol = 1000000L + 37000L * i.n;
                String pct = String.format(Locale.ROOT, "%.2f", chg / pre * 100);
                Date now = new Date();
                if (simple) {
                    sb.append(String.join(",", i.name, i.f(p), i.f(chg), pct, String.valueOf(vol / 100), String.valueOf(Math.round(vol * p / 10000))));
                } else if (code.startsWith("rt_hk")) {
                    sb.append(String.join(",", code.substring(5), i.name, i.f(i.open()), i.f(pre), i.f(i.val(i.hi)), i.f(i.val(i.lo)), i.f(p), i.f(chg), pct,
                            i.f(p), i.f(p), String.valueOf(Math.round(vol * p)), String.valueOf(vol), "0", "0", i.f(i.val(i.hi)), i.f(i.val(i.lo)),
                            time("yyyy/MM/dd", now), time("HH:mm:ss", now)));
                } else if (code.startsWith("gb_")) {
                    sb.append(String.join(",", i.name, i.f(p), pct, time("yyyy-MM-dd HH:mm:ss", now), i.f(chg), i.f(i.open()), i.f(i.val(i.hi)),
                            i.f(i.val(i.lo)), i.f(i.val(i.hi)), i.f(i.val(i.lo)), String.valueOf(vol), "0", i.f(pre), "0"));
                } else {
                    List<String> c = new ArrayList<>(List.of(i.name, i.f(i.open()), i.f(pre), i.f(p), i.f(i.val(i.hi)), i.f(i.val(i.lo)),
                            i.f(p), i.f(i.val(i.t() + 1)), String.valueOf(vol), String.valueOf(Math.round(vol * p))));
                    for (int k = 0; k < 5; k++) c.addAll(List.of(String.valueOf(100 * k + 400), i.f(i.val(i.t() - k))));
                    for (int k = 1; k <= 5; k++) c.addAll(List.of(String.valueOf(100 * k + 200), i.f(i.val(i.t() + k))));
                    c.addAll(List.of(time("yyyy-MM-dd", now), time("HH:mm:ss", now), "00"));
                    sb.append(String.join(",", c));
                }
            }
            sb.append("\";\n");
        }
        return sb.toString();
    }

    static String tencent(String list) {
        StringBuilder sb = new StringBuilder();
        for (String code : list.split(",")) {
            Ins i = stock(code.trim());
            if (code.trim().isEmpty()) continue;
            if (i == null || !(code.startsWith("sh") || code.startsWith("sz"))) {
                sb.append("v_pv_none_match=\"1\";\n");
                continue;
            }
            double p = i.tick(), pre = i.pre();
            long vol = 10000L + 370L * i.n;
            List<String> c = new ArrayList<>(List.of(code.startsWith("sh") ? "1" : "51", i.name, code.substring(2), i.f(p), i.f(pre), i.f(i.open()),
                    String.valueOf(vol), String.valueOf(vol / 2), String.valueOf(vol - vol / 2)));
            for (int k = 0; k < 5; k++) c.addAll(List.of(i.f(i.val(i.t() - k)), String.valueOf(300 + 100 * k)));
            for (int k = 1; k <= 5; k++) c.addAll(List.of(i.f(i.val(i.t() + k)), String.valueOf(200 + 100 * k)));
            String amount = String.valueOf(Math.round(vol * 100 * p / 10000));
            c.addAll(List.of("", time("yyyyMMddHHmmss", new Date()), i.f(p - pre), String.format(Locale.ROOT, "%.2f", (p - pre) / pre * 100),
                    i.f(i.val(i.hi)), i.f(i.val(i.lo)), i.f(p) + "/" + vol + "/" + Math.round(vol * 100 * p), String.valueOf(vol), amount,
                    String.format(Locale.ROOT, "%.2f", vol / 1e5), "12.50", "", i.f(i.val(i.hi)), i.f(i.val(i.lo)),
                    String.format(Locale.ROOT, "%.2f", (i.val(i.hi) - i.val(i.lo)) / pre * 100), "1500.00", "1800.00", "1.20",
                    i.f(pre * 1.1), i.f(pre * 0.9)));
            sb.append("v_").append(code).append("=\"").append(String.join("~", c)).append("~\";\n");
        }
        return sb.toString();
    }

    static String suggest(String key) {
        List<String> hits = new ArrayList<>();
        String k = key.toLowerCase(Locale.ROOT);
        for (Ins i : STOCKS.values()) {
            if (!(i.code.startsWith("sh") || i.code.startsWith("sz")) || k.isEmpty() || hits.size() >= 10) continue;
            String six = i.code.substring(2);
            if (six.contains(k) || i.name.contains(key) || i.py.startsWith(k)) {
                hits.add(String.join(",", i.name, "11", six, i.code, i.name, "", i.name, "99", "1"));
            }
        }
        return "var suggestdata=\"" + String.join(";", hits) + "\";";
    }

    /** 126 minute data of today: the ticks served so far (at most 241 minutes, 09:30-11:30 and 13:01-15:00). */
    static Object minuteA(String code7) {
        Ins i = code7.length() == 7 ? STOCKS.get((code7.charAt(0) == '0' ? "sh" : "sz") + code7.substring(1)) : null;
        if (i == null) return null;
        int count = Math.min(241, Math.max(1, i.n)), first = Math.max(1, i.n) - count + 1;
        List<Object> rows = new ArrayList<>();
        double sum = 0;
        for (int k = 0; k < count; k++) {
            double p = i.at(first + k);
            sum += p;
            int minute = k <= 120 ? 9 * 60 + 30 + k : 13 * 60 + 1 + (k - 121);
            rows.add(List.of(String.format("%02d%02d", minute / 60, minute % 60), p,
                    BigDecimal.valueOf(sum / (k + 1)).setScale(3, RoundingMode.HALF_UP).doubleValue(), 10000 + 370 * ((first + k) % 50)));
        }
        return Backend.rec("symbol", i.code.substring(2), "name", i.name, "date", time("yyyyMMdd", new Date()), "yestclose", i.pre(),
                "lastVolume", 1000000, "count", count, "data", rows);
    }

    /** Day close d trading days back (d = 1 is yesterday, which closed at the pre-close). */
    static long dayClose(Ins i, int d) {
        return i.base + i.step * 3 * wave(3 * (d - 1));
    }

    static List<String> days(int count) {
        List<String> out = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        while (out.size() < count) {
            c.add(Calendar.DAY_OF_MONTH, -1);
            int wd = c.get(Calendar.DAY_OF_WEEK);
            if (wd != Calendar.SATURDAY && wd != Calendar.SUNDAY) out.add(0, time("yyyy-MM-dd", c.getTime()));
        }
        return out;
    }

    /** eastmoney day K-lines: ({"name":..,"code":..,"data":["date,open,close,high,low,volume,amount,amplitude",..]}) */
    static String kLineA(String id) {
        Ins i = id.length() == 7 ? stock((id.endsWith("1") ? "sh" : "sz") + id.substring(0, 6)) : null;
        if (i == null) return "({\"name\":\"\",\"code\":\"" + id + "\",\"data\":[]})";
        List<String> rows = new ArrayList<>(), dates = days(60);
        for (int k = 0; k < 60; k++) {
            int d = 60 - k;
            long close = dayClose(i, d), open = dayClose(i, d + 1);
            long vol = 100000 + 1000L * ((d * 37) % 50);
            rows.add(String.join(",", dates.get(k), i.f(i.val(open)), i.f(i.val(close)), i.f(i.val(Math.max(open, close) + i.step)),
                    i.f(i.val(Math.min(open, close) - i.step)), String.valueOf(vol), String.valueOf(Math.round(vol * 100 * i.val(close))),
                    String.format(Locale.ROOT, "%.2f%%", (Math.abs(close - open) + 2.0 * i.step) / open * 100)));
        }
        return "(" + StubServer.GSON.toJson(Backend.rec("name", i.name, "code", i.code.substring(2), "data", rows)) + ")";
    }

    static Map<String, Object> futureNow(Ins i, double p) {
        Date now = new Date();
        Map<String, Object> m = Backend.rec("id", i.n, "comType", i.id, "hisTime", time("yyyy-MM-dd'T'HH:mm:ss", now), "priceNew", p,
                "priceOpen", i.open(), "pricePreSettle", i.pre(), "priceHigh", i.val(i.hi), "priceLow", i.val(i.lo), "pricePreClose", i.pre(),
                "priceClose", i.pre(), "bidQty", 50 + i.n % 30, "askQty", 40 + i.n % 25, "turnover", 1000 + 13 * i.n,
                "priceTime", time("HH:mm:ss", now), "shortable", 1);
        for (int k = 1; k <= 5; k++) {
            m.put("bidPrice" + k, i.val(i.t() - (k - 1) * i.step));
            m.put("bidQty" + k, 10 * k + i.n % 7);
            m.put("askPrice" + k, i.val(i.t() + k * i.step));
            m.put("askQty" + k, 9 * k + i.n % 5);
        }
        return m;
    }

    /** fst/<id>.txt: this instrument's minute prices so far, newest first, one a minute up to now. */
    static List<Object> minuteF(Ins i) {
        List<Object> rows = new ArrayList<>();
        int count = Math.min(240, Math.max(1, i.n));
        long now = System.currentTimeMillis() / 60000 * 60000;
        for (int k = 0; k < count; k++) {
            int t = Math.max(1, i.n) - k;
            double p = i.at(t);
            rows.add(Backend.rec("id", t, "comType", i.id, "hisTime", time("yyyyMMddHHmm00", new Date(now - 60000L * k)), "priceNew", i.f(p),
                    "priceOpen", i.open(), "priceHigh", i.val(Math.max(i.base, i.base + i.step * wave(t)) + i.step),
                    "priceLow", i.val(Math.min(i.base, i.base + i.step * wave(t)) - i.step), "pricePreClose", i.pre(), "priceClose", i.pre(),
                    "bidQty", 30 + t % 20, "askQty", 20 + t % 30));
        }
        return rows;
    }

    /** kxt/<id>_<period>.txt: 60 day bars, oldest first. */
    static List<Object> kLineF(Ins i) {
        List<Object> rows = new ArrayList<>();
        List<String> dates = days(60);
        for (int k = 0; k < 60; k++) {
            int d = 60 - k;
            long close = dayClose(i, d), open = dayClose(i, d + 1);
            rows.add(Backend.rec("hisTime", dates.get(k), "priceOpen", i.val(open), "priceClose", i.val(close),
                    "priceHigh", i.val(Math.max(open, close) + i.step), "priceLow", i.val(Math.min(open, close) - i.step), "volume", 500 + (d * 37) % 300));
        }
        return rows;
    }

    // ---- the TCP feed ----

    static void startFeed(int port) throws IOException {
        ServerSocket ss = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Socket s = ss.accept();
                    new Thread(() -> client(s), "feed-client").start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "feed");
        t.setDaemon(true);
        t.start();
    }

    private static void client(Socket s) {
        Set<Integer> subs = ConcurrentHashMap.newKeySet();
        Thread pusher = new Thread(() -> {
            try {
                OutputStream out = s.getOutputStream();
                while (!s.isClosed()) {
                    synchronized (subs) {
                        subs.wait(1000);
                    }
                    if (subs.isEmpty()) continue;
                    StringBuilder sb = new StringBuilder();
                    synchronized (StubServer.LOCK) {
                        for (Integer id : subs) {
                            Ins i = COMS.get(id);
                            if (i != null) sb.append(StubServer.GSON.toJson(futureNow(i, i.tick())));
                        }
                    }
                    out.write((sb + "\r\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            } catch (IOException | InterruptedException e) {
                // client gone
            }
        }, "feed-push");
        pusher.start();
        try (InputStream in = s.getInputStream()) {
            StringBuilder line = new StringBuilder();
            int b;
            while ((b = in.read()) != -1) {
                if (b != '\n') {
                    line.append((char) b);
                    continue;
                }
                String[] cmd = line.toString().trim().split("\\s+");
                line.setLength(0);
                if (cmd.length < 2 || !cmd[0].equals("0")) continue;
                synchronized (subs) {
                    subs.clear();
                    for (String id : cmd[1].split(",")) {
                        if (id.matches("\\d+") && COMS.containsKey(Integer.valueOf(id))) subs.add(Integer.valueOf(id));
                    }
                    subs.notifyAll();   // push the new subscription at once
                }
            }
        } catch (IOException e) {
            // connection closed
        } finally {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
