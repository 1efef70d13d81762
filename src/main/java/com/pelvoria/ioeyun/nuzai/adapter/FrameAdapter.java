/*
 * Single-choice grid over the frame image resources from ResourceUtils.getFrames, starting with
 * position 1 checked.
 */
package com.pelvoria.ioeyun.nuzai.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.resource.ResourceUtils;

public class FrameAdapter extends BaseCheckPositionAdapter<Integer,BaseViewHolder> {

    public FrameAdapter() {
        super(R.layout.item_frame, ResourceUtils.getFrames());
        selectedPosition = 1;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer res) {

        holder.setImageResource(R.id.iv_image,res);

        int position = getItemPosition(res);
        // Position 0 never shows the check mark, even when it is the checked position.
        boolean sel = (position != 0)&&(position == selectedPosition) ;
        holder.setVisible(R.id.iv_select,sel);

    }

}
