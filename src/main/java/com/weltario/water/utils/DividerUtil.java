package com.weltario.water.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.weltario.water.widget.recy.DividerDecoration;

/**
 * Builds a DividerDecoration from a dimension resource (band height) and a colour resource.
 */
public final class DividerUtil {

    public static DividerDecoration createDecoration(Context context, int heightRes, int colorRes) {
        return new DividerDecoration(context.getResources().getDimensionPixelSize(heightRes),
                ContextCompat.getColor(context, colorRes));
    }
}
