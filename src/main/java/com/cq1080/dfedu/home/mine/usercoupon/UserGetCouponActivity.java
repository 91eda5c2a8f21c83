/*
 * Lists coupons the user can claim and claims one when its button is tapped. The list loads once
 * in initView and again on each pull-to-refresh. A successful claim triggers an automatic refresh
 * so the list reflects the claim, and both success and failure show a toast. Taps that come within
 * Constants.INTERVAL of the last accepted tap, measured through startTime, are ignored.
 */
package com.cq1080.dfedu.home.mine.usercoupon;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.databinding.ActivityUserGetCouponBinding;
import com.cq1080.dfedu.databinding.RvUserGetCouponItemBinding;
import com.cq1080.dfedu.home.mine.data.UserGetCouponCenterData;
import com.belnorex.common.base.BaseActivity;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class UserGetCouponActivity
        extends BaseActivity<VM, ActivityUserGetCouponBinding>
        implements SkinCompatSupportable {
    private UserGetCouponAdapter couponAdapter;
    /**
     * Time in ms of the last claim tap that was sent; the gap from it decides whether a new tap
     * counts.
     */
    private long startTime;

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        // Claimable coupons arrive as one whole list, so load-more is turned off.
        binding.smart.setEnableLoadMore(false);
        couponAdapter = new UserGetCouponAdapter();
        getVm().loadUserGetCouponList();
        addListener();
    }

    private void addListener() {
        binding.smart.setOnRefreshListener(refreshLayout -> getVm().loadUserGetCouponList());

        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            long time = System.currentTimeMillis();
            // If a tap is accepted at time t, any tap up to INTERVAL ms later is dropped and
            // startTime stays at t. Only the first tap after the gap is sent, and it moves
            // startTime forward.
            if (time - startTime > Constants.INTERVAL) {
                UserGetCouponCenterData item = couponAdapter.getItem(position);
                getVm().receiveCoupon(item.getId());
                startTime = time;
            }
        });
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getNullDataError().observe(this, msg -> {
            binding.smart.finishRefresh();
            binding.state.showEmpty(msg);
        });

        getVm().getUserGetCouponList().observe(this, list -> {
            binding.smart.finishRefresh();
            binding.state.showContent();

            couponAdapter.setList(list);
            // The adapter is attached on each list result, so the list shows nothing until the
            // first load completes.
            binding.rv.setAdapter(couponAdapter);
        });

        getVm().getReceiveCouponStatus().observe(this, status -> {
            if (status) {
                // autoRefresh runs the refresh listener, which reloads the list so the claimed
                // coupon's new state shows.
                binding.smart.autoRefresh();
                ToastUtils.showShort("已领取优惠券");
            } else {
                ToastUtils.showShort("领取失败");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_get_coupon;
    }

    @Override
    public void applySkin() {
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }

    /**
     * Row adapter for claimable coupons. btn_to_use is its only child-click target, so every child
     * click the activity receives is a claim.
     */
    static class UserGetCouponAdapter extends BaseQuickAdapter<UserGetCouponCenterData, BaseDataBindingHolder<RvUserGetCouponItemBinding>> {

        public UserGetCouponAdapter() {
            super(R.layout.rv_user_get_coupon_item);
            addChildClickViewIds(R.id.btn_to_use);
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<RvUserGetCouponItemBinding> holder, UserGetCouponCenterData item) {
            RvUserGetCouponItemBinding dataBinding = holder.getDataBinding();
            // A holder without a data binding leaves its row unbound.
            if (dataBinding != null) {
                dataBinding.setData(item);
            }
        }
    }
}
