/*
 * Abstract binding for the login screen. It publishes ten views as public final fields for the
 * screen code: three InputLayouts, a Button, a CheckBox, an ImageView and four TextViews. It
 * declares no bindable variables, so the screen code drives all of them directly. The static
 * inflate and bind overloads resolve to R.layout.activity_login, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.common.widget.InputLayout;
import com.cq1080.dfedu.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final InputLayout ilPassword;

  @NonNull
  public final InputLayout ilPhone;

  @NonNull
  public final InputLayout ilVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvTipsType;

  /**
   * Parameters follow the fields' alphabetical order, and the subclass passes each view from its
   * id-table slot in that order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox cbPrivacy, InputLayout ilPassword, InputLayout ilPhone,
      InputLayout ilVerify, ImageView ivBack, TextView tvForgetPwd, TextView tvLoginPrivacy,
      TextView tvLoginType, TextView tvTipsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbPrivacy = cbPrivacy;
    this.ilPassword = ilPassword;
    this.ilPhone = ilPhone;
    this.ilVerify = ilVerify;
    this.ivBack = ivBack;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvLoginType = tvLoginType;
    this.tvTipsType = tvTipsType;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent can
    // use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the tree comes back detached and no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_login layout that has already been inflated.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
