/*
 * Hooks into the skin library's layout inflation to build SkinMaterialTabLayout wherever a layout
 * names the design library's TabLayout. Every other view name returns null, so this inflater
 * creates nothing for it.
 */
package com.jalrovan.wz.gppzt.widget.theme;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(@NonNull Context context, String name, @NonNull AttributeSet attrs) {
        View view = null;
        if (name.startsWith("android.support.design.widget.")) {
            switch (name) {
                case "android.support.design.widget.TabLayout":
                    view = new SkinMaterialTabLayout(context, attrs);
                    break;
            }
        }
        return view;
    }
}
