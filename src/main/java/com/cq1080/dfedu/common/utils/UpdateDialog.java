/*
 * Builds the whole update prompt in its constructor. The title carries the version name and the
 * message is made of the non-null content lines. The two buttons call update or cancel on the
 * Linster given later through setLinster.
 */
package com.cq1080.dfedu.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

/**
 * 版本更新提示：列出更新内容，立即更新 / 以后再说
 */
public class UpdateDialog extends AlertDialog {

    private Linster linster;

    public UpdateDialog(Context context, List<String> contents, String versionName) {
        super(context);
        // A null version name leaves out the " V" part.
        setTitle(versionName == null ? "发现新版本" : "发现新版本 V" + versionName);
        StringBuilder message = new StringBuilder();
        if (contents != null) {
            for (String content : contents) {
                if (content == null) continue;
                // Newlines go only between kept lines; e.g. ["a", null, "b"] gives "a\nb".
                if (message.length() > 0) message.append('\n');
                message.append(content);
            }
        }
        setMessage(message);
        // Closed only through the two buttons, so the listener always hears the choice.
        setCancelable(false);
        setButton(DialogInterface.BUTTON_POSITIVE, "立即更新", (dialog, which) -> {
            // The listener is read at tap time, so it may be set after construction; with none
            // set, the tap only closes the dialog.
            if (linster != null) linster.update();
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, "以后再说", (dialog, which) -> {
            if (linster != null) linster.cancel();
        });
    }

    public void setLinster(Linster linster) {
        this.linster = linster;
    }

    public interface Linster {
        void update();

        void cancel();
    }
}
