/*
 * Shows medals in a RecyclerView, each row with a name and an image chosen by whether the medal is
 * received. A tap on a row's container goes through a MedalClickListener to the public listener
 * field. Items arrive through setItems, which redraws the whole list.
 */
package com.weltario.water.adapter;

import android.view.LayoutInflater;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.lib.R;
import cn.valbefen.lib.imageloader.CommonImageLoader;

import com.weltario.water.entity.MedalItem;

import java.util.List;

public class NMedalRvAdapter extends RecyclerView.Adapter<NMedalRvAdapter.ViewHolder> {

    /**
     * Null until setItems is called; getItemCount treats null as an empty list.
     */
    public List<MedalItem> items;
    public MedalItemClickListener<MedalItem> listener;

    public void setItems(List<MedalItem> items) {
        this.items = items;
        // Makes every row rebind, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final MedalItem item = items.get(position);
        holder.nameText.setText(item.medalName);
        // Received medals use medalPicUrl and others use medalPicDUrl; an empty or null URL skips
        // the loader and shows the loading image directly, and the loader shows that same image
        // while loading and on error.
        if (item.isReceived) {
            if (!TextUtils.isEmpty(item.medalPicUrl)) {
                CommonImageLoader.getInstance().load(item.medalPicUrl).placeholder(R.mipmap.image_loading_img).error(R.mipmap.image_loading_img)
                        .into(holder.picImage);
            } else {
                holder.picImage.setImageResource(R.mipmap.image_loading_img);
            }

        } else {
            if (!TextUtils.isEmpty(item.medalPicDUrl)) {
                CommonImageLoader.getInstance().load(item.medalPicDUrl).placeholder(R.mipmap.image_loading_img).error(R.mipmap.image_loading_img)
                        .into(holder.picImage);
            } else {
                holder.picImage.setImageResource(R.mipmap.image_loading_img);
            }
        }

        // A new listener is set on every bind, so a recycled holder never keeps the click target
        // of the item it showed before.
        holder.container.setOnClickListener(new MedalClickListener(this, item, position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(com.weltario.water.R.layout.item_medal_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Non-static, so each holder keeps a reference to the adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView picImage;
        public LinearLayout container;
        public TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(com.weltario.water.R.id.item_title);
            picImage = itemView.findViewById(com.weltario.water.R.id.item_pic);
            container = itemView.findViewById(com.weltario.water.R.id.container);
        }
    }

    public interface MedalItemClickListener<T> {
        void onItemClick(T item);
    }
}
