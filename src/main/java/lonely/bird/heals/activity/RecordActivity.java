/*
 * Lets the user create or edit a stored record with a title, body text and one image. initData
 * reads an optional RecordModel from the "model" extra. When it is present, its fields fill the
 * form and its image path seeds imgPath, which the picker callback can later replace. The save
 * button reads both text fields and refuses an empty body. It then either updates the existing row
 * through LitePal by its id or inserts a new RecordModel, and closes the screen.
 */
package lonely.bird.heals.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.p;
import com.quexin.pickmedialib.q;
import com.pelvoria.ioeyun.nuzai.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.pelvoria.ioeyun.nuzai.ad.AdActivity;
import lonely.bird.heals.util.PermissionHelper;
import lonely.bird.heals.entity.RecordModel;

import org.litepal.LitePal;

public class RecordActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.title)
    EditText et_title;
    @BindView(R.id.content)
    EditText et_content;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Created once in initData; launchImagePicker launches it with a p parameter, and every result
     * is routed to onImagePicked.
     */
    private ActivityResultLauncher<p> imagePicker;

    private String title;
    private String content;
    /**
     * Path shown in the add view. It starts as the edited record's image, each picked image
     * replaces it, and saveRecord writes it as is. For a new record saved without picking an image
     * it stays null.
     */
    private String imgPath;

    /**
     * Non-null only when the screen was opened with a record to edit; saveRecord uses it to choose
     * update over insert.
     */
    private RecordModel record;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initData() {

        topBar.setTitle("添加我的足迹");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topBar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(this::onSaveClick);

        //判断是否编辑
        this.record = (RecordModel) getIntent().getSerializableExtra("model");
        // The form is filled only for edits; a null extra leaves the fields empty and imgPath
        // null.
        if (record != null) {
            et_title.setText(record.getTitle());
            et_content.setText(record.getContent());

            imgPath = record.getImg();
            Glide.with(this.mContext)
                    .load(imgPath)
                    .into(add);
        }

        // Registering here means each click only launches this existing launcher instead of
        // creating a new one.
        imagePicker = registerForActivityResult(new PickerMediaContract(), this::onImagePicked);

        add.setOnClickListener(this::onAddImageClick);

        // The shown time is display-only: it is taken once when the screen opens and is not the
        // value saveRecord stores.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss");
        String format = simpleDateFormat.format(System.currentTimeMillis());
        time.setText(format);

        //banner广告
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveRecord();
    }

    private void onImagePicked(q result) {
        // Only when result.d() is true is the first entry of result.c() read; its n() string
        // becomes imgPath and is loaded into the add view. Otherwise the previous image stays.
        if (result.d()) {
            imgPath = ((m) result.c().get(0)).n();
            Glide.with(this.mContext)
                    .load(imgPath)
                    .into(add);

        }
    }

    //点击添加图片
    private void onAddImageClick(View view) {
        // launchImagePicker is handed to PermissionHelper.request as its callback rather than
        // being called directly.
        PermissionHelper.request(this.mContext,
                () -> launchImagePicker(), "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    //启动文件选择器
    private void launchImagePicker() {
        p parameter = new p();
        parameter.q(0);
        imagePicker.launch(parameter);
    }

    private void saveRecord() {
        title = et_title.getText().toString();
        content = et_content.getText().toString();

        // trim() makes a body of only spaces or newlines count as empty; an empty title is
        // accepted.
        if (content.trim().isEmpty()) {
            showToast("未输入便签内容");
            return;
        }
        // Only the insert branch uses this date.
        final Date date = new Date();

        if (record != null) {
            // Editing writes only content, title and img to the row with the record's id, so the
            // stored date stays as it was.
            ContentValues values = new ContentValues();
            values.put("content", content);
            values.put("title", title);
            values.put("img", imgPath);

            LitePal.update(RecordModel.class, values, record.getId());


        } else {
            RecordModel recordModel = new RecordModel();
            recordModel.setImg(imgPath);
            recordModel.setDate(date);
            recordModel.setTitle(title);
            recordModel.setContent(content);
            recordModel.save();

        }

        // Reached after either branch; the empty-body case returned earlier and keeps the screen
        // open with its input.
        finish();
    }

    /**
     * The extra key must match the one read in initData. Pass null to create a new record.
     */
    public static void start(Context context, RecordModel model) {
        Intent intent = new Intent(context, RecordActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }
}
