package com.pelvoria.ioeyun.nuzai.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddAdapter() {
        super(2131427408);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String path) {

        // Looks the item up by value, so a duplicate path gets the position of its first match.
        int position = getItemPosition(path);

        // Position 0 ignores its path and always shows the same image.
        if (position == 0) {
            //第一项显示固定图片
            baseViewHolder.setImageResource(2131231031, 2131492865);
        } else {
            RequestBuilder requestBuild = Glide.with(getContext())
                    .load(path).error(2131492955)
                    .placeholder(2131492955);
            requestBuild.into((ImageView) baseViewHolder.getView(2131231031));
        }
    }
}
