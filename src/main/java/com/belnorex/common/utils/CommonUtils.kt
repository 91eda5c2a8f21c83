package com.belnorex.common.utils

import android.view.View
import com.blankj.utilcode.util.ToastUtils

private var lastClickTime: Long = 0

/**
 * True when the click may go ahead, i.e. the last accepted click was 500 ms ago or more.
 */
fun isFastClick(): Boolean {
    val now = System.currentTimeMillis()
    if (now - lastClickTime < 500) return false
    lastClickTime = now
    return true
}

//防止快速点击
fun View.setClickListener(block: (View) -> Unit) {
    setOnClickListener { if (isFastClick()) block(it) }
}

fun showToast(msg: String) {
    ToastUtils.showShort(msg)
}
