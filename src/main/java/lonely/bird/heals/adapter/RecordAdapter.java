/*
 * Binds each RecordModel to item_record: the picture view is shown and loaded with Glide only when
 * img is set, and then the title, the content and the day of the date are filled in.
 */
package lonely.bird.heals.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.R;

import java.text.SimpleDateFormat;

import lonely.bird.heals.entity.RecordModel;

/**
 * Each item shows a record's picture (hidden when it has none), title, text and date.
 */
public class RecordAdapter extends BaseQuickAdapter<RecordModel, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecordModel model) {
        ImageView image = holder.getView(R.id.img);
        // Visibility is set on every bind, in both directions, because holders are reused: a cell
        // that showed a picture must hide it for a record without one.
        image.setVisibility(model.getImg() == null ? View.GONE : View.VISIBLE);
        if (model.getImg() != null) {
            Glide.with(getContext()).load(model.getImg()).into(image);
        }
        holder.setText(R.id.title, model.getTitle());
        holder.setText(R.id.content, model.getContent());
        holder.setText(R.id.time, new SimpleDateFormat("yyyy.MM.dd").format(model.getDate()));
    }
}
