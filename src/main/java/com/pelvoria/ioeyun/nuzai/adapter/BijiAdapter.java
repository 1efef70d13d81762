/*
 * Binds note entries to item_biji rows, setting the note text and showing an optional image that
 * is loaded with Glide.
 */
package com.pelvoria.ioeyun.nuzai.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.entity.BijiModel;

import java.util.List;

public class BijiAdapter extends BaseQuickAdapter<BijiModel,BaseViewHolder> {

    public BijiAdapter(@Nullable List<BijiModel> data) {
        super(R.layout.item_biji,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BijiModel dataModel) {
        ImageView imageView = holder.findView(R.id.image);
        // Visibility is set in both branches because rows are recycled: a row that last showed an
        // image must be hidden again for a note that has none.
        if (dataModel.image != null){
            imageView.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(dataModel.image)
                    .into((ImageView) holder.findView(R.id.image));
        }else {
            imageView.setVisibility(View.GONE);
        }

        // Content is set on every bind so a recycled row never keeps the previous note's text.
        holder.setText(R.id.tv_content,dataModel.content);
    }
}
