/*
 * Lists the entries of com.zero.magicshow.a.b.a.a, except its first one, as a single-choice grid,
 * filling each row's image and label from two static lookups on the entry.
 */
package com.pelvoria.ioeyun.nuzai.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.R;
import com.zero.magicshow.b.b.c.b;

import java.util.Arrays;

public class CameraFilterAdapter extends BaseCheckPositionAdapter<b, BaseViewHolder> {

    public CameraFilterAdapter() {
        // -1 matches no index, so nothing is marked and getCheckedItem returns null until a
        // position is checked.
        this(-1);
    }

    public CameraFilterAdapter(int checkedIndex) {
        // subList(1, length) drops index 0, so adapter position 0 is array index 1.
        super(R.layout.item_camera_filter, Arrays.asList(com.zero.magicshow.a.b.a.a).subList(1, com.zero.magicshow.a.b.a.a.length));
        selectedPosition = checkedIndex;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, b styleType) {

        baseViewHolder.setImageResource(R.id.iv_image, com.zero.magicshow.a.b.b.c(styleType));
        baseViewHolder.setText(R.id.tv_label, com.zero.magicshow.a.b.b.b(styleType));
        baseViewHolder.setVisible(R.id.iv_select, selectedPosition == getItemPosition(styleType));
    }
}
