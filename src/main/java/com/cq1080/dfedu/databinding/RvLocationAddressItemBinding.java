/*
 * Declares the bindable LocationAddressData for the rv_location_address_item layout, along with
 * the static inflate and bind entry points. Callers pass the item to setData. The concrete
 * subclass implements setData so it can mark its views for refresh, and getData simply returns the
 * stored field. No views are exposed as fields, so the views of this layout are reached only
 * inside the subclass.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mine.data.LocationAddressData;

public abstract class RvLocationAddressItemBinding extends ViewDataBinding {
    /**
     * Written only through setData; the subclass reports changes to it under property id 2.
     */
    @Bindable
    protected LocationAddressData mData;

    protected RvLocationAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so the subclass can raise a dirty flag and request a rebind; null is allowed and
     * blanks the row on the next pass.
     */
    public abstract void setData(@Nullable LocationAddressData Data);
    @Nullable
    public LocationAddressData getData() {
        return mData;
    }
    @NonNull
    public static RvLocationAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvLocationAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvLocationAddressItemBinding>inflateInternal(inflater, R.layout.rv_location_address_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvLocationAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvLocationAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RvLocationAddressItemBinding>inflateInternal(inflater, R.layout.rv_location_address_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout rather than creating a new tree.
     */
    public static RvLocationAddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvLocationAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RvLocationAddressItemBinding)bind(component, view, R.layout.rv_location_address_item);
    }
}
