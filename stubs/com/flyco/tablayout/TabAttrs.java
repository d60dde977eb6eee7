// Part of the FlycoTabLayout stand-in (com.flyco.tablayout): reads the tl_* colour attributes a layout
// gives the tab bars (declared by the app's attrs.xml), by name, so the stand-in needs no resources of its own.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

final class TabAttrs {
    private TabAttrs() {
    }

    static int color(Context context, AttributeSet attrs, String name, int def) {
        if (attrs == null) return def;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!name.equals(attrs.getAttributeName(i))) continue;
            int res = attrs.getAttributeResourceValue(i, 0);
            return res != 0 ? ContextCompat.getColor(context, res) : attrs.getAttributeIntValue(i, def);
        }
        return def;
    }
}
