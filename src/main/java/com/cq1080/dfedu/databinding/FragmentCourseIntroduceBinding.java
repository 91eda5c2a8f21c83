/*
 * Holds wvIntroduce, the WebView of the fragment_course_introduce layout, as a final field.
 * Instances come from inflating that layout or binding an existing view of it. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. Those call ViewDataBinding with R.layout.fragment_course_introduce and get back a concrete
 * subclass constructed from the located WebView.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public abstract class FragmentCourseIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final WebView wvIntroduce;

    /**
     * The WebView is stored as handed over by the subclass, with no null check.
     */
    protected FragmentCourseIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView wvIntroduce
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvIntroduce = wvIntroduce;
    }
    @NonNull
    public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the WebView is returned unattached but sized using root's layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCourseIntroduceBinding>inflateInternal(inflater, R.layout.fragment_course_introduce, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: parent layout params are not applied, and the caller attaches the WebView
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCourseIntroduceBinding>inflateInternal(inflater, R.layout.fragment_course_introduce, null, false, component);
    }
    public static FragmentCourseIntroduceBinding bind(@NonNull View view) {
        // Wraps a WebView that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCourseIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCourseIntroduceBinding)bind(component, view, R.layout.fragment_course_introduce);
    }
}
