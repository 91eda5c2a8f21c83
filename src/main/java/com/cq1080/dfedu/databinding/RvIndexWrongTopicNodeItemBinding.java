/*
 * Gives typed access to the three views of the rv_index_wrong_topic_node_item layout, and offers
 * static ways to get a binding for it: inflate a new view tree, or bind to one that already
 * exists. Each overload without a component passes DataBindingUtil's default component.
 * ViewDataBinding.inflateInternal then creates the concrete subclass registered for this layout,
 * and bind does the same lookup for a view that is already inflated. The three view fields are set
 * once in the constructor and never change afterwards.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public abstract class RvIndexWrongTopicNodeItemBinding extends ViewDataBinding {
    /**
     * Final and non-null: the subclass constructor passes in the view found in the inflated tree,
     * so callers can use it without a null check.
     */
    @NonNull
    public final ImageView ivWrongItemArrow;
    @NonNull
    public final TextView tvWrongItemNum;
    @NonNull
    public final TextView tvWrongItemTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete
     * subclass passes 0 because this layout observes nothing.
     */
    protected RvIndexWrongTopicNodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivWrongItemArrow
        , TextView tvWrongItemNum
        , TextView tvWrongItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWrongItemArrow = ivWrongItemArrow;
        this.tvWrongItemNum = tvWrongItemNum;
        this.tvWrongItemTitle = tvWrongItemTitle;
    }
    @NonNull
    public static RvIndexWrongTopicNodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvIndexWrongTopicNodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvIndexWrongTopicNodeItemBinding>inflateInternal(inflater, R.layout.rv_index_wrong_topic_node_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvIndexWrongTopicNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvIndexWrongTopicNodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RvIndexWrongTopicNodeItemBinding>inflateInternal(inflater, R.layout.rv_index_wrong_topic_node_item, null, false, component);
    }
    /**
     * Wraps a tree already inflated from rv_index_wrong_topic_node_item instead of inflating a new
     * one.
     */
    public static RvIndexWrongTopicNodeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvIndexWrongTopicNodeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RvIndexWrongTopicNodeItemBinding)bind(component, view, R.layout.rv_index_wrong_topic_node_item);
    }
}
