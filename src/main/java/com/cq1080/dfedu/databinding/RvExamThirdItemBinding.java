/*
 * Abstract binding for the rv_exam_third_item layout. It exposes the llCbClick LinearLayout and
 * keeps the displayed SelectExamData in mData. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.rv_exam_third_item. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). setData is implemented by
 * RvExamThirdItemBindingImpl, and getData returns what it last stored.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.questionbank.data.SelectExamData;

public abstract class RvExamThirdItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCbClick;
    @Bindable
    protected SelectExamData mData;

    protected RvExamThirdItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCbClick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCbClick = llCbClick;
    }
    public abstract void setData(@Nullable SelectExamData Data);
    @Nullable
    public SelectExamData getData() {
        return mData;
    }
    @NonNull
    public static RvExamThirdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload. attachToRoot true adds the row to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvExamThirdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvExamThirdItemBinding>inflateInternal(inflater, R.layout.rv_exam_third_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvExamThirdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvExamThirdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and attachToRoot false give an unattached row without parent layout
        // params.
        return ViewDataBinding.<RvExamThirdItemBinding>inflateInternal(inflater, R.layout.rv_exam_third_item, null, false, component);
    }
    public static RvExamThirdItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvExamThirdItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated rv_exam_third_item layout for the cast to hold.
        return (RvExamThirdItemBinding)bind(component, view, R.layout.rv_exam_third_item);
    }
}
