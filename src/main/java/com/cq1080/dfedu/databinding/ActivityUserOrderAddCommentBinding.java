/*
 * Declares the view side of the add-comment screen's binding. It holds one final field per view of
 * the activity_user_order_add_comment layout, a bindable UserOrderContentItem, and static
 * factories that inflate that layout or attach to it. Callers get an instance through inflate or
 * bind, which pass the layout id to ViewDataBinding and return the concrete subclass it creates.
 * setData is left abstract, so that subclass decides how a new item reaches the views.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomImageSelector;
import com.cq1080.dfedu.home.mine.data.UserOrderContentItem;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ActivityUserOrderAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageSelector cis;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView ivOrderImg;

  /**
   * The three rating bars are separate views, and the subclass assigns them from different binding
   * slots, so their field order here does not follow their slot order.
   */
  @NonNull
  public final ScaleRatingBar rbOne;

  @NonNull
  public final ScaleRatingBar rbThree;

  @NonNull
  public final ScaleRatingBar rbTwo;

  @NonNull
  public final TextView tvFeedbackCount;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvRbOneTips;

  @NonNull
  public final TextView tvUserOrderAddCommentStarTips;

  /**
   * Holds the item currently bound. The subclass's setData writes it and getData reads it, so it
   * stays null until setData is called or after it is called with null.
   */
  @Bindable
  protected UserOrderContentItem mData;

  /**
   * Receives views the subclass has already located and stores them. The local field count is
   * passed on so ViewDataBinding knows how many observable fields it tracks.
   */
  protected ActivityUserOrderAddCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageSelector cis, EditText edt, ImageView ivOrderImg,
      ScaleRatingBar rbOne, ScaleRatingBar rbThree, ScaleRatingBar rbTwo, TextView tvFeedbackCount,
      TextView tvOrderName, TextView tvRbOneTips, TextView tvUserOrderAddCommentStarTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cis = cis;
    this.edt = edt;
    this.ivOrderImg = ivOrderImg;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.tvFeedbackCount = tvFeedbackCount;
    this.tvOrderName = tvOrderName;
    this.tvRbOneTips = tvRbOneTips;
    this.tvUserOrderAddCommentStarTips = tvUserOrderAddCommentStarTips;
  }

  /**
   * The subclass stores the item, marks it changed and schedules a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable UserOrderContentItem data);

  @Nullable
  public UserOrderContentItem getData() {
    return mData;
  }

  @NonNull
  public static ActivityUserOrderAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOrderAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with true the inflated tree is added to root at
    // once, and with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityUserOrderAddCommentBinding>inflateInternal(inflater, R.layout.activity_user_order_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserOrderAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOrderAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityUserOrderAddCommentBinding>inflateInternal(inflater, R.layout.activity_user_order_add_comment, null, false, component);
  }

  @NonNull
  public static ActivityUserOrderAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOrderAddCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of an activity_user_order_add_comment layout.
    return (ActivityUserOrderAddCommentBinding)bind(component, view, R.layout.activity_user_order_add_comment);
  }
}
