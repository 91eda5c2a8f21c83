/*
 * Concrete binding for the tab-and-pager layout. The constructor maps the inflated tree into a
 * three-slot array, passes the tab and the pager to the parent, and keeps the root LinearLayout
 * privately. The layout has no variables or expressions, so binding work reduces to setting and
 * clearing a dirty flag under the object's monitor.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomTabLayout;

public class FragmentCollectionQbBindingImpl extends FragmentCollectionQbBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  // views
  static {
    sIncludes = null;
    // Slot 0 is the root, so tab and vp2 take slots 1 and 2, matching the casts in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab, 1);
    sViewsWithIds.put(R.id.vp2, 2);
  }

  public FragmentCollectionQbBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root, tab and vp2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentCollectionQbBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindingViews) {
      super(bindingComponent, root, 0, (CustomTabLayout) bindingViews[1]
      , (ViewPager2) bindingViews[2]
      );
      this.rootLayout = (LinearLayout) bindingViews[0];
      // The tag is cleared once the tree is mapped; setRootTag then stores this binding on root so
      // a later bind on the same view finds it.
      this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending. This replaces the all-ones value the field
        // initializer set after the super call.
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
      // No expressions exist, so no view is written.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id, though none are stored.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
