/*
 * Declares the typed holder for R.layout.fragment_qb_list, with a RecyclerView and a StateLayout
 * as final fields set once by the constructor. The inflate overloads create the layout through
 * inflateInternal, the bind overloads attach to an inflated view, and the overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). FragmentQbListBindingImpl below
 * extends this class and supplies both views.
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

public abstract class FragmentQbListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final StateLayout state;

    protected FragmentQbListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        , StateLayout state
    ) {
        // The local field count goes to the superclass, which uses it to size observable-field
        // tracking; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.state = state;
    }
    @NonNull
    public static FragmentQbListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQbListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A root with attachToRoot false only supplies layout parameters; the view is returned
        // unattached.
        return ViewDataBinding.<FragmentQbListBinding>inflateInternal(inflater, R.layout.fragment_qb_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQbListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQbListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<FragmentQbListBinding>inflateInternal(inflater, R.layout.fragment_qb_list, null, false, component);
    }
    public static FragmentQbListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQbListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the found binding, failing with ClassCastException if the view belongs to another
        // layout's binding.
        return (FragmentQbListBinding)bind(component, view, R.layout.fragment_qb_list);
    }
}
