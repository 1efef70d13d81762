/*
 * Binds AboutActivity's four view fields to the views with matching ids under source, the way
 * ButterKnife does.
 */
package com.pelvoria.ioeyun.nuzai.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;

public class AboutActivity_ViewBinding implements Unbinder {
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
  }

  /**
   * Nothing is released here: the bound fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
