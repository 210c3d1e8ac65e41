// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (library not served): a popup placed
// by an anchor; here it shows like any other popup.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
