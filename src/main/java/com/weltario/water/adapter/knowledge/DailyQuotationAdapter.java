/*
 * RecyclerView adapter for the item_quotation_rv_layout row that holds no data: getItemCount
 * always returns 0, so a list using it stays empty. Its static ViewHolder looks up the quotation
 * content and author views but keeps no reference to them.
 */
package com.weltario.water.adapter.knowledge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.R;

public class DailyQuotationAdapter extends RecyclerView.Adapter {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( null ).inflate(R.layout.item_quotation_rv_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // The adapter holds no items, so binding is never expected.
        throw null;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }


    /**
     * Static, unlike the other adapters' holders, so it holds no reference to an adapter instance.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder( View itemView) {
            super(itemView);

            TextView contentText = (TextView) itemView.findViewById(R.id.tv_daily_quotation_content);
            TextView authorText = (TextView) itemView.findViewById(R.id.tv_daily_quotation_author);
        }
    }
}
