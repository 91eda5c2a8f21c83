/*
 * Loads the category titles through its view model. Once they arrive, it builds one comment-list
 * page per category in a ViewPager2 tied to a tab strip. Each page gets the category's id, and the
 * tabs show the category names in the same order.
 */
package com.cq1080.dfedu.home.questionbank.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.FragmentCollectionCommentBinding;
import com.cq1080.dfedu.home.questionbank.data.QuestionBankTitleDataItem;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belnorex.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectionCommentFragment extends BaseFragment<VM, FragmentCollectionCommentBinding> {

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void lazyLoadData() {
        // Runs on lazy loading; the result arrives through the observer registered in observe.
        getVm().loadCategoryTitle();
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void observe() {
        super.observe();
        getVm().getCategoryTitleList().observe(this, dataItems -> {
            List<String> titleList = new ArrayList<>();
            List<Integer> idList = new ArrayList<>();
            // Names and ids are collected side by side, so index i of both lists describes the
            // same category.
            for (QuestionBankTitleDataItem dataItem : dataItems) {
                titleList.add(dataItem.getName());
                idList.add(dataItem.getId());
            }
            // An empty category list leaves the pager without an adapter.
            if (titleList.size() > 0) {
                initTabLayout(titleList.toArray(new String[0]), idList);
            }
        });
    }

    /**
     * 动态设置标题
     * */
    private void initTabLayout(String[] strings, List<Integer> titleIds) {
        // Flag 1 makes the pager adapter create comment-list pages.
        binding.vp2.setAdapter(new CollectionPageAdapter(getActivity(), 1, strings, titleIds));
        //关闭ViewPager2内部RecyclerView的越界回弹效果
        View view = binding.vp2.getChildAt(0);
        if (view instanceof RecyclerView) {
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        new TabLayoutMediator(binding.tab, binding.vp2, (tab, position) ->
                tab.setText(strings[position])
        ).attach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_comment;
    }
}
