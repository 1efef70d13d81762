/*
 * Lists the titles of three bundled clips. On a tap it passes SimplePlayer the title and an
 * android.resource URI built from the package name and the raw resource id at the same position.
 */
package com.pelvoria.ioeyun.nuzai.activty;


import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.ad.AdActivity;

import java.util.Arrays;

import lonely.bird.heals.activity.SimplePlayer;

/**
 * The videos shipped with the app (raw resources); a tap plays one in SimplePlayer.
 */
public class VideoActivity extends AdActivity {

    /**
     * TITLES and VIDEOS are parallel arrays: index i of one belongs with index i of the other, so
     * both must keep the same length and order.
     */
    private static final String[] TITLES = {"海浪", "晚霞", "森林"};
    private static final int[] VIDEOS = {R.raw.clip_sea, R.raw.clip_sunset, R.raw.clip_forest};

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initData() {
        topbar.addLeftImageButton(R.mipmap.icon_back, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> finish());
        topbar.setTitle("视频");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter's data is the title list itself, so an item's position is also its index
        // into VIDEOS.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video, Arrays.asList(TITLES)) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String title) {
                holder.setText(R.id.title, title);
            }
        };
        adapter.setOnItemClickListener((a, view, position) ->
                SimplePlayer.start(mContext, TITLES[position],
                        "android.resource://" + getPackageName() + "/" + VIDEOS[position]));
        rv.setAdapter(adapter);
    }
}
