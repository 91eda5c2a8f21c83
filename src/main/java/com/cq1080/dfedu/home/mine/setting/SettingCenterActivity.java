/*
 * Runs the settings screen. initView shows the installed version and wires each row to a route or
 * an action. Logout routes to the main screen, clears stored info and finishes the tracked
 * activities. The update row sends the package name, platform and version code to the view model.
 * observe compares the returned version code with the installed one and either offers an update
 * dialog that starts a system download or reports that the app is current.
 */
package com.cq1080.dfedu.home.mine.setting;

import android.app.DownloadManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chiclam.android.updater.Updater;
import com.chiclam.android.updater.UpdaterConfig;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.common.utils.UpdateDialog;
import com.cq1080.dfedu.databinding.ActivitySettingCenterBinding;
import com.belnorex.common.base.ActivityCollector;
import com.belnorex.common.base.BaseActivity;
import com.belnorex.common.utils.ClearUtils;

import java.util.ArrayList;
import java.util.Collections;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

/**
 * 设置中心
 *
 */
public class SettingCenterActivity extends BaseActivity<VM, ActivitySettingCenterBinding> implements SkinCompatSupportable {
    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        // The base layout's divider line is hidden on this screen.
        rootBinding.viewLine.setVisibility(View.GONE);
        initData();
        addListener();
    }

    private void initData() {
        String versionName = AppUtils.getAppVersionName();
        // The version name gets a "v" prefix, so "1.2.0" is shown as "v1.2.0".
        binding.tvSettingVersion.setText("v" + versionName);
    }

    /**
     * Each click runs through NoDoubleClickUtils.itemClick; both rows sharing "/login/privacy"
     * pass a "flag" extra to pick the page: 0 for the user agreement, 1 for the privacy policy.
     */
    private void addListener() {
        // 功能介绍
        binding.rlFeatures.setOnClickListener(view -> NoDoubleClickUtils.itemClick(() -> ARouter.getInstance().build("/home/main/setting_center/function_introduce").navigation()));

        // 用户协议
        binding.rlUserPrivacy.setOnClickListener(view -> NoDoubleClickUtils.itemClick(() -> ARouter.getInstance().build("/login/privacy")
                .withInt("flag", 0)
                .navigation()));

        // 隐私
        binding.rlPrivacy.setOnClickListener(view -> NoDoubleClickUtils.itemClick(() -> ARouter.getInstance().build("/login/privacy")
                .withInt("flag", 1)
                .navigation()));

        // 关于我们
        binding.rlAboutMe.setOnClickListener(view -> NoDoubleClickUtils.itemClick(() -> ARouter.getInstance().build("/home/main/setting_center/about_me").navigation()));

        // 意见反馈
        binding.rlSuggest.setOnClickListener(view -> NoDoubleClickUtils.itemClick(() -> ARouter.getInstance().build("/home/main/setting_center/feedback").navigation()));

        // 退出登录
        binding.btnLogout.setOnClickListener(view -> NoDoubleClickUtils.itemClick(() -> {
            // Navigation to the main screen is requested first, then stored info is cleared and
            // every activity tracked by ActivityCollector is finished, in that order.
            ARouter.getInstance().build("/home/main").navigation();
            ClearUtils.INSTANCE.clearInfo();
            ActivityCollector.finishAll();
        }));

        // 检测更新
        binding.rlDetectUpdate.setOnClickListener(view -> NoDoubleClickUtils.itemClick(() -> {
            // The reply arrives asynchronously through getAppUpdateData, which observe handles.
            getVm().appUpdate(AppUtils.getAppPackageName(), "ANDROID", AppUtils.getAppVersionCode());
        }));
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getAppUpdateData().observe(this, update -> {
            // A null reply is handled like "no newer version" and shows the same toast.
            if (update != null) {
                // Only a strictly higher server version code offers an update: installed 12
                // against server 13 shows the dialog, while 13 against 13 shows the toast.
                if (AppUtils.getAppVersionCode() < update.getVersionCode()) {
                    //更新
                    ArrayList<String> titleList = new ArrayList<>(Collections.singleton(update.getModifyContent()));
                    UpdateDialog dialogUi = new UpdateDialog(this, titleList, update.getVersionName());
                    dialogUi.show();
                    dialogUi.setLinster(new UpdateDialog.Linster() {
                        @Override
                        public void update() {
                            // The download starts only when the user confirms in the dialog;
                            // cancel does nothing here.
                            downloadApp(update.getDownloadUrl());
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    ToastUtils.showShort("当前版本已是最新版本");
                }
            } else {
                ToastUtils.showShort("当前版本已是最新版本");
            }
        });
    }

    /**
     * Queues the APK at url for download. The notification uses the app name as its title and a
     * fixed description string. The media scanner is enabled for the file, and mobile data and
     * Wi-Fi are both allowed, because the two DownloadManager network flags are OR-ed together.
     * The download itself runs through Updater with logging turned on.
     */
    final void downloadApp(String url) {
        UpdaterConfig config = new UpdaterConfig.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setDescription(getResources().getString(R.string.system_download_description))
                .setFileUrl(url)
                .setCanMediaScanner(true)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                .build();
        Updater.get().showLog(true).download(config);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_center;
    }

    @Override
    public void applySkin() {
        // Dark status bar icons for every skin except "night".
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
