/*
 * Concrete binding for the list layout. The constructor locates the root LinearLayout and the
 * three id-bearing views in one tree walk, then gives the views to the parent. With no variables
 * or expressions, rebinding only flips the dirty flag, and executeBindings resets it without
 * touching any view. Access to mDirtyFlags is serialized on the binding's monitor.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCollectionQbListBindingImpl extends FragmentCollectionQbListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  // views
  static {
    sIncludes = null;
    // Slot 0 holds the root, so smart, state and rv take slots 1, 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smart, 1);
    sViewsWithIds.put(R.id.state, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  public FragmentCollectionQbListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are requested, so rv lands in slot 3, and the private constructor casts that slot
    // to RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCollectionQbListBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindingViews) {
      super(bindingComponent, root, 0, (RecyclerView) bindingViews[3]
      , (SmartRefreshLayout) bindingViews[1]
      , (StateLayout) bindingViews[2]
      );
      this.rootLayout = (LinearLayout) bindingViews[0];
      // Frees the root's tag once mapping is done; setRootTag then attaches this binding to root
      // for later lookups.
      this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value left by the field initializer with 0x1 and schedules the first
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because the layout has no variables; any nonzero value counts as
        // pending.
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
      // There is nothing to bind, so this only clears the pending state.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so a change never marks the binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as set while storing nothing.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
