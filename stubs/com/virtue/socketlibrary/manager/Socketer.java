// Stand-in for the socket library's Socketer (com.virtue.socketlibrary), not served by any registry here:
// one app-wide TCP client. bindServerConnect(..).set..().start() connects in the background (timeout in
// seconds); received bytes are cut into messages by the ReceiveType (end sequence or message length) and decoded
// with the encoding, then handed on on the main thread as the ParseMode says; sendStrData writes a string;
// reConnectSever drops the connection and connects anew. A lost connection calls onDisconnected.
package com.virtue.socketlibrary.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.virtue.socketlibrary.type.ParseMode;
import com.virtue.socketlibrary.type.ReceiveType;
import com.virtue.socketlibrary.utils.OnReceiveListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Socketer {
    private static Socketer instance;
    public volatile boolean isConnected;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private volatile String host;
    private volatile int port;
    private volatile int timeout = 10;
    private volatile Charset charset = Charset.forName("UTF-8");
    private volatile ReceiveType receiveType = ReceiveType.SEPARATION;
    private volatile String endCharSequence = "\r\n";
    private volatile int msgLength = 1024;
    private volatile ParseMode parseMode = ParseMode.AUTO_PARSE;
    private volatile OnReceiveListener listener;
    private Socket socket;
    private boolean connecting;

    private Socketer(Context context) {
        this.context = context;
    }

    public static synchronized Socketer getInstance(Context context) {
        if (instance == null) instance = new Socketer(context == null ? null : context.getApplicationContext());
        return instance;
    }

    public Socketer bindServerConnect(String host, int port) {
        this.host = host;
        this.port = port;
        return this;
    }

    public Socketer setTimeout(int seconds) {
        timeout = seconds;
        return this;
    }

    public Socketer setEncode(String encode) {
        try {
            charset = Charset.forName(Charset.isSupported(encode) ? encode : encode.replace('_', '-'));
        } catch (RuntimeException e) {
            charset = Charset.forName("UTF-8");
        }
        return this;
    }

    public Socketer setReceiveType(ReceiveType receiveType) {
        this.receiveType = receiveType;
        return this;
    }

    public Socketer setEndCharSequence(String endCharSequence) {
        this.endCharSequence = endCharSequence;
        return this;
    }

    public Socketer setMsgLength(int msgLength) {
        this.msgLength = msgLength;
        return this;
    }

    public Socketer setParseMode(ParseMode parseMode) {
        this.parseMode = parseMode;
        return this;
    }

    public Socketer setOnReceiveListener(OnReceiveListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        connect();
    }

    public synchronized void reConnectSever(String host, int port) {
        bindServerConnect(host, port);
        if (connecting) return;
        closeConnect();
        connect();
    }

    public boolean sendStrData(String data) {
        final Socket s;
        synchronized (this) {
            s = socket;
            if (!isConnected || s == null || data == null) return false;
        }
        final byte[] bytes = data.getBytes(charset);
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    OutputStream out = s.getOutputStream();
                    out.write(bytes);
                    out.flush();
                } catch (IOException e) {
                    close(s); // the reader sees it and reports the loss
                }
            }
        });
        return true;
    }

    public synchronized void closeConnect() {
        Socket s = socket;
        socket = null;
        isConnected = false;
        close(s);
    }

    public void closeSocketer() {
        closeConnect();
        listener = null;
        writer.shutdown();
        synchronized (Socketer.class) {
            if (instance == this) instance = null;
        }
    }

    private synchronized void connect() {
        if (connecting || host == null) return;
        connecting = true;
        final Socket s = new Socket();
        final String h = host;
        final int p = port;
        socket = s;
        new Thread(new Runnable() {
            @Override
            public void run() {
                session(s, h, p);
            }
        }, "Socketer").start();
    }

    private void session(Socket s, String h, int p) {
        try {
            s.connect(new InetSocketAddress(h, p), timeout * 1000);
        } catch (IOException | RuntimeException e) {
            synchronized (this) {
                connecting = false;
                if (socket == s) socket = null;
            }
            close(s);
            return;
        }
        synchronized (this) {
            connecting = false;
            if (socket != s) {
                close(s);
                return;
            }
            isConnected = true;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onConnected(Socketer.this);
            }
        });
        try {
            receive(s.getInputStream());
        } catch (IOException e) {
            // connection closed or broken
        }
        boolean lost;
        synchronized (this) {
            lost = socket == s;
            if (lost) {
                socket = null;
                isConnected = false;
            }
        }
        close(s);
        if (lost) post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onDisconnected(Socketer.this);
            }
        });
    }

    private void receive(InputStream in) throws IOException {
        byte[] buf = new byte[Math.max(1, receiveType == ReceiveType.FIXED_LENGTH ? msgLength : 8192)];
        ByteArrayOutputStream pending = new ByteArrayOutputStream();
        int n;
        while ((n = in.read(buf)) != -1) {
            String end = endCharSequence == null ? "" : endCharSequence;
            if (receiveType == ReceiveType.FIXED_LENGTH || end.isEmpty()) {
                String msg = new String(buf, 0, n, charset);
                deliver(end.isEmpty() ? msg : msg.replace(end, ""));
                continue;
            }
            pending.write(buf, 0, n);
            byte[] data = pending.toByteArray();
            byte[] sep = end.getBytes(charset);
            int start = 0;
            for (int i = indexOf(data, sep, 0); i >= 0; i = indexOf(data, sep, start)) {
                deliver(new String(data, start, i - start, charset));
                start = i + sep.length;
            }
            pending.reset();
            pending.write(data, start, data.length - start);
        }
    }

    private static int indexOf(byte[] data, byte[] sep, int from) {
        outer:
        for (int i = from; i <= data.length - sep.length; i++) {
            for (int j = 0; j < sep.length; j++) {
                if (data[i + j] != sep[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private void deliver(final String msg) {
        post(new Runnable() {
            @Override
            public void run() {
                if (parseMode == ParseMode.MANUALLY_PARSE) {
                    if (listener != null) listener.onResponse(msg);
                } else if (context != null) {
                    context.sendBroadcast(new Intent("server_notice").setPackage(context.getPackageName())
                            .putExtra("server_data", msg));
                }
            }
        });
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    private static void close(Socket s) {
        if (s == null) return;
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
