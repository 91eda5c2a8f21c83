/*
 * Holds app-wide constants: third-party app keys, payment result and method labels, result status
 * codes, share text and page URLs, a password pattern and a 500 ms interval.
 */
package com.cq1080.dfedu.common

object Constants {

    //IM，APP_ID
    const val IM_APP_ID = 0

    //微信，AppID
    const val APP_ID = "YOUR_WECHAT_APP_ID"

    //bugly，key
    const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

    //QQ
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"

    const val PAY_SUCCESS = "支付成功"
    const val PAY_FAIL = "支付失败"

    //允许的设置密码正则
    const val VERIFY_PASSWORD = "(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,16}"

    //状态码
    const val SUCCESS = 0//成功
    /**
     * The non-success codes are negative, so they are set apart from SUCCESS, which is 0.
     */
    const val FAIL = -1//错误
    const val CANCEL = -2//取消
    const val WARNING = -3//警告

    //分享
    const val SHARE_APP_NAME = "学习助手"
    const val SHARE_CONTENT = "多样化免费题集，实时更新，省时省心，轻松学习，高效备考"
    /**
     * The title is built from SHARE_APP_NAME at compile time, so renaming the app also changes the
     * title.
     */
    const val SHARE_TITLE = "${SHARE_APP_NAME}-智能做题备考平台"
    const val SHARE_URL = "https://app.example/share/index.html"
    const val USER_PRIVACY_URL = "https://app.example/pages/tos_page"
    const val PRIVACY_URL = "https://app.example/pages/policy_page"
    const val FEATURES_URL = "https://app.example/pages/function_page"
    const val ABOUT_URL = "https://app.example/pages/about_us_page"

    /**
     * This value is in milliseconds, stored as a Long.
     */
    const val INTERVAL = 500L

    //支付方式
    const val WEPAY = "微信支付"
    const val ALIPAY = "支付宝支付"
}
