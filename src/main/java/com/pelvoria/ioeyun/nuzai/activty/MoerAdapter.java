/*
 * List adapter that inflates item_more for each DataModel and shows only its title in the
 * R.id.text view; the list passed in may be null.
 */
package com.pelvoria.ioeyun.nuzai.activty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.entity.DataModel;

import java.util.List;

public class MoerAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public MoerAdapter(@Nullable List<DataModel> data) {
        super(R.layout.item_more, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        helper.setText(R.id.text, item.title);
    }
}
