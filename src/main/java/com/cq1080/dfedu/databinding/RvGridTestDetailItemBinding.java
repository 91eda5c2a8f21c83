/*
 * Abstract binding for the rv_grid_test_detail_item layout. It exposes the tvRvTestDetailItem
 * TextView and keeps the displayed WrongDetailDataItem in the bindable mM. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). setM is implemented by
 * RvGridTestDetailItemBindingImpl, and getM returns the item it last stored.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.questionbank.data.WrongDetailDataItem;

public abstract class RvGridTestDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRvTestDetailItem;
    @Bindable
    protected WrongDetailDataItem mM;

    protected RvGridTestDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvRvTestDetailItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRvTestDetailItem = tvRvTestDetailItem;
    }
    public abstract void setM(@Nullable WrongDetailDataItem M);
    @Nullable
    public WrongDetailDataItem getM() {
        return mM;
    }
    @NonNull
    public static RvGridTestDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload. attachToRoot true adds the item to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvGridTestDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvGridTestDetailItemBinding>inflateInternal(inflater, R.layout.rv_grid_test_detail_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvGridTestDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvGridTestDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent with attachToRoot false returns the item unattached and without parent
        // layout params.
        return ViewDataBinding.<RvGridTestDetailItemBinding>inflateInternal(inflater, R.layout.rv_grid_test_detail_item, null, false, component);
    }
    public static RvGridTestDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvGridTestDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated rv_grid_test_detail_item layout for the cast to
        // succeed.
        return (RvGridTestDetailItemBinding)bind(component, view, R.layout.rv_grid_test_detail_item);
    }
}
