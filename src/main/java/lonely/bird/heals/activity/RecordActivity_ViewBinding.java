package lonely.bird.heals.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;

/**
 * Binds each field by id from the inflated view. The string names the field in lookup errors.
 */
public class RecordActivity_ViewBinding implements Unbinder {
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    target.topBar = c.c(source, R.id.topBar, "field 'topBar'",
        QMUITopBarLayout.class);
    // The title and time ids come from the banner library's R class. The layout's views must carry
    // those same ids.
    target.et_title = c.c(source, com.youth.banner.R.id.title, "field 'et_title'",
        EditText.class);
    target.et_content = c.c(source, R.id.content, "field 'et_content'",
        EditText.class);
    target.time = c.c(source, com.youth.banner.R.id.time, "field 'time'", TextView.class);
    target.add = c.c(source, R.id.add, "field 'add'", ImageView.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'",
        FrameLayout.class);
  }
}
