/*
 * Defines one row type: its layout id, which items it accepts, and how it fills a holder.
 */
package com.jalrovan.wz.gppzt.adapter;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}
