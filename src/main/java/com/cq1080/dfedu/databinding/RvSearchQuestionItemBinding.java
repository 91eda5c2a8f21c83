/*
 * Declares the typed binding for the rv_search_question_item layout. It exposes the nested
 * RecyclerView as rv and holds one QuestionItemData for a subclass to render. Instances come from
 * an inflate overload or from bind on a view that is already inflated. setData supplies the item,
 * and getData returns the value stored last. The list inside rv is not filled by this binding, so
 * callers reach it through the public field.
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
import com.cq1080.dfedu.home.answer.data.QuestionItemData;

public abstract class RvSearchQuestionItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @Bindable
    protected QuestionItemData mData;

    protected RvSearchQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
    public abstract void setData(@Nullable QuestionItemData Data);
    @Nullable
    public QuestionItemData getData() {
        return mData;
    }
    @NonNull
    public static RvSearchQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. Only the deprecated overload takes a
        // caller-supplied one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvSearchQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments follow LayoutInflater's rules. Without attaching,
        // the root only supplies layout params.
        return ViewDataBinding.<RvSearchQuestionItemBinding>inflateInternal(inflater, R.layout.rv_search_question_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvSearchQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvSearchQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root.
        return ViewDataBinding.<RvSearchQuestionItemBinding>inflateInternal(inflater, R.layout.rv_search_question_item, null, false, component);
    }
    public static RvSearchQuestionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvSearchQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from rv_search_question_item. The cast assumes
        // the view came from that layout.
        return (RvSearchQuestionItemBinding)bind(component, view, R.layout.rv_search_question_item);
    }
}
