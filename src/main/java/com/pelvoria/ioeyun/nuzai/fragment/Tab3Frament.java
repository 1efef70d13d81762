/*
 * Runs the wallpaper tab: a horizontal list of six fixed category names feeds a two-column grid
 * whose images come from QuoteDataProvider. Tapping a category marks it selected and swaps the
 * grid data. Tapping an image copies the current grid's image paths into imagePaths and stores the
 * tapped index. Depending on the storage permission, it then requests an ad at once or asks for
 * the permission first. The brush button stores its view id instead. onAdProceed reads both
 * pending fields on the main thread, opens what they name and resets them to -1.
 */
package com.pelvoria.ioeyun.nuzai.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.quexin.pickmedialib.PermissionRequester;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.activty.PictureEditActivity;
import lonely.bird.heals.ad.AdFragment;
import com.pelvoria.ioeyun.nuzai.adapter.TabAdapter;
import com.pelvoria.ioeyun.nuzai.adapter.TitleAdapter;
import com.pelvoria.ioeyun.nuzai.util.QuoteDataProvider;
import com.pelvoria.ioeyun.nuzai.decoration.GridSpaceItemDecoration;
import com.pelvoria.ioeyun.nuzai.entity.DataModel;

import lib.permissions.core.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallpaper tab: a horizontal category list drives a two-column image grid. Image and brush taps
 * only record a pending action and request an interstitial ad, and onAdProceed carries it
 * out.
 */
public class Tab3Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.drawble_btn)
    QMUIAlphaImageButton drawble_btn;
    @BindView(R.id.fl)
    FrameLayout fl;
    private TitleAdapter categoryAdapter;
    private TabAdapter imageAdapter;
    private List<String> imagePaths;
    private List<DataModel> images;

    /** 待预览大图的位置（点击图片时记录，-1=无） */
    private int pendingPosition = -1;
    /** 待打开的画板（点击画笔时记录。-1=无） */
    private int pendingActionId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_tab3;
    }

    @Override
    protected void onInitViews() {

        showBannerAd(fl);
        //分类标题
        List<String> mCategories = new ArrayList<String>();
        mCategories.add("风景");
        mCategories.add("动物");
        mCategories.add("明星");
        mCategories.add("汽车");
        mCategories.add("科幻");
        mCategories.add("其他");
        topbar.setTitle("壁纸");
        rv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new TitleAdapter(mCategories);
        rv1.setAdapter(categoryAdapter);
        rv2.setLayoutManager(new GridLayoutManager(context, 2));
        // dp2px turns 15 dp and 17 dp into device pixels for the spacing of the two-column grid
        // decoration.
        rv2.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 17)));
        // The initial load names the first category directly, so the grid and the category row
        // agree only while that name stays first in the list above.
        imageAdapter = new TabAdapter(QuoteDataProvider.getImagesByCategory("风景"));
        rv2.setAdapter(imageAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                categoryAdapter.setSelectedPosition(i);
                // The tapped label itself is the lookup key passed to QuoteDataProvider.
                images = QuoteDataProvider.getImagesByCategory(categoryAdapter.getItem(i));
                // setList replaces the grid contents, so an image tap afterwards indexes into this
                // new list.
                imageAdapter.setList(images);

            }
        });
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                //准备大图浏览
                pendingPosition = i;
                // Paths are rebuilt from the adapter on every tap, so the preview gets the
                // category shown at tap time, in the same order pendingPosition indexes into.
                imagePaths = new ArrayList<>();
                for (DataModel data : imageAdapter.getData()) {
                    imagePaths.add(data.image);
                }
                // With the permission held, the ad is requested at once. Otherwise the dialog
                // below explains the need, and only the confirm path, after a grant, requests it.
                if (PermissionChecker.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    new QMUIDialog.MessageDialogBuilder(getActivity())
                            .show()
                            .dismiss();
                    showAdOrProceed();
                } else {
                    new QMUIDialog.MessageDialogBuilder(getActivity())
                            .setTitle("提示：")
                            .setMessage("未授予储存权限，无法获取本地资源。存储权限用于保存下载壁纸。")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    // Without this reset, a later onAdProceed would still
                                    // open the preview the user declined.
                                    pendingPosition = -1;
                                }
                            })
                            .addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    // Only the grant callback is handled, so no ad is requested
                                    // unless the permission comes through, and pendingPosition
                                    // stays set until something resets it.
                                    PermissionRequester.request(getActivity(), new PermissionRequester.Callback() {
                                        @Override
                                        public void onGranted() {
                                            showAdOrProceed();
                                        }
                                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);

                                }
                            })
                            .show();
                }

            }
        });
        drawble_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any id other than -1 counts as pending; onAdProceed checks only that, not which
                // id it is.
                pendingActionId = v.getId();
                // Only the board is pending: an image whose dialog or permission was refused stays shut.
                pendingPosition = -1;
                showAdOrProceed();
            }
        });
    }

    // ========== 点击时只登记待办，跳转统一在这里执行 ==========
    @Override
    protected void onAdProceed() {
        // Posted to topbar so both openings run on the main thread after onAdProceed returns.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // Both checks run in one pass, but the brush handler clears pendingPosition first,
                // so a brush tap opens only the editor.
                if (pendingPosition != -1) {
                    // The preview is set up with the fragment's context, the stored index and the
                    // path list gathered at tap time.
                    ImagePreview picker = ImagePreview.getInstance();
                    picker.setContext(context);
                    picker.H(pendingPosition);
                    picker.setImageList(imagePaths);
                    picker.I(true);
                    picker.J(true);
                    picker.K();
                }
                // Reset even when unused, so an old image index cannot reopen the preview on a
                // later proceed.
                pendingPosition = -1;
                if (pendingActionId != -1) {
                    startActivity(new Intent(context, PictureEditActivity.class));
                }
                // Cleared likewise, so a following image tap opens only the preview and not the
                // editor again.
                pendingActionId = -1;
            }
        });
    }
}
