/*
 * Shows the short-article tab: a banner ad in fl, two header images loaded with Glide, and a
 * vertical list of DataModel articles. Every tap, whether on a list item, either header image or
 * the more link, first stores what should open in selectedArticle or pendingType. It then calls
 * showAdOrProceed from AdFragment. When onAdProceed later fires, it opens whatever is stored and
 * clears both values. Those two fields are therefore the only state carried from a tap to the
 * navigation.
 */
package com.pelvoria.ioeyun.nuzai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.activty.ArticleDetailActivity;
import com.pelvoria.ioeyun.nuzai.activty.MoreActivity;
import com.pelvoria.ioeyun.nuzai.activty.VideoActivity;
import lonely.bird.heals.ad.AdFragment;
import com.pelvoria.ioeyun.nuzai.adapter.Tab2Adapter;
import com.pelvoria.ioeyun.nuzai.entity.DataModel;

/**
 * Short-article tab. A tap only records what to open and then requests an interstitial ad. The
 * screen is opened later, in onAdProceed.
 */
public class Tab2Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ic_btn1)
    QMUIRadiusImageView2 ic_btn1;
    @BindView(R.id.ic_btn2)
    QMUIRadiusImageView2 ic_btn2;
    @BindView(R.id.fl)
    FrameLayout fl;
    private Tab2Adapter adapter;

    /** 待跳转的文章（点击列表项时记录）。 */
    private DataModel selectedArticle;
    /** 待打开的页面（-1=无；1、2 打开 MoreActivity 并传入 type，3=视频）。 */
    private int pendingType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_tab2;
    }

    @Override
    protected void onInitViews() {

        showBannerAd(fl);
        topbar.setTitle("短文");
        Glide.with(context)
                .load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202002%2F04%2F20200204110726_eVsAB.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1690701299&t=25dbadebc7e4bd465ebc5a7ded1332d6")
                .into(ic_btn1);
        Glide.with(context)
                .load("https://img1.baidu.com/it/u=2918456584,725850801&fm=253&fmt=auto&app=138&f=JPEG?w=742&h=500")
                .into(ic_btn2);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The list is filled once from DataModel.getData() and is not refreshed anywhere else in
        // this class.
        adapter = new Tab2Adapter(DataModel.getData());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads through the field rather than the listener's adapter parameter, which
                // shadows it. The cast relies on Tab2Adapter holding DataModel items.
                selectedArticle = (DataModel) Tab2Frament.this.adapter.getItem(position);
                showAdOrProceed();
            }
        });
    }

    // ========== 点击时只登记待办，跳转统一在这里执行 ==========
    @Override
    protected void onAdProceed() {
        // Posting to topbar queues the navigation on the main thread's message queue, so it runs
        // after the caller of onAdProceed returns rather than inside it.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedArticle != null) {
                    ArticleDetailActivity.start(context, selectedArticle);
                }
                // Cleared even when already null, so a later proceed triggered by a header tap
                // does not reopen the previous article.
                selectedArticle = null;
                if (pendingType != -1) {
                    Intent intent;
                    // Example: tapping ic_btn2 leaves 2 here, so MoreActivity starts with extra
                    // type=2. tv_more leaves 3 and opens VideoActivity with no extra at all.
                    if (pendingType == 3) {
                        intent = new Intent(context, VideoActivity.class);
                    } else {
                        intent = new Intent(context, MoreActivity.class);
                        intent.putExtra("type", pendingType);
                    }
                    startActivity(intent);
                }
                // Reset after every run, so a list-item tap that follows does not also reopen the
                // last header target.
                pendingType = -1;
            }
        });
    }

    @OnClick({R.id.ic_btn1, R.id.ic_btn2, R.id.tv_more})
    public void onClick(View view) {
        // An id outside the three cases leaves pendingType as it was, yet an ad is still requested
        // below.
        switch (view.getId()) {
            case R.id.ic_btn1:
                pendingType = 1;
                break;
            case R.id.ic_btn2:
                pendingType = 2;
                break;
            case R.id.tv_more:
                pendingType = 3;
                break;
            default:
        }
        showAdOrProceed();
    }
}
