/*
 * Holds the root view and the bound ChildQPModelData for the rv_index_item_sub layout, and builds
 * instances either by inflating that layout or by wrapping a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those overloads call ViewDataBinding's inflateInternal or bind with the layout id. The
 * concrete subclass implements setM and fills the views from the model.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.questionbank.data.ChildQPModelData;

public abstract class RvIndexItemSubBinding extends ViewDataBinding {
    /**
     * Root RelativeLayout of the sub-item; the subclass constructor supplies it from slot 0 of its
     * mapped view array.
     */
    @NonNull
    public final RelativeLayout rlItem;
    /**
     * Current child model, returned by getM; the subclass's setM stores it and marks the views
     * dirty, so writing the field directly would not refresh anything.
     */
    @Bindable
    protected ChildQPModelData mM;

    protected RvIndexItemSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlItem = rlItem;
    }
    public abstract void setM(@Nullable ChildQPModelData M);
    @Nullable
    public ChildQPModelData getM() {
        return mM;
    }
    @NonNull
    public static RvIndexItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvIndexItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is not given the inflated view as a child.
        return ViewDataBinding.<RvIndexItemSubBinding>inflateInternal(inflater, R.layout.rv_index_item_sub, root, attachToRoot, component);
    }
    @NonNull
    public static RvIndexItemSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvIndexItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent, so the caller must place the returned root itself.
        return ViewDataBinding.<RvIndexItemSubBinding>inflateInternal(inflater, R.layout.rv_index_item_sub, null, false, component);
    }
    public static RvIndexItemSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvIndexItemSubBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from rv_index_item_sub.
        return (RvIndexItemSubBinding)bind(component, view, R.layout.rv_index_item_sub);
    }
}
