/*
 * Top-level Android helpers: a rating-invite dialog, a jump to the app-market page for a package,
 * a click extension that sends users without a stored token to the login route and throttles
 * clicks for everyone else, and a prompt asking to exempt the app from battery optimization. The
 * throttle keeps one start time shared by every view that uses it, so a click on one view can
 * swallow a quick click on another.
 */
package com.cq1080.dfedu.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.R
import com.belnorex.common.utils.MKUtils

@SuppressLint("SetTextI18n")
fun showGoodWordDialog(context: Context, click: () -> Unit) {
    val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_index_good_word, null)
    val tvDialogGoToComment = rootView.findViewById<TextView>(R.id.tv_dialog_go_to_good_word)
    val tvDialogAfter = rootView.findViewById<TextView>(R.id.tv_dialog_after)
    val ivDialogClose = rootView.findViewById<ImageView>(R.id.iv_dialog_close)
    val builder = AlertDialog.Builder(context)
    builder.setView(rootView)
    builder.setCancelable(false)
    builder.create()
    // show() creates and displays the dialog. Because setCancelable(false) blocks the back key and
    // outside taps, these three listeners are the only way it closes. Only the first one also runs
    // the caller's callback.
    val alert = builder.show()
    tvDialogGoToComment.setOnClickListener {
        click.invoke()
        alert.dismiss()
    }
    tvDialogAfter.setOnClickListener {
        alert.dismiss()
    }
    ivDialogClose.setOnClickListener {
        alert.dismiss()
    }
    // The window is styled after show(), once the dialog has been built, so the scale animation
    // and transparent background apply to this instance.
    val window = alert.window
    window?.setWindowAnimations(R.style.dialog_scale_anim)
    window?.setBackgroundDrawableResource(R.color.transparent)
}

fun toApplicationMarket(context: Context, appPackName: String) {
    try {
        // Any installed store that handles the market scheme may open this, and a chooser may
        // appear. If no app can handle it, startActivity throws and the catch below shows the
        // toast.
        val str = "market://details?id=$appPackName"
        val localIntent = Intent()
        //根据类型使用默认应用市场（即有Market的应用程序）打开,也有可能出现选择应用市场打开
        localIntent.action = Intent.ACTION_VIEW
        localIntent.data = Uri.parse(str)
        context.startActivity(localIntent)
    } catch (e: Exception) {
        //抓异常，可能出现用户手机里没有应用市场
        e.printStackTrace()
        ToastUtils.showShort("打开应用商店失败")
    }
}

/**
 * This is process-wide state, shared by all views that call setClickListener, not one per view.
 */
private var startTime: Long = 0 //起始时间（防止快速点击）

//防止快速点击
fun <T : View> T.setClickListener(time: Long = 500, block: (T) -> Unit) {
    // The token check runs first. With no stored token the click only navigates to login, and
    // neither block nor startTime changes. Example with time 500 and startTime 0: a click at 1000
    // runs (1000 > 500) and sets startTime to 1000. A click at 1300 is dropped because 300 is not
    // greater than 500.
    setOnClickListener {
        val token = MKUtils.decodeString("token")
        if (token.isNullOrEmpty()) {
            ARouter.getInstance().build("/login/main").navigation()
        } else {
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > time) {
                block(this)
                startTime = endTime
            }
        }
    }
}

fun ignoreBatteryOptimization(activity: Activity) {
    val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager

    var hasIgnored = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        hasIgnored = powerManager.isIgnoringBatteryOptimizations(activity.packageName)
    }
    // Below API M, hasIgnored stays false, but this branch also needs M, so older devices get no
    // prompt.
    if (!hasIgnored && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
        intent.data = Uri.parse("package:" + activity.packageName)
        activity.startActivity(intent)
    }
}
