/*
 * Shows saved LogModel rows in a two-column grid, newest id first, loading from LitePal at startup
 * and again on each onResume so that changes made in LogActivity show up on return. The add button
 * sets pendingAction to 0, and a tap sets it to 1 along with the chosen log; each then calls
 * showAdOrProceed. onAdProceed posts handlePendingAction, which opens LogActivity either blank or
 * for that log and then clears the state. A long press confirms and then deletes the log from both
 * the database and the grid.
 */
package lonely.bird.heals.fragment;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.pelvoria.ioeyun.nuzai.R;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import lonely.bird.heals.activity.LogActivity;
import lonely.bird.heals.ad.AdFragment;
import lonely.bird.heals.adapter.LogAdapter;
import com.pelvoria.ioeyun.nuzai.decoration.GridSpaceItemDecoration;
import lonely.bird.heals.entity.LogModel;

import org.litepal.LitePal;

public class LogFrament extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.add)
    QMUIAlphaImageButton add;

    private List<LogModel> logs;
    private LogAdapter adapter;

    // 点击列表项后待查看的日志
    private LogModel selectedLog;
    // 待执行的动作：0=添加，1=查看日志
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    protected void onInitViews() {
        list1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Spacing values are dp converted to pixels; the first argument matches the two grid
        // columns set just above.
        list1.addItemDecoration(new GridSpaceItemDecoration(2,
                QMUIDisplayHelper.dp2px(activity, 12), QMUIDisplayHelper.dp2px(activity, 14)));
        adapter = new LogAdapter();
        list1.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            pendingAction = 1;
            selectedLog = adapter.getItem(position);
            showAdOrProceed();
        });

        // 长按删除
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            QMUIDialogBuilder<QMUIDialog.MessageDialogBuilder> builder = new QMUIDialog.MessageDialogBuilder(getActivity());
            builder.setTitle("提示：");
            QMUIDialog.MessageDialogBuilder messageBuilder = (QMUIDialog.MessageDialogBuilder) builder;
            messageBuilder.setMessage("确定要删除该故事吗？");
            messageBuilder.addAction("取消", (dialog, index) -> dialog.dismiss());
            builder.addAction(0, "删除", 2, (dialog, index) -> {
                // The adapter item at position supplies the database id; removeAt then drops the
                // same slot, so the grid updates without a reload.
                LitePal.delete(LogModel.class, adapter.getItem(position).getId());
                adapter.removeAt(position);
                Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            });
            messageBuilder.show();
            return true;
        });
        add.setOnClickListener(v -> {
            pendingAction = 0;
            showAdOrProceed();
        });
        reloadLogs();
        adapter.setEmptyView(R.layout.empty_view);
    }

    private void reloadLogs() {
        // Ordering by id desc lists the newest inserts first, and the fetched list is handed to
        // the adapter as its data.
        logs = LitePal.order("id desc").find(LogModel.class);
        adapter.setList(logs);
    }

    @Override
    protected void onAdProceed() {
        // 通过 post 延后执行待处理的动作
        list1.post(this::handlePendingAction);
    }

    private void handlePendingAction() {
        if (pendingAction == 0) {
            startActivity(new Intent(context, LogActivity.class));
        } else if (pendingAction == 1) {
            // selectedLog was set by the same tap that set pendingAction to 1.
            LogActivity.start(context, selectedLog);
        }
        // Both fields are reset, so a later onAdProceed with no new click opens nothing.
        selectedLog = null;
        pendingAction = -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadLogs();
    }
}
