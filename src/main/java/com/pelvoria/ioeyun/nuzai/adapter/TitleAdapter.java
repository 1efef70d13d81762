/*
 * Title list where the row at selectedPosition is drawn bold at 18 and all other rows plain at 15,
 * with position 0 selected at first.
 */
package com.pelvoria.ioeyun.nuzai.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelvoria.ioeyun.nuzai.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /*标记当前被选中的项*/
    private int selectedPosition = 0;
    public TitleAdapter(@Nullable List<String> data) {
        super(R.layout.item_tab3_title,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String o) {
        holder.setText(R.id.title,o);
        TextView textView = holder.findView(R.id.title);
        float textSize;
        // Position is looked up by string value, so duplicate titles take the style of the first
        // match's position.
        if (selectedPosition == getItemPosition(o)){
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textSize = 18;
        }else {
            textView.setTypeface(Typeface.DEFAULT);
            textSize = 15;
        }
        // setTextSize(float) uses sp units, so the sizes are 18sp and 15sp.
        textView.setTextSize(textSize);
    }

    public void setSelectedPosition(int selectedPosition) {
        // Rebinds every row, because the old selected position is not kept, so the two affected
        // rows cannot be refreshed on their own.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
