/*
 * Declares the typed binding for the rv_pay_mode_item layout, which holds one PayModeData value
 * for a subclass to render into the layout's views. Callers get an instance in one of two ways:
 * they inflate the layout through an inflate overload, or they attach to a view that is already
 * inflated by calling bind. They then pass data through setData, and getData returns whatever was
 * stored last.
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
import com.cq1080.dfedu.home.mall.data.PayModeData;

public abstract class RvPayModeItemBinding extends ViewDataBinding {
    @Bindable
    protected PayModeData mData;

    protected RvPayModeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable PayModeData Data);
    @Nullable
    public PayModeData getData() {
        return mData;
    }
    @NonNull
    public static RvPayModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent. A caller-supplied component is used
        // only through the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvPayModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments work as in LayoutInflater. With a root but no
        // attach, the root only supplies layout params and the caller still adds the view.
        return ViewDataBinding.<RvPayModeItemBinding>inflateInternal(inflater, R.layout.rv_pay_mode_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvPayModeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvPayModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params apply and the
        // caller must add the returned root itself.
        return ViewDataBinding.<RvPayModeItemBinding>inflateInternal(inflater, R.layout.rv_pay_mode_item, null, false, component);
    }
    public static RvPayModeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvPayModeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from rv_pay_mode_item. The cast relies on the
        // view having come from that layout.
        return (RvPayModeItemBinding)bind(component, view, R.layout.rv_pay_mode_item);
    }
}
