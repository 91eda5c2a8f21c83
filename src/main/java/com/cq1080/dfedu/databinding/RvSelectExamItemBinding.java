/*
 * Declares the typed binding for the rv_select_exam_item layout, which holds one ItemData for a
 * subclass to render. Callers get an instance by inflating the layout with an inflate overload or
 * by calling bind on a view that is already inflated. setData supplies the item, and getData
 * returns the value stored last.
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
import com.cq1080.dfedu.home.questionbank.data.ItemData;

public abstract class RvSelectExamItemBinding extends ViewDataBinding {
    @Bindable
    protected ItemData mData;

    protected RvSelectExamItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable ItemData Data);
    @Nullable
    public ItemData getData() {
        return mData;
    }
    @NonNull
    public static RvSelectExamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. Only the deprecated overload accepts a
        // caller-supplied one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvSelectExamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments follow LayoutInflater's rules. When not attaching,
        // the root only provides layout params.
        return ViewDataBinding.<RvSelectExamItemBinding>inflateInternal(inflater, R.layout.rv_select_exam_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvSelectExamItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvSelectExamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root itself.
        return ViewDataBinding.<RvSelectExamItemBinding>inflateInternal(inflater, R.layout.rv_select_exam_item, null, false, component);
    }
    public static RvSelectExamItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvSelectExamItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from rv_select_exam_item. The cast assumes the
        // view came from that layout.
        return (RvSelectExamItemBinding)bind(component, view, R.layout.rv_select_exam_item);
    }
}
