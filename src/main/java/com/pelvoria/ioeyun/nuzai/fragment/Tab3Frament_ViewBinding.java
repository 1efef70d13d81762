package com.pelvoria.ioeyun.nuzai.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvoria.ioeyun.nuzai.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the five Tab3Frament fields only. No listeners are attached here, because drawble_btn gets
 * its click handler in onInitViews. Each lookup throws if its view is missing or has another type.
 */
public class Tab3Frament_ViewBinding implements Unbinder {
  private Tab3Frament target;

  @UiThread
  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.drawble_btn = Utils.findRequiredViewAsType(source, R.id.drawble_btn, "field 'drawble_btn'", QMUIAlphaImageButton.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab3Frament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.topbar = null;
    target.rv1 = null;
    target.rv2 = null;
    target.drawble_btn = null;
    target.fl = null;
  }
}
