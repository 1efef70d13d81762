/*
 * Binds a Tab2Frament to its layout. It finds topbar, rv and fl, and finds ic_btn1 and ic_btn2 as
 * both fields and click sources. Taps on those two and on tv_more go to the fragment's onClick,
 * which switches on the view id. unbind drops the fragment and the five view fields, and may run
 * only once.
 */
package com.pelvoria.ioeyun.nuzai.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvoria.ioeyun.nuzai.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private Tab2Frament target;

  @UiThread
  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ic_btn1, "field 'ic_btn1' and method 'onClick'");
    // castView checks the view already found against QMUIRadiusImageView2 and throws if the layout
    // uses another class.
    target.ic_btn1 = Utils.castView(view, R.id.ic_btn1, "field 'ic_btn1'", QMUIRadiusImageView2.class);
    // Debounced, so a fast double tap records the pending target and requests an ad only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_btn2, "field 'ic_btn2' and method 'onClick'");
    target.ic_btn2 = Utils.castView(view, R.id.ic_btn2, "field 'ic_btn2'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // tv_more has no field, so unbind clears nothing for it, and its listener stays on the view.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab2Frament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.topbar = null;
    target.rv = null;
    target.ic_btn1 = null;
    target.ic_btn2 = null;
    target.fl = null;
  }
}
