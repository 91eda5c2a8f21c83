/*
 * Gives typed access to the views of the layout_choose_analysis layout: a ScaleRatingBar and six
 * TextViews. The root itself is not kept as a public field. inflate creates the tree through
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to one that already
 * exists. The concrete subclass sets every field exactly once from the views it finds. Callers can
 * read or change those views directly because the binding writes no values into them.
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

import com.cq1080.dfedu.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class LayoutChooseAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final ScaleRatingBar rb;
    @NonNull
    public final TextView tvChangeError;
    @NonNull
    public final TextView tvRightAnswer;
    @NonNull
    public final TextView tvRightAnswerTips;
    @NonNull
    public final TextView tvRvAnswerCount;
    @NonNull
    public final TextView tvRvCountTips;
    @NonNull
    public final TextView tvRvDifficultyTips;

    /**
     * Parameters come in alphabetical order of field name, from rb to tvRvDifficultyTips. Six of
     * them share the TextView type, so a subclass that swaps two of them still compiles but wires
     * the wrong views.
     */
    protected LayoutChooseAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScaleRatingBar rb
        , TextView tvChangeError
        , TextView tvRightAnswer
        , TextView tvRightAnswerTips
        , TextView tvRvAnswerCount
        , TextView tvRvCountTips
        , TextView tvRvDifficultyTips
    ) {
        // The base class receives the root and the number of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rb = rb;
        this.tvChangeError = tvChangeError;
        this.tvRightAnswer = tvRightAnswer;
        this.tvRightAnswerTips = tvRightAnswerTips;
        this.tvRvAnswerCount = tvRvAnswerCount;
        this.tvRvCountTips = tvRvCountTips;
        this.tvRvDifficultyTips = tvRvDifficultyTips;
    }
    @NonNull
    public static LayoutChooseAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, leaving parent and attach choice to the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChooseAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_choose_analysis and returns the binding class that the base class maps
        // to that layout.
        return ViewDataBinding.<LayoutChooseAnalysisBinding>inflateInternal(inflater, R.layout.layout_choose_analysis, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutChooseAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above but with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChooseAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned unattached and without
        // parent layout params.
        return ViewDataBinding.<LayoutChooseAnalysisBinding>inflateInternal(inflater, R.layout.layout_choose_analysis, null, false, component);
    }
    public static LayoutChooseAnalysisBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChooseAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by layout id and returns ViewDataBinding, so the result is cast
        // to this type.
        return (LayoutChooseAnalysisBinding)bind(component, view, R.layout.layout_choose_analysis);
    }
}
