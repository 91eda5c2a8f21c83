/*
 * Concrete binding for the comment-list layout. The constructor walks the inflated tree once,
 * keeps the root LinearLayout, and hands the three id-bearing views to the abstract parent. The
 * layout declares no variables or expressions, so the dirty-flag cycle only records that a rebind
 * was requested; executeBindings clears that record without touching any view. Every read and
 * write of mDirtyFlags happens under the binding's own monitor.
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

public class FragmentCollectionCommentListBindingImpl extends FragmentCollectionCommentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  // views
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the three ids take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smart, 1);
    sViewsWithIds.put(R.id.state, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  public FragmentCollectionCommentListBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for four slots: the root plus three ids. For example, R.id.rv lands in slot 3, which
    // the private constructor casts to RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCollectionCommentListBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindingViews) {
      super(bindingComponent, root, 0, (RecyclerView) bindingViews[3]
      , (SmartRefreshLayout) bindingViews[1]
      , (StateLayout) bindingViews[2]
      );
      this.rootLayout = (LinearLayout) bindingViews[0];
      // Clears the root's tag after mapping; setRootTag then records this binding on root so bind
      // can find it later.
      this.rootLayout.setTag(null);
    setRootTag(root);
    // The all-ones field initializer has already run, because initializers execute right after the
    // super call. invalidateAll overwrites it with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables; any nonzero value counts as pending.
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
      // There is nothing to bind, so executing only clears the pending state.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as accepted while storing nothing.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
