/*
 * Entry screen that shows the privacy dialog when PrivacyDialog.showIfNeeded calls for it, and
 * otherwise goes straight to LauncherActivity. Agreeing opens LauncherActivity and closes this
 * screen, while disagreeing only closes it, so the user is routed either way.
 */
package lonely.bird.heals.activity;

import android.content.Intent;

import com.pelvoria.ioeyun.nuzai.R;

import java.util.ArrayList;
import java.util.List;

import com.pelvoria.ioeyun.nuzai.activty.LauncherActivity;
import com.pelvoria.ioeyun.nuzai.base.BaseActivity;
import lonely.bird.heals.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    private List<String> permissions = new ArrayList<>();
    private List<String> reapplyPermissions = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        // 检查是否需要显示隐私协议
        boolean needShowPrivacy = PrivacyDialog.showIfNeeded(this, new PrivacyDialog.AgreementListener() {
            @Override
            public void onAgree() {
                // 用户同意协议后继续执行
                startActivity(new Intent(mContext, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                // 用户拒绝协议，关闭页面
                finish();
            }
        });

        // 如果不需要显示隐私协议，则继续执行
        if (!needShowPrivacy) {
            // A false return means no dialog is waiting for an answer, so navigation happens here
            // instead of in onAgree.
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
