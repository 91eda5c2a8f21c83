/*
 * Wraps a platform AlertDialog in chained setters. builder() must run first because it creates the
 * dialog that every other method uses; a setter or show before it throws NullPointerException.
 * Both buttons share one handler, which picks the stored listener by the pressed button and passes
 * it that button's view.
 */
package com.cq1080.dfedu.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 居中的确认弹窗：标题 + 确定/取消
 */
public class CentreDialog {

    private final Context context;
    private AlertDialog dialog;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public CentreDialog(Context context) {
        this.context = context;
    }

    /**
     * Calling builder again makes a new dialog and drops settings made on the old one.
     */
    public CentreDialog builder() {
        dialog = new AlertDialog.Builder(context).create();
        return this;
    }

    public CentreDialog setTitle(String title) {
        dialog.setTitle(title);
        return this;
    }

    public CentreDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CentreDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public CentreDialog setPositiveButton(View.OnClickListener listener) {
        positiveListener = listener;
        // The listener is kept in a field so onButton can find it from the button id.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", this::onButton);
        return this;
    }

    public CentreDialog setNegativeButton(View.OnClickListener listener) {
        negativeListener = listener;
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", this::onButton);
        return this;
    }

    private void onButton(DialogInterface d, int which) {
        View.OnClickListener listener = which == DialogInterface.BUTTON_POSITIVE ? positiveListener : negativeListener;
        // A null listener only closes the dialog, as AlertDialog buttons dismiss after their click
        // handler.
        if (listener != null) listener.onClick(dialog.getButton(which));
    }

    public void show() {
        dialog.show();
    }
}
