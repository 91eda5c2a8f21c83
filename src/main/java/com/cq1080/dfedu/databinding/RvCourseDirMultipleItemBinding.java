/*
 * Gives rv_course_dir_multiple_item a binding that exposes no view fields and carries one bindable
 * CourseDetailListItem. A subclass implements setData, and getData just returns the stored field.
 * The static inflate and bind overloads build the binding; those without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass the layout id on to ViewDataBinding.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.course.data.CourseDetailListItem;

public abstract class RvCourseDirMultipleItemBinding extends ViewDataBinding {
    /**
     * Written through setData in a subclass; it stays null until one is set.
     */
    @Bindable
    protected CourseDetailListItem mData;

    /**
     * Passes only the root and the observed-field count up, since this binding keeps no view
     * references.
     */
    protected RvCourseDirMultipleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable CourseDetailListItem Data);
    @Nullable
    public CourseDetailListItem getData() {
        return mData;
    }
    @NonNull
    public static RvCourseDirMultipleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvCourseDirMultipleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root the views stay detached whatever attachToRoot says.
        return ViewDataBinding.<RvCourseDirMultipleItemBinding>inflateInternal(inflater, R.layout.rv_course_dir_multiple_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvCourseDirMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvCourseDirMultipleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RvCourseDirMultipleItemBinding>inflateInternal(inflater, R.layout.rv_course_dir_multiple_item, null, false, component);
    }
    public static RvCourseDirMultipleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvCourseDirMultipleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of rv_course_dir_multiple_item.
        return (RvCourseDirMultipleItemBinding)bind(component, view, R.layout.rv_course_dir_multiple_item);
    }
}
