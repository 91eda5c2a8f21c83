/*
 * Declares the binding type for rv_course_dir_item, a row that shows a FirstNode. It has the same
 * four view fields as the child row: arrow ImageView, RelativeLayout container, number TextView
 * and title TextView. Static inflate and bind overloads create the binding or attach it to an
 * existing root, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 * The subclass supplies setData and the code that writes the node into the views.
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
import com.cq1080.dfedu.home.course.data.FirstNode;

public abstract class RvCourseDirItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWrongItemArrow;
    @NonNull
    public final RelativeLayout rlWrongItem;
    @NonNull
    public final TextView tvWrongItemNum;
    @NonNull
    public final TextView tvWrongItemTitle;
    /**
     * getData returns this node; it is written only through the subclass's setData.
     */
    @Bindable
    protected FirstNode mData;

    /**
     * The views are assigned in the order arrow, container, number, title. A subclass must pass
     * them in that same order when it casts its mapped slots.
     */
    protected RvCourseDirItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * The implementation stores the node and queues a rebind, rather than changing the views
     * during the call.
     */
    public abstract void setData(@Nullable FirstNode Data);
    @Nullable
    public FirstNode getData() {
        return mData;
    }
    @NonNull
    public static RvCourseDirItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvCourseDirItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload fixes the layout id, and the shorter overload with a parent forwards here
        // with the default component.
        return ViewDataBinding.<RvCourseDirItemBinding>inflateInternal(inflater, R.layout.rv_course_dir_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvCourseDirItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvCourseDirItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<RvCourseDirItemBinding>inflateInternal(inflater, R.layout.rv_course_dir_item, null, false, component);
    }
    public static RvCourseDirItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvCourseDirItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of rv_course_dir_item.
        return (RvCourseDirItemBinding)bind(component, view, R.layout.rv_course_dir_item);
    }
}
