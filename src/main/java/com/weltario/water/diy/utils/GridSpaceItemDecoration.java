/*
 * Adds gaps between the items of a RecyclerView grid, with 2 columns and 24 pixels of spacing
 * fixed by the constructor. RecyclerView calls getItemOffsets once for each child. The method
 * splits every gap between neighbouring cells according to the item's column.
 */
package com.weltario.water.diy.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    /**
     * When this is false, the outer edges get no spacing and only the gaps between items do.
     */
    public final boolean includeEdge;

    public GridSpaceItemDecoration() {
        spanCount = 2;
        spacing = 24;
        includeEdge = false;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // The column is taken from the position alone, so every item is counted as one span wide.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example with 2 columns and spacing 24: column 0 gets left 24 and right 12, and
            // column 1 gets left 12 and right 24. The outer margins and the inner gap therefore
            // all total 24.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Example with 2 columns and spacing 24: column 0 gets left 0 and right 12, and column
            // 1 gets left 12 and right 0, so the gap between them totals 24.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Only rows after the first get the vertical gap on top, so the first row sits flush
            // with the top of the list.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
