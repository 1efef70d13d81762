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

    private Integer[] bgResIds = new Integer[]{
            2131492880,
            2131492881,
            2131492892,
            2131492893,
            2131492894,
            2131492895,
            2131492896,
            2131492897,
            2131492898,
            2131492899,
            2131492882,
            2131492883,
            2131492884,
            2131492885,
            2131492886,
            2131492887,
            2131492888,
            2131492889,
            2131492890,
            2131492891,
    };

    @Override
    protected int getLayoutId() {
        return 2131427366;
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
        activity.startActivityForResult(starter, 103);
    }
}
