package com.weltario.water.config;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers for the ad containers.
 */
public class UIUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A view that already has a parent can't be added to another one, so ad views are taken out
     * of their old parent first.
     */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
