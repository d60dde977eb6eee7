package com.garlevel.base;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * SDK 页面管理，返回商户时关闭所有 SDK 页面
 */
public class SDKActivityManager {

    private static final SDKActivityManager instance = new SDKActivityManager();
    private final Stack<Activity> activities = new Stack<>();

    public static SDKActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 仍在运行（未关闭）的 SDK 页面数
     */
    public int getActivitysNum() {
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        return activities.size();
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
