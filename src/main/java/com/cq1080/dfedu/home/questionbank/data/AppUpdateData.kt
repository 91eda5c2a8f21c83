package com.cq1080.dfedu.home.questionbank.data

/**
 * 版本更新信息（首页与设置中心的检测更新共用）
 */
data class AppUpdateData(
    val versionCode: Int,
    val versionName: String?,
    val modifyContent: String?,
    val downloadUrl: String?
)
