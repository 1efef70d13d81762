/*
 * Shows a grid of image paths where the first slot is a fixed add-picture icon, and each later
 * path is loaded with Glide, with the placeholder shown while loading and on error.
 */
package com.pelvoria.ioeyun.nuzai.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.R;

public class AddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddAdapter() {
        super(R.layout.item_add);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String path) {

        // Position is resolved from the path value, so a later entry equal to the first path also
        // renders as the add icon.
        int position = getItemPosition(path);

        if (position == 0) {
            //第一项显示固定图片
            baseViewHolder.setImageResource(R.id.img, R.mipmap.ic_add_picture);
        } else {
            RequestBuilder requestBuild = Glide.with(getContext())
                    .load(path).error(R.mipmap.ic_placeholder)
                    .placeholder(R.mipmap.ic_placeholder);
            requestBuild.into((ImageView) baseViewHolder.getView(R.id.img));
        }
    }
}
