/*
 * Assigns PrivacyActivity's WebView and top bar from the given view by id, each one required and
 * cast to its type; unbind does nothing, so both fields stay set.
 */
package com.pelvoria.ioeyun.nuzai.activty;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
