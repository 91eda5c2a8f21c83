/*
 * Shows a banner's page in a WebView. The url field is filled from the launching intent under the
 * name "url". initView passes it to the layout binding and sets up the WebView only when that url
 * is non-empty.
 */
package com.cq1080.dfedu.home.questionbank;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityBannerDetailBinding;
import com.belnorex.common.base.BaseDBActivity;

public class BannerDetailActivity extends BaseDBActivity<ActivityBannerDetailBinding> {

    @Autowired(name = "url")
    String url;

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public void initView() {
        super.initView();
        // An empty or null url leaves the WebView with its default settings and gives the binding
        // no data.
        if (!StringUtils.isEmpty(url)) {
            binding.setData(url);

            WebSettings settings = binding.wvBanner.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            binding.wvBanner.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the load instead of going on, so that page is
                    // not shown.
                    handler.cancel();
                }
            });


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_detail;
    }
}
