package popup;

import android.content.Context;
import android.view.Gravity;

/**
 * A popup always placed at the bottom of the screen.
 */
public abstract class BottomPopupMarker extends BaseDialogView {
    public BottomPopupMarker(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
