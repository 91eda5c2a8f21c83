/*
 * Declares the typed holder for R.layout.fragment_qb_random, exposing a single Button, btnInto, as
 * a final field. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). FragmentQbRandomBindingImpl below extends this class
 * and supplies the button from slot 1.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public abstract class FragmentQbRandomBinding extends ViewDataBinding {
    @NonNull
    public final Button btnInto;

    protected FragmentQbRandomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnInto
    ) {
        // The local field count is forwarded to the superclass; the subclass passes 0 because
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInto = btnInto;
    }
    @NonNull
    public static FragmentQbRandomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQbRandomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root lends only layout parameters and the view is
        // not added.
        return ViewDataBinding.<FragmentQbRandomBinding>inflateInternal(inflater, R.layout.fragment_qb_random, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQbRandomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQbRandomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<FragmentQbRandomBinding>inflateInternal(inflater, R.layout.fragment_qb_random, null, false, component);
    }
    public static FragmentQbRandomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQbRandomBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass result is cast, so a view bound to another layout throws
        // ClassCastException.
        return (FragmentQbRandomBinding)bind(component, view, R.layout.fragment_qb_random);
    }
}
