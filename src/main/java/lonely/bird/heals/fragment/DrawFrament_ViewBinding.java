/*
 * Finds the draw button, stores it on the target as a QMUIAlphaImageButton and forwards its
 * debounced clicks to onClick, then binds list1 as a RecyclerView. A missing id or wrong type
 * makes the lookup fail, and unbind keeps both fields set.
 */
package lonely.bird.heals.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.pelvoria.ioeyun.nuzai.R;

public class DrawFrament_ViewBinding implements Unbinder {
  public DrawFrament_ViewBinding(final DrawFrament target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.draw, "field 'draw' and method 'onClick'");
    target.draw = Utils.castView(view, R.id.draw, "field 'draw'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
