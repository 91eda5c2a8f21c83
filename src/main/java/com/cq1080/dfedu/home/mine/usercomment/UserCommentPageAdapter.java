/*
 * Supplies one UserCommentFragment per category tab, passing the category id at the same position.
 * The page count is the number of titles, so titles and idList must have the same length.
 */
package com.cq1080.dfedu.home.mine.usercomment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 用户评论 ViewPager 适配器
 */
public class UserCommentPageAdapter extends FragmentStateAdapter {
    private final String[] titles;
    private final List<Integer> idList;

    public UserCommentPageAdapter(FragmentActivity fragmentActivity, String[] titles, List<Integer> idList) {
        super(fragmentActivity);
        this.titles = titles;
        this.idList = idList;
    }

    @Override
    public Fragment createFragment(int position) {
        return new UserCommentFragment(idList.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
