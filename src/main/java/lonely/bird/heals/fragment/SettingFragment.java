/*
 * Builds the settings page: it titles the top bar and shows the personalised-recommendation toggle
 * only for certain channel values. Clicks are routed to feedback, to the two PrivacyActivity pages
 * or to the toggle. The toggle reads AdSdkHelper.isAdOpen each time, flips it with setAdOpen and
 * swaps the icon to match, so the icon and the stored flag change together.
 */
package lonely.bird.heals.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;

import com.pelvoria.ioeyun.nuzai.activty.FeedbackActivity;
import com.pelvoria.ioeyun.nuzai.activty.PrivacyActivity;
import com.pelvoria.ioeyun.nuzai.ad.AdSdkHelper;
import lonely.bird.heals.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void onInitViews() {
        topBar.setTitle("我的");
        // 根据个性化推荐开关状态刷新图标
        qib_user_notice.setImageResource(AdSdkHelper.isAdOpen()
                ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        // 当前渠道是否需要显示个性化推荐开关
        boolean isNeed = getString(R.string.channel).equals("vivo")||getString(R.string.channel).equals("xiaomi") || getString(R.string.channel).equals("baidu");
        // isNeed is true only when the channel string resource equals vivo, xiaomi or baidu; for
        // any other channel the toggle is set to GONE, so it takes no layout space.
        qib_user_notice.setVisibility(isNeed?View.VISIBLE : View.GONE);
    }

    @OnClick
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.layoutPrivacy:
                // The second argument picks the page: 0 here for layoutPrivacy, and 1 for policy
                // below.
                PrivacyActivity.start(getContext(),0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(),1);
                break;
            case R.id.qib_user_notice:
                // 点击切换个性化推荐开关
                if (AdSdkHelper.isAdOpen()) {
                    // The icon follows the new state: an open flag switches to the closed icon and
                    // is then written as false.
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkHelper.setAdOpen(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkHelper.setAdOpen(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
