/*
 * Exposes the root RelativeLayout and two TextViews of the rv_index_wrong_topic_item_node_sub
 * layout as public fields, and declares no data variable. Callers fill the title and count views
 * themselves through these fields instead of through a model. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those overloads call ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public abstract class RvIndexWrongTopicItemNodeSubBinding extends ViewDataBinding {
    /**
     * Row container, taken by the subclass from slot 0 of the mapped views.
     */
    @NonNull
    public final RelativeLayout rlWrongItem;
    /**
     * Count text, from slot 2; callers set its text directly because no expression writes to it.
     */
    @NonNull
    public final TextView tvWrongSubItemNum;
    /**
     * Title text, from slot 1, also set directly by callers.
     */
    @NonNull
    public final TextView tvWrongSubItemTitle;

    protected RvIndexWrongTopicItemNodeSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlWrongItem
        , TextView tvWrongSubItemNum
        , TextView tvWrongSubItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlWrongItem = rlWrongItem;
        this.tvWrongSubItemNum = tvWrongSubItemNum;
        this.tvWrongSubItemTitle = tvWrongSubItemTitle;
    }
    @NonNull
    public static RvIndexWrongTopicItemNodeSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvIndexWrongTopicItemNodeSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is not given the inflated view as a child.
        return ViewDataBinding.<RvIndexWrongTopicItemNodeSubBinding>inflateInternal(inflater, R.layout.rv_index_wrong_topic_item_node_sub, root, attachToRoot, component);
    }
    @NonNull
    public static RvIndexWrongTopicItemNodeSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvIndexWrongTopicItemNodeSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root.
        return ViewDataBinding.<RvIndexWrongTopicItemNodeSubBinding>inflateInternal(inflater, R.layout.rv_index_wrong_topic_item_node_sub, null, false, component);
    }
    public static RvIndexWrongTopicItemNodeSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvIndexWrongTopicItemNodeSubBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from rv_index_wrong_topic_item_node_sub.
        return (RvIndexWrongTopicItemNodeSubBinding)bind(component, view, R.layout.rv_index_wrong_topic_item_node_sub);
    }
}
