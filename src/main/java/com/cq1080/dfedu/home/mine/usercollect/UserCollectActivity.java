/*
 * Hosts the four collection tabs: a ViewPager2 with one page per title, linked to a TabLayout,
 * plus a status bar whose text colour follows the active skin.
 */
package com.cq1080.dfedu.home.mine.usercollect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityUserCollectBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belnorex.common.base.BaseDBActivity;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

/**
 * description：用户收藏
 */
public class UserCollectActivity extends BaseDBActivity<ActivityUserCollectBinding> implements SkinCompatSupportable {

    /**
     * The order sets each tab's position, which the page adapter hands to its fragment as the
     * collection type, so 0 is 题库 and 3 is 商品.
     */
    private final String[] titles = {"题库", "题集", "课程", "商品"};

    public UserCollectActivity() {
    }

    @Override
    public void initView() {
        super.initView();

        initTabLayout();
    }

    /***
     * 初始化tablayout
     */
    private void initTabLayout() {
        //关联tabLayout与viewpager2
        binding.vp2.setAdapter(new UserCollectPageAdapter(this, titles));

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; turning
        // overscroll off removes the edge glow past the first and last tab.
        View childAt = binding.vp2.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            ((RecyclerView) childAt).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        TabLayoutMediator mediator = new TabLayoutMediator(binding.tab, binding.vp2, (tab, position) ->
                tab.setText(titles[position]));
        mediator.attach();
    }

    @Override
    public void applySkin() {
        // True for every skin except night, so the day skin gets dark status-bar text and night
        // gets light text.
        boolean isDark = !"night".equals(SkinPreference.getInstance().getSkinName());
        //设置状态栏文字颜色 true 黑色
        BarUtils.setStatusBarLightMode(this, isDark);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_collect;
    }
}
