/*
 * Computes each item's offsets from its column index, so the grid spacing adds up evenly across
 * every row.
 */
package com.pelvoria.ioeyun.nuzai.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps for a grid of spanCount columns: rowSpacing between rows, columnSpacing between
 * columns, none at the outer edges.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Uses the span index from grid or staggered-grid layout params when there is one;
        // otherwise the column is the position modulo spanCount.
        int column;
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
        } else if (params instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) params).getSpanIndex();
        } else {
            column = position % spanCount;
        }
        // Example with spanCount 3 and columnSpacing 30: column 0 gets left 0 and right 20, column
        // 1 gets 10 and 10, column 2 gets 20 and 0. Each inner gap sums to 30 and the outer edges
        // get 0.
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Positions 0 to spanCount-1 make up the first row and get no top offset.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
