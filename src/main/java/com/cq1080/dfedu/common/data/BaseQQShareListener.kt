/*
 * Implements all four QQ IUiListener callbacks by logging the argument under the "QQShare" tag at
 * debug level; no state is kept and nothing goes back to the caller.
 */
package com.cq1080.dfedu.common.data

import android.util.Log
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/**
 * QQ分享回调的基类，只记录日志；需要结果的地方继承后覆盖
 */
open class BaseQQShareListener : IUiListener {

    override fun onComplete(obj: Any?) {
        Log.d(TAG, "onComplete: $obj")
    }

    override fun onError(uiError: UiError?) {
        Log.d(TAG, "onError: $uiError")
    }

    override fun onCancel() {
        Log.d(TAG, "onCancel")
    }

    override fun onWarning(i: Int) {
        Log.d(TAG, "onWarning: $i")
    }

    companion object {
        private const val TAG = "QQShare"
    }
}
