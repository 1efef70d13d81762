/*
 * Binds each DataModel to an item_tab2 row, loading its image with Glide into the image view and
 * setting its title text.
 */
package com.pelvoria.ioeyun.nuzai.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelvoria.ioeyun.nuzai.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.entity.DataModel;

import java.util.List;

public class Tab2Adapter extends BaseQuickAdapter<DataModel,BaseViewHolder> {

    public Tab2Adapter(@Nullable List<DataModel> data) {
        super(R.layout.item_tab2,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel dataModel) {

        // Glide.with(getContext()) ties the request to that context's lifecycle, and loading into
        // a recycled view replaces that view's earlier request.
        Glide.with(getContext())
                .load(dataModel.image)
                .into((ImageView) holder.findView(R.id.image));
        holder.setText(R.id.title,dataModel.title);

    }
}
