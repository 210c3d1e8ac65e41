package popup;

import com.lxj.xpopup.enums.PopupType;

/**
 * Settings of one popup. A null flag keeps the default: back key and outside touch dismiss, and a
 * dim backdrop shows.
 */
public class PopupConfig {
    public PopupType popupType;
    public Boolean dismissOnBackPressed;
    public Boolean dismissOnTouchOutside;
    public Boolean autoDismiss;
    public Boolean hasShadowBg;
    public Boolean autoOpenSoftInput;
    public Boolean autoFocusEditText;
}
