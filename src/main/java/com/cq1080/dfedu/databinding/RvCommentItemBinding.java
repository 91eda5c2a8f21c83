/*
 * Exposes the views of rv_comment_item that code touches directly and the CommentContent item
 * shown in the row. Those views are three checkboxes, two images, a question-detail LinearLayout,
 * a comment RelativeLayout, a nested RecyclerView and four text views. The static inflate and bind
 * overloads all pass rv_comment_item to ViewDataBinding and cast to this type. The subclass's
 * setData stores the item and schedules a refresh, and getData returns it. Of these public fields,
 * only the head image and the name text receive item values in the subclass; the rest are left to
 * callers.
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
import com.cq1080.dfedu.home.questionbank.data.CommentContent;

public abstract class RvCommentItemBinding extends ViewDataBinding {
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
   * Nested list inside each row; this binding sets neither its adapter nor its items.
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

  /**
   * Set only through the subclass's setData. Bindable so listeners hear of changes under the data
   * variable id.
   */
  @Bindable
  protected CommentContent mData;

  /**
   * Each parameter goes to the field of the same name. The subclass must pass views in exactly
   * this parameter order.
   */
  protected RvCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRvItemComment, CheckBox cbRvItemCommentHandNum, CheckBox cbRvItemCommentStartNum,
      ImageView ivRvItemCommentHead, ImageView ivRvItemCommentNum, LinearLayout llQuestionDetail,
      RelativeLayout rlComment, RecyclerView rv, TextView tvRvItemCommentHandNum,
      TextView tvRvItemCommentName, TextView tvRvItemCommentNum, TextView tvRvItemCommentStartNum) {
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
  }

  /**
   * In RvCommentItemBindingImpl this stores the item, sets dirty bit 0x1 and requests a rebind.
   * Null gives null avatar and texts on the next pass.
   */
  public abstract void setData(@Nullable CommentContent data);

  @Nullable
  public CommentContent getData() {
    return mData;
  }

  @NonNull
  public static RvCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. False only borrows root's layout params.
    return ViewDataBinding.<RvCommentItemBinding>inflateInternal(inflater, R.layout.rv_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<RvCommentItemBinding>inflateInternal(inflater, R.layout.rv_comment_item, null, false, component);
  }

  public static RvCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an rv_comment_item layout.
    return (RvCommentItemBinding)bind(component, view, R.layout.rv_comment_item);
  }
}
