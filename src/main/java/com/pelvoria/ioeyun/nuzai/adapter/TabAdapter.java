/*
 * Image-only grid for DataModel items in item_tab3_image rows, loading each item's image through
 * Glide.
 */
package com.pelvoria.ioeyun.nuzai.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.entity.DataModel;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<DataModel,BaseViewHolder> {

    public TabAdapter(@Nullable List<DataModel> data) {
        super(R.layout.item_tab3_image,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel dataModel) {
        // Only the image field is read; the title is not bound in this layout.
        Glide.with(getContext())
                .load(dataModel.image)
                .into((ImageView) holder.findView(R.id.image));
    }
}
