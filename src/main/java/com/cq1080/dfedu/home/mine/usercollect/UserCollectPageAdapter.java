/*
 * Supplies one UserCollectFragment per title to the activity's ViewPager2, passing the page index
 * as the collection type, so page count and order follow the titles array.
 */
package com.cq1080.dfedu.home.mine.usercollect;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * description：用户收藏适配器
 */
public class UserCollectPageAdapter extends FragmentStateAdapter {

    private final String[] titles;

    public UserCollectPageAdapter(@NonNull FragmentActivity fragmentActivity,
                                  String[] titles) {
        super(fragmentActivity);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each page gets a new fragment built with its index, which the fragment also keeps in its
        // arguments.
        return new UserCollectFragment(position);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
