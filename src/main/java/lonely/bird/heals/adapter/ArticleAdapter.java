/*
 * Binds each ArticleModel to item_article: Glide loads the img field into the img view, and the
 * title field fills the title text.
 */
package lonely.bird.heals.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.R;

import java.util.List;

import lonely.bird.heals.entity.ArticleModel;

/**
 * Each item shows an article's picture and title.
 */
public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public ArticleAdapter(@Nullable List<ArticleModel> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleModel model) {
        // Loading into a reused view cancels that view's earlier Glide request, so a recycled cell
        // does not show a picture from an older load.
        Glide.with(getContext()).load(model.img).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title, model.title);
    }
}
