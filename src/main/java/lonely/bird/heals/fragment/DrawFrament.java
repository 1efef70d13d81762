/*
 * Offers a two-column grid of images and a draw button, and both open PictureEditActivity only
 * when onAdProceed runs after showAdOrProceed. A grid tap stores the image path in pendingPath,
 * and the draw button sets pendingAction. openEditor, posted to the draw button's queue, checks
 * pendingAction first, so a pending draw wins over a stored path; it then resets both fields. A
 * media picker contract is also registered on attach, and its result launches the editor with the
 * first picked item.
 */
package lonely.bird.heals.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.q;
import com.pelvoria.ioeyun.nuzai.R;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import com.pelvoria.ioeyun.nuzai.activty.PictureEditActivity;
import lonely.bird.heals.ad.AdFragment;
import lonely.bird.heals.adapter.ImageAdapter;
import com.pelvoria.ioeyun.nuzai.decoration.GridSpaceItemDecoration;
import lonely.bird.heals.entity.ImageModel;

/**
 * Grid of images to edit plus a draw button. Both paths wait for showAdOrProceed before
 * PictureEditActivity opens.
 */
public class DrawFrament extends AdFragment {

    @BindView(R.id.draw)
    QMUIAlphaImageButton draw;
    @BindView(R.id.list1)
    RecyclerView list1;

    private ImageAdapter adapter;

    /**
     * -1 means nothing is pending. ACTION_START_DRAW starts PictureEditActivity without a path.
     */
    private final static int ACTION_PICK_NONE = -1;
    private final static int ACTION_START_DRAW = 1;

    // 点击后待执行的绘画动作
    private int pendingAction = ACTION_PICK_NONE;
    // 列表点击后待编辑的图片
    private String pendingPath;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_draw;
    }

    @Override
    protected void onInitViews() {
        list1.setLayoutManager(new GridLayoutManager(activity, 2));
        // Spacing is given in dp and converted to pixels for the current display; the leading 2
        // matches the span count of the grid layout manager.
        list1.addItemDecoration(new GridSpaceItemDecoration(2,
                QMUIDisplayHelper.dp2px(activity, 12), QMUIDisplayHelper.dp2px(activity, 14)));
        adapter = new ImageAdapter(ImageModel.getDatas());
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The adapter's items are path strings, so getItem yields the path that is later
            // passed to the editor.
            pendingPath = adapter.getItem(position);
            showAdOrProceed();
        });
    }

    @Override
    protected void onAdProceed() {
        // 通过 post 延后执行待处理的动作
        draw.post(this::openEditor);
    }

    private void openEditor() {
        if (pendingAction != ACTION_PICK_NONE) {
            if (pendingAction == ACTION_START_DRAW) {
                startActivity(new Intent(getActivity(), PictureEditActivity.class));
            }
        } else if (pendingPath != null) {
            PictureEditActivity.launcher.launch(activity, pendingPath);
        }
        pendingAction = ACTION_PICK_NONE;
        pendingPath = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // registerForActivityResult has to be called before the fragment is created, which
        // onAttach satisfies.
        registerForActivityResult(new PickerMediaContract(),
                this::onPickResult);
    }

    private void onPickResult(q result) {
        // The editor opens only when result.d() is true and result.b() equals 0; any other result
        // is dropped.
        if (result.d() && result.b() == 0) {
            // 取第一张选中的图片进行编辑
            PictureEditActivity.launcher.launch(context, ((m) result.c().get(0)).n());
        }
    }

    @OnClick
    public void onClick(View view) {
        // A click from any other view leaves pendingAction unchanged before showAdOrProceed runs.
        if (view.getId() == R.id.draw) {
            pendingAction = ACTION_START_DRAW;
        }
        showAdOrProceed();
    }
}
