/*
 * Shows the "about us" page in a WebView. initView prepares the WebView and asks the view model to
 * load the HTML for a fixed URL. observe takes the text the view model publishes through
 * getHtmlToText, fills in a text colour for the current skin and loads it as inline HTML.
 * applySkin keeps the status bar in step with the skin.
 */
package com.cq1080.dfedu.home.mine.setting;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityAboutMeBinding;
import com.belnorex.common.base.BaseActivity;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

/**
 * 关于我们
 *
 */
@Route(path = "/home/main/setting_center/about_me")
public class AboutMeActivity extends BaseActivity<VM, ActivityAboutMeBinding> implements SkinCompatSupportable {
    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();

        // Hides the divider line from the base layout's toolbar area on this screen.
        rootBinding.viewLine.setVisibility(View.GONE);
        // Colour 0 is fully transparent, so the layout background shows behind the page in either
        // skin.
        binding.wbAbout.setBackgroundColor(0);
        // With any WebViewClient set, links open inside this WebView rather than in an outside
        // browser.
        binding.wbAbout.setWebViewClient(new WebViewClient());
        WebSettings webSettings = binding.wbAbout.getSettings();
        //设置webview缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置webview支持本地缓存
        webSettings.setDomStorageEnabled(true);
        String aboutMeUrl = "https://content.example/pages/about_us_page";
        getVm().loadHtmlText(aboutMeUrl);
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getHtmlToText().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                // The page text carries a __COLOR__ placeholder: every skin but "night" gets black
                // "#000000", and "night" gets grey "#6A6A6A".
                String replaceText = s.replace("__COLOR__", !"night".equals(SkinPreference.getInstance().getSkinName()) ? "#000000" : "#6A6A6A");
                binding.wbAbout.loadDataWithBaseURL(null, replaceText, "text/html", "utf-8", null);
                binding.wbAbout.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_me;
    }

    @Override
    public void applySkin() {
        // Light status bar mode (dark icons) is on for every skin except "night".
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
