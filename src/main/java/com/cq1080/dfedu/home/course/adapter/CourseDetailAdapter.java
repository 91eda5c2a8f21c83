/*
 * Supplies the course detail pager's pages. Position 0 is the directory, position 1 the
 * introduction, and every later position the comments. The page count comes from titles, so titles
 * must stay in the same order as this mapping.
 */
package com.cq1080.dfedu.home.course.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.dfedu.home.course.CourseCommentFragment;
import com.cq1080.dfedu.home.course.CourseDirFragment;
import com.cq1080.dfedu.home.course.CourseIntroduceFragment;
import com.cq1080.dfedu.home.course.data.CourseDetailData;

public class CourseDetailAdapter extends FragmentStateAdapter {

    private final String[] titles;
    private final int courseId;
    /**
     * One instance is shared by the directory page and the introduction page.
     */
    private final CourseDetailData data;

    public CourseDetailAdapter(@NonNull FragmentActivity fragmentActivity, String[] titles, int courseId, CourseDetailData data) {
        super(fragmentActivity);
        this.titles = titles;
        this.courseId = courseId;
        this.data = data;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            // Sets the course id on the shared data before the directory page receives it, so the
            // introduction page sees the id as well.
            data.setMainCourseId(courseId);
            return new CourseDirFragment(data);
        } else if (position == 1) {
            return new CourseIntroduceFragment(data);
        }
        // Any position above 1 gets a comments page built from the id alone.
        return new CourseCommentFragment(courseId);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
