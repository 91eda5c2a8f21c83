/*
 * Static helpers that accept a null Context or Activity and return a fallback instead of failing.
 * They open the dialer with a number, read the installed version code, and name the current
 * process.
 */
package com.cq1080.dfedu.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;

import androidx.core.content.pm.PackageInfoCompat;

import java.util.List;

public class ComUtil {

    /**
     * 打开拨号界面，号码已填好
     */
    public static void callPhone(Context context, String phone) {
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 本地版本号，取不到时为 0
     */
    public static int getLocalVersion(Context context) {
        if (context == null) return 0;
        try {
            // The long version code is narrowed to int, keeping only its low 32 bits.
            return (int) PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 当前进程名（主进程即包名）
     */
    public static String getAppProcessName(Activity activity) {
        if (activity == null) return "";
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service and a null process list both fall through to the package name below.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) return info.processName;
            }
        }
        // Used when no entry matches this pid; the package name is the default name of the main
        // process.
        return activity.getPackageName();
    }
}
