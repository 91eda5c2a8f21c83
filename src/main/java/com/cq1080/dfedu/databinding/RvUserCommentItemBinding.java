/*
 * Abstract holder for the rv_user_comment_item layout. It keeps thirteen typed view references,
 * among them three checkboxes, a nested RecyclerView, and a LinearLayout and a RelativeLayout
 * container, plus the UserCommentContentData last bound. The static factories inflate that layout
 * or bind an existing root through ViewDataBinding and return this type. setData is abstract, so
 * storing the item and refreshing the views belong to a concrete subclass.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mine.data.UserCommentContentData;

public abstract class RvUserCommentItemBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbRvItemComment;

  @NonNull
  public final CheckBox cbRvItemCommentHandNum;

  @NonNull
  public final CheckBox cbRvItemCommentStartNum;

  @NonNull
  public final ImageView ivRvItemCommentHead;

  @NonNull
  public final ImageView ivRvItemCommentNum;

  @NonNull
  public final LinearLayout llQuestionDetail;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * A nested list inside one row. The factories here give it no adapter or layout manager, so the
   * caller must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvRvItemCommentHandNum;

  @NonNull
  public final TextView tvRvItemCommentName;

  @NonNull
  public final TextView tvRvItemCommentNum;

  @NonNull
  public final TextView tvRvItemCommentStartNum;

  @NonNull
  public final TextView tvTeacherReply;

  /**
   * Null until setData runs; getData returns it as stored.
   */
  @Bindable
  protected UserCommentContentData mData;

  /**
   * All thirteen views must be passed in this exact order, and each goes straight into the field
   * of the same name.
   */
  protected RvUserCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRvItemComment, CheckBox cbRvItemCommentHandNum, CheckBox cbRvItemCommentStartNum,
      ImageView ivRvItemCommentHead, ImageView ivRvItemCommentNum, LinearLayout llQuestionDetail,
      RelativeLayout rlComment, RecyclerView rv, TextView tvRvItemCommentHandNum,
      TextView tvRvItemCommentName, TextView tvRvItemCommentNum, TextView tvRvItemCommentStartNum,
      TextView tvTeacherReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRvItemComment = cbRvItemComment;
    this.cbRvItemCommentHandNum = cbRvItemCommentHandNum;
    this.cbRvItemCommentStartNum = cbRvItemCommentStartNum;
    this.ivRvItemCommentHead = ivRvItemCommentHead;
    this.ivRvItemCommentNum = ivRvItemCommentNum;
    this.llQuestionDetail = llQuestionDetail;
    this.rlComment = rlComment;
    this.rv = rv;
    this.tvRvItemCommentHandNum = tvRvItemCommentHandNum;
    this.tvRvItemCommentName = tvRvItemCommentName;
    this.tvRvItemCommentNum = tvRvItemCommentNum;
    this.tvRvItemCommentStartNum = tvRvItemCommentStartNum;
    this.tvTeacherReply = tvTeacherReply;
  }

  public abstract void setData(@Nullable UserCommentContentData data);

  @Nullable
  public UserCommentContentData getData() {
    return mData;
  }

  @NonNull
  public static RvUserCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; the root is added to parent only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // R.layout.rv_user_comment_item is the only layout these factories inflate.
    return ViewDataBinding.<RvUserCommentItemBinding>inflateInternal(inflater, R.layout.rv_user_comment_item, parent, attachToParent, component);
  }

  @NonNull
  public static RvUserCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root returns unattached and without parent-based layout params.
    return ViewDataBinding.<RvUserCommentItemBinding>inflateInternal(inflater, R.layout.rv_user_comment_item, null, false, component);
  }

  public static RvUserCommentItemBinding bind(@NonNull View view) {
    // Binds an already inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvUserCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view is expected to be the root of rv_user_comment_item.
    return (RvUserCommentItemBinding)bind(component, view, R.layout.rv_user_comment_item);
  }
}
