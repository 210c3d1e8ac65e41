package popup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * The app's popup base: placed at the bottom when its settings say Bottom, else centred.
 */
public abstract class BaseDialogView extends BasePopupView {
    public BaseDialogView(Context context) {
        super(context);
    }
}
