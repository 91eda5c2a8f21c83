/*
 * Shows one purchasable item in one of two modes picked by buyType: "1" displays a GoodsDetailData
 * handed in as "buyInfo", and "2" asks the VM to load it by goodsId. For mode "2", observe() binds
 * the loaded data, renders its HTML detail in the WebView and stores it into goodsDetail.
 * addListener wires share, comments, customer service, favourite and buy actions. Favourite taps
 * go to a VM method chosen by buyType, orderType and flag, and a failed result flips the checkbox
 * back. The @Autowired fields come from the launching intent's extras.
 */
package com.cq1080.dfedu.home.mall;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.common.data.BaseQQShareListener;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.common.utils.QQShareUtils;
import com.cq1080.dfedu.common.utils.WxUtils;
import com.cq1080.dfedu.databinding.ActivityGoodsDetailBinding;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;
import com.cq1080.dfedu.home.questionbank.BannerImgAdapter;
import com.cq1080.dfedu.home.questionset.afterclass.BottomShareDialog;
import com.cq1080.dfedu.home.questionset.afterclass.NumberIndicator;
import com.lxj.xpopup.XPopup;
import com.tencent.tauth.Tencent;
import com.belnorex.common.base.BaseActivity;

import java.util.List;

import skin.support.utils.SkinPreference;

@Route(path = "/home/main/goods_detail")
public class GoodsDetailActivity extends BaseActivity<VM, ActivityGoodsDetailBinding> {

    @Autowired
    int goodsId;

    /**
     * Only "1" and "2" are acted on; any other value, or an empty one, leaves the screen unfilled
     * and the mode-dependent buttons inert.
     */
    @Autowired
    String buyType;

    /**
     * A value of 1 makes a SYSTEM favourite go through the package-course call instead of the
     * single system-course call.
     */
    @Autowired
    int flag;

