/*
 * Lists one tab of the user's coupons. The position given at construction is also stored in the
 * arguments, so a recreated fragment gets it back in onCreate. That position selects the list that
 * lazyLoadData and pull-to-refresh request. The adapter is created in initView but attached to the
 * RecyclerView only when a list arrives. Tapping a coupon's use button finishes the activity and
 * posts true on the selectItem channel after 500 ms.
 */
package com.cq1080.dfedu.home.mine.usercoupon;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.FragmentUserCouponListBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseFragment;

public class UserCouponListFragment
        extends BaseFragment<VM, FragmentUserCouponListBinding> {

    private int position;
    private UserCouponAdapter couponAdapter;

    /**
     * The framework recreates fragments through this constructor. A recreated fragment takes its
     * position from the arguments in onCreate.
     */
    public UserCouponListFragment() {
    }

    /**
     * The position is 1-based, as UserCouponPageAdapter passes it.
     */
    public UserCouponListFragment(int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates comes back through the no-argument constructor, with
        // its arguments.
        if (getArguments() != null) position = getArguments().getInt("position");
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void lazyLoadData() {
        getVm().loadUserCouponList(position);
    }

    @Override
    public void initView() {
        super.initView();
        couponAdapter = new UserCouponAdapter(position);
        // Coupons come as one whole list, so load-more is turned off.
        binding.smart.setEnableLoadMore(false);
        addListener();
    }

    private void addListener() {
        binding.smart.setOnRefreshListener(refreshLayout -> getVm().loadUserCouponList(position));
        // The lambda's position parameter shadows the field and is not used; a tap on any row does
        // the same thing.
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NoDoubleClickUtils.itemClick(() -> {
                if (getActivity() != null) {
                    getActivity().finish();
                    // LiveEventBus delivers true to the observers of the selectItem key 500 ms
                    // after finish() is called.
                    LiveEventBus.get("selectItem", Boolean.class).postDelay(true, 500);
                }
            });
        });
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getNullDataError().observe(this, msg -> {
            binding.smart.finishRefresh(true);
            binding.state.showEmpty(msg);
        });

        getVm().getUserCouponList().observe(this, list -> {
            binding.smart.finishRefresh(true);
            binding.state.showContent();
            couponAdapter.setList(list);
            // The adapter is attached on each result rather than in initView, so the list shows
            // nothing until the first data arrives.
            binding.rv.setAdapter(couponAdapter);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_coupon_list;
    }
}
