/*
 * Shows stored BijiModel rows of four numbered types in a two-column staggered grid, with tiles
 * that switch the shown type and labels that show how many rows each type has. Clicks that open or
 * create an entry first record the action in pendingAction and pendingPosition and then call
 * showAdOrProceed; onAdProceed later carries out the recorded action and clears both fields.
 * currentType remembers the selected type, so onResume reloads the same list.
 */
package com.pelvoria.ioeyun.nuzai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.activty.AddcaipuActivity;
import lonely.bird.heals.ad.AdFragment;
import com.pelvoria.ioeyun.nuzai.adapter.BijiAdapter;
import com.pelvoria.ioeyun.nuzai.decoration.GridSpaceItemDecoration;
import com.pelvoria.ioeyun.nuzai.entity.BijiModel;

import java.util.List;

import org.litepal.LitePal;

public class HomeFrament extends AdFragment {
    private BijiAdapter adapter;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.iv1)
    QMUIRadiusImageView2 iv1;
    @BindView(R.id.iv2)
    QMUIRadiusImageView2 iv2;
    @BindView(R.id.iv3)
    QMUIRadiusImageView2 iv3;
    @BindView(R.id.iv4)
    QMUIRadiusImageView2 iv4;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    /**
     * pendingAction is -1 for none, 0 to open a new entry, and 1 to open the entry at
     * pendingPosition. Both fields are set before showAdOrProceed and read later in
     * onAdProceed.
     */
    private int pendingAction = -1;
    private int pendingPosition = -1;
    private String currentType = "1";

    /**
     * Loads every BijiModel row whose type column equals the given string into the adapter. It
     * then counts each of the four types with separate queries, so every label stays correct while
     * only one type is shown. For example, with three rows of type 1 and none of type 2, tv1 shows
     * 3 and tv2 shows 0.
     */
    private void refreshList(String type) {
        List<BijiModel> albumList = LitePal.where("type = ?", type).find(BijiModel.class);
        adapter.setList(albumList);
        // The adapter shows this layout whenever the query above returns no rows.
        adapter.setEmptyView(R.layout.empty_view);
        int one = LitePal.where("type = 1").count(BijiModel.class);
        int two = LitePal.where("type = 2").count(BijiModel.class);
        int three = LitePal.where("type = 3").count(BijiModel.class);
        int four = LitePal.where("type = 4").count(BijiModel.class);
        tv1.setText("学习（" + one + "）");
        tv2.setText("工作（" + two + "）");
        tv3.setText("旅行（" + three + "）");
        tv4.setText("梦想（" + four + "）");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home;
    }

    @Override
    protected void onInitViews() {
        showBannerAd(fl);
        // Loads four fixed remote images into the tiles; each tile also selects a type in onClick.
        Glide.with(getContext()).load("https://img0.baidu.com/it/u=100591786,151964240&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500").into(iv1);
        Glide.with(getContext()).load("https://img1.baidu.com/it/u=3051886952,1921630474&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500").into(iv2);
        Glide.with(getContext()).load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202004%2F19%2F20200419024014_pfevk.thumb.1000_0.jpg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1690697422&t=ab73f573c4b0bc6aaf97d7868724c994").into(iv3);
        Glide.with(getContext()).load("https://pic.rmb.bdstatic.com/7bc6912616aaf7ff08db43aa88c800e9.png").into(iv4);
        topbar.setTitle("首页");
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The spacing is converted from 12 dp to pixels for the device's density; the leading 2 is
        // the same as the layout manager's span count.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 12), QMUIDisplayHelper.dp2px(context, 12)));
        // The adapter starts with no data; refreshList fills it at the end of this method.
        adapter = new BijiAdapter(null);
        rv.setAdapter(adapter);
        // The click only records the position. The item is opened in onAdProceed.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                pendingAction = 1;
                pendingPosition = position;
                showAdOrProceed();
            }
        });

        refreshList("1");
    }

    @Override
    protected void onAdProceed() {
        // Posting through the top bar runs the switch on the main thread in a later message, not
        // inside the caller's stack.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                switch (pendingAction) {
                    case 0:
                        startActivity(new Intent(activity, AddcaipuActivity.class));
                        break;
                    case 1:
                        // Looks up the item at the recorded position in the adapter's current list
                        // and passes its id to the start helper.
                        AddcaipuActivity.Companion.start(activity, adapter.getItem(pendingPosition).id);
                        break;
                }
                // Resetting both fields to -1, which matches no case, means a later onAdProceed
                // does nothing until a new click records another action.
                pendingAction = -1;
                pendingPosition = -1;
            }
        });
    }

    /**
     * The annotation names no ids; HomeFrament_ViewBinding routes the add button and the four
     * tiles to this method.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                pendingAction = 0;
                showAdOrProceed();
                break;
            case R.id.iv1:
                // Each tile stores its type before refreshing, so onResume keeps showing the same
                // type.
                currentType = "1";
                refreshList(currentType);
                break;
            case R.id.iv2:
                currentType = "2";
                refreshList(currentType);
                break;
            case R.id.iv3:
                currentType = "3";
                refreshList(currentType);
                break;
            case R.id.iv4:
                currentType = "4";
                refreshList(currentType);
                break;
        }
    }

    @Override
    public void onResume() {
        // Reloading here picks up rows that were added or changed while another screen was in
        // front.
        super.onResume();
        refreshList(currentType);
    }
}
