/*
 * Shows GoodItem rows, each with a cover image, title, description and discount text. The list
 * lives in the public items field, which nothing here assigns, so callers set it before rows are
 * requested; while it is null the adapter reports zero rows. Each bind attaches a new
 * GoodClickListener to the row's root layout, handing it this adapter, the item and its position.
 */
package com.weltario.water.adapter;

import android.view.LayoutInflater;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.lib.imageloader.CommonImageLoader;
import cn.valbefen.lib.widget.YLCircleImageView;

import cn.valbefen.lib.R;
import com.weltario.water.bean.good.GoodItem;

import java.util.List;

public class GoodRvAdapter extends RecyclerView.Adapter<GoodRvAdapter.ViewHolder> {

    public List<GoodItem> items;

    public OnItemClickListener<GoodItem> itemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The position is captured into the click listener as it stands at bind time; the lint
     * suppression covers storing it that way.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GoodItem item = items.get(position);

        holder.titleText.setText(item.title);
        holder.descText.setText(item.des);
        holder.discountText.setText(item.discount);

        // A null or empty coverImg skips the loader and sets the same raw drawable id used as
        // placeholder and error image, so a recycled row never keeps an earlier cover.
        if (!TextUtils.isEmpty(item.coverImg)) {
            CommonImageLoader.getInstance().load(item.coverImg).placeholder(2131623973).error(2131623973)
                    .into(holder.coverImage);
        } else {
            holder.coverImage.setImageResource(2131623973);
        }

        holder.itemLayout.setOnClickListener(new GoodClickListener(this, item, position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the five views once per inflated row so binding only sets content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemLayout;
        public YLCircleImageView coverImage;
        public TextView titleText;
        public TextView descText;
        public TextView discountText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.root_layout);
            coverImage = itemView.findViewById(R.id.cover_img);
            // The title view is found by a raw numeric id rather than an R constant.
            titleText = itemView.findViewById(2131297883);
            descText = itemView.findViewById(R.id.desc_text);
            discountText = itemView.findViewById(R.id.discount_text);
        }
    }

    /**
     * Callback shape for a row tap, carrying the tapped view, its position and the item.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View v, int position, T item);
    }

}
