/*
 * Shows each background image resource in an item_select_bg row, with no selection state.
 */
package com.pelvoria.ioeyun.nuzai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.R;

import java.util.List;

/**
 * 选择背景的适配器
 */
public class SelectBgAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {

    public SelectBgAdapter(List<Integer> data) {
        super(R.layout.item_select_bg, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
     // Each Integer is used as a drawable resource id for the img view.
     helper.setImageResource(R.id.img,item);
    }
}
