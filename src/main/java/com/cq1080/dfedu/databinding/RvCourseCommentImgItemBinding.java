/*
 * Declares the binding type for the rv_course_comment_img_item layout. It holds the single
 * ImageView and the String bound to it. Static factories either inflate that layout or attach to a
 * view that is already inflated. Each overload without a component argument forwards to its
 * component-taking twin with DataBindingUtil.getDefaultComponent(), and the concrete subclass
 * supplies setData and the rebind logic.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public abstract class RvCourseCommentImgItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCommentSmallImg;
    /**
     * getData and the subclass's executeBindings read this field; the subclass writes it through
     * setData.
     */
    @Bindable
    protected String mData;

    protected RvCourseCommentImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCommentSmallImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommentSmallImg = ivCommentSmallImg;
    }
    /**
     * The implementation stores the value, sets its dirty bit and schedules a rebind instead of
     * touching the view right away.
     */
    public abstract void setData(@Nullable String Data);
    @Nullable
    public String getData() {
        return mData;
    }
    @NonNull
    public static RvCourseCommentImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is resolved inside the component-taking overload, so both paths inflate the
        // same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvCourseCommentImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvCourseCommentImgItemBinding>inflateInternal(inflater, R.layout.rv_course_comment_img_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvCourseCommentImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvCourseCommentImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<RvCourseCommentImgItemBinding>inflateInternal(inflater, R.layout.rv_course_comment_img_item, null, false, component);
    }
    public static RvCourseCommentImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvCourseCommentImgItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type, which requires the view to be the root
        // of rv_course_comment_img_item.
        return (RvCourseCommentImgItemBinding)bind(component, view, R.layout.rv_course_comment_img_item);
    }
}
