/*
 * Concrete binding for the comment layout, whose root is the StateLayout exposed as state. The
 * constructor maps the tree into two slots, root and rv, and passes both to the parent. The layout
 * has no variables, so binding work reduces to setting and clearing a dirty flag under the
 * object's monitor.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.drake.statelayout.StateLayout;

public class FragmentCourseCommentBindingImpl extends FragmentCourseCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only rv needs an id lookup; it takes slot 1 because slot 0 is the root.
    sViewsWithIds.put(R.id.rv, 1);
  }

  public FragmentCourseCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: slot 0 is cast to StateLayout and slot 1 to RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentCourseCommentBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindingViews) {
      super(bindingComponent, root, 0, (RecyclerView) bindingViews[1]
      , (StateLayout) bindingViews[0]
      );
      // state is the root, so this clears the root's tag before setRootTag records this binding on
      // it.
      this.state.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initializer value with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so this only clears the flag.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as accepted, storing none.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
