package com.belnorex.common.base

import android.app.Activity

/**
 * Every activity of the bases is listed here from onCreate to onDestroy.
 */
object ActivityCollector {
    private val activities = ArrayList<Activity>()

    @JvmStatic
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    @JvmStatic
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    @JvmStatic
    fun finishAll() {
        activities.toList().forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }
}
