// Stand-in for Updater: hands the download to the system DownloadManager (into the app's external Downloads folder).
package com.chiclam.android.updater;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

/**
 * A shared instance builds a DownloadManager request from the config and enqueues it, logging the
 * download id when showLog is set.
 */
public class Updater {

    private static final Updater INSTANCE = new Updater();

    private boolean showLog;

    public static Updater get() {
        return INSTANCE;
    }

    public Updater showLog(boolean showLog) {
        this.showLog = showLog;
        return this;
    }

    public void download(UpdaterConfig config) {
        Uri uri = Uri.parse(config.fileUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(config.title)
                .setDescription(config.description)
                .setAllowedNetworkTypes(config.allowedNetworkTypes)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(config.context, Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "update.apk");
        if (config.canMediaScanner) request.allowScanningByMediaScanner();
        DownloadManager manager = config.context.getSystemService(DownloadManager.class);
        long id = manager.enqueue(request);
        if (showLog) Log.d("Updater", "download " + id + ": " + config.fileUrl);
    }
}
