/*
 * Base for single-choice lists: subclasses compare each row's position with selectedPosition in
 * convert to draw the check mark, and setCheckedPosition redraws only the old and new rows.
 */
package com.pelvoria.ioeyun.nuzai.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at 0 unless a subclass constructor sets it; any value outside 0 to itemCount-1 means
     * no item is checked, and getCheckedItem then returns null.
     */
    protected int selectedPosition;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseCheckPositionAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Nullable
    public T getCheckedItem() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        } else {
            return null;
        }
    }

    /**
     * Returns false when the position is already checked or lies past the last item; for example,
     * with 3 items a request for 3 is rejected, while 2 moves the mark and redraws both rows.
     */
    public boolean setCheckedPosition(int position) {
        if (selectedPosition == position) {
            return false;
        } else if (position > getItemCount() - 1) {
            return false;
        } else {
            int old = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(old);
            notifyItemChanged(selectedPosition);
            return true;
        }
    }
}
