/*
 * Holds the four text views of layout_index_menu_bar as public final fields and creates bindings
 * for that layout through inflate or bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding. The fields match LayoutMenuBarBinding's, but neither class extends the
 * other, so one cannot stand in for the other.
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

public abstract class LayoutIndexMenuBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCollection;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvNotes;
    @NonNull
    public final TextView tvWrongTopic;

    /**
     * Stores views a subclass has already resolved; per the field annotations, none may be null.
     */
    protected LayoutIndexMenuBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCollection
        , TextView tvComment
        , TextView tvNotes
        , TextView tvWrongTopic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCollection = tvCollection;
        this.tvComment = tvComment;
        this.tvNotes = tvNotes;
        this.tvWrongTopic = tvWrongTopic;
    }
    @NonNull
    public static LayoutIndexMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIndexMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutIndexMenuBarBinding>inflateInternal(inflater, R.layout.layout_index_menu_bar, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutIndexMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIndexMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<LayoutIndexMenuBarBinding>inflateInternal(inflater, R.layout.layout_index_menu_bar, null, false, component);
    }
    public static LayoutIndexMenuBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutIndexMenuBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of layout_index_menu_bar; the cast relies on the binding found
        // being of this type.
        return (LayoutIndexMenuBarBinding)bind(component, view, R.layout.layout_index_menu_bar);
    }
}
