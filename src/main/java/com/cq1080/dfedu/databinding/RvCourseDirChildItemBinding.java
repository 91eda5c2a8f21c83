/*
 * Declares the binding type for rv_course_dir_child_item, a row that shows a FirstChildNode. The
 * row holds a RelativeLayout container, an arrow ImageView and two TextViews for the number and
 * the title. Static inflate and bind overloads create the binding from the layout or attach it to
 * an existing root, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setData and copies the node's
 * number and title into the two text views.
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
import com.cq1080.dfedu.home.course.data.FirstChildNode;

public abstract class RvCourseDirChildItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWrongItemArrow;
    @NonNull
    public final RelativeLayout rlWrongItem;
    @NonNull
    public final TextView tvWrongItemNum;
    @NonNull
    public final TextView tvWrongItemTitle;
    /**
     * getData and the subclass's executeBindings read this node; the subclass replaces it in
     * setData.
     */
    @Bindable
    protected FirstChildNode mData;

    /**
     * The view arguments come in the order arrow, container, number, title, and the
     * implementation's constructor relies on that order when it casts its slots.
     */
    protected RvCourseDirChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivWrongItemArrow, RelativeLayout rlWrongItem, TextView tvWrongItemNum
        , TextView tvWrongItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWrongItemArrow = ivWrongItemArrow;
        this.rlWrongItem = rlWrongItem;
        this.tvWrongItemNum = tvWrongItemNum;
        this.tvWrongItemTitle = tvWrongItemTitle;
    }
    /**
     * The implementation stores the node and schedules a rebind, so the text views update on the
     * next binding pass.
     */
    public abstract void setData(@Nullable FirstChildNode Data);
    @Nullable
    public FirstChildNode getData() {
        return mData;
    }
    @NonNull
    public static RvCourseDirChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvCourseDirChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, and every inflate path ends at this overload or its
        // null-parent twin.
        return ViewDataBinding.<RvCourseDirChildItemBinding>inflateInternal(inflater, R.layout.rv_course_dir_child_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvCourseDirChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvCourseDirChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller adds the returned root to a
        // container.
        return ViewDataBinding.<RvCourseDirChildItemBinding>inflateInternal(inflater, R.layout.rv_course_dir_child_item, null, false, component);
    }
    public static RvCourseDirChildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvCourseDirChildItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of rv_course_dir_child_item.
        return (RvCourseDirChildItemBinding)bind(component, view, R.layout.rv_course_dir_child_item);
    }
}
