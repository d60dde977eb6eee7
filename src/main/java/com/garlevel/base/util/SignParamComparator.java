/*
 * Sorts key-value pairs by key, ignoring case, for SignUtils.buildSignContent. Collections.sort is
 * stable, so keys that differ only in case, such as Key and key, keep their iteration order.
 */
package com.garlevel.base.util;

import android.util.Pair;

import java.util.Comparator;

/**
 * 签名参数比较
 */
final class SignParamComparator implements Comparator {

    public int compareByKey(Pair<String, String> f1, Pair<String, String> f2) {
        return f1.first.compareToIgnoreCase(f2.first);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByKey((Pair<String, String>) lhs,
                (Pair<String, String>) rhs);
    }
}
