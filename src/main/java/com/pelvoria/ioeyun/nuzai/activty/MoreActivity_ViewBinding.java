package com.pelvoria.ioeyun.nuzai.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;

public class MoreActivity_ViewBinding implements Unbinder {
  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }
}
