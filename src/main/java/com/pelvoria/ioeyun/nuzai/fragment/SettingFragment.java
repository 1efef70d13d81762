/*
 * Builds the settings screen: a banner ad, a title, and a toggle image whose icon follows
 * AdSdkHelper's ad flag and which is shown only for three specific channel names. viewClick opens
 * the feedback, about or privacy screens. It also flips the flag and the icon together, so the two
 * stay in step.
 */
package com.pelvoria.ioeyun.nuzai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvoria.ioeyun.nuzai.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.activty.AboutActivity;
import com.pelvoria.ioeyun.nuzai.activty.FeedbackActivity;
import com.pelvoria.ioeyun.nuzai.activty.PrivacyActivity;
import lonely.bird.heals.ad.AdFragment;
import com.pelvoria.ioeyun.nuzai.ad.AdSdkHelper;

public class SettingFragment extends AdFragment {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_setting;
    }

    @Override
    protected void onInitViews() {
        showBannerAd(fl);
        topBar.setTitle("我的");
        // The icon is chosen from the stored flag, so it matches the setting already in effect
        // when the screen opens.
        qib_user_notice.setImageResource(AdSdkHelper.isAdOpen() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        // The toggle is shown only when the channel resource equals one of these three names; on
        // every other channel it is hidden and cannot be used from this screen.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void viewClick(final View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                return;
            case R.id.layoutAbout:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                return;
            case R.id.layoutPrivacy:
                // Both privacy rows open PrivacyActivity and differ only in the integer they pass:
                // 0 here and 1 for the policy row.
                PrivacyActivity.start(getContext(), 0);
                return;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                return;
            case R.id.qib_user_notice:
                // Each branch updates the icon, the flag and a toast saying personalized
                // recommendations are turned off or on; changing one without the others would
                // leave the icon out of step with isAdOpen.
                if (AdSdkHelper.isAdOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkHelper.setAdOpen(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkHelper.setAdOpen(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                return;
        }
    }
}
