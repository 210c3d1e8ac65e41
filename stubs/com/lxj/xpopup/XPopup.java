// Stand-in for XPopup's com.lxj.xpopup.XPopup (library not served): the builder that shows a
// custom popup with default settings.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import popup.PopupConfig;

public class XPopup {

    public static class Builder {
        public final PopupConfig popupConfig = new PopupConfig();

        public Builder(Context context) {
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupConfig = popupConfig;
            return popupView;
        }
    }
}
