/*
 * Feeds a ListView from a list of DrinkKnowledgeItem that it keeps as given. getCount sizes the
 * list, getItemId takes each item's own id, and getView fills one row layout from the item's
 * drawable, title and desc.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltario.water.R;
import com.weltario.water.entity.knowledge.DrinkKnowledgeItem;

import java.util.List;

/**
 * ListView rows of the drinking-knowledge topics, in list order: picture, title, description.
 */
public class KnowledgeAdapter extends BaseAdapter {

    public final Context context;
    public final List<DrinkKnowledgeItem> items;

    public KnowledgeAdapter(Context context, List<DrinkKnowledgeItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, so the ListView asks for no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public DrinkKnowledgeItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the item's id field rather than its position.
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only a missing one is inflated; attachToRoot is
        // false because the ListView adds the row itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_drink_knowledge, parent, false);
        DrinkKnowledgeItem item = items.get(position);
        ((ImageView) view.findViewById(R.id.iv_knowledge_img)).setImageResource(item.drawable);
        ((TextView) view.findViewById(R.id.tv_knowledge_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.tv_knowledge_desc)).setText(item.desc);
        return view;
    }
}
