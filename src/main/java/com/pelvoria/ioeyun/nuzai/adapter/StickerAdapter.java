/*
 * Shows the sticker image resources from ResourceUtils.getStickers, one per item_sticker row, with
 * no selection state.
 */
package com.pelvoria.ioeyun.nuzai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.resource.ResourceUtils;

/**
 * 贴纸适配器
 */
public class StickerAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {

    public StickerAdapter() {
        super(R.layout.item_sticker, ResourceUtils.getStickers());
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv_sticker,item);
    }
}
