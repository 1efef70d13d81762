package lonely.bird.heals.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;

/**
 * All three fields must be present in activity_web. The top bar uses the lowercase "topbar" id.
 */
public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity_ViewBinding(WebActivity target, View source) {
    target.webView = c.c(source, R.id.webView, "field 'webView'",
        WebView.class);
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'",
        QMUITopBarLayout.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'",
        FrameLayout.class);
  }
}
