/*
 * Lists recommended AudioItem entries with title, listener count and a cover, on top of
 * RVAbstractAdapter, which provides items and inflater. The only constructor is protected and
 * passes null to the superclass, so instances come from subclasses or this package.
 */
package com.weltario.water.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.lib.R;
import cn.valbefen.lib.imageloader.CommonImageLoader;
import cn.valbefen.lib.widget.YLCircleImageView;

import com.weltario.water.entity.AudioItem;

public class MusicRvAdapter extends RVAbstractAdapter<AudioItem> {

    protected MusicRvAdapter() {
        super(null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(cn.valbefen.lib.R.layout.item_recom_audio, parent, false);
        return new MusicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only MusicViewHolder is bound, matching what onCreateViewHolder creates.
        if (holder instanceof MusicViewHolder) {
            MusicViewHolder musicHolder = (MusicViewHolder) holder;
            AudioItem item = items.get(position);

            musicHolder.itemView.setTag(position);

            musicHolder.titleText.setText(item.title);
            // The count text is the number followed by 人正在收听, so a number of 12 reads 12人正在收听.
            musicHolder.listenerCountText.setText(new StringBuffer().append(item.number).append("人正在收听").toString());
            // small_img goes straight to the loader with no emptiness check; image_loading shows
            // while loading and on error.
            CommonImageLoader.getInstance().load(item.small_img).placeholder(R.drawable.image_loading).error(R.drawable.image_loading).into(musicHolder.coverImage);

        }

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public final class MusicViewHolder extends RecyclerView.ViewHolder {
        public TextView listenerCountText;
        public TextView titleText;
        public YLCircleImageView coverImage;

        public MusicViewHolder(View itemView) {
            super(itemView);
            listenerCountText = itemView.findViewById(cn.valbefen.lib.R.id.listener_count_text);
            titleText = itemView.findViewById(cn.valbefen.lib.R.id.audio_name_text);
            coverImage = itemView.findViewById(cn.valbefen.lib.R.id.audio_cover);
            // Rows get no click listener from this adapter.
            itemView.setOnClickListener(null);
        }
    }

}
