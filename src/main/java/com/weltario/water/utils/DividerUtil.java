package com.weltario.water.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.weltario.water.widget.recy.DividerDecoration;

/**
 * Builds a DividerDecoration from a dimension and a colour resource.
 */
public final class DividerUtil {
    public static DividerDecoration createDecoration(Context context, int dimenRes, int colorRes) {
        return new DividerDecoration(context.getResources().getDimensionPixelSize(dimenRes),
                ContextCompat.getColor(context, colorRes));
    }
}
