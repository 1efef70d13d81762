/*
 * Extends AdFragment and only sets the top bar title on init. The bound list gets no adapter in
 * this class, and onAdProceed has an empty body, so an ad flow ending on this tab leads to no
 * action.
 */
package lonely.bird.heals.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;

import lonely.bird.heals.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void onInitViews() {
        topbar.setTitle("语录");

    }

    @Override
    protected void onAdProceed() {

    }
}
