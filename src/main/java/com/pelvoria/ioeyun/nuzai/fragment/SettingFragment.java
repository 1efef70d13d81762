package com.pelvoria.ioeyun.nuzai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.activty.AboutActivity;
import com.pelvoria.ioeyun.nuzai.activty.FeedbackActivity;
import com.pelvoria.ioeyun.nuzai.activty.PrivacyActivity;
import lonely.bird.heals.ad.AdFragment;
import com.pelvoria.ioeyun.nuzai.ad.AdSdkHelper;

/**
 * Settings tab with links to feedback, about, and PrivacyActivity in modes 0 and 1. It also has a
 * switch image whose icon mirrors AdSdkHelper.isAdOpen().
 */
public class SettingFragment extends AdFragment {

    @BindView(2131230965)
    FrameLayout fl;
    @BindView(2131231190)
    ImageView qib_user_notice;
    @BindView(2131231395)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return 2131427394;
    }

    @Override
    protected void onInitViews() {
        showBannerAd(fl);
        topBar.setTitle("我的");
        // The icon must match the stored flag when the view is created, because the click handler
        // only flips it from its current state.
        qib_user_notice.setImageResource(AdSdkHelper.isAdOpen() ? 2131492988 : 2131492987);
        // The switch is shown only for three channel names. For every other channel it is GONE and
        // cannot be clicked.
        if ("vivo".equals(getString(2131689510)) || "xiaomi".equals(getString(2131689510)) || "baidu".equals(getString(2131689510))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void viewClick(final View view) {
        switch (view.getId()) {
            case 2131230952:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                return;
            case 2131231055:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                return;
            case 2131231056:
                PrivacyActivity.start(getContext(), 0);
                return;
            case 2131231168:
                PrivacyActivity.start(getContext(), 1);
                return;
            case 2131231190:
                // Flips the flag and swaps the icon in the same step, so the image always shows
                // the current state.
                if (AdSdkHelper.isAdOpen()) {
                    qib_user_notice.setImageResource(2131492987);
                    AdSdkHelper.setAdOpen(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    qib_user_notice.setImageResource(2131492988);
                    AdSdkHelper.setAdOpen(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                return;
        }
    }
}
