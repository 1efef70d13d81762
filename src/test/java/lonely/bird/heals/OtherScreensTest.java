/*
 * Covers the remaining screens, with AppHost as the rule. It checks how the web screen cleans its
 * HTML and that the quote tab shows its title. It checks that a tapped picture opens in
 * PictureEditActivity with its path. It also checks that articles open in ArticleDetailActivity
 * both when a title is tapped and when an image is clicked.
 */
package lonely.bird.heals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.start.AppHost;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.ioeyun.nuzai.activty.ArticleDetailActivity;
import com.pelvoria.ioeyun.nuzai.activty.PictureEditActivity;

import lonely.bird.heals.activity.WebActivity;
import lonely.bird.heals.entity.ImageModel;
import lonely.bird.heals.fragment.ArticleFrament;
import lonely.bird.heals.fragment.DrawFrament;
import lonely.bird.heals.fragment.Tab4Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void webPageShowsTheCleanedHtml() {
        String html = "<p>鸟类<a href=\"https://example.com\">链接</a></p>"
                + "<img src=\"//img.example.com/a.jpg\" style=\"width:20px\"><fieldset>广告</fieldset>";
        WebActivity web = host.launch(WebActivity.class,
                new Intent().putExtra("title", "观鸟").putExtra("web", html));
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.webView));
        // Each settle waits through at least three quiet rounds of 30 ms each, so up to 100 of
        // them give the page data about nine seconds or more to arrive before it is read.
        for (int i = 0; i < 100 && page.getLastLoadDataWithBaseURL() == null; i++) {
            host.settle();
        }
        String shown = page.getLastLoadDataWithBaseURL().data;
        assertNotNull(host.find("观鸟"));
        // The protocol-relative //img.example.com source gains https: and a full-width size, the
        // link loses its href, and the inline style and the fieldset are dropped.
        assertTrue(shown, shown.contains("src=\"https://img.example.com/a.jpg\" width=\"100%\" height=\"auto\""));
        assertTrue(shown, shown.contains("<a>链接</a>"));
        assertFalse(shown, shown.contains("style=\"width") || shown.contains("fieldset"));
    }

    @Test
    public void quoteTabShowsItsTitle() {
        host.launch(FragmentHost.class, FragmentHost.of(Tab4Fragment.class));
        assertNotNull(host.find("语录"));
    }

    @Test
    public void tappedPictureOpensInTheEditor() {
        host.launch(FragmentHost.class, FragmentHost.of(DrawFrament.class));
        ((RecyclerView) host.current().findViewById(R.id.list1)).getChildAt(1).performClick();
        host.settle();
        assertEquals(PictureEditActivity.class, host.current().getClass());
        assertEquals(ImageModel.getDatas().get(1), host.current().getIntent().getStringExtra("path"));
    }

    @Test
    public void tappedArticleOpensItsText() {
        host.launch(FragmentHost.class, FragmentHost.of(ArticleFrament.class));
        host.tap("中华秋沙鸭");
        assertEquals(ArticleDetailActivity.class, host.current().getClass());
        assertTrue(text().startsWith("中华秋沙鸭是一种稀有的潜水鸭"));
        // back finishes the article, so AppHost pops it and resumes the tab before img1 is clicked
        // there.
        host.back();
        host.current().findViewById(R.id.img1).performClick();
        host.settle();
        // The second article's name on screen and the start of its text tell it apart from the
        // first article.
        assertNotNull(host.find("百灵"));
        assertTrue(text().startsWith("百灵是百灵科的小型鸣禽"));
    }

    private String text() {
        return ((TextView) host.current().findViewById(R.id.tv_content)).getText().toString();
    }
}
