/*
 * Connects each view field of DetailAActivity to its layout view and later clears those fields
 * again. The one-argument constructor uses the activity window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up every id and assigns the
 * typed view to the matching field, so every field is set once construction returns. unbind drops
 * the stored activity and sets every bound field back to null. It may run only once per binding.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class DetailAActivity_ViewBinding implements Unbinder {
    private DetailAActivity target;

    @UiThread
    public DetailAActivity_ViewBinding(DetailAActivity target) {
        // The decor view is the root of the whole window, so any view placed by setContentView can
        // be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailAActivity_ViewBinding(DetailAActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not a
        // TextView. The quoted field name appears in that error message.
        target.tvSharesNm = Utils.findRequiredViewAsType(source, R.id.tv_sharesNm, "field 'tvSharesNm'", TextView.class);
        target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tvBuyTime'", TextView.class);
        target.tvSellTime = Utils.findRequiredViewAsType(source, R.id.tv_sell_time, "field 'tvSellTime'", TextView.class);
        target.tvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'tvWin'", TextView.class);
        target.tvVol = Utils.findRequiredViewAsType(source, R.id.tv_vol, "field 'tvVol'", TextView.class);
        target.tvPriceBuy = Utils.findRequiredViewAsType(source, R.id.tv_price_buy, "field 'tvPriceBuy'", TextView.class);
        target.tvPriceSell = Utils.findRequiredViewAsType(source, R.id.tv_price_sell, "field 'tvPriceSell'", TextView.class);
        target.tvPriceCost = Utils.findRequiredViewAsType(source, R.id.tv_price_cost, "field 'tvPriceCost'", TextView.class);
        target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        target.tvBuyType = Utils.findRequiredViewAsType(source, R.id.tv_buy_type, "field 'tvBuyType'", TextView.class);
        target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
        target.tvUserMy = Utils.findRequiredViewAsType(source, R.id.tv_userMy, "field 'tvUserMy'", TextView.class);
        target.tvCtnLoss = Utils.findRequiredViewAsType(source, R.id.tv_ctn_loss, "field 'tvCtnLoss'", TextView.class);
        target.tvCtnUser = Utils.findRequiredViewAsType(source, R.id.tv_ctn_user, "field 'tvCtnUser'", TextView.class);
        target.tvNxtDay = Utils.findRequiredViewAsType(source, R.id.tv_nxt_day, "field 'tvNxtDay'", TextView.class);
        target.tvNxtShares = Utils.findRequiredViewAsType(source, R.id.tv_nxt_shares, "field 'tvNxtShares'", TextView.class);
        target.orderStatus=Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'orderStatus'", TextView.class);
        target.remark= Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remark'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        DetailAActivity target = this.target;
        // A second unbind finds target already null and throws. The null check therefore comes
        // before anything else is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is cleared before the fields, so the binding no longer holds the
        // activity once unbind returns.
        this.target = null;

        target.tvSharesNm = null;
        target.tvBuyTime = null;
        target.tvSellTime = null;
        target.tvWin = null;
        target.tvVol = null;
        target.tvPriceBuy = null;
        target.tvPriceSell = null;
        target.tvPriceCost = null;
        target.tvDeposit = null;
        target.tvBuyType = null;
        target.tvPriceAll = null;
        target.tvUserMy = null;
        target.tvCtnLoss = null;
        target.tvCtnUser = null;
        target.tvNxtDay = null;
        target.tvNxtShares = null;
        target.orderStatus=null;
        target.remark=null;

    }
}
