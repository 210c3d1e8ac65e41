package handler;

import android.view.View;

import com.weltario.water.diy.adapter.DiyCategoryAdapter;
import com.weltario.water.diy.db.entity.DiyCategory;

/**
 * A tap on a category card hands the category to the adapter's listener.
 */
public final class CategoryClickHandler implements View.OnClickListener {
    public final DiyCategoryAdapter adapter;
    public final DiyCategory category;

    public CategoryClickHandler(DiyCategoryAdapter adapter, DiyCategory category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onCategoryClick(category);
        }
    }
}
