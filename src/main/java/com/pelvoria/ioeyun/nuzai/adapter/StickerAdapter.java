package com.pelvoria.ioeyun.nuzai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.resource.ResourceUtils;

/**
 * 贴纸适配器
 */
public class StickerAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {

    public StickerAdapter() {
        // Items are drawable resources from ResourceUtils.getStickers(), with no selection state.
        super(2131427413, ResourceUtils.getStickers());
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(2131231043,item);
    }
}
