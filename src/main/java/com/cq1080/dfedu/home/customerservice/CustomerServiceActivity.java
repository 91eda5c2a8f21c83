/*
 * Hosts a chat screen. It switches the status bar to light mode, hides the base toolbar and sets
 * up the chat layout with its defaults. When the launch supplied a ChatInfo through ARouter
 * injection, the layout is handed that ChatInfo.
 */
package com.cq1080.dfedu.home.customerservice;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityCustomerServiceBinding;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.belnorex.common.base.BaseActivity;

public class CustomerServiceActivity extends BaseActivity<VM, ActivityCustomerServiceBinding> {
    @Autowired
    ChatInfo chatInfo;

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarLightMode(this, true);


    }

    @Override
    public void initView() {
        super.initView();
        hideToolBar(true);
        // initDefault runs before setChatInfo, so the layout is set up before it receives the
        // conversation details.
        binding.chatLayout.initDefault();
        binding.chatLayout.getTitleBar();
        // chatInfo is null when the intent carried no "chatInfo" extra, and in that case
        // setChatInfo is skipped.
        if(chatInfo != null){
            binding.chatLayout.setChatInfo(chatInfo);
        }
    }

    @Override
    public void observe() {
        super.observe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }
}
