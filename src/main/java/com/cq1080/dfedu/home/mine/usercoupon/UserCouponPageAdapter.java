/*
 * Supplies the coupon tab pages, one UserCouponListFragment per title, which ViewPager2 creates as
 * it needs them.
 */
package com.cq1080.dfedu.home.mine.usercoupon;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class UserCouponPageAdapter extends FragmentStateAdapter {
    private final String[] titles;

    public UserCouponPageAdapter(@NonNull FragmentActivity fragmentActivity, String[] titles) {
        super(fragmentActivity);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Lists are numbered from 1, so tab 0 requests list 1 and tab 2 requests list 3.
        return new UserCouponListFragment(position + 1);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
