/*
 * Shows comment categories as swipeable tabs. initView calls loadCommentClass on the getVm()
 * object, and observe turns each delivered list of CommentCategoryData into parallel title and id
 * lists. Those lists build a ViewPager2 of UserCommentPageAdapter pages that are linked to the
 * TabLayout. applySkin keeps the status bar icons readable for the current skin.
 */
package com.cq1080.dfedu.home.questionbank.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityCommentBinding;
import com.cq1080.dfedu.home.mine.data.CommentCategoryData;
import com.cq1080.dfedu.home.mine.usercomment.UserCommentPageAdapter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class CommentActivity extends BaseActivity<VM, ActivityCommentBinding> implements SkinCompatSupportable {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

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
        // Names and ids are added in the same order, so index i of both lists describes one
        // category: tab i shows titles[i] and page i gets idList.get(i). An empty result adds no
        // tabs and leaves any earlier pager as it was.
        getVm().getCommentTitleList().observe(this, itemList -> {
            List<String> stringList = new ArrayList<>();
            List<Integer> idList = new ArrayList<>();
            for (CommentCategoryData data : itemList) {
                stringList.add(data.getName());
                idList.add(data.getId());
            }
            if (stringList.size() > 0) {
                initTabLayout(stringList.toArray(new String[0]), idList);
            }
        });
    }

    private void initTabLayout(String[] titles, List<Integer> idList) {
        binding.vp2.setAdapter(new UserCommentPageAdapter(this, titles, idList));
        // ViewPager2 holds its pages in an inner RecyclerView as its first child. Turning off that
        // view's overscroll removes the edge glow when swiping past the first or last tab.
        View recyclerView = binding.vp2.getChildAt(0);
        if (recyclerView instanceof RecyclerView) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        new TabLayoutMediator(binding.tab, binding.vp2, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public void applySkin() {
        // Light status bar mode, with dark icons, is used for every skin except the one named
        // "night".
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
