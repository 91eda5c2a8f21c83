// Stand-in for XPopup: popup animations; popups not given one fade in.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
