// Stand-in for the QQ open SDK: a share goes to the QQ app (com.tencent.mobileqq) for a result; without it the listener gets error -6.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {

    public static final int REQUEST_QQ_SHARE = 10103;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    // the listener of the share that is waiting for QQ's answer
    private static IUiListener sPending;

    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(QQ_PACKAGE).setType("text/plain")
                .putExtras(params).putExtra("appid", mAppId);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.onError(new UiError(-6, "QQ未安装", "没有可以分享到QQ的应用"));
            return;
        }
        sPending = listener;
        activity.startActivityForResult(intent, REQUEST_QQ_SHARE);
    }

    /**
     * Delivers QQ's answer to the share's listener (or to this one if none waits); false for
     * other requests.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE) return false;
        IUiListener target = sPending != null ? sPending : listener;
        sPending = null;
        if (resultCode == Activity.RESULT_OK) target.onComplete(data != null ? data.getExtras() : null);
        else target.onCancel();
        return true;
    }

    /**
     * QQ's answers arrive with their request code through onActivityResultData, so nothing is
     * left for this one.
     */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