    /**
     * In mode "2" this is replaced by the loaded detail, so the buy button stays inert until that
     * load arrives.
     */
    @Autowired(name = "buyInfo")
    GoodsDetailData goodsDetail;

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        rootBinding.llBackground.setPadding(0, 0, 0, 0);
        // With light mode on, the status bar icons are drawn dark to suit a light background.
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because this runs on every onStart, coming back to the screen re-applies the WebView
        // settings and, in mode "2", requests the detail again.
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        hideToolBar(true);
        //  设置商品属性描述中的drawableStart的大小
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.selector_cb_rv_item_comment_star);
        if (drawable != null) {
            // setCompoundDrawablesRelative uses the bounds exactly as set, so the star is drawn at
            // 50 by 50 pixels whatever its intrinsic size.
            drawable.setBounds(0, 0, 50, 50);
            binding.cb.setCompoundDrawablesRelative(drawable, null, null, null);
        }
        addListener();
    }

    private void initData() {
        // Colour 0 is fully transparent, so the page shows through behind HTML that sets no
        // background.
        binding.wvGoodsDetail.setBackgroundColor(0);
        binding.wvGoodsDetail.setWebViewClient(new WebViewClient());
        WebSettings settings = binding.wvGoodsDetail.getSettings();
        // Cached resources are used even when expired, and the network is used only when nothing
        // is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);

        if (!StringUtils.isEmpty(buyType)) {
            // Mode "1" needs no request because the data arrived with the intent; mode "2" fills
            // the screen later through the getGoodsDetail observer.
            switch (buyType) {
                case "1":
                    //  判空
                    if (null != goodsDetail) {
                        binding.setData(goodsDetail);
                        initImgBanner(goodsDetail.getPictures());
                    }
                    break;
                case "2":
                    //  商品详情数据
                    getVm().loadGoodsDetail(goodsId);
                    break;
            }
        }
    }

    private void addListener() {
        //  分享
        String s = AppUtils.getAppName();

        // Enlarges the touch area of the back and share buttons by 100 pixels around each view.
        ClickUtils.expandClickArea(binding.flBack, 100);
        ClickUtils.expandClickArea(binding.ivShare, 100);
        binding.flBack.setOnClickListener(v -> finish());
        // The dialog is destroyed on dismiss, so each tap builds a new one; NoDoubleClickUtils
        // keeps a rapid double tap from opening two.
        binding.ivShare.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> new XPopup.Builder(GoodsDetailActivity.this)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomShareDialog(GoodsDetailActivity.this, "", shareType -> {
                    //  0：微信好友，1：朋友圈，2：QQ
                    switch (shareType) {
                        case 0:
                            WxUtils.INSTANCE.startShare(this, 0, "https://app.example/share/index.html", s, s, null);
                            break;
                        case 1:
                            WxUtils.INSTANCE.startShare(this, 1, "https://app.example/share/index.html", s, s, null);
                            break;
                        case 2:
                            QQShareUtils.INSTANCE.startQQShare(this, s, s, "https://app.example/share/index.html", s);
                            break;
                    }
                })).show()));

        binding.tvGoodsMoreComment.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                if (!StringUtils.isEmpty(buyType)) {
                    // The id stays 0 for a mode "1" item that is not SYSTEM or has no id, and 0 is
                    // still sent. For example, a COURSE item opens the comment list with goodsId 0
                    // and type "1".
                    int id = 0;
                    switch (buyType) {
                        case "1":
                            //  只有系统课才传入id
                            if (null != goodsDetail && goodsDetail.getId() != null) {
                                if ("SYSTEM".equals(goodsDetail.getOrderType())) {
                                    id = goodsDetail.getId();
                                }
                            }
                            break;
                        case "2":
                            id = goodsId;
                            break;
                    }
                    ARouter.getInstance()
                            .build("/home/main/goods_detail/more_comment")
                            .withInt("goodsId", id)
                            .withString("type", buyType)
                            .navigation();
                }
            }
        });
        binding.ivCustomerService.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() ->
                ARouter.getInstance().build("/home/main/customer_service").navigation()));

        //  根据类型进行收藏
        binding.cb.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(buyType)) {
                switch (buyType) {
                    case "1":
                        // Both the id and the orderType must be present; an orderType other than
                        // SYSTEM or COURSE sends nothing.
                        if (null != goodsDetail && goodsDetail.getId() != null && !StringUtils.isEmpty(goodsDetail.getOrderType())) {
                            switch (goodsDetail.getOrderType()) {
                                //  系统课
                                case "SYSTEM":
                                    //  套餐包课
                                    if (flag == 1) {
                                        getVm().setCollectSetSystem(goodsDetail.getId());
                                    } else {
                                        getVm().setCollectSystem(goodsDetail.getId());
                                    }
                                    break;
                                //  课程
                                case "COURSE":
                                    getVm().setCollectCourse(goodsDetail.getId());
                                    break;
                            }
                        }
                        break;
                    case "2":
                        //  商品收藏
                        getVm().setCollectGoodsStatus(goodsId);
                        break;
                }
            }
        });
        // Fires both for user taps and for the setChecked call in the failure observer, so the
        // label always follows the checked state.
        binding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.cb.setText(getResources().getString(R.string.tv_cancel_collection));
            } else {
                binding.cb.setText(getResources().getString(R.string.tv_collection));
            }
        });

        //  确认购买
        binding.btnMallGoodsBuy.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                // Taps are ignored while goodsDetail is null, either before the mode "2" load
                // arrives or when mode "1" was opened without "buyInfo".
                if (goodsDetail != null) {
                    ARouter.getInstance()
                            .build("/home/main/order/detail")
                            .withParcelable("goodsDetail", goodsDetail)
                            .withString("mode", "1")
                            .navigation();
                }
            }
        });
    }

    private void initImgBanner(List<String> data) {
        // A null or empty picture list leaves the banner untouched.
        if (CollectionUtils.isNotEmpty(data)) {
            binding.banner
                    .addBannerLifecycleObserver(this)
                    .setAdapter(new BannerImgAdapter(data))
                    .setIndicator(new NumberIndicator(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ share results come back through onActivityResult; both calls hand the result data to
        // a BaseQQShareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, new BaseQQShareListener());
        Tencent.handleResultData(data, new BaseQQShareListener());
    }

    @Override
    public void observe() {
        super.observe();

        //  监听是否收藏成功
        getVm().getGoodsCollectStatus().observe(this, success -> {
            if (!success) {
                // Reverts the toggle the tap already made; the checked-change listener then
                // restores the matching label.
                binding.cb.setChecked(!binding.cb.isChecked());
            }
        });
        //  监听是否加载商品详情数据
        getVm().getGoodsDetail().observe(this, goodsDetailData -> {
            //  绑定数据
            binding.setData(goodsDetailData);
            // Kept so the buy button, which reads goodsDetail, works in mode "2" once the load
            // completes.
            this.goodsDetail = goodsDetailData;
            //  HTML的解析和展示
            String detail = goodsDetailData.getDetail();
            if (!StringUtils.isEmpty(detail)) {
                // Picks grey text for the night skin and black otherwise, so the HTML stays
                // readable on either background.
                String color = "night".equals(SkinPreference.getInstance().getSkinName()) ? "#6A6A6A" : "#000000";
                // Every "__COLOR__" token in the HTML is replaced. With the day skin, a style of
                // color:__COLOR__ becomes color:#000000.
                String format = detail.replace("__COLOR__", color);
                binding.wvGoodsDetail.loadDataWithBaseURL(null, format, "text/html", "utf-8", null);
                binding.wvGoodsDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            }
            initImgBanner(goodsDetailData.getPictures());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
