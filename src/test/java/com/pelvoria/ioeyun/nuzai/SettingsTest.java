/*
 * Tests the 我的 settings screen in two SettingFragment classes. One is reached through
 * MainActivity's tab and the other is shown alone inside FragmentHost. The tests cover the screens
 * each row opens and the privacy pages, which load from the local ConfigServer while it answers
 * and from bundled assets once it is stopped. They also cover the ad switch, whose state must
 * survive building a new tab, and feedback, which refuses empty text.
 */
package com.pelvoria.ioeyun.nuzai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.pelvoria.ioeyun.nuzai.activty.AboutActivity;
import com.pelvoria.ioeyun.nuzai.activty.FeedbackActivity;
import com.pelvoria.ioeyun.nuzai.activty.PrivacyActivity;
import com.pelvoria.ioeyun.nuzai.ad.AdSdkHelper;
import com.pelvoria.ioeyun.nuzai.fragment.SettingFragment;
import com.pelvoria.ioeyun.nuzai.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import lonely.bird.heals.FragmentHost;
import server.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final AppHost host = new AppHost();

    /** The 我的 tab of the main screen; heals' SettingFragment, which no screen shows, on its own. */
    private void openTab(Class<? extends Fragment> fragment) {
        // Only the app's own SettingFragment is on a main-screen tab; any other fragment class is
        // shown alone through FragmentHost.of.
        if (fragment == SettingFragment.class) {
            host.launch(MainActivity.class);
            host.tap("我的");
        } else {
            host.launch(FragmentHost.class, FragmentHost.of(fragment));
        }
    }

    /**
     * Polls in 50 ms settles for up to ten seconds, because the page's URL is only chosen after a
     * background request. It returns null if nothing has loaded by then.
     */
    private String pageOf(int type) {
        host.launch(PrivacyActivity.class, new Intent().putExtra("type", type));
        WebView page = host.current().findViewById(R.id.web_view);
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(page).getLastLoadedUrl() == null && System.currentTimeMillis() < end) {
            host.settle(50);
        }
        return shadowOf(page).getLastLoadedUrl();
    }

    /**
     * getIntExtra falls back to -1, so an expected type of -1 means the screen was started with no
     * "type" extra. Finishing and settling returns to the tab for the next row.
     */
    private void assertOpens(String row, Class<? extends Activity> screen, int type) {
        host.tap(row);
        assertEquals(screen, host.current().getClass());
        assertEquals(type, host.current().getIntent().getIntExtra("type", -1));
        host.current().finish();
        host.settle();
    }

    @Test
    public void eachRowOpensItsScreen() {
        openTab(SettingFragment.class);
        assertOpens("意见反馈", FeedbackActivity.class, -1);
        assertOpens("隐私政策", PrivacyActivity.class, 0);
        assertOpens("用户协议", PrivacyActivity.class, 1);
        host.tap("关于我们");
        String about = host.screen();
        // The trailing newline makes the app name match a whole line of the screen dump rather
        // than part of a longer text.
        assertTrue(about, about.contains("随心记\n") && about.contains("版本 1.0") && about.contains("随心记工作室"));
        host.back();
        assertEquals(MainActivity.class, host.current().getClass());

        // The fully qualified name is needed because this class has the same simple name as the
        // imported SettingFragment.
        openTab(lonely.bird.heals.fragment.SettingFragment.class);
        assertOpens("意见反馈", FeedbackActivity.class, -1);
        assertOpens("隐私政策", PrivacyActivity.class, 0);
        assertOpens("用户协议", PrivacyActivity.class, 1);
    }

    @Test
    public void privacyShowsTheServerPageOn200AndTheAssetWithoutServer() throws Exception {
        // The stub server answers on port 18080 from the stubs/server folder; while it runs, both
        // page types load from its /m/ paths.
        ConfigServer.start(18080, Paths.get("stubs/server"));
        assertEquals("http://127.0.0.1:18080/m/privacy.html", pageOf(0));
        assertEquals("http://127.0.0.1:18080/m/agreement.html", pageOf(1));
        ConfigServer.stop();
        assertEquals("file:///android_asset/privacy_policy.html", pageOf(0));
        // After the fallback to assets, no loading text may be left on screen.
        assertFalse(host.screen().contains("加载中"));
        assertEquals("file:///android_asset/user_agreement.html", pageOf(1));
        assertFalse(host.screen().contains("加载中"));
    }

    private int switchIcon() {
        ImageView icon = host.current().findViewById(R.id.qib_user_notice);
        assertTrue(icon.isShown());
        // getCreatedFromResId tells which mipmap the icon's drawable was made from, which is how
        // the switch state is read.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void adSwitchPersistsAcrossANewTab() {
        // Each pass starts with ads on and ends by turning them on again, so the second fragment
        // class begins in the same state as the first.
        for (Class<? extends Fragment> tab : java.util.Arrays.asList(SettingFragment.class,
                lonely.bird.heals.fragment.SettingFragment.class)) {
            openTab(tab);
            assertTrue(AdSdkHelper.isAdOpen());
            assertEquals(R.mipmap.icon_set_notice_open, switchIcon());
            host.current().findViewById(R.id.qib_user_notice).performClick();
            host.settle();
            assertEquals(R.mipmap.icon_set_notice_close, switchIcon());
            assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

            // Opening the tab again builds a new fragment, which must read the stored switch state
            // instead of a field of the old one.
            openTab(tab);
            assertFalse(AdSdkHelper.isAdOpen());
            assertEquals(R.mipmap.icon_set_notice_close, switchIcon());
            host.current().findViewById(R.id.qib_user_notice).performClick();
            host.settle();
            assertTrue(AdSdkHelper.isAdOpen());
            assertEquals(R.mipmap.icon_set_notice_open, switchIcon());
        }
    }

    @Test
    public void feedbackRefusesEmptyTextThenThanksAndCloses() {
        openTab(SettingFragment.class);
        host.tap("意见反馈");
        host.tap("提交");
        assertEquals(FeedbackActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("请输入反馈内容"));
        // This back does not leave the feedback screen: the text typed next still goes into it.
        host.back();
        host.type("希望增加夜间模式");
        host.tap("提交");
        String screen = host.screen();
        // A successful submit closes the feedback screen, returns to MainActivity and shows the
        // thanks toast, which the dump marks with "(toast)".
        assertTrue(screen, screen.contains("== MainActivity ==") && screen.contains("(toast) 感谢您的反馈"));
    }
}
