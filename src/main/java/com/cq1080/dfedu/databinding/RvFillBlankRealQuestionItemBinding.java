/*
 * Abstract binding for the rv_fill_blank_real_question_item layout, whose bound value is a plain
 * String rather than a data object. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setData is implemented by
 * RvFillBlankRealQuestionItemBindingImpl, and getData returns the last string stored.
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

public abstract class RvFillBlankRealQuestionItemBinding extends ViewDataBinding {
    @Bindable
    protected String mData;

    protected RvFillBlankRealQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the value in mData and request a rebind so the text updates.
     */
    public abstract void setData(@Nullable String Data);
    @Nullable
    public String getData() {
        return mData;
    }
    @NonNull
    public static RvFillBlankRealQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload. attachToRoot true adds the row to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvFillBlankRealQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvFillBlankRealQuestionItemBinding>inflateInternal(inflater, R.layout.rv_fill_blank_real_question_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvFillBlankRealQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvFillBlankRealQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and attachToRoot false return an unattached row with no parent layout
        // params.
        return ViewDataBinding.<RvFillBlankRealQuestionItemBinding>inflateInternal(inflater, R.layout.rv_fill_blank_real_question_item, null, false, component);
    }
    public static RvFillBlankRealQuestionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvFillBlankRealQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of an inflated
        // rv_fill_blank_real_question_item layout.
        return (RvFillBlankRealQuestionItemBinding)bind(component, view, R.layout.rv_fill_blank_real_question_item);
    }
}
