/*
 * Declares the typed binding for the rv_question_set_detail layout. It exposes the root
 * RelativeLayout as rlRvItemQuestionSet and holds one QuestionSetListItem in mM for a subclass to
 * render. Instances come from an inflate overload or from bind on a view that is already inflated.
 * setM supplies the item, and getM returns the last value stored.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.questionset.data.QuestionSetListItem;

public abstract class RvQuestionSetDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlRvItemQuestionSet;
    @Bindable
    protected QuestionSetListItem mM;

    protected RvQuestionSetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlRvItemQuestionSet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRvItemQuestionSet = rlRvItemQuestionSet;
    }
    public abstract void setM(@Nullable QuestionSetListItem M);
    @Nullable
    public QuestionSetListItem getM() {
        return mM;
    }
    @NonNull
    public static RvQuestionSetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. A caller-supplied component is used only through
        // the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvQuestionSetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments follow LayoutInflater's rules. Without attaching,
        // the root only supplies layout params.
        return ViewDataBinding.<RvQuestionSetDetailBinding>inflateInternal(inflater, R.layout.rv_question_set_detail, root, attachToRoot, component);
    }
    @NonNull
    public static RvQuestionSetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvQuestionSetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root itself.
        return ViewDataBinding.<RvQuestionSetDetailBinding>inflateInternal(inflater, R.layout.rv_question_set_detail, null, false, component);
    }
    public static RvQuestionSetDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvQuestionSetDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from rv_question_set_detail. The cast assumes the
        // view came from that layout.
        return (RvQuestionSetDetailBinding)bind(component, view, R.layout.rv_question_set_detail);
    }
}
