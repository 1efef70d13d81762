/*
 * Connects a SettingFragment to its inflated layout. The constructor looks up each required view
 * in source, stores three of them in the fragment's fields, and routes taps on five views to the
 * fragment's viewClick. It passes the tapped view, so one handler can tell the five apart. unbind
 * later drops the fragment reference and those three fields. The constructor must run on the UI
 * thread after the layout exists, because every lookup searches source and fails when an id is
 * absent.
 */
package com.pelvoria.ioeyun.nuzai.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvoria.ioeyun.nuzai.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private SettingFragment target;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // One lookup serves both the field and the listener, and the description string names both
    // uses, so an error for a missing view mentions each.
    view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    // A debouncing listener, so rapid repeated taps reach viewClick once instead of several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // feedback, policy, layoutPrivacy and layoutAbout are click sources with no field, so unbind
    // has nothing of theirs to clear.
    view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAbout, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind fails fast here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.topBar = null;
    // The listeners set in the constructor stay on the views; only the fragment fields are nulled.
    target.qib_user_notice = null;
    target.fl = null;
  }
}
