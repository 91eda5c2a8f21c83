/*
 * Declares the typed holder for R.layout.fragment_mine. It exposes sixteen id-bearing views as
 * final fields and one bindable UserInfo, mData. The constructor stores each view once; setData is
 * abstract so that FragmentMineBindingImpl can store the value, mark it dirty and schedule a
 * rebind. getData returns whatever was last set, which is null until setData is called. The
 * inflate overloads build the layout through inflateInternal, the bind overloads wrap an existing
 * view, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.UserInfo;
import com.cq1080.dfedu.customview.CustomInfoProgress;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final CustomInfoProgress cip;
    @NonNull
    public final ImageView ivMyInfoEdit;
    @NonNull
    public final ImageView ivMyMode;
    @NonNull
    public final RelativeLayout rlMyMain;
    @NonNull
    public final TextView tvEditInfo;
    @NonNull
    public final TextView tvMyAddress;
    @NonNull
    public final TextView tvMyCollect;
    @NonNull
    public final TextView tvMyComment;
    @NonNull
    public final TextView tvMyCoupon;
    @NonNull
    public final TextView tvMyCourse;
    @NonNull
    public final TextView tvMyCustomerService;
    @NonNull
    public final TextView tvMyExam;
    @NonNull
    public final TextView tvMyInfo;
    @NonNull
    public final TextView tvMyOrder;
    @NonNull
    public final TextView tvMySetTheCenter;
    @NonNull
    public final TextView tvMyShareApp;
    @Bindable
    protected UserInfo mData;

    /**
     * The order of the parameters fixes which array slot the subclass casts into each field, so
     * reordering a parameter means reordering the matching casts.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomInfoProgress cip
        , ImageView ivMyInfoEdit
        , ImageView ivMyMode
        , RelativeLayout rlMyMain
        , TextView tvEditInfo
        , TextView tvMyAddress
        , TextView tvMyCollect
        , TextView tvMyComment
        , TextView tvMyCoupon
        , TextView tvMyCourse
        , TextView tvMyCustomerService
        , TextView tvMyExam
        , TextView tvMyInfo
        , TextView tvMyOrder
        , TextView tvMySetTheCenter
        , TextView tvMyShareApp
    ) {
        // The local field count is passed straight through; the subclass uses 0 because UserInfo
        // itself is not observed field by field.
        super(_bindingComponent, _root, _localFieldCount);
        this.cip = cip;
        this.ivMyInfoEdit = ivMyInfoEdit;
        this.ivMyMode = ivMyMode;
        this.rlMyMain = rlMyMain;
        this.tvEditInfo = tvEditInfo;
        this.tvMyAddress = tvMyAddress;
        this.tvMyCollect = tvMyCollect;
        this.tvMyComment = tvMyComment;
        this.tvMyCoupon = tvMyCoupon;
        this.tvMyCourse = tvMyCourse;
        this.tvMyCustomerService = tvMyCustomerService;
        this.tvMyExam = tvMyExam;
        this.tvMyInfo = tvMyInfo;
        this.tvMyOrder = tvMyOrder;
        this.tvMySetTheCenter = tvMySetTheCenter;
        this.tvMyShareApp = tvMyShareApp;
    }
    /**
     * Implementations must store the value, mark it dirty and request a rebind so the views
     * reflect it; null is allowed.
     */
    public abstract void setData(@Nullable UserInfo Data);
    @Nullable
    public UserInfo getData() {
        // Returns the last value given to setData, or null if setData was never called.
        return mData;
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends layout parameters, and the view is
        // left unattached.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and returns an unattached root that the caller must place
        // itself.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view, so a view whose binding is of another type fails
        // with ClassCastException.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
