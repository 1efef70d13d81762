/*
 * Tests the start of the app. StartActivity asks for privacy consent, LauncherActivity fetches the
 * ad config from the server on port 18080, and MainActivity opens with four tabs. The config lands
 * in static fields of AdConfig and AdActivity, so setUp starts the stub server and resets those
 * fields before every test. The tests cover which answers are remembered, config looked up by
 * package name or by a stored channel key, a failing server that is retried, and a tab action held
 * back until the ad has answered.
 */
package com.pelvoria.ioeyun.nuzai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvoria.ioeyun.nuzai.activty.AddcaipuActivity;
import com.pelvoria.ioeyun.nuzai.activty.LauncherActivity;
import com.pelvoria.ioeyun.nuzai.ad.AdActivity;
import com.pelvoria.ioeyun.nuzai.ad.AdConfig;
import com.pelvoria.ioeyun.nuzai.start.AppHost;
import com.sun.net.httpserver.HttpServer;

import lonely.bird.heals.activity.StartActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import server.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        // The static ad fields outlive each test's activities. Mode 0 and a zero delay give each
        // test the same starting point unless it sets its own.
        ConfigServer.start(18080, Paths.get("stubs/server"));
        AdConfig.adClosed = false;
        AdConfig.adMode = 0;
        AdActivity.adDelayMillis = 0;
    }

    /** Settles until the app shows screen, for at most ten seconds. */
    private Activity waitFor(AppHost on, Class<? extends Activity> screen) {
        // Fifty settles of 200 ms make the ten seconds. The screen dump is the failure message, so
        // a wrong screen shows what was there instead.
        for (int i = 0; i < 50 && !screen.isInstance(on.current()); i++) {
            on.settle(200);
        }
        assertTrue(on.screen(), screen.isInstance(on.current()));
        return on.current();
    }

    /**
     * Only visible fragments are collected, so tabs that stay added but hidden are left out of the
     * list.
     */
    private static List<String> shownTabs(Activity main) {
        List<String> shown = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown.add(fragment.getClass().getSimpleName());
            }
        }
        return shown;
    }

    @Test
    public void agreeingLeadsThroughTheServerConfigToTheFourTabs() {
        host.launch(StartActivity.class);
        host.tap("同意");
        Activity main = waitFor(host, MainActivity.class);

        // Asked by package name: the vivo channel's ids are stored, the answer's adMode and adDelay apply.
        assertEquals("nuzai_vivo", AdConfig.getConfigKey());
        assertEquals("887000002", AdConfig.getSplashCodeId());
        assertFalse(AdConfig.adClosed);
        assertEquals(2, AdConfig.adMode);
        assertEquals(60_000, AdActivity.adDelayMillis);

        RadioGroup tabs = main.findViewById(R.id.tab_bar);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            labels.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // The labels are read from the RadioGroup's children in order, so the order of the tabs is
        // checked too.
        assertEquals(List.of("首页", "短文", "壁纸", "我的"), labels);
        // The home fragment is the one shown before any tab is tapped.
        assertEquals(List.of("HomeFrament"), shownTabs(main));
        host.tap("壁纸");
        assertEquals(List.of("Tab3Frament"), shownTabs(main));
        host.tap("我的");
        assertEquals(List.of("SettingFragment"), shownTabs(main));
    }

    @Test
    public void onlyAnAgreementIsRemembered() {
        host.launch(StartActivity.class);
        host.tap("不同意");
        // Disagreeing leaves no activity at all.
        assertNull("disagreeing closes the app", host.current());

        // Each new AppHost starts the app again, but stored preferences carry over. The second
        // start still asks, because disagreeing stored nothing. The third start goes straight to
        // LauncherActivity, because the second one agreed.
        AppHost second = new AppHost();
        second.launch(StartActivity.class);
        assertNotNull(second.find("不同意"));
        second.tap("同意");
        assertTrue(second.current() instanceof LauncherActivity);

        AppHost third = new AppHost();
        third.launch(StartActivity.class);
        assertNull(third.find("同意"));
        assertTrue(third.current() instanceof LauncherActivity);
    }

    @Test
    public void theChannelKeysAnswerCanCloseTheAds() {
        // A stored channel key and splash id: the config is asked for by that key.
        AdConfig.setVivoChannel("test_closed,5410002,887000002,947000002,957000002");
        host.launch(LauncherActivity.class);
        waitFor(host, MainActivity.class);
        // These values differ from the package-name answer in the first test, which shows the
        // config was fetched by the stored key.
        assertTrue(AdConfig.adClosed);
        assertEquals(4, AdConfig.adMode);
        assertEquals(180_000, AdActivity.adDelayMillis);
    }

    @Test
    public void aServerThatFailsIsAskedThreeTimesThenTheAppGoesOnWithoutAds() throws Exception {
        ConfigServer.stop();
        AtomicInteger asked = new AtomicInteger();
        // The port is the one ConfigServer had, so the app's requests reach this handler. Each
        // request is counted and answered with a 500 and no body, since -1 means no response body.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 18080), 0);
        failing.createContext("/", exchange -> {
            asked.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            host.launch(LauncherActivity.class);
            waitFor(host, MainActivity.class);
            // A count of exactly three shows the app stops retrying after three attempts and then
            // goes on to the main screen.
            assertEquals(3, asked.get());
            // No splash id was ever stored, so the ads stay off.
            assertTrue(AdConfig.adClosed);
        } finally {
            // Runs even when an assertion fails, so the port is freed and the stub server is back
            // for the next test.
            failing.stop(0);
            ConfigServer.start(18080, Paths.get("stubs/server"));
        }
    }

    @Test
    public void aTabsPendingActionRunsOnceTheAdHasAnswered() {
        // Mode 2 asks the ad SDK for an interstitial first; its "no ad" closes it, then 添加 proceeds.
        AdConfig.adMode = 2;
        host.launch(MainActivity.class);
        host.tap("添加");
        // A null pending name shows the held-back action was taken and cleared once the ad
        // answered.
        assertNull(AdActivity.pendingAdFragmentName);
        assertTrue(host.screen(), host.current() instanceof AddcaipuActivity);
    }
}
