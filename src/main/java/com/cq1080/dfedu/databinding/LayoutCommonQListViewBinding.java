/*
 * Gives typed access to the views of the layout_common_q_list_view layout, a StateLayout root that
 * also contains a RecyclerView. The static inflate methods create the tree through
 * ViewDataBinding.inflateInternal with this id. bind attaches to a view tree that already exists.
 * Both final fields are assigned once by the concrete subclass's constructor. After that, callers
 * reach the two views through this object without looking them up.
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

public abstract class LayoutCommonQListViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final StateLayout state;

    /**
     * Takes the already-found RecyclerView and StateLayout. The base class receives the root and
     * the observed-field count.
     */
    protected LayoutCommonQListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        , StateLayout state
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.state = state;
    }
    @NonNull
    public static LayoutCommonQListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards the parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCommonQListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_common_q_list_view and returns the binding type that matches that
        // layout.
        return ViewDataBinding.<LayoutCommonQListViewBinding>inflateInternal(inflater, R.layout.layout_common_q_list_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCommonQListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the result is always detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCommonQListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag mean the root gets no layout params from a
        // container.
        return ViewDataBinding.<LayoutCommonQListViewBinding>inflateInternal(inflater, R.layout.layout_common_q_list_view, null, false, component);
    }
    public static LayoutCommonQListViewBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCommonQListViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns ViewDataBinding for any layout id.
        return (LayoutCommonQListViewBinding)bind(component, view, R.layout.layout_common_q_list_view);
    }
}
