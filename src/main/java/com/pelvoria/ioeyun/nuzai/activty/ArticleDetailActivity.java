package com.pelvoria.ioeyun.nuzai.activty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.base.BaseActivity;
import com.pelvoria.ioeyun.nuzai.entity.DataModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import lonely.bird.heals.entity.ArticleModel;

/**
 * One article: its image, then its text. The text comes with the intent, or from the asset
 * "filePath" names; the top bar shows the article's title, if it has one.
 */
public class ArticleDetailActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /** A short article of the 短文 tab: its title is the text. */
    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("image", model.image);
        intent.putExtra("text", model.title);
        context.startActivity(intent);
    }

    /** An article whose text is the asset at model.filePath. */
    public static void start(Context context, ArticleModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("image", model.img);
        intent.putExtra("title", model.title);
        intent.putExtra("filePath", model.filePath);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initData() {
        topbar.addLeftImageButton(R.mipmap.icon_back, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra("title");
        topbar.setTitle(TextUtils.isEmpty(title) ? "文章详情" : title);
        Glide.with(this).load(getIntent().getStringExtra("image")).into(image);
        String filePath = getIntent().getStringExtra("filePath");
        tv_content.setText(filePath == null ? getIntent().getStringExtra("text") : readAsset(filePath));
    }

    /** The asset's text as UTF-8; empty when the app has no such asset. */
    private String readAsset(String path) {
        try (InputStream in = getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
