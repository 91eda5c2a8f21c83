/*
 * Shows a payment result page. The status text goes into both the title bar and the status label,
 * and the method goes into its own label. Both values come from fields that must be filled before
 * initView runs.
 */
package com.cq1080.dfedu.home.mall;

import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityPayStatusBinding;
import com.belnorex.common.base.BaseDBActivity;

/**
 * 支付状态页面
 */
public class PayStatusActivity extends BaseDBActivity<ActivityPayStatusBinding> {

    /**
     * 支付方式
     */
    String payMethod;

    /**
     * 支付状态
     */
    String payStatus;

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_status;
    }

    @Override
    public void initView() {
        super.initView();
        rootBinding.tvTitle.setText(payStatus);

        // The title bar's divider line is hidden on this page.
        rootBinding.viewLine.setVisibility(View.GONE);

        binding.tvPayStatus.setText(payStatus);
        binding.tvPayMethod.setText(payMethod);
    }

}
