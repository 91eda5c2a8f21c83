/*
 * Holds the root view and the bound GroupQModelData for the rv_index_wrong_topic_item layout, and
 * builds instances by inflating that layout or by wrapping a view that is already inflated. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads call ViewDataBinding's inflateInternal or bind with
 * this layout's id. The concrete subclass implements setM and fills the views.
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
import com.cq1080.dfedu.home.questionbank.data.GroupQModelData;

public abstract class RvIndexWrongTopicItemBinding extends ViewDataBinding {
    /**
     * Root RelativeLayout of the group item, exposed so callers can reach the row container; the
     * subclass takes it from slot 0 of its mapped views.
     */
    @NonNull
    public final RelativeLayout rlWrongItem;
    /**
     * Current group model, returned by getM; the subclass's setM stores it together with the
     * observer registration and the dirty bit.
     */
    @Bindable
    protected GroupQModelData mM;

    protected RvIndexWrongTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlWrongItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlWrongItem = rlWrongItem;
    }
    public abstract void setM(@Nullable GroupQModelData M);
    @Nullable
    public GroupQModelData getM() {
        return mM;
    }
    @NonNull
    public static RvIndexWrongTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvIndexWrongTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding; with attachToRoot false, the view is not added to
        // root.
        return ViewDataBinding.<RvIndexWrongTopicItemBinding>inflateInternal(inflater, R.layout.rv_index_wrong_topic_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvIndexWrongTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvIndexWrongTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return ViewDataBinding.<RvIndexWrongTopicItemBinding>inflateInternal(inflater, R.layout.rv_index_wrong_topic_item, null, false, component);
    }
    public static RvIndexWrongTopicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvIndexWrongTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from rv_index_wrong_topic_item.
        return (RvIndexWrongTopicItemBinding)bind(component, view, R.layout.rv_index_wrong_topic_item);
    }
}
