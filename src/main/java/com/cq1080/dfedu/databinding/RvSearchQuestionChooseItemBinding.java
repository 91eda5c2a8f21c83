/*
 * Declares the typed binding for the rv_search_question_choose_item layout, which holds one
 * QuestionDetailItem for a subclass to render. Callers get an instance by inflating the layout
 * with an inflate overload or by calling bind on a view that is already inflated. setData supplies
 * the item, and getData returns the value stored last.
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
import com.cq1080.dfedu.home.questionbank.data.QuestionDetailItem;

public abstract class RvSearchQuestionChooseItemBinding extends ViewDataBinding {
    @Bindable
    protected QuestionDetailItem mData;

    protected RvSearchQuestionChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable QuestionDetailItem Data);
    @Nullable
    public QuestionDetailItem getData() {
        return mData;
    }
    @NonNull
    public static RvSearchQuestionChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent. Only the deprecated overload accepts a
        // caller-supplied one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvSearchQuestionChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments follow LayoutInflater's rules. When attachToRoot is
        // false, the root only provides layout params.
        return ViewDataBinding.<RvSearchQuestionChooseItemBinding>inflateInternal(inflater, R.layout.rv_search_question_choose_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvSearchQuestionChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvSearchQuestionChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, leaving the caller to add the returned root to a
        // parent.
        return ViewDataBinding.<RvSearchQuestionChooseItemBinding>inflateInternal(inflater, R.layout.rv_search_question_choose_item, null, false, component);
    }
    public static RvSearchQuestionChooseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvSearchQuestionChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from rv_search_question_choose_item. The cast
        // assumes the view came from that layout.
        return (RvSearchQuestionChooseItemBinding)bind(component, view, R.layout.rv_search_question_choose_item);
    }
}
