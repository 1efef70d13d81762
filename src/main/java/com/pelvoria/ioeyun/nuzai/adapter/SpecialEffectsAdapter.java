/*
 * Single-choice list of effect image resources where the selection is tracked by item value rather
 * than by position, and setSelectedItem redraws only the previously and newly selected rows.
 */
package com.pelvoria.ioeyun.nuzai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.R;

import java.util.List;

/**
 * 选择特效的适配器
 */
public class SpecialEffectsAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {
    /*标记当前被选中的项*/
    private Integer selectedItem = -1;

    public SpecialEffectsAdapter( List<Integer> data) {
        super(R.layout.item_special_effects, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_image,item);

        // Because the match is by value, every entry equal to selectedItem shows the mark; the
        // initial -1 marks none unless the data contains -1.
        helper.setVisible(R.id.iv_select,selectedItem.equals(item));

    }
    /**
     * 外部调用：設置選中的項和狀態
     *
     * @param item
     * @return 如果選中狀態有變化，則返回true，否則返回false.
     */
    public boolean setSelectedItem(Integer item) {
        if (selectedItem.equals(item)) {
            return false;
        }
        // Positions are looked up before selectedItem changes; a result of -1 (value not in the
        // data) skips that refresh, but selectedItem is still updated.
        int lastPosition = getItemPosition(selectedItem);
        int curPosition = getItemPosition(item);
        //缓存选中item
        selectedItem = item;
        //刷新当前选中项 和 上次选中项
        if (lastPosition!=-1)
            notifyItemChanged(lastPosition);
        if (curPosition!=-1)
            notifyItemChanged(curPosition);
        return true;
    }
}
