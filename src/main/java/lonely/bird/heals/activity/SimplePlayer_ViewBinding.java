/*
 * Looks up the top bar, video player and banner container by id in the source view and assigns
 * them to SimplePlayer's fields. It throws if one is missing or of the wrong type, and unbind
 * leaves them set.
 */
package lonely.bird.heals.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {
  public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
    // This layout's top bar id is the lower-case topbar, unlike the topBar id bound for
    // RecordActivity.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'",
        QMUITopBarLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'",
        NiceVideoPlayer.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'",
        ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
