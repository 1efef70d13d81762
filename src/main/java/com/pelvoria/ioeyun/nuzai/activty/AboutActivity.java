/*
 * Fills the about screen's top bar, app name, version line and company name once, when
 * BaseActivity calls initData; the back button closes the screen.
 */
package com.pelvoria.ioeyun.nuzai.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.base.BaseActivity;

/** 关于: the app's name, its version and the company. */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_company)
    TextView tvCompany;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        tvAppName.setText(R.string.app_name);
        tvVersion.setText("版本 " + versionName());
        tvCompany.setText(R.string.company_name);
    }

    /**
     * Reads this package's versionName from the PackageManager; if the lookup fails, the version
     * line reads only "版本 " with nothing after it.
     */
    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
