/*
 * Shows the function introduction page in a WebView, following the same flow as the about page.
 * initView sets up the WebView and has the view model load the HTML for a fixed URL. observe
 * receives that text from getHtmlToText, swaps the colour placeholder for a skin-dependent colour
 * and renders the result as inline HTML. applySkin switches the status bar icon style to match the
 * skin.
 */
package com.cq1080.dfedu.home.mine.setting;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityFunctionIntroductionBinding;
import com.belnorex.common.base.BaseActivity;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

/**
 * 功能介绍
 *
 */
@Route(path = "/home/main/setting_center/function_introduce")
public class FunctionIntroductionActivity extends BaseActivity<VM, ActivityFunctionIntroductionBinding> implements SkinCompatSupportable {
    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        rootBinding.viewLine.setVisibility(View.GONE);
        // A transparent background (colour 0) lets the screen background show through the rendered
        // page.
        binding.wvFunction.setBackgroundColor(0);
        binding.wvFunction.setWebViewClient(new WebViewClient());
        WebSettings webSettings = binding.wvFunction.getSettings();
        //设置webview缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置webview支持本地缓存
        webSettings.setDomStorageEnabled(true);
        String functionUrl = "https://content.example/pages/function_page";
        // The HTML comes back asynchronously through getHtmlToText, which observe handles.
        getVm().loadHtmlText(functionUrl);
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getHtmlToText().observe(this, s -> {
            // Null or empty text is skipped, so the WebView stays blank until real content
            // arrives.
            if (!StringUtils.isEmpty(s)) {
                // For example, with the "night" skin every __COLOR__ becomes "#6A6A6A"; with any
                // other skin name it becomes "#000000".
                String replaceText = s.replace("__COLOR__", !"night".equals(SkinPreference.getInstance().getSkinName()) ? "#000000" : "#6A6A6A");
                // A null base URL is passed because the page is given inline as a string, not as a
                // URL.
                binding.wvFunction.loadDataWithBaseURL(null, replaceText, "text/html", "utf-8", null);
                binding.wvFunction.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_function_introduction;
    }

    @Override
    public void applySkin() {
        // Passes true (dark status bar icons) unless the active skin is "night".
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
