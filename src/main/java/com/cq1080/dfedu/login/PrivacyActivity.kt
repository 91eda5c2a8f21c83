/*
 * Shows either the service agreement or the privacy policy in a web view, chosen by flag. The
 * injector sets flag from the "flag" intent extra. initView configures the web view and asks for
 * one of two pages; observe receives the HTML, fills in a colour placeholder for the current skin,
 * loads it and sets the title.
 */
package com.cq1080.dfedu.login

import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.databinding.ActivityPrivacyBinding
import com.belnorex.common.base.BaseActivity
import skin.support.utils.SkinPreference
import skin.support.widget.SkinCompatSupportable

@Route(path = "/login/privacy")
class PrivacyActivity : BaseActivity<VM, ActivityPrivacyBinding>(), SkinCompatSupportable {

    override fun getVmClass(): Class<VM> = VM::class.java
    override fun getLayoutId(): Int = R.layout.activity_privacy
    /**
     * Exposed as a plain field so the injector can assign it directly. A value of 0 selects the
     * agreement, and any other value loads the policy page.
     */
    @JvmField
    var flag = 0
    override fun initView() {
        super.initView()
        binding.wb.apply {
            // Colour 0 makes the web view transparent behind the page.
            setBackgroundColor(0)
            webViewClient = WebViewClient()
            settings.apply {
                // Cached content is used when present, and the network only otherwise.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                domStorageEnabled = true
            }
        }
        vm.loadHtmlText(
            if (flag == 0) {
                "https://edu.example/pages/tos_page"
            } else {
                "https://edu.example/pages/policy_page"
            }
        )
    }

    override fun observe() {
        super.observe()
        vm.htmlToText.observe(this) {
            var text = it
            // Empty text skips the colour substitution but is still loaded, which blanks the view.
            if (text.isNotEmpty()) {
                val color = if (SkinPreference.getInstance().skinName == "night") {
                    "#6A6A6A"
                } else {
                    "#000000"
                }
                // Every "__COLOR__" placeholder becomes grey under the night skin and black
                // otherwise.
                text = text.replace("__COLOR__", color)
            }
            binding.wb.apply {
                loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            }
            // Titles are set only for 0 and 1; any other flag keeps the existing title while
            // showing the policy page.
            when (flag) {
                0 -> {
                    rootBinding.tvTitle.text = "用户协议"
                }
                1 -> {
                    rootBinding.tvTitle.text = "隐私协议"
                }
            }
        }
    }

    override fun applySkin() {
        val name = SkinPreference.getInstance().skinName
        BarUtils.setStatusBarLightMode(this, name != "night")
    }
}
