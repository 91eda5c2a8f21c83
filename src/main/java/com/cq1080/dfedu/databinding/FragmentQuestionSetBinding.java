/*
 * Exposes the four views of the fragment_question_set layout (content container, refresh layout,
 * state layout and question list), plus static factories that inflate that layout or bind to a
 * view already built from it. No bindable variables are declared, so callers fill the views
 * directly through these fields. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload, which hands the layout resource
 * to ViewDataBinding.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQuestionSetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView rvQuestionSheet;
    @NonNull
    public final SmartRefreshLayout smart;
    @NonNull
    public final StateLayout state;

    /**
     * Stores views the subclass has already found; the argument order has to match the subclass's
     * casts.
     */
    protected FragmentQuestionSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContent
        , RecyclerView rvQuestionSheet
        , SmartRefreshLayout smart
        , StateLayout state
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.rvQuestionSheet = rvQuestionSheet;
        this.smart = smart;
        this.state = state;
    }
    @NonNull
    public static FragmentQuestionSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_question_set through the base helper and returns the binding for its
        // root.
        return ViewDataBinding.<FragmentQuestionSetBinding>inflateInternal(inflater, R.layout.fragment_question_set, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuestionSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuestionSetBinding>inflateInternal(inflater, R.layout.fragment_question_set, null, false, component);
    }
    public static FragmentQuestionSetBinding bind(@NonNull View view) {
        // Wraps an existing view that must come from fragment_question_set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuestionSetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (FragmentQuestionSetBinding)bind(component, view, R.layout.fragment_question_set);
    }
}
