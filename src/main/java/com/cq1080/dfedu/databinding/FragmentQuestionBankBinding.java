/*
 * Holds typed references to the twelve views of the fragment_question_bank layout and one bindable
 * user value, and offers static factories that either inflate that layout or attach to a view
 * already built from it. Every factory without a component argument passes DataBindingUtil's
 * default component to the deprecated overload, which gives the layout resource to
 * ViewDataBinding. The subclass finds the views, passes them to the constructor, and supplies
 * setUser and the refresh logic. The base keeps only the stored fields and mUser.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.UserInfo;
import com.cq1080.dfedu.customview.AutoHeightViewPager;
import com.cq1080.dfedu.customview.CustomIndexMenuBar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentQuestionBankBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerImg;
    @NonNull
    public final CustomIndexMenuBar cmb;
    @NonNull
    public final FrameLayout flBanner;
    @NonNull
    public final ImageView ivRanking;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final SmartRefreshLayout smart;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final TextView tvUserType;
    @NonNull
    public final AutoHeightViewPager vp2;
    /**
     * Last user handed to setUser, read back by getUser and by the subclass when it refreshes the
     * views; it stays null until setUser is called with a value.
     */
    @Bindable
    protected UserInfo mUser;

    /**
     * Only stores views the caller has already found in the inflated tree; the argument order must
     * match the field list, and _localFieldCount goes straight to the base class.
     */
    protected FragmentQuestionBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner bannerImg
        , CustomIndexMenuBar cmb
        , FrameLayout flBanner
        , ImageView ivRanking
        , LinearLayout llContent
        , LinearLayout llSearch
        , SmartRefreshLayout smart
        , TabLayout tab
        , TextView tvClose
        , TextView tvSwitch
        , TextView tvUserType
        , AutoHeightViewPager vp2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImg = bannerImg;
        this.cmb = cmb;
        this.flBanner = flBanner;
        this.ivRanking = ivRanking;
        this.llContent = llContent;
        this.llSearch = llSearch;
        this.smart = smart;
        this.tab = tab;
        this.tvClose = tvClose;
        this.tvSwitch = tvSwitch;
        this.tvUserType = tvUserType;
        this.vp2 = vp2;
    }
    /**
     * Abstract so that the concrete binding can both store the value and schedule the views to be
     * updated from it.
     */
    public abstract void setUser(@Nullable UserInfo User);
    @Nullable
    public UserInfo getUser() {
        return mUser;
    }
    @NonNull
    public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_question_bank and returns the binding tied to its
        // root, cast to this type.
        return ViewDataBinding.<FragmentQuestionBankBinding>inflateInternal(inflater, R.layout.fragment_question_bank, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentQuestionBankBinding>inflateInternal(inflater, R.layout.fragment_question_bank, null, false, component);
    }
    public static FragmentQuestionBankBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_question_bank instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuestionBankBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the given layout id; the cast relies on the
        // view coming from this layout.
        return (FragmentQuestionBankBinding)bind(component, view, R.layout.fragment_question_bank);
    }
}
