/*
 * Gives ViewPager2 one WrongTopicListFragment per tab, passing the category id at the same index;
 * the page count comes from titles, so titles and idList must have the same length.
 */
package com.cq1080.dfedu.home.questionbank.wrongtopic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class WrongTopicPageAdapter extends FragmentStateAdapter {
    private final List<Integer> idList;
    private final String[] titles;
    public WrongTopicPageAdapter(FragmentActivity fragmentActivity, String[] title, List<Integer> idList) {
        super(fragmentActivity);
        this.titles = title;
        this.idList = idList;
    }
    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter calls this on demand, so a page's fragment may be created again
        // later.
        return new WrongTopicListFragment(idList.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
