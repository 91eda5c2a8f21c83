/*
 * Abstract binding for the rv_course_free_item layout that holds the CourseContentItem shown in a
 * row. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). setData is
 * abstract, and getData returns whatever was last stored in mData.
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
import com.cq1080.dfedu.home.course.data.CourseContentItem;

public abstract class RvCourseFreeItemBinding extends ViewDataBinding {
    /**
     * Written by RvCourseFreeItemBindingImpl.setData and read back by getData and by that class's
     * executeBindings. May be null.
     */
    @Bindable
    protected CourseContentItem mData;

    protected RvCourseFreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable CourseContentItem Data);
    @Nullable
    public CourseContentItem getData() {
        return mData;
    }
    @NonNull
    public static RvCourseFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component. With attachToRoot true the row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvCourseFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvCourseFreeItemBinding>inflateInternal(inflater, R.layout.rv_course_free_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvCourseFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvCourseFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row comes back unattached and gets no
        // layout params from a parent.
        return ViewDataBinding.<RvCourseFreeItemBinding>inflateInternal(inflater, R.layout.rv_course_free_item, null, false, component);
    }
    public static RvCourseFreeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvCourseFreeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated rv_course_free_item layout, because the result is
        // cast to this type.
        return (RvCourseFreeItemBinding)bind(component, view, R.layout.rv_course_free_item);
    }
}
