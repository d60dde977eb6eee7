/*
 * Binds a strategy-creation screen's views to the fields of a StrategyCreateFragment and releases
 * them again. The constructor looks up each view by resource id inside the given root view, casts
 * it to the field's declared type and assigns it to the fragment. Seven of those views also get a
 * debounced click listener that forwards to the fragment's single onViewClicked method, so that
 * method has to tell the sources apart itself. The binding keeps its own references to those seven
 * views so that unbind, called once after construction, can detach their listeners and null every
 * fragment field.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.github.tifezh.kchartlib.chart.KChartView;
import com.github.tifezh.kchartlib.chart.MinuteChartView;
import com.jalrovan.wz.gppzt.widget.MyRadioGroup;
import com.jalrovan.wz.gppzt.widget.minuteview.MyBarChart;

public class StrategyCreateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and it doubles as the
   * marker that unbind has not run yet.
   */
  private StrategyCreateFragment target;

  /**
   * The seven views that carry click listeners, kept here only so unbind can remove those
   * listeners. Views without listeners are not retained by the binding.
   */
  private View chartMinuteView;
  private View chartKLineView;
  private View tvAddChoiceView;
  private View rlShangZhengView;
  private View btnCreateStrategyView;
  private View tvAddAlertView;
  private View ivIsNextView;

  /**
   * Must run on the UI thread. Any id that is missing from source, or that resolves to a view of
   * the wrong type, throws at once, so the layout must contain every id below.
   */
  @UiThread
  public StrategyCreateFragment_ViewBinding(final StrategyCreateFragment target, View source) {
    this.target = target;

    // Each description string is used only in the exception message if lookup or casting fails,
    // which makes a broken layout report the exact field name.
    target.mKChartView = Utils.findRequiredViewAsType(source, R.id.kchart_view, "field 'mKChartView'", KChartView.class);
    target.minuteChartView = Utils.findRequiredViewAsType(source, R.id.minuteLine_chart, "field 'minuteChartView'", MinuteChartView.class);
    target.minuteBarChart = Utils.findRequiredViewAsType(source, R.id.minuteBar_chart, "field 'minuteBarChart'", MyBarChart.class);
    // One local variable is reused for every clickable view: it is looked up untyped first, then
    // cast for the field, so the same view object is also available for the listener.
    View view;
    // The description names both the field and the handler because this view serves both roles,
    // and a missing id breaks both.
    view = Utils.findRequiredView(source, R.id.chart_minute, "field 'chartMinute' and method 'onViewClicked'");
    target.chartMinute = Utils.castView(view, R.id.chart_minute, "field 'chartMinute'", TextView.class);
    // Without this copy, unbind would have no handle on the view to clear its listener once the
    // fragment field is nulled.
    chartMinuteView = view;
    // The anonymous listener captures target, so while it stays attached the view keeps the
    // fragment reachable, which is why unbind removes it. The debouncing base class drops a
    // repeated click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chart_kLine, "field 'chartKLine' and method 'onViewClicked'");
    target.chartKLine = Utils.castView(view, R.id.chart_kLine, "field 'chartKLine'", TextView.class);
    chartKLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views that only need a field are looked up and cast in one call. The binding
    // keeps no reference to them, since there is nothing to detach later.
    target.layoutHandicap = Utils.findRequiredViewAsType(source, R.id.layout_handicap, "field 'layoutHandicap'", RelativeLayout.class);
    target.layoutMinute = Utils.findRequiredViewAsType(source, R.id.layout_minute, "field 'layoutMinute'", LinearLayout.class);
    target.layoutKLine = Utils.findRequiredViewAsType(source, R.id.layout_kLine, "field 'layoutKLine'", RelativeLayout.class);
    target.tvPriceYes = Utils.findRequiredViewAsType(source, R.id.tv_price_yes, "field 'tvPriceYes'", TextView.class);
    target.tvPriceHigh = Utils.findRequiredViewAsType(source, R.id.tv_price_high, "field 'tvPriceHigh'", TextView.class);
    target.tvPriceLow = Utils.findRequiredViewAsType(source, R.id.tv_price_low, "field 'tvPriceLow'", TextView.class);
    target.tvBuyVol = Utils.findRequiredViewAsType(source, R.id.tv_buy_vol, "field 'tvBuyVol'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.tvUpDown = Utils.findRequiredViewAsType(source, R.id.tv_up_down, "field 'tvUpDown'", TextView.class);
    target.tvAmplitude = Utils.findRequiredViewAsType(source, R.id.tv_amplitude, "field 'tvAmplitude'", TextView.class);
    target.tvPriceOpen = Utils.findRequiredViewAsType(source, R.id.tv_price_open, "field 'tvPriceOpen'", TextView.class);
    target.tvSellPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_sell_price_1, "field 'tvSellPrice1'", TextView.class);
    target.tvSellVol1 = Utils.findRequiredViewAsType(source, R.id.tv_sell_vol_1, "field 'tvSellVol1'", TextView.class);
    target.tvBuyPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_price_1, "field 'tvBuyPrice1'", TextView.class);
    target.tvBuyVol1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_vol_1, "field 'tvBuyVol1'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPricePercent = Utils.findRequiredViewAsType(source, R.id.tv_price_percent, "field 'tvPricePercent'", TextView.class);
    target.tvSellVol = Utils.findRequiredViewAsType(source, R.id.tv_sell_vol, "field 'tvSellVol'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvAllVol = Utils.findRequiredViewAsType(source, R.id.tv_all_vol, "field 'tvAllVol'", TextView.class);
    target.priceClose = Utils.findRequiredViewAsType(source, R.id.tv_price_close, "field 'priceClose'", TextView.class);
    // The five count buttons and four deposit buttons are bound as separate fields in addition to
    // their groups, so the fragment can address individual buttons as well as the group selection.
    target.btnBuy1 = Utils.findRequiredViewAsType(source, R.id.btn_count_1, "field 'btnBuy1'", RadioButton.class);
    target.btnBuy2 = Utils.findRequiredViewAsType(source, R.id.btn_count_2, "field 'btnBuy2'", RadioButton.class);
    target.btnBuy3 = Utils.findRequiredViewAsType(source, R.id.btn_count_3, "field 'btnBuy3'", RadioButton.class);
    target.btnBuy4 = Utils.findRequiredViewAsType(source, R.id.btn_count_4, "field 'btnBuy4'", RadioButton.class);
    target.btnBuy5 = Utils.findRequiredViewAsType(source, R.id.btn_count_5, "field 'btnBuy5'", RadioButton.class);
    // The count group uses the custom MyRadioGroup type, while the deposit and type groups are
    // plain RadioGroup. A layout that swaps these widget types fails the cast here.
    target.groupCount = Utils.findRequiredViewAsType(source, R.id.group_count, "field 'groupCount'", MyRadioGroup.class);
    target.layoutCountSelect = Utils.findRequiredViewAsType(source, R.id.layout_count_select, "field 'layoutCountSelect'", LinearLayout.class);
    target.btnDeposit1 = Utils.findRequiredViewAsType(source, R.id.btn_deposit_1, "field 'btnDeposit1'", RadioButton.class);
    target.btnDeposit2 = Utils.findRequiredViewAsType(source, R.id.btn_deposit_2, "field 'btnDeposit2'", RadioButton.class);
    target.btnDeposit3 = Utils.findRequiredViewAsType(source, R.id.btn_deposit_3, "field 'btnDeposit3'", RadioButton.class);
    target.btnDeposit4 = Utils.findRequiredViewAsType(source, R.id.btn_deposit_4, "field 'btnDeposit4'", RadioButton.class);
    target.groupDeposit = Utils.findRequiredViewAsType(source, R.id.group_deposit, "field 'groupDeposit'", RadioGroup.class);
    target.layoutDepositSelect = Utils.findRequiredViewAsType(source, R.id.layout_deposit_select, "field 'layoutDepositSelect'", LinearLayout.class);
    target.layoutCount = Utils.findRequiredViewAsType(source, R.id.layout_count, "field 'layoutCount'", RelativeLayout.class);
    target.layoutMultiple = Utils.findRequiredViewAsType(source, R.id.layout_multiple, "field 'layoutMultiple'", RelativeLayout.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvBuyDeposit = Utils.findRequiredViewAsType(source, R.id.tv_buy_deposit, "field 'tvBuyDeposit'", TextView.class);
    target.holdBack = Utils.findRequiredViewAsType(source, R.id.buy_holdback, "field 'holdBack'", TextView.class);
    target.btnBuyHigh = Utils.findRequiredViewAsType(source, R.id.btn_buy_high, "field 'btnBuyHigh'", RadioButton.class);
    // Same lookup, cast, retain and listen sequence as the two chart tabs above. All seven
    // handlers call the same method with the clicked view as argument.
    view = Utils.findRequiredView(source, R.id.tv_add_choice, "field 'tvAddChoice' and method 'onViewClicked'");
    target.tvAddChoice = Utils.castView(view, R.id.tv_add_choice, "field 'tvAddChoice'", TextView.class);
    tvAddChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlShangZheng is cast to LinearLayout, even though its name follows the rl prefix used for
    // the RelativeLayout fields. The cast follows the declared field type, not the name.
    view = Utils.findRequiredView(source, R.id.rl_shangzheng, "field 'rlShangZheng' and method 'onViewClicked'");
    target.rlShangZheng = Utils.castView(view, R.id.rl_shangzheng, "field 'rlShangZheng'", LinearLayout.class);
    rlShangZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvPercentBotton = Utils.findRequiredViewAsType(source, R.id.tv_percent_botton, "field 'tvPercentBotton'", TextView.class);
    target.tvPercentName = Utils.findRequiredViewAsType(source, R.id.tv_percent_name, "field 'tvPercentName'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    // The create-strategy button is wired the same way. Its clicks reach onViewClicked with the
    // Button itself as the argument.
    view = Utils.findRequiredView(source, R.id.btn_createStrategy, "field 'btnCreateStrategy' and method 'onViewClicked'");
    target.btnCreateStrategy = Utils.castView(view, R.id.btn_createStrategy, "field 'btnCreateStrategy'", Button.class);
    btnCreateStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_alert, "field 'tvAddAlert' and method 'onViewClicked'");
    target.tvAddAlert = Utils.castView(view, R.id.tv_add_alert, "field 'tvAddAlert'", TextView.class);
    tvAddAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnBuyUp = Utils.findRequiredViewAsType(source, R.id.btn_buy_now, "field 'btnBuyUp'", RadioButton.class);
    target.btnBuyLow = Utils.findRequiredViewAsType(source, R.id.btn_buy_low, "field 'btnBuyLow'", RadioButton.class);
    target.groupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'groupType'", RadioGroup.class);
    // lineC, lineK and mTradingView are bound as plain View with no cast, so any widget type with
    // these ids is accepted.
    target.lineC = Utils.findRequiredView(source, R.id.view_line_c, "field 'lineC'");
    target.lineK = Utils.findRequiredView(source, R.id.view_line_k, "field 'lineK'");
    // The last clickable view. Its listener is removed in unbind together with the other six.
    view = Utils.findRequiredView(source, R.id.iv_isnext, "field 'ivIsNext' and method 'onViewClicked'");
    target.ivIsNext = Utils.castView(view, R.id.iv_isnext, "field 'ivIsNext'", ImageView.class);
    ivIsNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlIsNext = Utils.findRequiredViewAsType(source, R.id.rl_isnext, "field 'rlIsNext'", RelativeLayout.class);
    // mTradingView is the final binding. If the constructor throws on any earlier lookup, this and
    // later fields are never assigned.
    target.mTradingView = Utils.findRequiredView(source, R.id.trading_view, "field 'mTradingView'");
  }

  /**
   * Annotated CallSuper, so a subclass that overrides this must still call it, or the fragment's
   * fields and the listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    StrategyCreateFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the fragment's fields are nulled means a failure part-way through
    // still leaves this binding marked as released.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the fragment no longer
    // holds views from the released layout. Code in the fragment that reads these fields after
    // unbind will see null.
    target.mKChartView = null;
    target.minuteChartView = null;
    target.minuteBarChart = null;
    target.chartMinute = null;
    target.chartKLine = null;
    target.layoutHandicap = null;
    target.layoutMinute = null;
    target.layoutKLine = null;
    target.tvPriceYes = null;
    target.tvPriceHigh = null;
    target.tvPriceLow = null;
    target.tvBuyVol = null;
    target.tvBuyPrice = null;
    target.tvUpDown = null;
    target.tvAmplitude = null;
    target.tvPriceOpen = null;
    target.tvSellPrice1 = null;
    target.tvSellVol1 = null;
    target.tvBuyPrice1 = null;
    target.tvBuyVol1 = null;
    target.tvPriceNow = null;
    target.tvPricePercent = null;
    target.tvSellVol = null;
    target.tvSellPrice = null;
    target.tvAllVol = null;
    target.priceClose = null;
    target.btnBuy1 = null;
    target.btnBuy2 = null;
    target.btnBuy3 = null;
    target.btnBuy4 = null;
    target.btnBuy5 = null;
    target.groupCount = null;
    target.layoutCountSelect = null;
    target.btnDeposit1 = null;
    target.btnDeposit2 = null;
    target.btnDeposit3 = null;
    target.btnDeposit4 = null;
    target.groupDeposit = null;
    target.layoutDepositSelect = null;
    target.layoutCount = null;
    target.layoutMultiple = null;
    target.tvBuyCount = null;
    target.tvBuyDeposit = null;
    target.holdBack = null;
    target.btnBuyHigh = null;
    target.tvAddChoice = null;
    target.rlShangZheng = null;
    target.ivUp = null;
    target.tvNowPrice = null;
    target.tvPercentBotton = null;
    target.tvPercentName = null;
    target.tvPercent = null;
    target.btnCreateStrategy = null;
    target.layoutSearch = null;
    target.tvAddAlert = null;
    target.btnBuyUp = null;
    target.btnBuyLow = null;
    target.groupType = null;
    target.lineC = null;
    target.lineK = null;
    target.ivIsNext = null;
    target.rlIsNext = null;
    target.mTradingView = null;

    // Detaching each listener drops the view's reference to the captured fragment. Nulling the
    // retained copy then drops this binding's reference to the view, and the seven pairs follow
    // the order in which the views were bound.
    chartMinuteView.setOnClickListener(null);
    chartMinuteView = null;
    chartKLineView.setOnClickListener(null);
    chartKLineView = null;
    tvAddChoiceView.setOnClickListener(null);
    tvAddChoiceView = null;
    rlShangZhengView.setOnClickListener(null);
    rlShangZhengView = null;
    btnCreateStrategyView.setOnClickListener(null);
    btnCreateStrategyView = null;
    tvAddAlertView.setOnClickListener(null);
    tvAddAlertView = null;
    ivIsNextView.setOnClickListener(null);
    ivIsNextView = null;
  }
}
