/*
 * Lists Quotation items in the item_quotation_rv_layout_two row, filling type, author and content,
 * a day and month parsed from dateTag, a background that cycles with position, and a like icon
 * matching isLike. Each bind attaches new share, memo and like click listeners that capture the
 * quotation, its position and its colour index, and those listeners reach the screen only through
 * listener.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MineQuotationRvAdapter extends RecyclerView.Adapter {

    /**
     * Has no methods, so it serves only as a type: each click listener of this adapter casts the
     * instance to MineQuotationListActivity.QuotationListener, and any other implementation fails
     * that cast on the first tap.
     */
    public interface OnMineQuotationActionListener<T> {
    }

    public List<Quotation> quotations;

    public OnMineQuotationActionListener<Quotation> listener;

    /**
     * Keeps the caller's list without copying and rebinds all visible rows, so a later change such
     * as a new isLike shows only after the adapter is notified again.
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

        // New formatters on each bind, using the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");

        // monthFormat yields the four-digit year, a dash and the two-digit month, and dayFormat
        // the two-digit day, so the 5th of a month shows as 05.
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");

        Date date = null;
        try {
            // dateTag is read as "yyyy-MM-dd HH:mm:ss", else as "yyyy-MM-dd" below. A parse failure
            // is only logged.
            date = simpleDateFormat.parse(quotation.dateTag);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Date is still null here only if the first parse threw; if this second parse also throws,
        // it stays null and both texts are cleared below.
        if (date == null) {
            try {
                date = simpleDateFormat2.parse(quotation.dateTag);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        // Without a parsed date, the day and month texts are cleared on this bind.
        if (date != null) {
            holder.dayText.setText(dayFormat.format(date));
            holder.monthText.setText(monthFormat.format(date));
        } else {
            // Clearing matters because holders are recycled; without it a row would keep the day
            // and month of the row its holder showed before.
            holder.dayText.setText("");
            holder.monthText.setText("");
        }

        // Positions cycle through six backgrounds: remainder 0 gradient, 1 purple, 2 red, 3
        // orange, 4 green, 5 blue. Position 13 gives 13 % 6 = 1 and so purple, and position 6
        // restarts the cycle with the gradient.
        int j = i % 6;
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

        // The share listener keeps j as its index and the like listener keeps i, so share sees the
        // colour index and like the row position; the memo listener keeps neither.
        holder.shareIcon.setOnClickListener(new MineQuotationShareClickListener(this, quotation, i, j));
        holder.memoIcon.setOnClickListener(new MineQuotationCopyClickListener(this, quotation, i, j));
        // Set on every bind so a recycled holder never shows the previous quotation's like state.
        holder.likeIcon.setImageResource(quotation.isLike ? R.mipmap.ic_like_checked : R.mipmap.ic_like_normal);
        holder.likeIcon.setOnClickListener(new MineQuotationLikeClickListener(this, quotation, i, j));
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
        public TextView dayText;
        public TextView monthText;
        public ImageView likeIcon;
        public ImageView shareIcon;
        public ImageView memoIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            container = (RelativeLayout) itemView.findViewById(R.id.rl_quotation_container);
            likeIcon = (ImageView) itemView.findViewById(R.id.iv_quotation_like_icon);
            shareIcon = (ImageView) itemView.findViewById(R.id.iv_quotation_share_icon);
            dayText = (TextView) itemView.findViewById(R.id.tv_quotation_day);
            monthText = (TextView) itemView.findViewById(R.id.tv_quotation_month);
            authorText = (TextView) itemView.findViewById(R.id.tv_quotation_author);
            contentText = (TextView) itemView.findViewById(R.id.tv_quotation_content);
            typeText = (TextView) itemView.findViewById(R.id.tv_quotation_type_text);
            memoIcon = (ImageView) itemView.findViewById(R.id.iv_quotation_memo_icon);
        }
    }
}
