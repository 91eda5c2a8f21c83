/*
 * Holds the bound ChildQModelData for the rv_index_wrong_topic_item_sub layout, and builds
 * instances by inflating that layout or by wrapping an existing view. No child view is exposed as
 * a public field; the concrete subclass keeps the views private and fills them in setM's rebind.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. Those overloads call ViewDataBinding's inflateInternal or bind with this layout's
 * id.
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
import com.cq1080.dfedu.home.questionbank.data.ChildQModelData;

public abstract class RvIndexWrongTopicItemSubBinding extends ViewDataBinding {
    /**
     * Current child model, returned by getM; the subclass's setM stores it and marks the views for
     * refresh.
     */
    @Bindable
    protected ChildQModelData mM;

    /**
     * Only the base fields are passed, because no view is exposed on this type.
     */
    protected RvIndexWrongTopicItemSubBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setM(@Nullable ChildQModelData M);
    @Nullable
    public ChildQModelData getM() {
        return mM;
    }
    @NonNull
    public static RvIndexWrongTopicItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvIndexWrongTopicItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is not added to root.
        return ViewDataBinding.<RvIndexWrongTopicItemSubBinding>inflateInternal(inflater, R.layout.rv_index_wrong_topic_item_sub, root, attachToRoot, component);
    }
    @NonNull
    public static RvIndexWrongTopicItemSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvIndexWrongTopicItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent, so the caller places the returned root.
        return ViewDataBinding.<RvIndexWrongTopicItemSubBinding>inflateInternal(inflater, R.layout.rv_index_wrong_topic_item_sub, null, false, component);
    }
    public static RvIndexWrongTopicItemSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvIndexWrongTopicItemSubBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from rv_index_wrong_topic_item_sub.
        return (RvIndexWrongTopicItemSubBinding)bind(component, view, R.layout.rv_index_wrong_topic_item_sub);
    }
}
