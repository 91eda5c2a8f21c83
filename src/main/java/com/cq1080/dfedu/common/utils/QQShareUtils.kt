/*
 * Shares a link card to QQ through the Tencent SDK, but only when QQ is installed. The outcome
 * goes out as an Int on the LiveEventBus key "QQShareStatus": 0 for complete, -1 for error, -2 for
 * cancel, -3 for warning. Screens that want the result must observe that key. When QQ is missing,
 * the user only sees a toast and nothing is posted.
 */
package com.cq1080.dfedu.common.utils

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.data.BaseQQShareListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

object QQShareUtils {
    fun startQQShare(
            activity: FragmentActivity,
            title: String,
            summary: String,
            targetUrl: String,
            appName: String
    ) {
        val qq = "com.tencent.mobileqq"
        if (AppUtils.isAppInstalled(qq)) {
            // A new SDK instance is created on every share call, and no reference to it is kept
            // here.
            val mTencent = Tencent.createInstance("QQ_APP_ID_PLACEHOLDER", activity)
            val params = Bundle()
            with(params) {
                putInt("req_type", 1)
                putString("title", title)
                putString("summary", summary)
                putString("targetUrl", targetUrl)
                putString("appName", appName)
            }
            // Each callback first calls the base listener, then posts its own status code. This
            // means one share can lead to one post for each callback the SDK fires.
            mTencent.shareToQQ(activity, params, object : BaseQQShareListener() {
                override fun onComplete(obj: Any?) {
                    super.onComplete(obj)
                    LiveEventBus.get("QQShareStatus", Int::class.java).post(0)
                }

                override fun onError(uiError: UiError?) {
                    super.onError(uiError)
                    LiveEventBus.get("QQShareStatus", Int::class.java).post(-1)
                }

                override fun onCancel() {
                    super.onCancel()
                    LiveEventBus.get("QQShareStatus", Int::class.java).post(-2)
                }

                override fun onWarning(i: Int) {
                    super.onWarning(i)
                    LiveEventBus.get("QQShareStatus", Int::class.java).post(-3)
                }
            })
        } else {
            ToastUtils.showShort("请安装QQ")
        }
    }

}
