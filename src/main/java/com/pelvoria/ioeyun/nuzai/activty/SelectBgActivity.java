/*
 * Lets the user pick a background image from a fixed set of drawable resources shown in a
 * two-column staggered grid, and returns the choice to the caller. Tapping an item puts its
 * resource id in the result under "imgResId" with RESULT_OK and closes the screen. The back button
 * closes the screen without setting a result.
 */
package com.pelvoria.ioeyun.nuzai.activty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.ad.AdActivity;
import com.pelvoria.ioeyun.nuzai.adapter.SelectBgAdapter;

import java.util.Arrays;

public class SelectBgActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    private SelectBgAdapter adapter;

    /**
     * Items appear in this array order: bg_01, bg_02, then bg_13 to bg_20, then bg_03 to bg_12.
     * The boxed Integer type lets Arrays.asList give the adapter a List<Integer> rather than a
     * single array element.
     */
    private Integer[] bgResIds = new Integer[]{
            R.mipmap.bg_01,
            R.mipmap.bg_02,
            R.mipmap.bg_13,
            R.mipmap.bg_14,
            R.mipmap.bg_15,
            R.mipmap.bg_16,
            R.mipmap.bg_17,
            R.mipmap.bg_18,
            R.mipmap.bg_19,
            R.mipmap.bg_20,
            R.mipmap.bg_03,
            R.mipmap.bg_04,
            R.mipmap.bg_05,
            R.mipmap.bg_06,
            R.mipmap.bg_07,
            R.mipmap.bg_08,
            R.mipmap.bg_09,
            R.mipmap.bg_10,
            R.mipmap.bg_11,
            R.mipmap.bg_12,
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bg;
    }

    @Override
    protected void initData() {
        topBar.setTitle("选择背景");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        adapter = new SelectBgAdapter(Arrays.asList(bgResIds));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // The item at the tapped position is the resource id itself. It is read through
                // the field because the listener's adapter parameter hides it.
                intent.putExtra("imgResId", SelectBgActivity.this.adapter.getItem(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, SelectBgActivity.class);
        // The caller's onActivityResult must match request code 103 to read "imgResId".
        activity.startActivityForResult(starter, 103);
    }
}
