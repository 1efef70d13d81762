package com.pelvoria.ioeyun.nuzai.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.entity.DataModel;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<DataModel,BaseViewHolder> {

    public TabAdapter(@Nullable List<DataModel> data) {
        super(2131427415,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel dataModel) {
        // Shows only the image, and each bind replaces any earlier Glide load on the view.
        Glide.with(getContext())
                .load(dataModel.image)
                .into((ImageView) holder.findView(2131231021));
    }
}
