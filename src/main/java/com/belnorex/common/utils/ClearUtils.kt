/*
 * Logout helper that deletes two keys through MKUtils and keeps every other stored value.
 */
package com.belnorex.common.utils

object ClearUtils {
    /**
     * 退出登录：清除 token 和用户信息
     */
    fun clearInfo() {
        MKUtils.removeKey("token")
        MKUtils.removeKey("userInfo")
    }
}
