// Stand-in for XPopup: the options the builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public boolean isDestroyOnDismiss;
    public PopupAnimation popupAnimation;
    public View atView;
}
