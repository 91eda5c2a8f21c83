/*
 * Shows the comment list for one course inside a state view. It takes the course id from its
 * arguments, asks the view model to load that course's comments, and loads them again each time a
 * "refreshCourseCommentUI" event arrives on the LiveEventBus. An empty-data message from the view
 * model switches the state view to its empty page. A comment list switches it to content and fills
 * the adapter.
 */
package com.cq1080.dfedu.home.course;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.FragmentCourseCommentBinding;
import com.cq1080.dfedu.home.course.adapter.CourseCommentAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseFragment;

public class CourseCommentFragment extends BaseFragment<VM, FragmentCourseCommentBinding> {
    private int courseId;
    private CourseCommentAdapter adapter;

    public CourseCommentFragment() {
    }

    /**
     * The id is kept both in the field and in the arguments bundle, which onCreate reads back.
     */
    public CourseCommentFragment(int courseId) {
        this.courseId = courseId;
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates comes back through the no-argument constructor, with
        // its arguments.
        if (getArguments() != null) courseId = getArguments().getInt("courseId");
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_comment;
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new CourseCommentAdapter(getContext());
        getVm().loadCourseComment(courseId);
        addListener();
    }

    private void addListener() {
        // The detail activity posts this event 500 ms after a comment is added, so the list
        // reloads without reopening the tab.
        LiveEventBus.get("refreshCourseCommentUI", Boolean.class)
                .observe(this, aBoolean -> {
                    getVm().loadCourseComment(courseId);
                });
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getNullDataError().observe(this, s -> {
            binding.state.showEmpty(s);
        });
        getVm().getCourseComment().observe(this, courseCommentDataList -> {
            binding.state.showContent();
            // The adapter is attached only when data first arrives, so an empty result never shows
            // a blank list.
            binding.rv.setAdapter(adapter);
            adapter.setList(courseCommentDataList);
        });
    }

    @Override
    public void lazyLoadData() {

    }
}
