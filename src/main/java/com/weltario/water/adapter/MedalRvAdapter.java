/*
 * Shows a wall of medals by name and picture on top of RVAbstractAdapter, which supplies items,
 * inflater and clickCallback. Each bind stores the row position as the item view's tag, and one
 * shared click listener, attached when a holder is created, reads that tag back to fetch the medal
 * and pass it to clickCallback.
 */
package com.weltario.water.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.lib.R;
import cn.valbefen.lib.imageloader.CommonImageLoader;

import com.weltario.water.entity.MedalItem;

public class MedalRvAdapter extends RVAbstractAdapter<MedalItem> {

    /**
     * A tag of 3 set during bind makes a tap deliver items.get(3); a view never bound has no tag
     * and the tap is ignored, as is any tap while clickCallback is null.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            Object tag = view.getTag();
            if (tag == null) {
                return;
            }
            int index = (int) tag;
            if (clickCallback != null) {
                clickCallback.onItemClick(items.get(index));
            }
        }

    };

    public MedalRvAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(cn.valbefen.lib.R.layout.item_medal_wall, parent, false);
        return new MedalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only MedalViewHolder instances are bound; onCreateViewHolder creates no other kind.
        if (holder instanceof MedalViewHolder) {
            MedalViewHolder viewHolder = (MedalViewHolder) holder;
            MedalItem item = items.get(position);

            viewHolder.itemView.setTag(position);

            viewHolder.nameText.setText(item.medalName);

            // A null or empty medalPicUrl shows image_loading directly, the same drawable the
            // loader uses as placeholder and error image.
            if (!TextUtils.isEmpty(item.medalPicUrl)) {
                CommonImageLoader.getInstance().load(item.medalPicUrl).placeholder(R.drawable.image_loading).error(R.drawable.image_loading)
                        .into(viewHolder.medalImage);
            } else {
                viewHolder.medalImage.setImageResource(R.drawable.image_loading);
            }
        }
    }

    /**
     * Delegates to RVAbstractAdapter's count.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public final class MedalViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView medalImage;

        public MedalViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(cn.valbefen.lib.R.id.nameText);
            medalImage = itemView.findViewById(cn.valbefen.lib.R.id.medalImage);
            // The listener is attached once per holder; which medal it reports depends on the tag
            // set at the latest bind.
            itemView.setOnClickListener(clickListener);
        }
    }

}
