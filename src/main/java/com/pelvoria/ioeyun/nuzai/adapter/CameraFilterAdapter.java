package com.pelvoria.ioeyun.nuzai.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zero.magicshow.b.b.c.b;

import java.util.Arrays;

public class CameraFilterAdapter extends BaseCheckPositionAdapter<b, BaseViewHolder> {

    public CameraFilterAdapter() {
        // -1 means no filter is checked at first.
        this(-1);
    }

    public CameraFilterAdapter(int checkedIndex) {
        // Drops the first entry of the array, so adapter position 0 is array index 1.
        super(2131427404, Arrays.asList(com.zero.magicshow.a.b.a.a).subList(1, com.zero.magicshow.a.b.a.a.length));
        selectedPosition = checkedIndex;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, b styleType) {

        baseViewHolder.setImageResource(2131231044, com.zero.magicshow.a.b.b.c(styleType));
        baseViewHolder.setText(2131231436, com.zero.magicshow.a.b.b.b(styleType));
        baseViewHolder.setVisible(2131231045, selectedPosition == getItemPosition(styleType));
    }
}
