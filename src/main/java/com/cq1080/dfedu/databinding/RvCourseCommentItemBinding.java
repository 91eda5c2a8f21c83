/*
 * Declares the binding type for one course-comment row in rv_course_comment_item. It exposes the
 * avatar ImageView, the ScaleRatingBar, a nested RecyclerView and the name TextView, and keeps the
 * CourseCommentContentData bound to them. Static inflate and bind overloads create or attach the
 * binding, and the shorter ones fill in DataBindingUtil.getDefaultComponent(). The subclass
 * implements setData and writes the item's fields into the views.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.course.data.CourseCommentContentData;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class RvCourseCommentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCourseCommentHead;
    @NonNull
    public final ScaleRatingBar rb;
    /**
     * The implementation's executeBindings puts no data into this list, so the caller has to give
     * it a layout manager and adapter.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvCourseCommentName;
    /**
     * This field is written through the subclass's setData and read back by getData and
     * executeBindings.
     */
    @Bindable
    protected CourseCommentContentData mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the
     * implementation passes 0. The view arguments arrive already cast from the mapped array.
     */
    protected RvCourseCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCourseCommentHead, ScaleRatingBar rb, RecyclerView rv, TextView tvCourseCommentName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCourseCommentHead = ivCourseCommentHead;
        this.rb = rb;
        this.rv = rv;
        this.tvCourseCommentName = tvCourseCommentName;
    }
    /**
     * The implementation only stores the item and queues a rebind; the views change on the next
     * binding pass, not during this call.
     */
    public abstract void setData(@Nullable CourseCommentContentData Data);
    @Nullable
    public CourseCommentContentData getData() {
        return mData;
    }
    @NonNull
    public static RvCourseCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvCourseCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvCourseCommentItemBinding>inflateInternal(inflater, R.layout.rv_course_comment_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvCourseCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvCourseCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so no parent layout params are applied and
        // the caller attaches the returned root.
        return ViewDataBinding.<RvCourseCommentItemBinding>inflateInternal(inflater, R.layout.rv_course_comment_item, null, false, component);
    }
    public static RvCourseCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvCourseCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of rv_course_comment_item.
        return (RvCourseCommentItemBinding)bind(component, view, R.layout.rv_course_comment_item);
    }
}
