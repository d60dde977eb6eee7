package com.jalrovan.wz.gppzt.ui.game.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class GameAwardFururesActivity_ViewBinding implements Unbinder {
  private GameAwardFururesActivity target;

  private View tvAward1View;
  private View tvAward2View;
  private View tvAward3View;
  private View tvAward4View;
  private View tvAward5View;
  private View tvAward6View;

  @UiThread
  public GameAwardFururesActivity_ViewBinding(GameAwardFururesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameAwardFururesActivity_ViewBinding(final GameAwardFururesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_award1, "field 'tvAward1' and method 'onViewClicked'");
    target.tvAward1 = Utils.castView(view, R.id.tv_award1, "field 'tvAward1'", TextView.class);
    tvAward1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_award2, "field 'tvAward2' and method 'onViewClicked'");
    target.tvAward2 = Utils.castView(view, R.id.tv_award2, "field 'tvAward2'", TextView.class);
    tvAward2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_award3, "field 'tvAward3' and method 'onViewClicked'");
    target.tvAward3 = Utils.castView(view, R.id.tv_award3, "field 'tvAward3'", TextView.class);
    tvAward3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_award4, "field 'tvAward4' and method 'onViewClicked'");
    target.tvAward4 = Utils.castView(view, R.id.tv_award4, "field 'tvAward4'", TextView.class);
    tvAward4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_award5, "field 'tvAward5' and method 'onViewClicked'");
    target.tvAward5 = Utils.castView(view, R.id.tv_award5, "field 'tvAward5'", TextView.class);
    tvAward5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_award6, "field 'tvAward6' and method 'onViewClicked'");
    target.tvAward6 = Utils.castView(view, R.id.tv_award6, "field 'tvAward6'", TextView.class);
    tvAward6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameAwardFururesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAward1 = null;
    target.tvAward2 = null;
    target.tvAward3 = null;
    target.tvAward4 = null;
    target.tvAward5 = null;
    target.tvAward6 = null;

    tvAward1View.setOnClickListener(null);
    tvAward1View = null;
    tvAward2View.setOnClickListener(null);
    tvAward2View = null;
    tvAward3View.setOnClickListener(null);
    tvAward3View = null;
    tvAward4View.setOnClickListener(null);
    tvAward4View = null;
    tvAward5View.setOnClickListener(null);
    tvAward5View = null;
    tvAward6View.setOnClickListener(null);
    tvAward6View = null;
  }
}
