/*
 * Declares the typed view holder for the R.layout.fragment_mall_list layout. It exposes the
 * RecyclerView, SmartRefreshLayout and StateLayout as final fields that are set once by the
 * constructor. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that is already inflated. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). FragmentMallListBindingImpl below extends this class
 * and supplies the three views from its slot array.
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

public abstract class FragmentMallListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smart;
    @NonNull
    public final StateLayout state;

    protected FragmentMallListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        , SmartRefreshLayout smart
        , StateLayout state
    ) {
        // _localFieldCount sizes the superclass's tracking of observable fields; the subclass
        // passes 0 because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.smart = smart;
        this.state = state;
    }
    @NonNull
    public static FragmentMallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the new view is not added to it.
        return ViewDataBinding.<FragmentMallListBinding>inflateInternal(inflater, R.layout.fragment_mall_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMallListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentMallListBinding>inflateInternal(inflater, R.layout.fragment_mall_list, null, false, component);
    }
    public static FragmentMallListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMallListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the superclass bind is cast, so a view whose binding is of another type
        // throws ClassCastException here.
        return (FragmentMallListBinding)bind(component, view, R.layout.fragment_mall_list);
    }
}
