/*
 * Picks the first screen from the stored "privacyIsAgree" flag. If it is true, the app goes
 * straight to the "/home/main" route; otherwise PrivacyDialog is shown and the tapped position
 * decides the action. Positions 0 and 1 open "/login/privacy" with the position as "flag", 2
 * finishes this activity, and 3 saves agreement and goes home.
 */
package com.cq1080.dfedu

import com.alibaba.android.arouter.launcher.ARouter
import com.belnorex.common.base.BaseDBActivity
import com.belnorex.common.utils.MKUtils
import com.cq1080.dfedu.databinding.ActivitySplashBinding
import com.cq1080.dfedu.login.PrivacyDialog

/** 启动页：首次启动先同意服务协议和隐私政策，之后进入首页 */
class SplashActivity : BaseDBActivity<ActivitySplashBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        hideToolBar(true)
        // Comparing with true treats a missing or null stored value as not agreed.
        if (MKUtils.decodeBoolean("privacyIsAgree") == true) {
            toMain()
        } else {
            PrivacyDialog(this, object : PrivacyDialog.OnItemClickListener {
                override fun itemClick(position: Int) {
                    when (position) {
                        0, 1 -> ARouter.getInstance().build("/login/privacy").withInt("flag", position)
                            .navigation(this@SplashActivity)
                        2 -> finish()
                        3 -> {
                            MKUtils.encode("privacyIsAgree", true)
                            toMain()
                        }
                    }
                }
            }).show()
        }
    }

    private fun toMain() {
        ARouter.getInstance().build("/home/main").navigation(this)
        // Finishing removes the splash from the back stack, so back from home does not return
        // here.
        finish()
    }
}
