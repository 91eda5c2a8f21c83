/*
 * Declares the binding for one row of the notes list. It exposes three views by id, holds a
 * nullable QsNotesContentData slot, and offers static inflate and bind entry points for the
 * rv_test_notes_item layout. A caller inflates a new row or binds an existing view, then passes
 * the row's data to setData. The subclass implements setData and schedules the refresh of the
 * row's views.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.questionset.data.QsNotesContentData;

public abstract class RvTestNotesItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbRvItemComment;
    @NonNull
    public final LinearLayout llQuestionDetail;
    @NonNull
    public final RecyclerView rv;
    /**
     * Holds the value last passed to setData, and getData returns it unchanged, so it stays null
     * until the first call.
     */
    @Bindable
    protected QsNotesContentData mData;

    protected RvTestNotesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbRvItemComment
        , LinearLayout llQuestionDetail
        , RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRvItemComment = cbRvItemComment;
        this.llQuestionDetail = llQuestionDetail;
        this.rv = rv;
    }
    public abstract void setData(@Nullable QsNotesContentData Data);
    @Nullable
    public QsNotesContentData getData() {
        return mData;
    }
    @NonNull
    public static RvTestNotesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both short inflate overloads pass the default binding component to their deprecated
        // twins, and those twins do the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvTestNotesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvTestNotesItemBinding>inflateInternal(inflater, R.layout.rv_test_notes_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvTestNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvTestNotesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the row is inflated with a null root and never attached, so the
        // caller must add it to a parent itself, as a list adapter does.
        return ViewDataBinding.<RvTestNotesItemBinding>inflateInternal(inflater, R.layout.rv_test_notes_item, null, false, component);
    }
    public static RvTestNotesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvTestNotesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from rv_test_notes_item in its binding instead of
        // inflating a new one.
        return (RvTestNotesItemBinding)bind(component, view, R.layout.rv_test_notes_item);
    }
}
