/*
 * Lists wrong answers grouped into category tabs. initView requests the category titles. When
 * getCategoryTitleList delivers, names and ids are gathered into parallel lists and, if there are
 * any, a ViewPager2 with one WrongTopicListFragment per category is bound to the tab bar, with tab
 * i labelled by title i.
 */
package com.cq1080.dfedu.home.questionbank.wrongtopic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityWrongTopicBinding;
import com.cq1080.dfedu.home.questionbank.data.QuestionBankTitleDataItem;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class WrongTopicActivity extends BaseActivity<VM, ActivityWrongTopicBinding> implements SkinCompatSupportable {
    private boolean flag = false;
    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        getVm().loadCategoryTitle();
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getCategoryTitleList().observe(this, titleTabList -> {
            // Stays null for an empty list, in which case no pager adapter or tabs are set up.
            String[] titles = null;
            List<String> titleStrList = new ArrayList<>();
            List<Integer> titleIdList = new ArrayList<>();
            // Index i in titleStrList and titleIdList refers to the same category, which
            // WrongTopicPageAdapter relies on.
            for (QuestionBankTitleDataItem tab : titleTabList) {
                titleStrList.add(tab.getName());
                titleIdList.add(tab.getId());
            }
            if (titleStrList.size() > 0) {
                titles = titleStrList.toArray(new String[0]);
                initTabLayout(titles, titleIdList);
            }
        });
    }

    private void initTabLayout(String[] titles, List<Integer> category) {
        WrongTopicPageAdapter wrongTopicPageAdapter = new WrongTopicPageAdapter(this, titles, category);
        binding.vp2.setAdapter(wrongTopicPageAdapter);
        //Viewpager2这里最好去掉滑动到头尾的水波纹效果
        View childAt = binding.vp2.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // attach has to come after setAdapter, because the mediator builds the tabs from the pager
        // adapter's item count, here the number of titles.
        new TabLayoutMediator(binding.tab, binding.vp2, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public void applySkin() {
        // True for the "night" skin, which turns status-bar light mode off.
        boolean isDayMode = "night".equals(SkinPreference.getInstance().getSkinName());
        BarUtils.setStatusBarLightMode(this, !isDayMode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_topic;
    }
}
