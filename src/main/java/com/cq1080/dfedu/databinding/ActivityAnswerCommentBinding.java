/*
 * Gives typed fields for the bottom bar, comment text, list, refresh layout and state layout of
 * activity_answer_comment, plus static factories that produce a binding for that layout. The
 * inflate and bind overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 * They forward to their deprecated counterparts, which pass R.layout.activity_answer_comment to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_answer_comment, shared by the comment and comment-search screens.
 */
public abstract class ActivityAnswerCommentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvComment;

  /**
   * Each view is stored in a final field, so a binding keeps the same view objects for its whole
   * life. _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected ActivityAnswerCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBottomBar, RecyclerView rv, SmartRefreshLayout smart,
      StateLayout state, TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBottomBar = rlBottomBar;
    this.rv = rv;
    this.smart = smart;
    this.state = state;
    this.tvComment = tvComment;
  }

  @NonNull
  public static ActivityAnswerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so a component set later through
    // DataBindingUtil is picked up by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerCommentBinding>inflateInternal(inflater, R.layout.activity_answer_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot return the root detached, leaving the caller to add
    // it to a window or parent.
    return ViewDataBinding.<ActivityAnswerCommentBinding>inflateInternal(inflater, R.layout.activity_answer_comment, null, false, component);
  }

  public static ActivityAnswerCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnswerCommentBinding)bind(component, view, R.layout.activity_answer_comment);
  }
}
