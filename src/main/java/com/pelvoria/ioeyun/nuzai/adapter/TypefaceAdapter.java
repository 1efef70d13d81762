/*
 * Single-choice list of typefaces: each row previews its typeface on the label and swaps the
 * background image to mark the checked one.
 */
package com.pelvoria.ioeyun.nuzai.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.R;

public class TypefaceAdapter extends BaseCheckPositionAdapter<Typeface,BaseViewHolder> {

    public TypefaceAdapter() {
        // No data is passed here, so the typefaces must be supplied later through the adapter's
        // data methods; position 0 starts checked.
        super(R.layout.item_typeface);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Typeface typeface) {
        TextView txt = holder.getView(R.id.tv_label);
        txt.setTypeface(typeface);
        int background = getItemPosition(typeface) == selectedPosition
                ? R.mipmap.bg_typeface_selected
                : R.mipmap.bg_typeface_normal;

        txt.setBackgroundResource(background);
    }
}
