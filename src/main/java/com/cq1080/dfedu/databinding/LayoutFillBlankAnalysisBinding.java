/*
 * Exposes the six named views of layout_fill_blank_analysis as final fields: a rating bar, a list
 * and four text views. Static methods build a binding for that layout: inflate either attaches the
 * new views to a parent or returns them detached, and bind wraps views already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * hand the layout id to ViewDataBinding.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class LayoutFillBlankAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final ScaleRatingBar rb;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvRealQuestionTips;
    @NonNull
    public final TextView tvRvAnswerCount;
    @NonNull
    public final TextView tvRvCountTips;
    @NonNull
    public final TextView tvRvDifficultyTips;

    /**
     * Receives the views in field order from a subclass that has resolved them from its mapped
     * view array; _localFieldCount is the number of observable fields that subclass tracks.
     */
    protected LayoutFillBlankAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScaleRatingBar rb
        , RecyclerView rv
        , TextView tvRealQuestionTips
        , TextView tvRvAnswerCount
        , TextView tvRvCountTips
        , TextView tvRvDifficultyTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rb = rb;
        this.rv = rv;
        this.tvRealQuestionTips = tvRealQuestionTips;
        this.tvRvAnswerCount = tvRvAnswerCount;
        this.tvRvCountTips = tvRvCountTips;
        this.tvRvDifficultyTips = tvRvDifficultyTips;
    }
    @NonNull
    public static LayoutFillBlankAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFillBlankAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root still supplies layout parameters to the new
        // root view.
        return ViewDataBinding.<LayoutFillBlankAnalysisBinding>inflateInternal(inflater, R.layout.layout_fill_blank_analysis, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFillBlankAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFillBlankAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is returned unattached and gets no layout
        // parameters from one.
        return ViewDataBinding.<LayoutFillBlankAnalysisBinding>inflateInternal(inflater, R.layout.layout_fill_blank_analysis, null, false, component);
    }
    public static LayoutFillBlankAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFillBlankAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_fill_blank_analysis; the cast assumes the binding
        // found for it is of this type.
        return (LayoutFillBlankAnalysisBinding)bind(component, view, R.layout.layout_fill_blank_analysis);
    }
}
