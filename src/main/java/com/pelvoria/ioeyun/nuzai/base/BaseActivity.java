/*
 * Gives each screen one setup order in onCreate: store itself as mContext and mActivity, inflate
 * getLayoutId(), bind the ButterKnife fields, then call initData(). It keeps at most one loading
 * dialog, replacing any open one and dismissing it on destroy, and shows info and error tips that
 * close themselves. Back presses go through doOnBackPressed, so a subclass can intercept them.
 */
package com.pelvoria.ioeyun.nuzai.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout from getLayoutId(), binds ButterKnife, then runs
 * initData(). It also shows the loading and tip dialogs.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Activity mActivity;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(getLayoutId());
        // Binding must come after setContentView, because the views it looks up come from that
        // layout, and before initData, which uses them.
        ButterKnife.bind(this);
        initData();
    }

    protected void showLoading(String msg) {
        // The previous dialog is dismissed first, so repeated calls leave only the newest one
        // showing.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    protected void showProgressDialog(String msg) {
        showLoading(msg);
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_INFO);
    }

    protected void showErrorTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    /** The tip closes itself after 1000 ms through a post on the given view. */
    private void showTip(View view, String msg, int iconType) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(iconType)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(tipDialog::dismiss, 1000L);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /** Back press hook: the default closes the screen. */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismisses an open loading dialog before the screen goes away.
        hideLoading();
        super.onDestroy();
    }
}
