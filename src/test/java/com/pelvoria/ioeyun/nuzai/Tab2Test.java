/*
 * Tests the 短文 tab of the main screen. The article list must match DataModel.getData, and tapping
 * an article opens its detail even after an interstitial is asked for. The two quote buttons open
 * MoreActivity on their own categories, where a row can be copied to the clipboard or shared
 * through a chooser. The video list plays a raw clip in SimplePlayer, and the player is released
 * on leaving. adMode is a static, so @After puts it back to 0.
 */
package com.pelvoria.ioeyun.nuzai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.ioeyun.nuzai.activty.ArticleDetailActivity;
import com.pelvoria.ioeyun.nuzai.activty.MoreActivity;
import com.pelvoria.ioeyun.nuzai.activty.VideoActivity;
import com.pelvoria.ioeyun.nuzai.ad.AdConfig;
import com.pelvoria.ioeyun.nuzai.entity.DataModel;
import com.pelvoria.ioeyun.nuzai.start.AppHost;
import com.pelvoria.ioeyun.nuzai.util.QuoteDataProvider;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import lonely.bird.heals.activity.SimplePlayer;

@RunWith(RobolectricTestRunner.class)
public class Tab2Test {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Without this, a test that sets adMode 2 would leave it set for every later test in the run.
     */
    @After
    public void adsBack() {
        AdConfig.adMode = 0;
    }

    /** Opens the 短文 tab of the main screen and returns its view. */
    private View openTab() {
        host.launch(MainActivity.class);
        host.tap("短文");
        // shownFragmentView gives the view of the fragment the 短文 tap made visible.
        return host.shownFragmentView();
    }

    @Test
    public void anArticleTapOpensThatArticleAfterTheAdAnswers() {
        AdConfig.adMode = 2;
        View tab = openTab();
        List<DataModel> articles = DataModel.getData();
        RecyclerView rv = tab.findViewById(R.id.rv);
        assertEquals(articles.size(), rv.getAdapter().getItemCount());

        // findViewHolderForAdapterPosition returns null for a position with no laid-out view,
        // hence the scroll and settle before the click.
        rv.scrollToPosition(2);
        host.settle();
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        host.settle();
        assertTrue(host.current() instanceof ArticleDetailActivity);
        TextView text = host.current().findViewById(R.id.tv_content);
        // The detail screen is checked by the title of the third article, the one at index 2.
        assertEquals(articles.get(2).title, text.getText().toString());
    }

    /**
     * Clicks a quote button and checks for MoreActivity with 100 rows, the title as a whole line
     * and the category's first quote. It returns that first quote for the copy and share checks.
     */
    private String openQuotes(View tab, int button, String title, String category) {
        tab.findViewById(button).performClick();
        host.settle();
        assertTrue(host.current() instanceof MoreActivity);
        RecyclerView rv = host.current().findViewById(R.id.rv);
        assertEquals(100, rv.getAdapter().getItemCount());
        String first = QuoteDataProvider.getQuotes(category).get(0).title;
        assertTrue(host.screen(), host.screen().contains(title + "\n") && host.find(first) != null);
        return first;
    }

    @Test
    public void bothButtonsOpenTheirQuotesToCopyAndShare() {
        View tab = openTab();
        openQuotes(tab, R.id.ic_btn1, "心情语录", "励志");
        // Back returns to MainActivity, so the tab view captured earlier can be clicked again.
        host.back();
        String first = openQuotes(tab, R.id.ic_btn2, "人生语录", "人生");

        RecyclerView rv = host.current().findViewById(R.id.rv);
        // Child 0 is the row of the first quote, whose text the copy and share must carry.
        rv.getChildAt(0).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(host.screen().contains("复制成功"));

        rv.getChildAt(0).findViewById(R.id.share).performClick();
        // Share starts a chooser, and the real ACTION_SEND intent is inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(host.current()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(first, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreOpensTheVideosAndTheChosenClipPlays() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The listener keeps the shadow of every MediaPlayer created, so the test can inspect the
        // one SimplePlayer makes.
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
        openTab();
        host.tap("视频");
        assertTrue(host.current() instanceof VideoActivity);

        host.tap("晚霞");
        assertTrue(host.current() instanceof SimplePlayer);
        // The expected source is the raw clip's android.resource URI, built from the package name
        // and resource id. It is turned into a DataSource the same way the shadow stores it.
        Uri clip = Uri.parse("android.resource://" + host.current().getPackageName() + "/" + R.raw.clip_sunset);
        assertEquals(DataSource.toDataSource(host.current(), clip, null), players.get(0).getDataSource());
        assertTrue(players.get(0).isReallyPlaying());

        host.tap("全屏");
        // The first back only leaves fullscreen and keeps SimplePlayer open. The second closes it,
        // which must release the player into the END state.
        host.back();
        assertTrue(host.current() instanceof SimplePlayer);
        host.back();
        assertTrue(host.current() instanceof VideoActivity);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
