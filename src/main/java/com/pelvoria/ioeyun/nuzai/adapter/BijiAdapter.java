package com.pelvoria.ioeyun.nuzai.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.entity.BijiModel;

import java.util.List;

/**
 * Each item shows an optional image and its content text.
 */
public class BijiAdapter extends BaseQuickAdapter<BijiModel,BaseViewHolder> {

    public BijiAdapter(@Nullable List<BijiModel> data) {
        super(2131427403,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BijiModel dataModel) {
        ImageView imageView = holder.findView(2131231021);
        // A null image hides the picture, which leaves only the text.
        if (dataModel.image != null){
            imageView.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(dataModel.image)
                    .into((ImageView) holder.findView(2131231021));
        }else {
            imageView.setVisibility(View.GONE);
        }

        holder.setText(2131231418,dataModel.content);
    }
}
