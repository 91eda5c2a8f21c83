/*
 * Exposes rv, smart and state from the fragment_course_list layout, of types RecyclerView,
 * SmartRefreshLayout and StateLayout. The static factories either inflate
 * R.layout.fragment_course_list or bind an existing tree of it. The overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated versions. Those obtain a
 * subclass from ViewDataBinding, and the subclass hands the found views to the protected
 * constructor in the order rv, smart, state.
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
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCourseListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smart;
    @NonNull
    public final StateLayout state;

    /**
     * The views must be passed in the order rv, smart, state; they are stored without checks, and
     * _localFieldCount is forwarded to the base class.
     */
    protected FragmentCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        , SmartRefreshLayout smart
        , StateLayout state
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.smart = smart;
        this.state = state;
    }
    @NonNull
    public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the list layout is inserted into root right away; when false,
        // root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCourseListBinding>inflateInternal(inflater, R.layout.fragment_course_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached tree that the caller must add to a container.
        return ViewDataBinding.<FragmentCourseListBinding>inflateInternal(inflater, R.layout.fragment_course_list, null, false, component);
    }
    public static FragmentCourseListBinding bind(@NonNull View view) {
        // Binds an already inflated fragment_course_list view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCourseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the layout id, and the result is cast to this type.
        return (FragmentCourseListBinding)bind(component, view, R.layout.fragment_course_list);
    }
}
