// Stand-in for XPopup's com.lxj.xpopup.enums.PopupType (library not served): where a popup sits.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom, AttachView
}
