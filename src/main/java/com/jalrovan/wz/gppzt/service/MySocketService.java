/*
 * Keeps a socket connection open for the app as a started service. onCreate configures and starts
 * the shared Socketer link and registers a receiver for server_notice broadcasts. onStartCommand
 * runs a once-per-second check that reconnects when the link is down. onDestroy stops that check,
 * unregisters the receiver and closes the link. Host and port are written both in onCreate and in
 * the reconnect task, so they must change together.
 */
package com.jalrovan.wz.gppzt.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.virtue.socketlibrary.manager.Socketer;
import com.virtue.socketlibrary.type.ReceiveType;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MySocketService extends Service {
    private MessageReceiver dataReceiver;
    private ScheduledExecutorService mService;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 创建服务时，绑定服务地址和端口号，并进行初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // All settings are chained before start(), so they apply from the first connection attempt
        // onward.
        Socketer.getInstance(getApplicationContext()).bindServerConnect("market.server.example", 20188)
                .setTimeout(10)
                .setEncode("UTF_8")
                .setReceiveType(ReceiveType.FIXED_LENGTH)
                .setEndCharSequence("\r\n")
                .setMsgLength(55000) //定长形式下的消息长度
                .start();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("server_notice");
        dataReceiver = new MessageReceiver();
        registerReceiver(dataReceiver, intentFilter);


        LogUtil.d("MySocketService-----服务开启成功");
        boolean isConnect = Socketer.getInstance(getApplicationContext()).isConnected;

    }

    /**
     * 服务回调函数
     *
     * @param intent   传入的意图
     * @param flags    传入的标识
     * @param startId  服务的id
     * @return  服务运行的不同情况（常用有三种： START_STICKY异常终结后会尝试重新创建该服务；
     *                                       START_NOT_STICKY异常终结后不会重新创建；
     *                                       START_REDELIVER_INTENT异常终结后会尝试重新创建并传递最后的Intent
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Checked because onStartCommand runs on every startService call; without it each call
        // would add another pool and another checking task running side by side.
        if (mService == null || mService.isShutdown()) {
            mService = Executors.newScheduledThreadPool(1);
            mService.scheduleAtFixedRate(task, 0, 1, TimeUnit.SECONDS);
        }

        return START_REDELIVER_INTENT;
    }

    /**
     * 服务销毁时，关闭服务
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow tries to interrupt a reconnect already in progress rather than waiting for
        // it to finish.
        if (mService != null && !mService.isShutdown()) {
            mService.shutdownNow();
        }
        if (dataReceiver != null) {
            unregisterReceiver(dataReceiver);
            Socketer.getInstance(getApplicationContext()).closeConnect();
            Socketer.getInstance(getApplicationContext()).closeSocketer();
        }
    }

    //循环检测是否网络中断，或需要重新连接
    Runnable task = new Runnable() {
        // Any exception thrown out of run cancels every later run of the fixed-rate schedule, and
        // onStartCommand will not replace the pool because it is not shut down, so reconnect
        // errors must not escape here.
        @Override
        public void run() {
            //判断socket是否掉线
            if (!Socketer.getInstance(getApplicationContext()).isConnected) {
                Socketer.getInstance(getApplicationContext()).reConnectSever("market.server.example", 20188);
            }
        }
    };

    //接收服务器数据广播并打印日志
    class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only server_notice, so this check passes for every intent
            // delivered through this registration; a missing server_data extra is logged as the
            // text null.
            if (intent.getAction().equals("server_notice")) {
                String serverString = intent.getStringExtra("server_data");
                LogUtil.d("socket服务获取数据：" + serverString);
            }
        }

    }
}
