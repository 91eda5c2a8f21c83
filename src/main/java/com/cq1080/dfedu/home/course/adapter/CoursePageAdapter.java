/*
 * Supplies the course pager's pages. Position 0 is a course list, and every other position shows
 * the user's courses. The page count comes from titles.
 */
package com.cq1080.dfedu.home.course.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.dfedu.home.course.CourseListFragment;
import com.cq1080.dfedu.home.course.UserCourseFragment;

public class CoursePageAdapter extends FragmentStateAdapter {

    private final String[] titles;

    public CoursePageAdapter(@NonNull FragmentActivity fragmentActivity, String[] titles) {
        super(fragmentActivity);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            // The position passed here is always 0.
            return new CourseListFragment(position);
        }
        return new UserCourseFragment();
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
