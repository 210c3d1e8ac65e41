/*
 * Lists the records of one category, with an optional footer row after them that reports paging
 * state. The footer is counted only when footerEnabled is set and there is either more to load or
 * at least one record, and getItemViewType sends every position at or past records.size() to the
 * footer. The loading and loadMore flags and the record list together choose the footer's text.
 * Callers set the fields directly, except loadMore, which goes through setLoadMore so the footer
 * row is notified.
 */
package com.weltario.water.diy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.R;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.db.entity.DiyRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 记录列表适配器
 */
public class DiyRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<DiyRecord> records = new ArrayList<>();
    public DiyCategory category;
    public RecordListener recordListener;
    /**
     * Whether more records can be fetched; it also keeps the footer counted while the list is
     * still empty.
     */
    public boolean loadMore = false;
    /**
     * A fetch in progress; it wins over loadMore when the footer text is chosen.
     */
    public boolean loading = false;
    /**
     * Master switch for the footer; changing it sends no notification by itself.
     */
    public boolean footerEnabled = false;

    public interface RecordListener {
        void onRecordClick(DiyRecord record);
    }

    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_FOOTER = 1;

    public DiyRecordAdapter(DiyCategory category, RecordListener listener) {
        this.category = category;
        this.recordListener = listener;
    }

    /**
     * Notifies only when the flag actually changes. The footer always sits at position
     * records.size(), and is announced as inserted or removed only when the row count changes.
     */
    public final void setLoadMore(boolean loadMore) {
        if (this.loadMore != loadMore) {
            // The count is taken before the flag changes, so comparing it afterwards shows whether
            // the footer appeared, vanished or only needs rebinding; for example with the footer
            // enabled and no records, switching loadMore on raises the count from 0 to 1 and
            // inserts position 0.
            int oldCount = getItemCount();
            this.loadMore = loadMore;
            if (getItemCount() < oldCount) {
                notifyItemRemoved(records.size());
            } else if (getItemCount() == oldCount) {
                notifyItemChanged(records.size());
            } else {
                notifyItemInserted(records.size());
            }
        }
    }

    @Override
    public final int getItemCount() {
        int count = records.size();
        // With the footer enabled, 5 records give 6 rows, while an empty list with nothing more to
        // load gives 0 and no footer.
        return (footerEnabled && (loadMore || !records.isEmpty())) ? count + 1 : count;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < records.size()) return VIEW_TYPE_ITEM;
        return VIEW_TYPE_FOOTER;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecordViewHolder) {
            DiyRecord entity = records.get(position);
            String unit = category != null ? category.unit : "";
            RecordViewHolder vh = (RecordViewHolder) holder;
            vh.capacityText.setText(entity.capacity + " " + unit);
            // A new formatter is built on each bind, giving full year-month-day and hour:minute.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            vh.timeText.setText(sdf.format(entity.recordTime));
            vh.container.setOnClickListener(new handler.RecordClickHandler(this, entity, holder));
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder vh = (FooterViewHolder) holder;
            // Loading is checked first, so the spinner text shows even when loadMore is also set.
            if (loading) {
                vh.loadingBar.setVisibility(View.VISIBLE);
                vh.footerText.setVisibility(View.VISIBLE);
                vh.footerText.setText("加载中...");
            } else if (loadMore) {
                vh.loadingBar.setVisibility(View.VISIBLE);
                vh.footerText.setVisibility(View.VISIBLE);
                vh.footerText.setText("加载更多");
            } else if (records.isEmpty()) {
                vh.loadingBar.setVisibility(View.GONE);
                vh.footerText.setVisibility(View.GONE);
            } else {
                vh.loadingBar.setVisibility(View.GONE);
                vh.footerText.setVisibility(View.VISIBLE);
                vh.footerText.setText("没有更多了");
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the two view types from getItemViewType reach here; anything but the footer type
        // inflates a record card.
        if (viewType == VIEW_TYPE_FOOTER) {
            View footerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.diy_item_record_footer, parent, false);
            return new FooterViewHolder(footerView);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.diy_item_record_card, parent, false);
            return new RecordViewHolder(v);
        }
    }

    // ================== ViewHolder ==================
    public static final class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView capacityText;
        public TextView timeText;
        public TextView container;

        public RecordViewHolder(View itemView) {
            super(itemView);
            capacityText = itemView.findViewById(R.id.item_capacity);
            timeText = itemView.findViewById(R.id.item_time);
            container = itemView.findViewById(R.id.container);
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar loadingBar;
        public TextView footerText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            loadingBar = itemView.findViewById(R.id.loading_bar);
            footerText = itemView.findViewById(R.id.footer_text);
        }
    }
}
