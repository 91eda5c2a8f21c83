/*
 * Shows the user's comments split into tabs, one per comment category. initView calls
 * loadCommentClass on getVm(); when getCommentTitleList emits, observe builds one ViewPager2 page
 * per category through UserCommentPageAdapter and links the TabLayout to it, titling each tab with
 * the category name. applySkin matches the status bar icons to the current skin.
 */
package com.cq1080.dfedu.home.mine.usercomment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityUserCommentBinding;
import com.cq1080.dfedu.home.mine.data.CommentCategoryData;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class UserCommentActivity extends BaseActivity<VM, ActivityUserCommentBinding> implements SkinCompatSupportable {

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        getVm().loadCommentClass();
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getCommentTitleList().observe(this, categoryData -> {
            List<String> titles = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            // Names and ids go into two parallel lists, so position i gives both the tab title and
            // the category id its page loads.
            for (CommentCategoryData data : categoryData) {
                titles.add(data.getName());
                ids.add(data.getId());
            }
            // An empty category list sets up no pages and no tabs.
            if (titles.size() > 0) {
                initTabLayout(titles.toArray(new String[0]), ids);
            }
        });
    }

    private void initTabLayout(final String[] titles, List<Integer> ids) {
        binding.vp2.setAdapter(new UserCommentPageAdapter(this, titles, ids));
        // ViewPager2's first child is its inner RecyclerView; turning off its overscroll removes
        // the edge glow when swiping past the first or last page.
        View view = binding.vp2.getChildAt(0);
        if (view instanceof RecyclerView) {
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        new TabLayoutMediator(binding.tab, binding.vp2,
                (tab, position) -> tab.setText(titles[position]))
                .attach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_comment;
    }

    @Override
    public void applySkin() {
        // Light status bar mode (dark icons) for every skin except the one named night.
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }

}
