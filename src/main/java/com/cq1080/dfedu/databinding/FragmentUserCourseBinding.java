/*
 * Gives typed access to the views of the fragment_user_course layout, whose root is a
 * SmartRefreshLayout that also contains a RecyclerView. Callers get an instance from a static
 * inflate method or from bind. Every inflate path ends in ViewDataBinding.inflateInternal with
 * this layout id. bind instead attaches a binding to a view that is already inflated. The concrete
 * subclass fills the final view fields once, in its constructor, so they point at the same views
 * for the binding's whole life.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserCourseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smart;

    /**
     * Receives views that the subclass has already looked up. The count is handed to the base
     * class as the number of observed local fields.
     */
    protected FragmentUserCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        , SmartRefreshLayout smart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.smart = smart;
    }
    @NonNull
    public static FragmentUserCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers do not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the base class which layout to inflate and which binding class to
        // build for it.
        return ViewDataBinding.<FragmentUserCourseBinding>inflateInternal(inflater, R.layout.fragment_user_course, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root comes back detached and gets
        // no layout params from a parent.
        return ViewDataBinding.<FragmentUserCourseBinding>inflateInternal(inflater, R.layout.fragment_user_course, null, false, component);
    }
    public static FragmentUserCourseBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the given layout id, so the result
        // is cast to this type.
        return (FragmentUserCourseBinding)bind(component, view, R.layout.fragment_user_course);
    }
}
