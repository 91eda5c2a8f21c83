/*
 * Holds the eight views of activity_base that base activities reach, each set once by the
 * constructor. Every static inflate and bind overload comes down to ViewDataBinding with
 * R.layout.activity_base, and the short forms fill in DataBindingUtil's default component.
 */
package com.belnorex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.common.R;

/**
 * Binding for activity_base, the title bar and content frame every base activity sits in.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {

  /**
   * The frame that BaseDBActivity inflates each screen's layout into.
   */
  public final FrameLayout flContent;

  public final ImageView ivTitleBack;

  public final ImageView ivTitleMenu;

  /**
   * Root of the layout, whose top BaseDBActivity pads by the status bar height.
   */
  public final LinearLayout llBackground;

  public final RelativeLayout rlTitleBar;

  public final TextView tvTitle;

  public final TextView tvTitleMenu;

  public final View viewLine;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivTitleBack, ImageView ivTitleMenu,
      LinearLayout llBackground, RelativeLayout rlTitleBar, TextView tvTitle,
      TextView tvTitleMenu, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleMenu = ivTitleMenu;
    this.llBackground = llBackground;
    this.rlTitleBar = rlTitleBar;
    this.tvTitle = tvTitle;
    this.tvTitleMenu = tvTitleMenu;
    this.viewLine = viewLine;
  }

  public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, and with false root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  public static ActivityBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding inflate(LayoutInflater inflater, Object component) {
    // Has no parent, so the root is attached nowhere and gets no layout params from one.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(View view, Object component) {
    // Binds a view already inflated from activity_base, and the mapper throws if the view's tag
    // belongs to another layout.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
