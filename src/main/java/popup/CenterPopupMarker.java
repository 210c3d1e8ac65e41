package popup;

import android.content.Context;
import android.view.Gravity;

/**
 * A popup always centred over the screen.
 */
public abstract class CenterPopupMarker extends BaseDialogView {
    public CenterPopupMarker(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }
}
