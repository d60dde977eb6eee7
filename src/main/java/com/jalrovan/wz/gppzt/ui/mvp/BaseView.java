/*
 * Minimum view contract: any view can hand its presenter an Android Context.
 */
package com.jalrovan.wz.gppzt.ui.mvp;

import android.content.Context;

/**
 * View基类
 */
public interface BaseView {
    Context getContext();
}
