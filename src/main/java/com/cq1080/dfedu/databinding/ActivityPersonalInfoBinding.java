/*
 * Holds typed references to the views of the activity_personal_info layout, plus the two values
 * bound to it: a UserInfo and an ImageData. It also offers static methods that inflate that layout
 * or bind an already inflated view of it. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload hands
 * R.layout.activity_personal_info to ViewDataBinding. The view fields are set once in the
 * constructor. The setters are abstract, so a subclass decides how a new user or image reaches the
 * views, and the getters only read back the protected fields that subclass writes.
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
import com.cq1080.dfedu.common.data.ImageData;
import com.cq1080.dfedu.common.data.UserInfo;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  /**
   * The seven ImageView, nine RelativeLayout and seven TextView fields below are final and
   * assigned only in the constructor, so each refers to the same view for the life of the binding.
   */
  @NonNull
  public final ImageView ivExamTimeRight;

  @NonNull
  public final ImageView ivFirstSchoolRight;

  @NonNull
  public final ImageView ivFirstSpecialtyRight;

  @NonNull
  public final ImageView ivNicknameRight;

  @NonNull
  public final ImageView ivPhoneRight;

  @NonNull
  public final ImageView ivSecondSchoolRight;

  @NonNull
  public final ImageView ivUnitRight;

  @NonNull
  public final RelativeLayout rlEditPwd;

  @NonNull
  public final RelativeLayout rlExamTime;

  @NonNull
  public final RelativeLayout rlFirstSchool;

  @NonNull
  public final RelativeLayout rlFirstSchoolSpecialty;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSecondSchool;

  @NonNull
  public final RelativeLayout rlUnit;

  /**
   * In ActivityPersonalInfoBindingImpl, six of the seven text views receive a string from the
   * bound user; tvExamTime is never written by its bindings.
   */
  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvFirstSchool;

  @NonNull
  public final TextView tvFirstSpecialty;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSecondSchool;

  @NonNull
  public final TextView tvUnit;

  /**
   * Written by the subclass's setUser and read both by getUser and by the subclass when it binds;
   * it stays null until a user is set and may be set back to null.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Written by the subclass's setImg; a null image still triggers a bind with a null URL in
   * ActivityPersonalInfoBindingImpl.
   */
  @Bindable
  protected ImageData mImg;

  /**
   * The view parameters must arrive in exactly this order, because the subclass casts each one
   * from its bindings array by index; swapping two of the same type would wire the wrong view
   * without any error. ActivityPersonalInfoBindingImpl passes 0 for _localFieldCount.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExamTimeRight, ImageView ivFirstSchoolRight, ImageView ivFirstSpecialtyRight,
      ImageView ivNicknameRight, ImageView ivPhoneRight, ImageView ivSecondSchoolRight,
      ImageView ivUnitRight, RelativeLayout rlEditPwd, RelativeLayout rlExamTime,
      RelativeLayout rlFirstSchool, RelativeLayout rlFirstSchoolSpecialty, RelativeLayout rlHead,
      RelativeLayout rlNickname, RelativeLayout rlPhone, RelativeLayout rlSecondSchool,
      RelativeLayout rlUnit, TextView tvExamTime, TextView tvFirstSchool,
      TextView tvFirstSpecialty, TextView tvNickname, TextView tvPhone, TextView tvSecondSchool,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExamTimeRight = ivExamTimeRight;
    this.ivFirstSchoolRight = ivFirstSchoolRight;
    this.ivFirstSpecialtyRight = ivFirstSpecialtyRight;
    this.ivNicknameRight = ivNicknameRight;
    this.ivPhoneRight = ivPhoneRight;
    this.ivSecondSchoolRight = ivSecondSchoolRight;
    this.ivUnitRight = ivUnitRight;
    this.rlEditPwd = rlEditPwd;
    this.rlExamTime = rlExamTime;
    this.rlFirstSchool = rlFirstSchool;
    this.rlFirstSchoolSpecialty = rlFirstSchoolSpecialty;
    this.rlHead = rlHead;
    this.rlNickname = rlNickname;
    this.rlPhone = rlPhone;
    this.rlSecondSchool = rlSecondSchool;
    this.rlUnit = rlUnit;
    this.tvExamTime = tvExamTime;
    this.tvFirstSchool = tvFirstSchool;
    this.tvFirstSpecialty = tvFirstSpecialty;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvSecondSchool = tvSecondSchool;
    this.tvUnit = tvUnit;
  }

  /**
   * Implementations store the value and schedule a rebind; in ActivityPersonalInfoBindingImpl a
   * null user writes null into all six bound text views.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  public abstract void setImg(@Nullable ImageData img);

  @Nullable
  public ImageData getImg() {
    return mImg;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used when the component used to inflate the binding
   * is not the root component of the view hierarchy or is generated by a different
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the returned layout has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used when the component used to inflate the binding
   * is not the root component of the view hierarchy or is generated by a different
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null root with attachToRoot false returns a detached view, and the layout parameters
    // declared on its root element are not applied.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used when the component used to bind the binding
   * is not the root component of the view hierarchy or is generated by a different
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce, so the cast holds only if the
    // view came from activity_personal_info.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
