/*
 * Gives typed access to five views of the fragment_mall layout: llContent, llMallContent and
 * llState (LinearLayouts), tab (a TabLayout) and vp2 (a ViewPager2). The static methods inflate
 * R.layout.fragment_mall or bind an existing tree of it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions. Those ask
 * ViewDataBinding for a concrete subclass, which passes the located views to the protected
 * constructor.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cq1080.dfedu.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMallBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llMallContent;
    @NonNull
    public final LinearLayout llState;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final ViewPager2 vp2;

    /**
     * The five views must come in the order llContent, llMallContent, llState, tab, vp2; three
     * share the LinearLayout type, so a swapped order would not be caught by the compiler.
     */
    protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContent
        , LinearLayout llMallContent
        , LinearLayout llState
        , TabLayout tab
        , ViewPager2 vp2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.llMallContent = llMallContent;
        this.llState = llState;
        this.tab = tab;
        this.vp2 = vp2;
    }
    @NonNull
    public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the mall layout is added to root; with false it is returned
        // detached but uses root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so parent layout params are not applied and the root is
        // returned detached.
        return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
    }
    public static FragmentMallBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_mall, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id drives the lookup of the binding, and the result is cast to this type.
        return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
    }
}
