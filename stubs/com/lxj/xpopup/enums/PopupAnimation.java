package com.lxj.xpopup.enums;

/** Stand-in for XPopup's animation names (the library is not served); the popups show without animation. */
public enum PopupAnimation {
    TranslateFromTop,
    TranslateAlphaFromBottom
}
