/*
 * Gives typed access to the RecyclerView of the layout_custom_image_selector layout. Its only
 * field is that list, set once by a concrete subclass's constructor. Instances come from inflate,
 * which creates a new tree through ViewDataBinding.inflateInternal with this id, or from bind on
 * an existing view. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;

public abstract class LayoutCustomImageSelectorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    /**
     * Takes the RecyclerView that the subclass looked up, plus the root and observed-field count
     * for the base class.
     */
    protected LayoutCustomImageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
    @NonNull
    public static LayoutCustomImageSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag unchanged, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCustomImageSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the layout to inflate and the binding class the base class
        // returns.
        return ViewDataBinding.<LayoutCustomImageSelectorBinding>inflateInternal(inflater, R.layout.layout_custom_image_selector, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCustomImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCustomImageSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is detached and has
        // no parent layout params.
        return ViewDataBinding.<LayoutCustomImageSelectorBinding>inflateInternal(inflater, R.layout.layout_custom_image_selector, null, false, component);
    }
    public static LayoutCustomImageSelectorBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCustomImageSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding for this layout id, so the result is cast to this
        // type.
        return (LayoutCustomImageSelectorBinding)bind(component, view, R.layout.layout_custom_image_selector);
    }
}
