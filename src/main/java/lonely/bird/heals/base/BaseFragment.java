/*
 * Base for QMUI fragments: its N override inflates the subclass's layout, binds ButterKnife views
 * and calls onInitViews, and its Y override runs onFirstLoad once per instance. It also shows
 * short auto-closing tip dialogs, forwards the 1025 activity result to onSystemPermissionBack, and
 * on destroy unregisters from EventBus and cancels any dialogs it holds.
 */
package lonely.bird.heals.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    /**
     * Cleared after the first onFirstLoad call, so later Y calls on the same instance skip it.
     */
    private boolean initPending = true;
    private QMUITipDialog loadingDialog;
    // 提示对话框
    private QMUITipDialog tipDialog;
    protected Context context;
    protected FragmentActivity activity;

    private void dismissTipDialog() {
        Dialog dialog = tipDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
    }


    protected abstract int getLayoutId();

    @Override
    protected View N() {
        activity = getActivity();
        context = getContext();
        // Inflated with a null parent, so the view is not attached here; it is returned to the
        // caller instead.
        View rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);

        ButterKnife.bind(this, rootView);

        // Runs after binding, so overrides can already use the bound fields.
        onInitViews();

        return rootView;
    }

    protected void onInitViews() {
    }

    protected void onFirstLoad() {
    }

    @Override
    protected void Y(View view) {
        super.Y(view);

        if (initPending) {
            onFirstLoad();
            initPending = false;
        }
    }

    protected void showTip(View rootView, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(4);
        builder.setTipWord(msg);
        tipDialog = builder.create();
        tipDialog.show();
        // Posted on rootView, so dismissal runs one second later; dismissTipDialog reads the field
        // at that time and skips a null or hidden dialog.
        rootView.postDelayed(this::dismissTipDialog, 1000L);
    }


    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1025: returning from the system permission screen
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }


    @Override
    public void onDestroy() {
        // Checked first, so fragments that never registered skip the call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
