/*
 * Forwards a click on the bound close view to the activity's onViewClicked, with the debouncing
 * base class dropping rapid repeat clicks before doClick runs.
 */
package com.weltario.water.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    public final MineFansFocusListlActivity activity;

    public CloseClickListener(MineFansFocusListlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
