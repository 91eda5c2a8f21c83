/*
 * Supplies ViewPager2 with one list fragment per title. It builds question-bank or comment lists
 * according to flag and passes each page the id at the same index of idList.
 */
package com.cq1080.dfedu.home.questionbank.collection;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class CollectionPageAdapter extends FragmentStateAdapter {
    private final String[] titles;
    private final List<Integer> idList;
    /**
     * Any value other than 0 gives comment-list pages.
     */
    private final int flag;

    public CollectionPageAdapter(@NonNull FragmentActivity fragmentActivity, int flag, String[] titles, List<Integer> idList) {
        super(fragmentActivity);
        this.flag=flag;
        this.titles = titles;
        this.idList = idList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        //0是题库收藏列表 1是评论列表
        if (flag==0){
            return new CollectionQBListFragment(idList.get(position));
        }else {
            return new CollectionCommentListFragment(idList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The page count comes from titles, so idList needs at least as many entries or
        // createFragment throws.
        return titles.length;
    }
}
