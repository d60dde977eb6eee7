/*
 * Supplies the pages of a FragmentPagerAdapter. Positions 0, 1 and 2 map to SearchAFragment,
 * HTradeItemFragment and MTradeItemFragment; each is created on first request and cached in an
 * array sized by count.
 */
package com.jalrovan.wz.gppzt.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalrovan.wz.gppzt.ui.search.HTradeItemFragment;
import com.jalrovan.wz.gppzt.ui.search.MTradeItemFragment;
import com.jalrovan.wz.gppzt.ui.search.SearchAFragment;

public class SearchFragmentPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager fm;
    private int count;
    private Fragment[] fragments;

    public SearchFragmentPagerAdapter(FragmentManager fm, Context context, int count) {
        super(fm);
        this.fm = fm;
        // count sets both the page total and the cache size. A position at or above count throws
        // ArrayIndexOutOfBoundsException, and a position of 3 or more within count returns null.
        this.fragments = new Fragment[count];
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // The cache makes repeated getItem calls for a position return the same fragment instance.
        if (fragments[position] == null) {
            switch (position) {
                case 0:
                    fragments[position] = new SearchAFragment();
                    break;
                case 1:
                    fragments[position] = new HTradeItemFragment();
                    break;
                case 2:
                    fragments[position] = new MTradeItemFragment();
                    break;
            }
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page title is the empty string.
        return "";
    }
}
