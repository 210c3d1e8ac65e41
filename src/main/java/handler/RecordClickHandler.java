package handler;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.diy.adapter.DiyRecordAdapter;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyRecord;

/**
 * A tap on a record row asks whether to delete it; on yes the row leaves the database and the
 * list, and the adapter's listener is told so its screen can redraw.
 */
public final class RecordClickHandler implements View.OnClickListener {
    public final DiyRecordAdapter adapter;
    public final DiyRecord record;
    public final RecyclerView.ViewHolder holder;

    public RecordClickHandler(DiyRecordAdapter adapter, DiyRecord record, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.record = record;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(v.getContext())
                .setTitle("删除记录")
                .setMessage("确定删除这条记录吗？")
                .setPositiveButton("删除", (dialog, which) -> {
                    DiyDatabase.getInstance(v.getContext()).recordDao().delete(record);
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && position < adapter.records.size()) {
                        adapter.records.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                    if (adapter.recordListener != null) {
                        adapter.recordListener.onRecordClick(record);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
