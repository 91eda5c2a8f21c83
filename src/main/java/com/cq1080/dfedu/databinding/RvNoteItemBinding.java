/*
 * Holds the bindable NoteContentData for the rv_note_item layout and provides the static inflate
 * and bind methods. The concrete subclass implements setData so it can flag its views for refresh,
 * and getData returns the stored field. No views are exposed, so all work on the row's views
 * happens in the subclass.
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
import com.cq1080.dfedu.home.answer.data.NoteContentData;

public abstract class RvNoteItemBinding extends ViewDataBinding {
    /**
     * Written only through setData; the subclass reports changes under property id 2.
     */
    @Bindable
    protected NoteContentData mData;

    protected RvNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so the subclass can raise its dirty flag and queue a rebind; null blanks the row.
     */
    public abstract void setData(@Nullable NoteContentData Data);
    @Nullable
    public NoteContentData getData() {
        return mData;
    }
    @NonNull
    public static RvNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvNoteItemBinding>inflateInternal(inflater, R.layout.rv_note_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RvNoteItemBinding>inflateInternal(inflater, R.layout.rv_note_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from rv_note_item instead of creating a new tree.
     */
    public static RvNoteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RvNoteItemBinding)bind(component, view, R.layout.rv_note_item);
    }
}
