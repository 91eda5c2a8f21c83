package com.cq1080.dfedu

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.belnorex.common.http.RXHttpManager
import com.belnorex.common.utils.MKUtils
import com.cq1080.dfedu.common.Constants
import com.drake.brv.utils.BRV
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tim.uikit.TUIKit
import com.zzhoujay.richtext.RichText
import skin.support.SkinCompatManager

class App : Application() {

    companion object {
        /** 首页只在 isFirst 为 false 时检查版本更新 */
        var isFirst = false
    }

    override fun onCreate() {
        super.onCreate()
        MKUtils.init(this)
        loadRouteTable()
        ARouter.init(this)
        RXHttpManager.init()
        SkinCompatManager.getInstance().withoutActivity(this).loadSkin()
        RichText.initCacheDir(this)
        LiveEventBus.config().lifecycleObserverAlwaysActive(true).autoClear(false)
        TUIKit.init(this, Constants.IM_APP_ID)
        BRV.modelId = BR.m
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    /**
     * ARouter loads its route table from its cache when it isn't in debug mode and the app version is
     * unchanged; the table lists the route classes of this app and ARouter's own.
     */
    private fun loadRouteTable() {
        val info = packageManager.getPackageInfo(packageName, 0)
        val routes = "com.alibaba.android.arouter.routes.ARouter$$"
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet(
                "ROUTER_MAP", setOf(
                    "${routes}Root$\$app", "${routes}Providers$\$app",
                    "${routes}Root$\$arouterapi", "${routes}Providers$\$arouterapi"
                )
            )
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .apply()
    }
}
