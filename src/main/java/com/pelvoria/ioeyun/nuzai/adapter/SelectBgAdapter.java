package com.pelvoria.ioeyun.nuzai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 选择背景的适配器
 */
public class SelectBgAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {

    /**
     * Each item is a drawable resource shown as is, with no selection state.
     */
    public SelectBgAdapter(List<Integer> data) {
        super(2131427411, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
     helper.setImageResource(2131231031,item);
    }
}
