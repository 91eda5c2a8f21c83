// Stand-in for XPopup: a popup whose content is placed just below the builder's atView, kept inside the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View atView = popupInfo.atView;
        View implView = getChildAt(0);
        if (atView == null || implView == null) {
            return;
        }
        int[] anchor = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(anchor);
        getLocationInWindow(self);
        int w = implView.getMeasuredWidth();
        int h = implView.getMeasuredHeight();
        int x = Math.max(0, Math.min(anchor[0] - self[0], getWidth() - w));
        // The popup always goes below the anchor, whereas the library moves it above when there is
        // not enough room below.
        int y = anchor[1] - self[1] + atView.getHeight();
        implView.layout(x, y, x + w, y + h);
    }
}
