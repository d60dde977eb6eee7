package com.jalrovan.wz.gppzt.widget.theme;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * 换肤时由 SkinMaterialViewInflater 替换布局里的 TabLayout; 各页面按主题自己设置标签颜色
 */
public class SkinMaterialTabLayout extends TabLayout {

    public SkinMaterialTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
