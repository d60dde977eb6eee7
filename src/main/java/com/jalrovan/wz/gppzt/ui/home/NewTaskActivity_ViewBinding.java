/*
 * Connects NewTaskActivity's annotated fields and its click handler to the views in its layout,
 * and undoes that on unbind. The constructor finds each view by id under the source view and
 * assigns it to the activity's field. For the seven clickable rows it also installs a debouncing
 * listener that forwards to onViewClicked, and it keeps its own reference to each row so unbind
 * can detach the listeners later. unbind clears the activity's fields and those listeners, and it
 * throws if called a second time.
 */
package com.jalrovan.wz.gppzt.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class NewTaskActivity_ViewBinding implements Unbinder {
  /**
   * This reference is set to null by unbind, which is how a repeated unbind call is detected.
   */
  private NewTaskActivity target;

  /**
   * The next seven fields hold the rows that received click listeners and exist only so unbind can
   * remove those listeners. The guide row has no field on the activity, so layoutGuideView is its
   * only reference.
   */
  private View view2131755505;

  private View view2131755484;

  private View view2131755508;

  private View view2131755511;

  private View view2131755513;

  private View view2131755516;

  private View layoutGuideView;

  @UiThread
  public NewTaskActivity_ViewBinding(NewTaskActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. NewTaskActivity calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTaskActivity_ViewBinding(final NewTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that includes this description when the id
    // is missing, and castView throws when the view is not a LinearLayout. A layout mismatch
    // therefore fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.layout_register, "field 'layoutRegister' and method 'onViewClicked'");
    target.layoutRegister = Utils.castView(view, R.id.layout_register, "field 'layoutRegister'", LinearLayout.class);
    view2131755505 = view;
    // After each click, DebouncingOnClickListener ignores further clicks until the re-enable step
    // it posts to the main thread has run. It then calls doClick, which passes the view to
    // onViewClicked, where the id switch chooses the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_invite, "field 'layoutInvite' and method 'onViewClicked'");
    target.layoutInvite = Utils.castView(view, R.id.layout_invite, "field 'layoutInvite'", LinearLayout.class);
    view2131755484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call, and the binding
    // does not keep them.
    target.tvVirtualNum = Utils.findRequiredViewAsType(source, R.id.tv_virtual_num, "field 'tvVirtualNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_virtual, "field 'layoutVirtual' and method 'onViewClicked'");
    target.layoutVirtual = Utils.castView(view, R.id.layout_virtual, "field 'layoutVirtual'", LinearLayout.class);
    view2131755508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_recharge, "field 'layoutRecharge' and method 'onViewClicked'");
    target.layoutRecharge = Utils.castView(view, R.id.layout_recharge, "field 'layoutRecharge'", LinearLayout.class);
    view2131755511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealNum = Utils.findRequiredViewAsType(source, R.id.tv_real_num, "field 'tvRealNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_real, "field 'layoutReal' and method 'onViewClicked'");
    target.layoutReal = Utils.castView(view, R.id.layout_real, "field 'layoutReal'", LinearLayout.class);
    view2131755513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_vip, "field 'layoutVip' and method 'onViewClicked'");
    target.layoutVip = Utils.castView(view, R.id.layout_vip, "field 'layoutVip'", LinearLayout.class);
    view2131755516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The guide row is required only for its click handler, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.layout_guide, "method 'onViewClicked'");
    layoutGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image and text views that getUserInfo and initTask update are bound here, inside the
    // constructor, so all of them are set before ButterKnife.bind returns.
    target.imgRegister = Utils.findRequiredViewAsType(source, R.id.img_register, "field 'imgRegister'", ImageView.class);
    target.imgInvite = Utils.findRequiredViewAsType(source, R.id.img_invite, "field 'imgInvite'", ImageView.class);
    target.imgVirtual = Utils.findRequiredViewAsType(source, R.id.img_virtual, "field 'imgVirtual'", ImageView.class);
    target.imgRecharge = Utils.findRequiredViewAsType(source, R.id.img_recharge, "field 'imgRecharge'", ImageView.class);
    target.imgReal = Utils.findRequiredViewAsType(source, R.id.img_real, "field 'imgReal'", ImageView.class);
    target.vipRate = Utils.findRequiredViewAsType(source, R.id.vip_rate, "field 'vipRate'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field. The null check then blocks a second
    // call, and the local can still be used to clear the activity's fields.
    NewTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRegister = null;
    target.layoutInvite = null;
    target.tvVirtualNum = null;
    target.layoutVirtual = null;
    target.layoutRecharge = null;
    target.tvRealNum = null;
    target.layoutReal = null;
    target.layoutVip = null;
    target.imgRegister = null;
    target.imgInvite = null;
    target.imgVirtual = null;
    target.imgRecharge = null;
    target.imgReal = null;
    target.vipRate = null;
    target.tvVip = null;

    // Each anonymous listener holds the activity it forwards to, so removing the listener drops
    // that reference before the row reference itself is cleared.
    view2131755505.setOnClickListener(null);
    view2131755505 = null;
    view2131755484.setOnClickListener(null);
    view2131755484 = null;
    view2131755508.setOnClickListener(null);
    view2131755508 = null;
    view2131755511.setOnClickListener(null);
    view2131755511 = null;
    view2131755513.setOnClickListener(null);
    view2131755513 = null;
    view2131755516.setOnClickListener(null);
    view2131755516 = null;
    layoutGuideView.setOnClickListener(null);
    layoutGuideView = null;
  }
}
