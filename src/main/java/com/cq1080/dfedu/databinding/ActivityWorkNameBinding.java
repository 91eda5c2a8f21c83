/*
 * Typed base for the activity_work_name layout binding. It exposes the views edt and tvWorkNameNum
 * as final public fields and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_work_name, and the data binding
 * library turns that layout id into the concrete subclass, whose constructor calls the protected
 * constructor here.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

// 这个定义要实现绑定的抽象类，ActivityWorkNameBindingImpl是同级目录下的同样用于实现ActivityWorkNameBinding的类（extends ActivityWorkNameBinding)
public abstract class ActivityWorkNameBinding extends androidx.databinding.ViewDataBinding {

    // 布局中带 id 的视图
    @androidx.annotation.NonNull
    public final android.widget.EditText edt;
    @androidx.annotation.NonNull
    public final TextView tvWorkNameNum;

    // 调用顺序3：由ActivityWorkNameBindingImpl的构造方法进入
    protected ActivityWorkNameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText edt, TextView tvWorkNameNum) {
        // The subclass passes the views in already looked up and cast, and the fields are final,
        // so they stay the same for the whole life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.edt = edt;
        this.tvWorkNameNum = tvWorkNameNum;
    }

    // 调用顺序1：从这里进入生成ActivityWorkNameBinding的实体类
    @androidx.annotation.NonNull
    public static ActivityWorkNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set through
        // DataBindingUtil.setDefaultComponent, or null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // 调用顺序2：这里从上面进入，又跳转进入此处，这里再进入ActivityWorkNameBindingImpl类生成绑定实例
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityWorkNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. A null root with attachToRoot
        // false gives a detached tree.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cq1080.dfedu.R.layout.activity_work_name, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ActivityWorkNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no layout params from a parent are applied
        // to the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityWorkNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cq1080.dfedu.R.layout.activity_work_name, null, false, component);
    }

    public static ActivityWorkNameBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkNameBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from activity_work_name; the layout id is passed
        // so the library can pick the matching binding class.
        return (ActivityWorkNameBinding)bind(component, view, com.cq1080.dfedu.R.layout.activity_work_name);
    }
}
