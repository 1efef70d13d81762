/*
 * Shows HTML passed in the "web" extra inside a WebView, titled by the "title" extra. A background
 * thread parses it with Jsoup, rewrites each image to an absolute, full-width source, strips link
 * targets and drops fieldset elements. It then posts to the UI thread, which loads the result
 * wrapped in a page with a device-width viewport and zero margins. html is shared between the two
 * threads: written on the worker, read in the posted Runnable.
 */
package lonely.bird.heals.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;

import java.util.ArrayList;

import com.pelvoria.ioeyun.nuzai.ad.AdActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebActivity extends AdActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Holds the raw extra, then the cleaned markup; the posted loader reads whatever it holds when
     * it runs.
     */
    private String html = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String title = getIntent().getStringExtra("title");
        topBar.setTitle(title);

        // Parsing runs off the main thread; WebView calls must run on the UI thread, hence the
        // post at the end.
        new Thread() {
            @Override
            public void run() {
                super.run();
                html = getIntent().getStringExtra("web");

                //清除不必要的标签
                Element parse = Jsoup.parse(html);

                if (parse != null) {
                    Elements images = parse.getElementsByTag("img");
                    for (Element image : images) {
                        String src = image.attr("src");
                        if (!src.startsWith("http")) {
                            src = "https:" + src;
                        }
                        // With the inline style removed, only width 100%, height auto and the
                        // page's max-width rule control the image size.
                        image.removeAttr("style");
                        image.attr("src", src).attr("width", "100%").attr("height", "auto");
                    }

                    ArrayList<Element> links = parse.getElementsByTag("a");
                    if (links != null) {
                        for (Element element : links) {
                            // Without href the link text stays visible but there is nothing to
                            // follow when tapped.
                            element.removeAttr("href");
                        }
                    }

                    Elements fieldset = parse.getElementsByTag("fieldset");
                    if (fieldset != null) {
                        fieldset.remove();
                    }
                    html = parse.html();
                }

                // Posting through topBar runs the load on the UI thread; the null base URL leaves
                // relative references unresolved.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadDataWithBaseURL(null,
                                "<html>" +
                                        "<head><meta name=\"viewport\" " +
                                        "content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                                        "<style>*{margin:0;padding:0;}img{max-width: 100%; width:auto; height:auto;}</style>" +
                                        "</head><body>" + html + "</body></html>",
                                "text/html", "utf-8", null);
                    }
                });
            }
        }.start();


        //banner广告
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }
}
