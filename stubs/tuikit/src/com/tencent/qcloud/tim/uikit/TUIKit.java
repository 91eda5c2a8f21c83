// Stand-in for TUIKit: there is no IM service on this host, so login always answers an error on the main thread.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {

    private static final String MODULE = "TUIKit";

    private static Context sAppContext;
    private static int sSdkAppId;

    public static void init(Context context, int sdkAppId) {
        sAppContext = context.getApplicationContext();
        sSdkAppId = sdkAppId;
    }

    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        String error;
        if (sAppContext == null) {
            error = "TUIKit 未初始化";
        } else if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            error = "userId 或 userSig 为空";
        } else {
            error = "没有可用的即时通讯服务 (sdkAppId " + sSdkAppId + ")";
        }
        new Handler(Looper.getMainLooper()).post(() -> callBack.onError(MODULE, -1, error));
    }
}
