/*
 * Binds SelectBgActivity's top bar and list by id and keeps the target so unbind can clear them.
 * unbind nulls the stored target first and then both view fields, so a second call finds no target
 * and throws IllegalStateException.
 */
package com.pelvoria.ioeyun.nuzai.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;

public class SelectBgActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which marks the bindings as cleared.
   */
  private SelectBgActivity target;

  @UiThread
  public SelectBgActivity_ViewBinding(SelectBgActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectBgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.topBar = null;
    target.list = null;
  }
}
