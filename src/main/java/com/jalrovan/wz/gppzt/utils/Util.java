package com.jalrovan.wz.gppzt.utils;

import android.os.Process;

public class Util {

    /**
     * 退出应用(结束进程)
     */
    public static void exic() {
        Process.killProcess(Process.myPid());
    }
}
