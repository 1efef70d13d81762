/*
 * Single-choice row of graffiti colours: each entry tints the same image, and the first colour
 * starts checked.
 */
package com.pelvoria.ioeyun.nuzai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.resource.ResourceUtils;

/**
 * 涂鸦的适配器
 */
public class GraffitiColorAdapter extends  BaseCheckPositionAdapter<Integer,BaseViewHolder>{

    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, ResourceUtils.getGraffitiColors());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer color) {
        ImageView view = holder.getView(R.id.iv_image);
        // The Integer goes straight to setColorFilter, so entries are colour values rather than
        // resource ids.
        view.setColorFilter(color);

        int position = getItemPosition(color);

        holder.setVisible(R.id.iv_select,position == selectedPosition);

    }
}
