/*
 * Screen that shows the user's orders as swipeable pages, one per status tab, with the tab strip
 * kept in step with the pager. It also switches the status-bar icon contrast when the skin
 * changes.
 */
package com.cq1080.dfedu.home.mine.userorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityUserOrderBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belnorex.common.base.BaseActivity;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class UserOrderActivity extends BaseActivity<VM, ActivityUserOrderBinding> implements SkinCompatSupportable {
    /**
     * The tab order sets the page positions: all, awaiting payment, awaiting shipment, awaiting
     * receipt and completed. The page adapter receives this same array.
     */
    private final String[] titles = {"全部", "待付款", "待发货", "待收货", "已完成"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_order;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        initTabLayout();
    }

    private void initTabLayout() {
        UserOrderPageAdapter pageAdapter = new UserOrderPageAdapter(this, titles);
        binding.vp2.setAdapter(pageAdapter);
        // ViewPager2 keeps a RecyclerView as its first child. Turning off that child's overscroll
        // removes the edge glow when swiping past the first or last page.
        View childAt = binding.vp2.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        //关联TabLayout
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tab, binding.vp2,
                (TabLayout.Tab tab, int position) -> tab.setText(titles[position]));
        // attach comes after setAdapter because the mediator builds its tabs from the pager's
        // adapter.
        mediator.attach();
    }

    @Override
    public void applySkin() {
        String skinName = SkinPreference.getInstance().getSkinName();
        // Any skin name other than "night" counts as light, so status-bar icons turn dark on every
        // other skin.
        boolean isLight = !"night".equals(skinName);
        BarUtils.setStatusBarLightMode(this, isLight);
    }
}
