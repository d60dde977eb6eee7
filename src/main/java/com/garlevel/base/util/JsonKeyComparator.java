/*
 * Orders Pair<String, String> entries by key, ignoring case, for SignUtils.sortJsonKeys. compare
 * casts both arguments to Pair, so any other type throws ClassCastException.
 */
package com.garlevel.base.util;

import android.util.Pair;

import java.util.Comparator;

final class JsonKeyComparator implements Comparator {

    public int compareByKey(Pair<String, String> f1, Pair<String, String> f2) {
        return f1.first.compareToIgnoreCase(f2.first);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByKey((Pair<String, String>) lhs,
                (Pair<String, String>) rhs);
    }
}
