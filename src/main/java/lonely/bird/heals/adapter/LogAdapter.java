/*
 * Binds each LogModel to item_log by setting the title, content and date texts; the adapter starts
 * with no data, and items are added later.
 */
package lonely.bird.heals.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.R;

import java.text.SimpleDateFormat;

import lonely.bird.heals.entity.LogModel;

/**
 * Each grid cell shows a story's title, the start of its text and its date.
 */
public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    public LogAdapter() {
        super(R.layout.item_log);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LogModel model) {
        holder.setText(R.id.title, model.getTitle());
        holder.setText(R.id.content, model.getContent());
        // A new formatter is made on each bind, and the pattern keeps only the day, dropping the
        // time of day that LogActivity stores with the date.
        holder.setText(R.id.time, new SimpleDateFormat("yyyy.MM.dd").format(model.getDate()));
    }
}
