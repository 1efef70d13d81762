/*
 * Shows a title, a body and the current time for one story. Saving either inserts a new LogModel
 * with the current date or updates the title and content of the passed story by id through
 * LitePal, and then closes the screen.
 */
package lonely.bird.heals.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import lonely.bird.heals.entity.LogModel;

import org.litepal.LitePal;

/**
 * Editor for one story of the log tab. It creates a new story, or edits the one passed under the
 * "model" extra.
 */
public class LogActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.title)
    EditText et_title;
    @BindView(R.id.content)
    EditText et_content;
    @BindView(R.id.time)
    TextView time;

    /**
     * Null means a new story is being written; a non-null value is the story opened for editing
     * and selects the update path in saveLog.
     */
    private LogModel log;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    protected void initData() {
        topBar.setTitle("添加我的故事");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> saveLog());

        // A missing extra, as after start with a null model, gives null here, so the screen opens
        // with empty fields.
        log = (LogModel) getIntent().getSerializableExtra("model");
        if (log != null) {
            et_title.setText(log.getTitle());
            et_content.setText(log.getContent());
        }
        // Shows the moment the screen opened, also when editing; the stored date of the story is
        // neither shown nor changed here.
        time.setText(new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss").format(System.currentTimeMillis()));
    }

    private void saveLog() {
        String title = et_title.getText().toString();
        String content = et_content.getText().toString();
        // Whitespace-only content keeps the screen open; an empty title is allowed.
        if (content.trim().isEmpty()) {
            showToast("未输入故事内容");
            return;
        }
        if (log != null) {
            // An edited story keeps its original date.
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("content", content);
            // Only the two columns in values are written to the row with this id; the log object
            // in memory keeps its old title and content.
            LitePal.update(LogModel.class, values, log.getId());
        } else {
            LogModel model = new LogModel();
            model.setTitle(title);
            model.setContent(content);
            model.setDate(new Date());
            // save inserts a new row, and this is the only path that sets a story's date.
            model.save();
        }
        finish();
    }

    /** Opens the story to edit it. */
    public static void start(Context context, LogModel model) {
        Intent intent = new Intent(context, LogActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }
}
