/*
 * Looks up three ExpandableLayout views and an ObservableScrollView by id and stores them in
 * fields of a GameStockTradeActivity, then clears those fields on unbind. The one-argument
 * constructor searches the activity window's decor view, so the activity's layout must already be
 * set when it runs.
 */
package com.jalrovan.wz.gppzt.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.expandablelayout.library.ExpandableLayout;
import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.widget.scrollview.ObservableScrollView;

public class GameStockTradeActivity_ViewBinding implements Unbinder {
  private GameStockTradeActivity target;

  @UiThread
  public GameStockTradeActivity_ViewBinding(GameStockTradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameStockTradeActivity_ViewBinding(GameStockTradeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.expandableLayoutA = Utils.findRequiredViewAsType(source, R.id.expandableLayout_A, "field 'expandableLayoutA'", ExpandableLayout.class);
    target.expandableLayoutHong = Utils.findRequiredViewAsType(source, R.id.expandableLayout_Hong, "field 'expandableLayoutHong'", ExpandableLayout.class);
    target.expandableLayoutAmer = Utils.findRequiredViewAsType(source, R.id.expandableLayout_Amer, "field 'expandableLayoutAmer'", ExpandableLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameStockTradeActivity target = this.target;
    // Unbinding works only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableLayoutA = null;
    target.expandableLayoutHong = null;
    target.expandableLayoutAmer = null;
    target.scrollView = null;
  }
}
