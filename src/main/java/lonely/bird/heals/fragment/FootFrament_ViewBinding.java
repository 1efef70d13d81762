package lonely.bird.heals.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.pelvoria.ioeyun.nuzai.R;

public class FootFrament_ViewBinding implements Unbinder {
  /**
   * No clicks are wired here. add gets its listener and list1 its handlers in onInitViews.
   */
  public FootFrament_ViewBinding(FootFrament target, View source) {
    target.list1 = c.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.add = c.c(source, R.id.add, "field 'add'", QMUIAlphaImageButton.class);
  }
}
