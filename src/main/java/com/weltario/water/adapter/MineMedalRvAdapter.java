/*
 * Shows the medals the user holds as pictures only, on top of RVAbstractAdapter, which supplies
 * items, inflater and clickCallback. Each bind tags the row view with its position; one shared
 * listener attached per holder reads that tag and passes the matching medal to clickCallback.
 */
package com.weltario.water.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.lib.imageloader.CommonImageLoader;

import cn.valbefen.lib.R;
import com.weltario.water.entity.MedalItem;

public class MineMedalRvAdapter extends RVAbstractAdapter<MedalItem> {

    /**
     * A tag of 2 makes a tap deliver items.get(2); untagged views and taps while clickCallback is
     * null are ignored.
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

    public MineMedalRvAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_have_medal, parent, false);
        return new MineMedalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MineMedalViewHolder) {
            MineMedalViewHolder viewHolder = (MineMedalViewHolder) holder;
            MedalItem item = items.get(position);

            // The tag must be refreshed on every bind because holders are recycled across
            // positions.
            viewHolder.itemView.setTag(position);

            // A null or empty medalPicUrl sets the same raw drawable id that the loader uses as
            // placeholder and error image.
            if (!TextUtils.isEmpty(item.medalPicUrl)) {
                CommonImageLoader.getInstance().load(item.medalPicUrl).placeholder(2131623973).error(2131623973)
                        .into(viewHolder.medalImage);
            } else {
                viewHolder.medalImage.setImageResource(2131623973);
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

    public final class MineMedalViewHolder extends RecyclerView.ViewHolder {

        public ImageView medalImage;

        public MineMedalViewHolder(View itemView) {
            super(itemView);
            medalImage = itemView.findViewById(R.id.medal_image);
            itemView.setOnClickListener(clickListener);
        }
    }

}
