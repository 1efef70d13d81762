/*
 * Feeds a list view of drawing-board pages plus one extra trailing slot that holds the add button,
 * so getCount is the page count plus one. Each getView builds a fresh holder and rebinds the click
 * listeners with the current position, which keeps recycled views from acting on a stale page.
 * Selecting, adding and removing are all passed to ImageActionListener; the adapter itself never
 * changes items. Row height comes from the container width and the screen's width-to-height ratio,
 * so thumbnails keep the screen's shape.
 */
package com.pelvoria.ioeyun.nuzai.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvoria.ioeyun.nuzai.board.BoardPage;
import com.pelvoria.ioeyun.nuzai.util.ScreenUtils;

import java.util.List;

/**
 * 画板adapter
 *
 */
public class ImageListAdapter extends BaseAdapter {
    private Context context;
    List<BoardPage> items;
    private LayoutInflater inflater;
    private ImageActionListener listener;
    /**
     * Screen width divided by height; for example, 1080 by 1920 gives 0.5625.
     */
    float aspectRatio;

    /**
     * 缓存item的高度，重用
     */
    int cachedItemHeight;

    public interface ImageActionListener {
        void onItemSelected(BoardPage item);

        void onAddRequested();

        void onRemoveItem(int position);
    }

    public ImageListAdapter(Context context, List<BoardPage> items, ImageActionListener listener) {
        this.context = context;
        aspectRatio = (float) ScreenUtils.getScreenSize(context).x / ScreenUtils.getScreenSize(context).y;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        this.items = items;
    }

    class ItemHolder {
        View imageContainer;
        View itemClickView;
        ImageView imageView;
        ImageView removeButton;
        TextView indexText;
        ImageView addButton;
    }

    /**
     * Views are looked up by literal numeric ids, and each listener captures this call's position.
     */
    private void bindViews(View view, final ItemHolder holder, final int position) {
        holder.imageContainer = view.findViewById(2131230992);
        holder.itemClickView = view.findViewById(2131230991);
        holder.itemClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(getItem(position));
            }
        });
        holder.imageView = (ImageView) view.findViewById(2131230990);
        holder.removeButton = (ImageView) view.findViewById(2131230987);
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remove button is visible only when there are two or more pages (see
                // bindItem); this check also ignores clicks when no listener is set.
                if (getCount() > 1 && listener != null) {
                    listener.onRemoveItem(position);
                }
            }
        });
        holder.indexText = (TextView) view.findViewById(2131230988);
        holder.addButton = (ImageView) view.findViewById(2131230986);
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCount below 11 means fewer than 10 pages, so adding stops at 10; when the
                // listener is null, the limit toast is shown as well.
                if (listener != null && getCount() < 11) {
                    listener.onAddRequested();
                } else {
                    Toast.makeText(context, "画板已达最大数量", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void bindItem(ItemHolder holder, int position) {
        // Only the trailing add slot takes this branch, which hides the page click area and shows
        // the add button.
        if (getCount() > 1 && position == getCount() - 1) {
            // last item
            updateVisibility(holder, true);
        } else {
            updateVisibility(holder, false);
            // getCount above 2 means at least two pages, so a lone page never shows its remove
            // button.
            if (getCount() > 2) {
                holder.removeButton.setVisibility(View.VISIBLE);
            } else {
                holder.removeButton.setVisibility(View.GONE);
            }

            if (getItem(position) != null) {
                BitmapDrawable bg = new BitmapDrawable(context.getResources(), (getItem(position).bitmap));
                holder.imageView.setImageDrawable(bg);
            }
            // The index label is one-based, so position 0 reads 1.
            holder.indexText.setText("" + (position + 1));
        }
        ViewGroup.LayoutParams layoutParams = holder.imageContainer.getLayoutParams();
        // An unmeasured container (width 0, as before its first layout) falls back to the cached
        // height, which is 0 until some row has been measured; otherwise height is width /
        // aspectRatio, for example 270 / 0.5625 = 480.
        if (holder.imageContainer.getMeasuredWidth() == 0) {
            layoutParams.height = cachedItemHeight;
        } else {
            cachedItemHeight = (int) (holder.imageContainer.getMeasuredWidth() / aspectRatio);
            layoutParams.height = cachedItemHeight;
        }
    }

    @Override
    public BoardPage getItem(int position) {
        return items.get(position);
    }

    /**
     * 刷新最后一项展示
     * @param holder
     * @param isAddState
     */
    void updateVisibility(ItemHolder holder, boolean isAddState) {
        holder.itemClickView.setVisibility(isAddState ? View.GONE : View.VISIBLE);
        holder.addButton.setVisibility(isAddState ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getCount() {
        // The +1 is the add slot after the last page.
        return items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        if (view == null) {
            view = inflater.inflate(2131427401, null);
        }

        ItemHolder holder = new ItemHolder();
        bindViews(view, holder, position);
        bindItem(holder, position);

        return view;
    }
}
