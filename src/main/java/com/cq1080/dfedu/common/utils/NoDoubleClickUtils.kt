package com.cq1080.dfedu.common.utils

import com.cq1080.dfedu.common.Constants

/**
 * Runs a click's block unless the last accepted click came less than Constants.INTERVAL ms ago.
 */
object NoDoubleClickUtils {
    private var lastClickTime: Long = 0

    @JvmStatic
    fun itemClick(block: Runnable) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < Constants.INTERVAL) return
        lastClickTime = now
        block.run()
    }
}
