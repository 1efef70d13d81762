/*
 * Looks up list1 and add in the LogFrament layout, casting each to its declared type and failing
 * if an id is missing. Click handling is set up in LogFrament, and unbind leaves both fields set.
 */
package lonely.bird.heals.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.pelvoria.ioeyun.nuzai.R;

public class LogFrament_ViewBinding implements Unbinder {
  public LogFrament_ViewBinding(LogFrament target, View source) {
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
  }
}
