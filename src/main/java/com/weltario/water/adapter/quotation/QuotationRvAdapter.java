/*
 * Lists Quotation items in the item_quotation_rv_layout_two row with type, author and content, a
 * background that cycles with position and a like icon matching isLike. setQuotations supplies the
 * list, and each bind attaches fresh share, memo and like listeners built from the quotation, its
 * position and its colour index. It fills no day or month texts, and its holder does not keep
 * those views.
 */
package com.weltario.water.adapter.quotation;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.R;
import com.weltario.water.entity.quotation.Quotation;

import java.util.List;

public class QuotationRvAdapter extends RecyclerView.Adapter {

    /**
     * Share also receives the colour index and like the row position; memo receives only the item.
     */
    public interface QuotationActionListener<Q> {

        void onMemoClick(Q q);

        void onShareClick(Q q, int styleIndex);

        void onLikeClick(Q q, int position);
    }

    /**
     * Null until setQuotations; getItemCount reads that as no rows.
     */
    public List<Quotation> quotations;

    public QuotationActionListener<Quotation> listener;

    /**
     * Keeps the given list itself and rebinds every visible row, so later changes to it show only
     * after another notify call.
     */
    public final void setQuotations(List<Quotation> quotations) {
        this.quotations = quotations;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_quotation_rv_layout_two, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Quotation quotation = quotations.get(i);

        holder.typeText.setText(quotation.type);
        holder.authorText.setText(quotation.author);
        holder.contentText.setText(quotation.content);

        // j runs from 0 to 4, so the backgrounds repeat every five rows: 0 gradient, 1 purple, 2
        // red, 3 orange, 4 green. Position 12 gives 12 % 5 = 2, which picks red, and position 5
        // returns to the gradient.
        int j = i % 5;
        int c;
        if (1 == j) {
            c = R.drawable.item_quotation_purple_linear_background_shape;
        } else if (2 == j) {
            c = R.drawable.item_quotation_red_linear_background_shape;
        } else if (3 == j) {
            c = R.drawable.item_quotation_orange_linear_background_shape;
        } else if (4 == j) {
            c = R.drawable.item_quotation_green_linear_background_shape;
        } else if (5 == j) {
            c = R.drawable.item_quotation_blue_linear_background_shape;
        } else {
            c = R.drawable.item_quotation_gradient_background_shape;
        }
        holder.container.setBackgroundResource(c);

        // Listeners are rebuilt on every bind, so a recycled holder's listeners hold the quotation
        // it now shows.
        holder.shareIcon.setOnClickListener(new QuotationShareClickListener(this, quotation, i, j));
        holder.memoIcon.setOnClickListener(new QuotationMemoClickListener(this, quotation, i, j));
        // Set on each bind, because a reused holder would otherwise keep the earlier row's like
        // icon.
        holder.likeIcon.setImageResource(quotation.isLike ? R.mipmap.ic_like_checked : R.mipmap.ic_like_normal);
        holder.likeIcon.setOnClickListener(new QuotationLikeClickListener(this, quotation, i, j));
    }

    @Override
    public final int getItemCount() {
        return quotations == null ? 0 : quotations.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public TextView authorText;
        public TextView contentText;

        public TextView typeText;
        public ImageView likeIcon;
        public ImageView shareIcon;
        public ImageView memoIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            container = (RelativeLayout) itemView.findViewById(R.id.rl_quotation_container);
            likeIcon = (ImageView) itemView.findViewById(R.id.iv_quotation_like_icon);
            shareIcon = (ImageView) itemView.findViewById(R.id.iv_quotation_share_icon);
            TextView dayText = (TextView) itemView.findViewById(R.id.tv_quotation_day);
            TextView monthText = (TextView) itemView.findViewById(R.id.tv_quotation_month);
            authorText = (TextView) itemView.findViewById(R.id.tv_quotation_author);
            contentText = (TextView) itemView.findViewById(R.id.tv_quotation_content);
            typeText = (TextView) itemView.findViewById(R.id.tv_quotation_type_text);
            memoIcon = (ImageView) itemView.findViewById(R.id.iv_quotation_memo_icon);
        }
    }
}
