/*
 * Lists saved RecordModel rows from LitePal, newest id first, and reloads them on every onResume
 * so that records added or changed in RecordActivity appear on return. A tap stores the record and
 * sets pendingAction to 1, and the add button sets it to 0; both then call showAdOrProceed. Once
 * onAdProceed fires, handlePendingAction is posted on the list, opens RecordActivity for a new or
 * an existing record, and resets the state to -1. A long press asks for confirmation, then deletes
 * the row from both the database and the adapter.
 */
package lonely.bird.heals.fragment;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.pelvoria.ioeyun.nuzai.R;

import java.util.List;

import lonely.bird.heals.activity.RecordActivity;
import lonely.bird.heals.ad.AdFragment;
import lonely.bird.heals.adapter.RecordAdapter;
import lonely.bird.heals.entity.RecordModel;

import org.litepal.LitePal;

public class FootFrament extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.add)
    QMUIAlphaImageButton add;

    private List<RecordModel> records;
    private RecordAdapter adapter;

    // 点击列表项后待查看的记录
    private RecordModel selectedRecord;
    // 待执行的动作：0=添加，1=查看记录
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_foot;
    }

    @Override
    protected void onInitViews() {
        list1.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new RecordAdapter();
        list1.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            pendingAction = 1;
            selectedRecord = adapter.getItem(position);
            showAdOrProceed();
        });

        // 长按删除
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            QMUIDialogBuilder<QMUIDialog.MessageDialogBuilder> builder = new QMUIDialog.MessageDialogBuilder(getActivity());
            builder.setTitle("提示：");
            QMUIDialog.MessageDialogBuilder messageBuilder = (QMUIDialog.MessageDialogBuilder) builder;
            messageBuilder.setMessage("确定要删除该足迹吗？");
            messageBuilder.addAction("取消", (dialog, index) -> dialog.dismiss());
            builder.addAction(0, "删除", 2, (dialog, index) -> {
                // Deletes by the database id of the item at the pressed position, then removes
                // that same position from the adapter, so the list matches without a reload.
                LitePal.delete(RecordModel.class, adapter.getItem(position).getId());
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
        reloadRecords();
        adapter.setEmptyView(R.layout.empty_view2);
    }

    private void reloadRecords() {
        // Sorting by id desc puts the most recently inserted rows first; an empty table gives an
        // empty list, which leaves the adapter with no items.
        records = LitePal.order("id desc").find(RecordModel.class);
        adapter.setList(records);
    }

    @Override
    protected void onAdProceed() {
        // 通过 post 延后执行待处理的动作
        list1.post(this::handlePendingAction);
    }

    private void handlePendingAction() {
        if (pendingAction == 0) {
            startActivity(new Intent(context, RecordActivity.class));
        } else if (pendingAction == 1) {
            RecordActivity.start(context, selectedRecord);
        }
        // Resetting to -1 means a repeated onAdProceed without a fresh click does nothing.
        selectedRecord = null;
        pendingAction = -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadRecords();
    }
}
