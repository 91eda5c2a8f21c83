/*
 * Gives typed access to the views of the fragment_user_order layout. Its root is a
 * SmartRefreshLayout that also contains a StateLayout and a RecyclerView. The static inflate
 * overloads build a new view tree through ViewDataBinding.inflateInternal with this layout id, and
 * bind wraps a tree that already exists. The three final view fields are set once by the concrete
 * subclass's constructor. Code that holds a binding can use them directly without calling
 * findViewById.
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

public abstract class FragmentUserOrderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smart;
    @NonNull
    public final StateLayout state;

    /**
     * Takes views the subclass has already resolved. Their order is rv, smart, state, and because
     * the types differ, a wrong order fails at compile time.
     */
    protected FragmentUserOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and passes the parent and attach flag on
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the view tree from fragment_user_order and returns the matching binding class,
        // typed through the generic argument.
        return ViewDataBinding.<FragmentUserOrderBinding>inflateInternal(inflater, R.layout.fragment_user_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the other overloads, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root unattached and without parent
        // layout params.
        return ViewDataBinding.<FragmentUserOrderBinding>inflateInternal(inflater, R.layout.fragment_user_order, null, false, component);
    }
    public static FragmentUserOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base method is keyed by the layout id and returns ViewDataBinding, so the result is
        // cast to this type.
        return (FragmentUserOrderBinding)bind(component, view, R.layout.fragment_user_order);
    }
}
