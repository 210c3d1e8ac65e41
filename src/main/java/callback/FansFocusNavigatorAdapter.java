package callback;

import com.weltario.water.activity.user.OtherFansFocusListlActivity;

import ui.RecordIndicatorAdapter;

/**
 * Tabs of another user's follows/fans pager, one per title.
 */
public final class FansFocusNavigatorAdapter extends RecordIndicatorAdapter {

    @SuppressWarnings("unchecked")
    public FansFocusNavigatorAdapter(OtherFansFocusListlActivity activity) {
        super(activity.titles);
    }
}
