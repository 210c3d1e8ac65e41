package app.callback;

import com.weltario.water.activity.user.MineFansFocusListlActivity;

import ui.RecordIndicatorAdapter;

/**
 * Tabs of the user's own follows/fans pager, one per title.
 */
public final class TitleNavigatorAdapter extends RecordIndicatorAdapter {

    public TitleNavigatorAdapter(MineFansFocusListlActivity activity) {
        super(activity.titles);
    }
}
