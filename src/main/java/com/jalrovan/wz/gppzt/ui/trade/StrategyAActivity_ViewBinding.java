/*
 * Looks up the views of a StrategyAActivity layout by resource id and stores each one in a field
 * of that activity. Twelve of those views also get a debounced click listener that forwards the
 * tap to target.onViewClicked, and the binder keeps its own untyped reference to each of them. The
 * constructor does all the lookup and wiring in one pass. unbind reverses it: it clears the
 * activity's fields first, then detaches the twelve listeners through the binder's own references.
 * Construct the binder on the UI thread once the layout is in place, and call unbind at most once.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.jalrovan.wz.gppzt.widget.MyListView;
import com.jalrovan.wz.gppzt.widget.MyRadioGroup;
import com.jalrovan.wz.gppzt.widget.minuteview.MyBarChart;

public class StrategyAActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and also uses it as the flag
   * that the bindings were already cleared.
   */
  private StrategyAActivity target;

  /**
   * Each of these twelve fields holds the untyped view that received a click listener. unbind uses
   * them to call setOnClickListener(null) after the activity's typed fields have already been
   * nulled. They are kept separately so the detach step never depends on the activity's state.
   */
  private View layoutBackView;
  private View layoutPlayView;
  private View chartMinuteView;
  private View chartKLineView;
  private View btnCreateStrategyView;
  private View tvBankNameView;
  private View btnRechargeView;
  private View tvAddChoiceView;
  private View rlShangZhengView;
  private View tvContinueView;
  private View ivAddCountView;
  private View tvAddAlertView;

  /**
   * Convenience constructor that searches the whole window.
   */
  @UiThread
  public StrategyAActivity_ViewBinding(StrategyAActivity target) {
    // Uses the window's decor view as the search root, so every id is found anywhere in the
    // window. The activity's content must already be set when this runs, or the first lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor. source is the root under which every id is looked up. target is final
   * because the click listener classes below capture it.
   */
  @UiThread
  public StrategyAActivity_ViewBinding(final StrategyAActivity target, View source) {
    // Stored before any lookup, so the binder already refers to the activity even if a later
    // lookup throws partway through.
    this.target = target;

    View view;
    // For clickable views, the lookup is split into findRequiredView and castView. The same object
    // can then be stored typed in the activity and untyped in the binder. If the id is absent,
    // findRequiredView throws an exception whose message includes the quoted description. castView
    // throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    // Saved here because unbind needs this exact view to remove the listener, after
    // target.layoutBack has already been set to null.
    layoutBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes before the previous
    // click's re-enable step has run. That guard is shared by all such listeners, so two
    // near-simultaneous taps, even on different views here, give only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this one method with the tapped view as its argument.
        // The activity therefore has to tell the buttons apart, typically by view id.
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, store, listen sequence as above, applied to the layout_play container.
    view = Utils.findRequiredView(source, R.id.layout_play, "field 'layoutPlay' and method 'onViewClicked'");
    target.layoutPlay = Utils.castView(view, R.id.layout_play, "field 'layoutPlay'", RelativeLayout.class);
    layoutPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For views without a listener, findRequiredViewAsType does the find and the cast in one call
    // and keeps no untyped copy in the binder. The first lookup to fail ends the constructor.
    // Fields bound before it stay set, and listeners already attached stay attached.
    target.mKChartView = Utils.findRequiredViewAsType(source, R.id.kchart_view, "field 'mKChartView'", KChartView.class);
    // Bound as a TextView that takes clicks, separate from the minute chart view bound further
    // down.
    view = Utils.findRequiredView(source, R.id.chart_minute, "field 'chartMinute' and method 'onViewClicked'");
    target.chartMinute = Utils.castView(view, R.id.chart_minute, "field 'chartMinute'", TextView.class);
    chartMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable TextView, paired with chartMinute; both forward to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.chart_kLine, "field 'chartKLine' and method 'onViewClicked'");
    target.chartKLine = Utils.castView(view, R.id.chart_kLine, "field 'chartKLine'", TextView.class);
    chartKLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three container layouts, bound for the activity to read or change. They take no clicks here.
    target.layoutHandicap = Utils.findRequiredViewAsType(source, R.id.layout_handicap, "field 'layoutHandicap'", RelativeLayout.class);
    target.layoutMinute = Utils.findRequiredViewAsType(source, R.id.layout_minute, "field 'layoutMinute'", LinearLayout.class);
    target.layoutKLine = Utils.findRequiredViewAsType(source, R.id.layout_kLine, "field 'layoutKLine'", RelativeLayout.class);
    // MinuteChartView comes from the kchartlib library. MyBarChart is a project widget. Each
    // lookup fails if the layout's view under that id is of a different class.
    target.minuteChartView = Utils.findRequiredViewAsType(source, R.id.minuteLine_chart, "field 'minuteChartView'", MinuteChartView.class);
    target.minuteBarChart = Utils.findRequiredViewAsType(source, R.id.minuteBar_chart, "field 'minuteBarChart'", MyBarChart.class);
    // The Button is stored typed in the activity. The untyped copy in btnCreateStrategyView is
    // kept only for unbind.
    view = Utils.findRequiredView(source, R.id.btn_createStrategy, "field 'btnCreateStrategy' and method 'onViewClicked'");
    target.btnCreateStrategy = Utils.castView(view, R.id.btn_createStrategy, "field 'btnCreateStrategy'", Button.class);
    btnCreateStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable TextView. The tvBankNo text below is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName' and method 'onViewClicked'");
    target.tvBankName = Utils.castView(view, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    tvBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPriceDiffer = Utils.findRequiredViewAsType(source, R.id.tv_price_differ, "field 'tvPriceDiffer'", TextView.class);
    target.tvPricePercent = Utils.findRequiredViewAsType(source, R.id.tv_price_percent, "field 'tvPricePercent'", TextView.class);
    // Ten price/volume pairs, bound from level 5 down to 1 for the sell side, then 1 up to 5 for
    // the buy side. The binding order does not affect the layout. It only decides which fields are
    // already set if some id is missing.
    target.tvSellPrice5 = Utils.findRequiredViewAsType(source, R.id.tv_sell_price_5, "field 'tvSellPrice5'", TextView.class);
    target.tvSellVol5 = Utils.findRequiredViewAsType(source, R.id.tv_sell_vol_5, "field 'tvSellVol5'", TextView.class);
    target.tvSellPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_sell_price_4, "field 'tvSellPrice4'", TextView.class);
    target.tvSellVol4 = Utils.findRequiredViewAsType(source, R.id.tv_sell_vol_4, "field 'tvSellVol4'", TextView.class);
    target.tvSellPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_sell_price_3, "field 'tvSellPrice3'", TextView.class);
    target.tvSellVol3 = Utils.findRequiredViewAsType(source, R.id.tv_sell_vol_3, "field 'tvSellVol3'", TextView.class);
    target.tvSellPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_sell_price_2, "field 'tvSellPrice2'", TextView.class);
    target.tvSellVol2 = Utils.findRequiredViewAsType(source, R.id.tv_sell_vol_2, "field 'tvSellVol2'", TextView.class);
    target.tvSellPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_sell_price_1, "field 'tvSellPrice1'", TextView.class);
    target.tvSellVol1 = Utils.findRequiredViewAsType(source, R.id.tv_sell_vol_1, "field 'tvSellVol1'", TextView.class);
    target.tvBuyPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_price_1, "field 'tvBuyPrice1'", TextView.class);
    target.tvBuyVol1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_vol_1, "field 'tvBuyVol1'", TextView.class);
    target.tvBuyPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_price_2, "field 'tvBuyPrice2'", TextView.class);
    target.tvBuyVol2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_vol_2, "field 'tvBuyVol2'", TextView.class);
    target.tvBuyPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_buy_price_3, "field 'tvBuyPrice3'", TextView.class);
    target.tvBuyVol3 = Utils.findRequiredViewAsType(source, R.id.tv_buy_vol_3, "field 'tvBuyVol3'", TextView.class);
    target.tvBuyPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_buy_price_4, "field 'tvBuyPrice4'", TextView.class);
    target.tvBuyVol4 = Utils.findRequiredViewAsType(source, R.id.tv_buy_vol_4, "field 'tvBuyVol4'", TextView.class);
    target.tvBuyPrice5 = Utils.findRequiredViewAsType(source, R.id.tv_buy_price_5, "field 'tvBuyPrice5'", TextView.class);
    target.tvBuyVol5 = Utils.findRequiredViewAsType(source, R.id.tv_buy_vol_5, "field 'tvBuyVol5'", TextView.class);
    // Unnumbered single-value text fields. They are separate views from the numbered levels above.
    target.tvSellVol = Utils.findRequiredViewAsType(source, R.id.tv_sell_vol, "field 'tvSellVol'", TextView.class);
    target.tvBuyDeposit = Utils.findRequiredViewAsType(source, R.id.tv_buy_deposit, "field 'tvBuyDeposit'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvPriceYes = Utils.findRequiredViewAsType(source, R.id.tv_price_yes, "field 'tvPriceYes'", TextView.class);
    target.tvPriceHigh = Utils.findRequiredViewAsType(source, R.id.tv_price_high, "field 'tvPriceHigh'", TextView.class);
    target.tvPriceLow = Utils.findRequiredViewAsType(source, R.id.tv_price_low, "field 'tvPriceLow'", TextView.class);
    target.tvBuyVol = Utils.findRequiredViewAsType(source, R.id.tv_buy_vol, "field 'tvBuyVol'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.tvUpDown = Utils.findRequiredViewAsType(source, R.id.tv_up_down, "field 'tvUpDown'", TextView.class);
    target.tvAmplitude = Utils.findRequiredViewAsType(source, R.id.tv_amplitude, "field 'tvAmplitude'", TextView.class);
    target.tvPriceOpen = Utils.findRequiredViewAsType(source, R.id.tv_price_open, "field 'tvPriceOpen'", TextView.class);
    // The add-related containers and usable-balance texts are plain field bindings; any show/hide
    // logic sits in the activity.
    target.layoutAddDay = Utils.findRequiredViewAsType(source, R.id.layout_add_day, "field 'layoutAddDay'", LinearLayout.class);
    target.layoutAddCount = Utils.findRequiredViewAsType(source, R.id.layout_add_count, "field 'layoutAddCount'", LinearLayout.class);
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layoutAdd'", RelativeLayout.class);
    target.tvUsableDay = Utils.findRequiredViewAsType(source, R.id.tv_usable_day, "field 'tvUsableDay'", TextView.class);
    target.tvUsableBalance = Utils.findRequiredViewAsType(source, R.id.tv_usable_balance, "field 'tvUsableBalance'", TextView.class);
    target.tvUsable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'tvUsable'", TextView.class);
    target.layoutBank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'layoutBank'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    // Bound as a LinearLayout under the id chat_type. The field name matches the id, and both are
    // used as they stand.
    target.chatType = Utils.findRequiredViewAsType(source, R.id.chat_type, "field 'chatType'", LinearLayout.class);
    target.left1 = Utils.findRequiredViewAsType(source, R.id.left_1, "field 'left1'", TextView.class);
    target.left2 = Utils.findRequiredViewAsType(source, R.id.left_2, "field 'left2'", TextView.class);
    // An EditText and a MyListView; the binder attaches no text watcher or item listener, so the
    // activity must add its own.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", MyListView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tvVoucher'", TextView.class);
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    target.textVoucher = Utils.findRequiredViewAsType(source, R.id.text_voucher, "field 'textVoucher'", TextView.class);
    // Plain ImageView binding with no click handler, unlike ivAddCount further down.
    target.imgVoucher = Utils.findRequiredViewAsType(source, R.id.img_voucher, "field 'imgVoucher'", ImageView.class);
    // Clickable Button. Same pattern as the other clickable views, with its untyped copy saved in
    // btnRechargeView.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.layoutMinuteRight = Utils.findRequiredViewAsType(source, R.id.layout_minute_right, "field 'layoutMinuteRight'", LinearLayout.class);
    target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
    target.imgQuestion = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'imgQuestion'", ImageView.class);
    // Clickable TextView, wired the same way as the other clickable views, and bound after the
    // price layout fields above it.
    view = Utils.findRequiredView(source, R.id.tv_add_choice, "field 'tvAddChoice' and method 'onViewClicked'");
    target.tvAddChoice = Utils.castView(view, R.id.tv_add_choice, "field 'tvAddChoice'", TextView.class);
    tvAddChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    // Eight radio buttons with labels 1, 2, 3, 5, 10, 20, 30 and 50 are bound one by one, and
    // their parent group is bound after them. The group is the project's MyRadioGroup, not the
    // framework RadioGroup, so the cast requires that class in the layout.
    target.btnBuy1 = Utils.findRequiredViewAsType(source, R.id.btn_count_1, "field 'btnBuy1'", RadioButton.class);
    target.btnBuy2 = Utils.findRequiredViewAsType(source, R.id.btn_count_2, "field 'btnBuy2'", RadioButton.class);
    target.btnBuy3 = Utils.findRequiredViewAsType(source, R.id.btn_count_3, "field 'btnBuy3'", RadioButton.class);
    target.btnBuy5 = Utils.findRequiredViewAsType(source, R.id.btn_count_5, "field 'btnBuy5'", RadioButton.class);
    target.btnBuy10 = Utils.findRequiredViewAsType(source, R.id.btn_count_10, "field 'btnBuy10'", RadioButton.class);
    target.btnBuy20 = Utils.findRequiredViewAsType(source, R.id.btn_count_20, "field 'btnBuy20'", RadioButton.class);
    target.btnBuy30 = Utils.findRequiredViewAsType(source, R.id.btn_count_30, "field 'btnBuy30'", RadioButton.class);
    target.btnBuy50 = Utils.findRequiredViewAsType(source, R.id.btn_count_50, "field 'btnBuy50'", RadioButton.class);
    target.groupCount = Utils.findRequiredViewAsType(source, R.id.group_count, "field 'groupCount'", MyRadioGroup.class);
    target.layoutCountSelect = Utils.findRequiredViewAsType(source, R.id.layout_count_select, "field 'layoutCountSelect'", LinearLayout.class);
    // Four radio buttons bound individually, plus a framework RadioGroup. No checked-change
    // listener is attached here.
    target.btnDeposit1 = Utils.findRequiredViewAsType(source, R.id.btn_deposit_1, "field 'btnDeposit1'", RadioButton.class);
    target.btnDeposit2 = Utils.findRequiredViewAsType(source, R.id.btn_deposit_2, "field 'btnDeposit2'", RadioButton.class);
    target.btnDeposit3 = Utils.findRequiredViewAsType(source, R.id.btn_deposit_3, "field 'btnDeposit3'", RadioButton.class);
    target.btnDeposit4 = Utils.findRequiredViewAsType(source, R.id.btn_deposit_4, "field 'btnDeposit4'", RadioButton.class);
    target.groupDeposit = Utils.findRequiredViewAsType(source, R.id.group_deposit, "field 'groupDeposit'", RadioGroup.class);
    target.layoutDepositSelect = Utils.findRequiredViewAsType(source, R.id.layout_deposit_select, "field 'layoutDepositSelect'", LinearLayout.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.layoutBuyChoice = Utils.findRequiredViewAsType(source, R.id.layout_buy_choice, "field 'layoutBuyChoice'", LinearLayout.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvPercentBotton = Utils.findRequiredViewAsType(source, R.id.tv_percent_botton, "field 'tvPercentBotton'", TextView.class);
    // Id rl_shangzheng, bound as a LinearLayout despite the rl prefix. The cast follows the
    // declared class only.
    view = Utils.findRequiredView(source, R.id.rl_shangzheng, "field 'rlShangZheng' and method 'onViewClicked'");
    target.rlShangZheng = Utils.castView(view, R.id.rl_shangzheng, "field 'rlShangZheng'", LinearLayout.class);
    rlShangZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with findRequiredView and no cast, so the field is a plain View. The same applies to
    // lineC, lineK and mTradingView below.
    target.view = Utils.findRequiredView(source, R.id.aa_view, "field 'view'");
    target.holdBack = Utils.findRequiredViewAsType(source, R.id.buy_holdback, "field 'holdBack'", TextView.class);
    target.percentName = Utils.findRequiredViewAsType(source, R.id.tv_percent_name, "field 'percentName'", TextView.class);
    // Field names such as buyCound and totlePrice map to ids that differ from them. Each pairing
    // is fixed by the quoted id, not by the name.
    target.buyCound = Utils.findRequiredViewAsType(source, R.id.tv_handicap_buy_cound, "field 'buyCound'", TextView.class);
    target.totlePrice = Utils.findRequiredViewAsType(source, R.id.tv_handicap_totile_price, "field 'totlePrice'", TextView.class);
    target.noData1 = Utils.findRequiredViewAsType(source, R.id.tv_no_data1, "field 'noData1'", TextView.class);
    // Clickable TextView, same sequence as the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ImageView with a click listener. Its untyped copy in ivAddCountView is cleared in unbind.
    view = Utils.findRequiredView(source, R.id.iv_add_count, "field 'ivAddCount' and method 'onViewClicked'");
    target.ivAddCount = Utils.castView(view, R.id.iv_add_count, "field 'ivAddCount'", ImageView.class);
    ivAddCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound under the id ll_layout_11. The field name llSearch is the only link between the two,
    // so renaming either side breaks the binding.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_layout_11, "field 'llSearch'", LinearLayout.class);
    target.searchConcel = Utils.findRequiredViewAsType(source, R.id.tv_search_concel, "field 'searchConcel'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.layout_strategya_all, "field 'all'", LinearLayout.class);
    target.layoutCount = Utils.findRequiredViewAsType(source, R.id.layout_count, "field 'layoutCount'", RelativeLayout.class);
    target.layoutMultiple = Utils.findRequiredViewAsType(source, R.id.layout_multiple, "field 'layoutMultiple'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvTurnOver = Utils.findRequiredViewAsType(source, R.id.tv_price_turnover, "field 'tvTurnOver'", TextView.class);
    // A framework RadioGroup and three RadioButtons inside it, then a price EditText and its
    // container. No listeners are set on any of them.
    target.groupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'groupType'", RadioGroup.class);
    target.btnBuyNow = Utils.findRequiredViewAsType(source, R.id.btn_buy_now, "field 'btnBuyNow'", RadioButton.class);
    target.btnBUyLow = Utils.findRequiredViewAsType(source, R.id.btn_buy_low, "field 'btnBUyLow'", RadioButton.class);
    target.btnBuyHigh = Utils.findRequiredViewAsType(source, R.id.btn_buy_high, "field 'btnBuyHigh'", RadioButton.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.layoutPirceInput = Utils.findRequiredViewAsType(source, R.id.layout_price_input, "field 'layoutPirceInput'", LinearLayout.class);
    target.tvChangeType = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    // The last of the twelve clickable views.
    view = Utils.findRequiredView(source, R.id.tv_add_alert, "field 'tvAddAlert' and method 'onViewClicked'");
    target.tvAddAlert = Utils.castView(view, R.id.tv_add_alert, "field 'tvAddAlert'", TextView.class);
    tvAddAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining containers and divider views are plain bindings.
    target.buyType = Utils.findRequiredViewAsType(source, R.id.rl_buy_type, "field 'buyType'", RelativeLayout.class);
    target.layoutDialog = Utils.findRequiredViewAsType(source, R.id.layout_dialog_buy, "field 'layoutDialog'", RelativeLayout.class);
    target.lineC = Utils.findRequiredView(source, R.id.view_line_c, "field 'lineC'");
    target.lineK = Utils.findRequiredView(source, R.id.view_line_k, "field 'lineK'");
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_strategy_title, "field 'rlTitle'", RelativeLayout.class);
    // Final lookup. Only if the constructor gets here are every one of the activity's bound fields
    // and all twelve untyped references non-null.
    target.mTradingView = Utils.findRequiredView(source, R.id.trading_view, "field 'mTradingView'");
  }

  /**
   * Releases every view reference and click listener set up by the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is cleared just below and the local is still needed
    // for the assignments that follow.
    StrategyAActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of running
    // the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binder as cleared before any other work, so a repeated call fails at the check
    // above.
    this.target = null;

    // Each bound field in the activity is set to null. Any later code that reaches these fields,
    // such as a delayed callback, will throw NullPointerException unless it checks for null first.
    target.layoutBack = null;
    target.layoutPlay = null;
    target.mKChartView = null;
    target.chartMinute = null;
    target.chartKLine = null;
    target.layoutHandicap = null;
    target.layoutMinute = null;
    target.layoutKLine = null;
    target.minuteChartView = null;
    target.minuteBarChart = null;
    target.btnCreateStrategy = null;
    target.tvBankName = null;
    target.tvBankNo = null;
    target.tvPriceNow = null;
    target.tvPriceDiffer = null;
    target.tvPricePercent = null;
    target.tvSellPrice5 = null;
    target.tvSellVol5 = null;
    target.tvSellPrice4 = null;
    target.tvSellVol4 = null;
    target.tvSellPrice3 = null;
    target.tvSellVol3 = null;
    target.tvSellPrice2 = null;
    target.tvSellVol2 = null;
    target.tvSellPrice1 = null;
    target.tvSellVol1 = null;
    target.tvBuyPrice1 = null;
    target.tvBuyVol1 = null;
    target.tvBuyPrice2 = null;
    target.tvBuyVol2 = null;
    target.tvBuyPrice3 = null;
    target.tvBuyVol3 = null;
    target.tvBuyPrice4 = null;
    target.tvBuyVol4 = null;
    target.tvBuyPrice5 = null;
    target.tvBuyVol5 = null;
    target.tvSellVol = null;
    target.tvBuyDeposit = null;
    target.tvSellPrice = null;
    target.tvPriceYes = null;
    target.tvPriceHigh = null;
    target.tvPriceLow = null;
    target.tvBuyVol = null;
    target.tvBuyPrice = null;
    target.tvUpDown = null;
    target.tvAmplitude = null;
    target.tvPriceOpen = null;
    target.layoutAddDay = null;
    target.layoutAddCount = null;
    target.layoutAdd = null;
    target.tvUsableDay = null;
    target.tvUsableBalance = null;
    target.tvUsable = null;
    target.layoutBank = null;
    target.layoutTop = null;
    target.chatType = null;
    target.left1 = null;
    target.left2 = null;
    target.mSearchView = null;
    target.mListView = null;
    target.tvBalance = null;
    target.tvVoucher = null;
    target.textBalance = null;
    target.textVoucher = null;
    target.imgVoucher = null;
    target.btnRecharge = null;
    target.tvNoData = null;
    target.layoutMinuteRight = null;
    target.layoutPrice = null;
    target.imgQuestion = null;
    target.tvAddChoice = null;
    target.layoutBottom = null;
    target.layoutSearch = null;
    target.tvBuyCount = null;
    target.btnBuy1 = null;
    target.btnBuy2 = null;
    target.btnBuy3 = null;
    target.btnBuy5 = null;
    target.btnBuy10 = null;
    target.btnBuy20 = null;
    target.btnBuy30 = null;
    target.btnBuy50 = null;
    target.groupCount = null;
    target.layoutCountSelect = null;
    target.btnDeposit1 = null;
    target.btnDeposit2 = null;
    target.btnDeposit3 = null;
    target.btnDeposit4 = null;
    target.groupDeposit = null;
    target.layoutDepositSelect = null;
    target.tvPercent = null;
    target.layoutBuyChoice = null;
    target.ivUp = null;
    target.tvNowPrice = null;
    target.tvPercentBotton = null;
    target.rlShangZheng = null;
    // The field named view is cleared like the others. It is unrelated to the binder's untyped
    // clickable-view fields below.
    target.view = null;
    target.holdBack = null;
    target.percentName = null;
    target.buyCound = null;
    target.totlePrice = null;
    target.noData1 = null;
    target.tvContinue = null;
    target.ivAddCount = null;
    target.llSearch = null;
    target.searchConcel = null;
    target.layoutTitle = null;
    target.rlBank = null;
    target.all = null;
    target.layoutCount = null;
    target.layoutMultiple = null;
    target.tvSearch = null;
    target.tvTurnOver = null;
    target.groupType = null;
    target.btnBuyNow = null;
    target.btnBUyLow = null;
    target.btnBuyHigh = null;
    target.edtPrice = null;
    target.layoutPirceInput = null;
    target.tvChangeType = null;
    target.tvAddAlert = null;
    target.buyType = null;
    target.layoutDialog = null;
    target.lineC = null;
    target.lineK = null;
    target.rlLayout = null;
    target.rlTitle = null;
    // Last field cleared in the activity.
    target.mTradingView = null;

    // Listeners are removed through the binder's own references, since the activity's fields are
    // null by now. Detaching also drops each anonymous listener's captured reference to the
    // activity. These twelve calls assume the constructor finished; after a partial bind, some of
    // these fields would be null.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutPlayView.setOnClickListener(null);
    layoutPlayView = null;
    chartMinuteView.setOnClickListener(null);
    chartMinuteView = null;
    chartKLineView.setOnClickListener(null);
    chartKLineView = null;
    btnCreateStrategyView.setOnClickListener(null);
    btnCreateStrategyView = null;
    tvBankNameView.setOnClickListener(null);
    tvBankNameView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    tvAddChoiceView.setOnClickListener(null);
    tvAddChoiceView = null;
    rlShangZhengView.setOnClickListener(null);
    rlShangZhengView = null;
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
    ivAddCountView.setOnClickListener(null);
    ivAddCountView = null;
    tvAddAlertView.setOnClickListener(null);
    // After this the binder holds no views, no listeners and no activity.
    tvAddAlertView = null;
  }
}
