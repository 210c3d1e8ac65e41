/*
 * Lists UserMemo items, showing each memo's title and createTime in the item_memo_rv_layout row.
 * setMemos supplies the list, and each bind attaches a new MemoClickListener to the row container,
 * so a tap reports that memo through listener's onItemClick.
 */
package com.weltario.water.adapter.note;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.R;
import com.weltario.water.entity.note.UserMemo;

import java.util.List;

public class MemoRvAdapter extends RecyclerView.Adapter {

    public interface OnMemoActionListener<M> {

        void onItemClick(final M m);
    }

    /**
     * Null until setMemos is called, which getItemCount reads as zero rows.
     */
    public List<UserMemo> memos;

    public OnMemoActionListener<UserMemo> listener;

    /**
     * Keeps the given list without copying and rebinds every visible row; edits made to that list
     * later need another notify call to appear.
     */
    public final void setMemos(List<UserMemo> memos) {
        this.memos = memos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_memo_rv_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        UserMemo memo = memos.get(i);

        holder.titleView.setText(memo.title);
        holder.dateView.setText(memo.createTime);

        // A fresh listener per bind, so a recycled holder reports the memo it now shows rather
        // than an earlier one.
        holder.container.setOnClickListener(new MemoClickListener(this, memo, i));
    }

    @Override
    public final int getItemCount() {
        return memos == null ? 0 : memos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView dateView;
        public TextView titleView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            container = (LinearLayout) itemView.findViewById(R.id.ll_memo_container);
            dateView = (TextView) itemView.findViewById(R.id.tv_memo_date_text);
            titleView = (TextView) itemView.findViewById(R.id.tv_memo_title);
        }
    }
}
