/*
 * Exposes the five views of layout_common_input that have ids, each set once by the constructor,
 * and the root has no field here. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.layout_common_input, and the short forms use DataBindingUtil's default component.
 */
package com.belnorex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.common.R;

/**
 * Binding for layout_common_input, the views of InputLayout.
 */
public abstract class LayoutCommonInputBinding extends ViewDataBinding {

  public final CheckBox cbPwdVisible;

  public final EditText edtInput;

  public final ImageView ivDelete;

  public final TextView tvVerify;

  public final View viewLine;

  protected LayoutCommonInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPwdVisible, EditText edtInput, ImageView ivDelete, TextView tvVerify,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPwdVisible = cbPwdVisible;
    this.edtInput = edtInput;
    this.ivDelete = ivDelete;
    this.tvVerify = tvVerify;
    this.viewLine = viewLine;
  }

  public static LayoutCommonInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, and with false root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutCommonInputBinding>inflateInternal(inflater, R.layout.layout_common_input, root, attachToRoot, component);
  }

  public static LayoutCommonInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonInputBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so nothing is attached until binding.root is added somewhere.
    return ViewDataBinding.<LayoutCommonInputBinding>inflateInternal(inflater, R.layout.layout_common_input, null, false, component);
  }

  public static LayoutCommonInputBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonInputBinding bind(View view, Object component) {
    // For a view already inflated from this layout, and a root with another layout's tag makes the
    // mapper throw.
    return (LayoutCommonInputBinding)bind(component, view, R.layout.layout_common_input);
  }
}
