// Stand-in for the servers the app calls that can't be had here: its backend (Backend), the public quote
// sources, chart/ticker hosts and the TCP market feed (Market), and the payment SDKs' gateways (PayGateway).
// One separate JVM: HTTPS on 127.0.0.1:443 (key made at build time by keytool, its SAN = the names in
// stubs/hosts), plain HTTP on 127.0.0.1:80 (qt.gtimg.cn is called over http), the feed on 127.0.0.1:20188.
// Requests go by their Host header to the handler HOSTS names. State lives in memory; data files are read
// from the directory given as first argument (default stubs/server).
// Start: java -cp target/classes:<gson jar>:<zxing core jar> server.StubServer [dataDir] [keystore.p12]
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    static final Object LOCK = new Object();   // one lock over all state: handlers and feed ticks
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().registerTypeAdapter(Double.class, (JsonSerializer<Double>) (d, t, c) ->
            d == Math.rint(d) && !d.isInfinite() ? new JsonPrimitive(d.longValue()) : new JsonPrimitive(d)).create();
    static Path data = Path.of("stubs/server");

    interface Route {
        Object serve(Req r) throws Exception;   // String: text; Raw: as is; anything else: JSON ("null" for null)
    }

    static final Map<String, Route> HOSTS = new HashMap<>();

    static {
        for (String h : "api.service.example api.register-host.example config.example api.stockapp.example api.sample-site.example".split(" ")) {
            HOSTS.put(h, Backend::serve);
        }
        for (String h : ("hq.sinajs.cn suggest3.sinajs.cn qt.gtimg.cn img1.money.126.net pdfm.eastmoney.com stock-data.example"
                + " chart.example charts.example chart-data.example ticker.example ticker-cdn.example quotes.example"
                + " oss.example assets.example qchart.oss-cn-hangzhou.aliyuncs.com").split(" ")) {
            HOSTS.put(h, Market::serve);
        }
        // payment SDKs' gateways (com.garlevel): PayGateway
        for (String h : ("payserver.example test.payserver.example wap.paycenter.example docs.payvendor.example"
                + " b2c.icbc.com.cn mywap2.icbc.com.cn").split(" ")) {
            HOSTS.put(h, PayGateway::serve);
        }
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        if (args.length > 0) data = Path.of(args[0]);
        String keystore = args.length > 1 ? args[1] : "target/stub.p12";
        Market.load();
        Backend.load();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", StubServer::handle);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
        }
        Market.startFeed(20188);
        System.out.println("stub server: https 127.0.0.1:443, http 127.0.0.1:80, feed 127.0.0.1:20188, data " + data);
    }

    static void handle(HttpExchange ex) throws IOException {
        Raw out;
        try {
            Req r = new Req(ex);
            Route route = HOSTS.get(r.host);
            Object res;
            if (route == null) {
                res = new Raw(404, "text/plain; charset=utf-8", ("unknown host " + r.host).getBytes(StandardCharsets.UTF_8));
            } else {
                synchronized (LOCK) {
                    res = route.serve(r);
                }
            }
            out = res instanceof Raw ? (Raw) res : res instanceof String ? text((String) res)
                    : new Raw(200, "application/json; charset=utf-8", GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            out = new Raw(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.code, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.body);
        }
    }

    /** A request: host without port, decoded path, and the parameters of query, form or JSON body together. */
    static final class Req {
        final String host, path, body;   // body: the raw request body
        final Map<String, String> p = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
            path = decode(ex.getRequestURI().getRawPath());
            form(ex.getRequestURI().getRawQuery());
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else {
                form(body);
            }
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
        }

        String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }
    }

    static final class Raw {
        final int code;
        final String type;
        final byte[] body;

        Raw(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    static String decode(String s) {
        return s == null ? "" : URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static Raw text(String s) {
        return new Raw(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    /** Text in a named charset, as the Chinese quote sources send it (GBK). */
    static Raw text(String s, String type, String charset) {
        return new Raw(200, type + "; charset=" + charset, s.getBytes(Charset.forName(charset)));
    }

    static Raw html(String title, String body) {
        return new Raw(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    static String read(String file) throws IOException {
        return Files.readString(data.resolve(file), StandardCharsets.UTF_8);
    }

    // 3x5 digit glyphs, row by row
    private static final String[] GLYPHS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** A PNG showing the digits of s (captcha pictures, icons): drawn pixel by pixel, no fonts needed. */
    static Raw digitsPng(String s, int color) throws IOException {
        String digits = s.replaceAll("\\D", "");
        int scale = 6, w = Math.max(1, digits.length()) * 4 * scale + 2 * scale, h = 7 * scale;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, 0xF4F4F4);
        for (int k = 0; k < digits.length(); k++) {
            String g = GLYPHS[digits.charAt(k) - '0'];
            for (int b = 0; b < 15; b++) {
                if (g.charAt(b) != '1') continue;
                int x0 = scale + (k * 4 + b % 3) * scale, y0 = scale + (b / 3) * scale;
                for (int y = y0; y < y0 + scale; y++) for (int x = x0; x < x0 + scale; x++) img.setRGB(x, y, color);
            }
        }
        return png(img);
    }

    /** A QR code of the text (zxing core, the library the app itself uses). */
    static Raw qrPng(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        return png(img);
    }

    private static Raw png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw(200, "image/png", out.toByteArray());
    }
}
