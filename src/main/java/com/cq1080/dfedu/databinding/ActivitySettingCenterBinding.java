/*
 * Declares the binding for the settings-centre layout: a logout Button, six RelativeLayout rows
 * and a version TextView, held as final public fields for the screen's code to wire up. The
 * constructor takes these views in name order and stores them unchanged. The static helpers
 * inflate activity_setting_center or bind an existing view. Overloads without a component fall
 * back to DataBindingUtil's default and delegate to the deprecated overloads.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public abstract class ActivitySettingCenterBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final RelativeLayout rlAboutMe;

  @NonNull
  public final RelativeLayout rlDetectUpdate;

  @NonNull
  public final RelativeLayout rlFeatures;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlSuggest;

  @NonNull
  public final RelativeLayout rlUserPrivacy;

  @NonNull
  public final TextView tvSettingVersion;

  /**
   * The view parameters are sorted by field name. The subclass must pass its resolved views in
   * exactly this order, or a row would be stored under the wrong field.
   */
  protected ActivitySettingCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, RelativeLayout rlAboutMe, RelativeLayout rlDetectUpdate,
      RelativeLayout rlFeatures, RelativeLayout rlPrivacy, RelativeLayout rlSuggest,
      RelativeLayout rlUserPrivacy, TextView tvSettingVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.rlAboutMe = rlAboutMe;
    this.rlDetectUpdate = rlDetectUpdate;
    this.rlFeatures = rlFeatures;
    this.rlPrivacy = rlPrivacy;
    this.rlSuggest = rlSuggest;
    this.rlUserPrivacy = rlUserPrivacy;
    this.tvSettingVersion = tvSettingVersion;
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then delegates to the overload that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding class registered for activity_setting_center and
    // returns it typed to this class.
    return ViewDataBinding.<ActivitySettingCenterBinding>inflateInternal(inflater, R.layout.activity_setting_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached, and no parent's layout
    // params are applied to the root.
    return ViewDataBinding.<ActivitySettingCenterBinding>inflateInternal(inflater, R.layout.activity_setting_center, null, false, component);
  }

  public static ActivitySettingCenterBinding bind(@NonNull View view) {
    // Binds an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view came from activity_setting_center.
    return (ActivitySettingCenterBinding)bind(component, view, R.layout.activity_setting_center);
  }
}
