package com.pelvoria.ioeyun.nuzai.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TypefaceAdapter extends BaseCheckPositionAdapter<Typeface,BaseViewHolder> {

    public TypefaceAdapter() {
        // Starts with no items; position 0 counts as checked once items exist.
        super(2131427417);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Typeface typeface) {
        TextView txt = holder.getView(2131231436);
        txt.setTypeface(typeface);
        // Only the background marks the selected typeface.
        int background = getItemPosition(typeface) == selectedPosition
                ? 2131492984
                : 2131492983;

        txt.setBackgroundResource(background);
    }
}
