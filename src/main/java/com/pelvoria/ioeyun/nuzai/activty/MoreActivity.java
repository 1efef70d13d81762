/*
 * Lists quotes from QuoteDataProvider in a vertical RecyclerView, choosing the category and title
 * from the "type" extra, and lets each row copy its text to the clipboard or share it. The adapter
 * is built once in initData. The type switch then replaces its list, and the child-click listener
 * reads the current list by position.
 */
package com.pelvoria.ioeyun.nuzai.activty;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.App;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.ad.AdActivity;
import com.pelvoria.ioeyun.nuzai.util.QuoteDataProvider;
import com.pelvoria.ioeyun.nuzai.util.ShareHelper;
import com.pelvoria.ioeyun.nuzai.entity.DataModel;

public class MoreActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private MoerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initData() {
        topbar.addLeftImageButton(R.mipmap.icon_back, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with the first 100 quotes of the 励志 category. Any type other than 1
        // or 2, including the default of -1 when the extra is missing, keeps this list, and this
        // code sets no title for it.
        adapter = new MoerAdapter(QuoteDataProvider.getQuotes("励志").subList(0, 100));
        rv.setAdapter(adapter);

        int type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case 1:
                topbar.setTitle("心情语录");
                adapter.setList(QuoteDataProvider.getQuotes("励志").subList(0, 100));
                break;
            case 2:
                topbar.setTitle("人生语录");
                adapter.setList(QuoteDataProvider.getQuotes("人生").subList(0, 100));
                break;
        }

        // Only the copy and share views inside a row raise child clicks; without this registration
        // the listener below would receive none.
        adapter.addChildClickViewIds(R.id.copy, R.id.share);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The field is named through MoreActivity.this because the listener's adapter
                // parameter hides it.
                DataModel model = (DataModel) MoreActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.copy:
                        App.getClipboardHelper().copy(model.title);
                        showTip(topbar, "复制成功");
                        break;
                    case R.id.share:
                        ShareHelper.share(mContext, model.title);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }
}
