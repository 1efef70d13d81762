/*
 * Shows a set of articles: the first four appear as fixed images and the rest fill a vertical
 * RecyclerView. A tap on either records the chosen ArticleModel in selectedArticle and then calls
 * showAdOrProceed. When the base class later calls onAdProceed, the open is posted to the list's
 * message queue. openSelectedArticle then starts ArticleDetailActivity and clears the selection.
 * selectedArticle is the only state shared between the click handlers and the deferred open, so
 * each new click overwrites any earlier pending choice.
 */
package lonely.bird.heals.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.pelvoria.ioeyun.nuzai.R;

import java.util.List;

import com.pelvoria.ioeyun.nuzai.activty.ArticleDetailActivity;
import lonely.bird.heals.ad.AdFragment;
import lonely.bird.heals.adapter.ArticleAdapter;
import lonely.bird.heals.entity.ArticleModel;

public class ArticleFrament extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.img1)
    QMUIRadiusImageView2 img1;
    @BindView(R.id.img2)
    QMUIRadiusImageView2 img2;
    @BindView(R.id.img3)
    QMUIRadiusImageView2 img3;
    @BindView(R.id.img4)
    QMUIRadiusImageView2 img4;

    /**
     * Loaded once per fragment instance. Indexes 0 to 3 feed the four images and index 4 onward
     * feeds the list, so the data must hold at least four entries, or subList and get throw
     * IndexOutOfBoundsException.
     */
    private List<ArticleModel> articles = ArticleModel.getData();
    private ArticleAdapter adapter;

    // 点击后待打开的文章
    private ArticleModel selectedArticle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void onInitViews() {
        list1.setLayoutManager(new LinearLayoutManager(context));
        // 前四篇文章显示在顶部图片中，其余放入列表
        adapter = new ArticleAdapter(articles.subList(4, articles.size()));
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The adapter holds only the sublist, so adapter position 0 is article index 4 and
            // getItem needs no offset.
            selectedArticle = adapter.getItem(position);
            showAdOrProceed();
        });

        loadImages();
    }

    private void loadImages() {
        com.bumptech.glide.Glide.with(context).load(articles.get(0).img).into(img1);
        com.bumptech.glide.Glide.with(context).load(articles.get(1).img).into(img2);
        com.bumptech.glide.Glide.with(context).load(articles.get(2).img).into(img3);
        com.bumptech.glide.Glide.with(context).load(articles.get(3).img).into(img4);
    }

    @Override
    protected void onAdProceed() {
        // 通过 post 延后打开选中的文章
        list1.post(this::openSelectedArticle);
    }

    private void openSelectedArticle() {
        if (selectedArticle != null) {
            ArticleDetailActivity.start(context, selectedArticle);
        }
        // Cleared even when already null, so a later onAdProceed with no fresh click opens
        // nothing.
        selectedArticle = null;
    }

    @OnClick
    public void onClick(View view) {
        // Maps each image id to a fixed article index; any other id leaves selectedArticle
        // unchanged, yet showAdOrProceed still runs.
        switch (view.getId()) {
            case R.id.img1:
                selectedArticle = articles.get(0);
                break;
            case R.id.img2:
                selectedArticle = articles.get(1);
                break;
            case R.id.img3:
                selectedArticle = articles.get(2);
                break;
            case R.id.img4:
                selectedArticle = articles.get(3);
                break;
            default:
                break;
        }
        showAdOrProceed();
    }
}
