/*
 * Declares the views and the bindable SecondNode of rv_course_dir_item_sub, and leaves setData to
 * a subclass that also pushes the node into the views. getData returns only the stored field, so
 * it shows the last node set even before a rebind has run. Static inflate and bind overloads
 * create the binding; those without a component use DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated forms, which name the layout id.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.course.data.SecondNode;

public abstract class RvCourseDirItemSubBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final RelativeLayout rlCourseSubItem;
    @NonNull
    public final TextView tvWrongSubItemTitle;
    /**
     * Written by the subclass's setData and read by getData and by the binding pass; it stays null
     * until a node is set.
     */
    @Bindable
    protected SecondNode mData;

    protected RvCourseDirItemSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLock
        , RelativeLayout rlCourseSubItem
        , TextView tvWrongSubItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLock = ivLock;
        this.rlCourseSubItem = rlCourseSubItem;
        this.tvWrongSubItemTitle = tvWrongSubItemTitle;
    }
    /**
     * The implementation stores the node, marks it dirty and requests a rebind.
     */
    public abstract void setData(@Nullable SecondNode Data);
    @Nullable
    public SecondNode getData() {
        return mData;
    }
    @NonNull
    public static RvCourseDirItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvCourseDirItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvCourseDirItemSubBinding>inflateInternal(inflater, R.layout.rv_course_dir_item_sub, root, attachToRoot, component);
    }
    @NonNull
    public static RvCourseDirItemSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvCourseDirItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached with no parent layout parameters.
        return ViewDataBinding.<RvCourseDirItemSubBinding>inflateInternal(inflater, R.layout.rv_course_dir_item_sub, null, false, component);
    }
    public static RvCourseDirItemSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvCourseDirItemSubBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of rv_course_dir_item_sub for this cast to hold.
        return (RvCourseDirItemSubBinding)bind(component, view, R.layout.rv_course_dir_item_sub);
    }
}
