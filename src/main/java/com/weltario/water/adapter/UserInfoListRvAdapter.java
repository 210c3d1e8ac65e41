/*
 * Lists user info entries by title. The public items field supplies the rows, and each row's
 * container gets a UserInfoListClickListener that reads the public listener field when tapped.
 */
package com.weltario.water.adapter;

import android.view.LayoutInflater;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.R;
import com.weltario.water.entity.UserInfoList;

import java.util.List;

public class UserInfoListRvAdapter extends RecyclerView.Adapter<UserInfoListRvAdapter.ViewHolder> {

    public List<UserInfoList> items;
    public UserInfoItemClickListener<UserInfoList> listener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final UserInfoList item = items.get(position);
        holder.titleText.setText(item.title);

        // Replaced on every bind so a recycled holder opens its current item, not the one it
        // showed before.
        holder.container.setOnClickListener(new UserInfoListClickListener(this,item,position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_info_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so items may be left unset.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView titleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            titleText = itemView.findViewById(R.id.item_title);
        }
    }

    /**
     * Only a handle on the click path shown: it is cast to the activity's callback, and
     * onItemClicked is not called.
     */
    public interface UserInfoItemClickListener<T> {
        void onItemClicked(T item, int position);
    }
}
