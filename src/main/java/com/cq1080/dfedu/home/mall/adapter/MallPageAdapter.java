/*
 * Supplies one MallListFragment per ViewPager2 page, built from the id at the same index in
 * idList. The page count comes from the titles array, so idList must hold at least as many entries
 * as there are titles, or createFragment fails on the index.
 */
package com.cq1080.dfedu.home.mall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.dfedu.home.mall.MallListFragment;

import java.util.List;

public class MallPageAdapter extends FragmentStateAdapter {

    private final String[] titles;
    private final List<Integer> idList;

    public MallPageAdapter(FragmentActivity fA, String[] titles, List<Integer> idList) {
        super(fA);

        this.titles = titles;
        this.idList = idList;
    }

    @Override
    public Fragment createFragment(int position) {
        return new MallListFragment(idList.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
