/*
 * Exposes the nested RecyclerView of the rv_mall_goods_item layout as a field and holds the
 * bindable MallGoodsContentData for the row. setData is left to the concrete subclass, which
 * queues a refresh of the row's other views; the RecyclerView itself receives nothing from the
 * data. The static inflate and bind methods use the default component when none is given and let
 * ViewDataBinding create the subclass for this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mall.data.MallGoodsContentData;

public abstract class RvMallGoodsItemBinding extends ViewDataBinding {
    /**
     * Final and non-null; the subclass supplies it from slot 6 of its bindings array. No binding
     * pass sets its adapter or contents, so callers must do that themselves.
     */
    @NonNull
    public final RecyclerView rv;
    /**
     * Written only through setData; the subclass announces changes to it under property id 2.
     */
    @Bindable
    protected MallGoodsContentData mData;

    protected RvMallGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
    /**
     * Abstract so the subclass can raise its dirty flag and queue a rebind; null blanks the row's
     * texts on the next pass.
     */
    public abstract void setData(@Nullable MallGoodsContentData Data);
    @Nullable
    public MallGoodsContentData getData() {
        return mData;
    }
    @NonNull
    public static RvMallGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvMallGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvMallGoodsItemBinding>inflateInternal(inflater, R.layout.rv_mall_goods_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvMallGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvMallGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RvMallGoodsItemBinding>inflateInternal(inflater, R.layout.rv_mall_goods_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from rv_mall_goods_item instead of inflating a new tree.
     */
    public static RvMallGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvMallGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RvMallGoodsItemBinding)bind(component, view, R.layout.rv_mall_goods_item);
    }
}
