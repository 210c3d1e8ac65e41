/*
 * Keeps an adapter's rows in its own list, so later changes to the list a caller passed in do not
 * reach the adapter. setItems only replaces the contents, while refreshItems also calls
 * notifyDataSetChanged. setData does the same as refreshItems, and getItemCount follows items.
 */
package com.weltario.water.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters that hold their rows in items: subclasses inflate through inflater
 * and report taps to clickCallback.
 */
public abstract class RVAbstractAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;
    public final List<T> items = new ArrayList<>();
    public ItemClickCallback<T> clickCallback;
    public OnItemClickListener<T> onItemClickListener;

    public RVAbstractAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<T> list) {
        items.clear();
        // A null list leaves items empty rather than failing.
        if (list != null) {
            items.addAll(list);
        }
    }

    public void refreshItems(List<T> list) {
        setItems(list);
        notifyDataSetChanged();
    }

    public void setData(List<T> list) {
        refreshItems(list);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickCallback<T> {
        void onItemClick(T item);
    }

    public interface OnItemClickListener<T> {
        void onMedalClick(Object item);
    }
}
