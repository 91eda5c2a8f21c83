/*
 * Supplies a ViewPager2 with one UserOrderFragment per title, creating each with its page position
 * so that each tab loads its own order list. The title array only sets the page count.
 */
package com.cq1080.dfedu.home.mine.userorder;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class UserOrderPageAdapter extends FragmentStateAdapter {

    private final String[] titles;

    public UserOrderPageAdapter(@NonNull FragmentActivity fragmentActivity, String[] titles) {
        super(fragmentActivity);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new UserOrderFragment(position);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
