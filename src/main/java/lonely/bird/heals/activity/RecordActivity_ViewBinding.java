/*
 * Binds RecordActivity's annotated view fields to views found by id in the given source view,
 * checking each one against its expected widget type. unbind does nothing, so the fields keep
 * their references afterwards.
 */
package lonely.bird.heals.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;

public class RecordActivity_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType throws when an id is missing or the view has another type, so the
   * layout must contain topBar, title, content, time, add and bannerView.
   */
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'",
        QMUITopBarLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'et_title'",
        EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.content, "field 'et_content'",
        EditText.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'",
        FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
