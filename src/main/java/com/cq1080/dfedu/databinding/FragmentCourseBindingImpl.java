/*
 * Concrete binding for the course layout. The root LinearLayout is both the tree's root and the
 * exposed llContent field, so no separate root field is kept. The constructor maps the tree into
 * four slots and hands all four views to the parent. With no variables, the dirty flag is only set
 * by invalidateAll and cleared by executeBindings, both under the object's monitor.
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
import com.google.android.material.tabs.TabLayout;
import com.belnorex.common.widget.CustomActionBar;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so cab, tab and vp2 take slots 1, 2 and 3.
    sViewsWithIds.put(R.id.cab, 1);
    sViewsWithIds.put(R.id.tab, 2);
    sViewsWithIds.put(R.id.vp2, 3);
  }

  public FragmentCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots; slot 0 becomes llContent, which is the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindingViews) {
      super(bindingComponent, root, 0, (CustomActionBar) bindingViews[1]
      , (LinearLayout) bindingViews[0]
      , (TabLayout) bindingViews[2]
      , (ViewPager2) bindingViews[3]
      );
      // llContent is the root, so this clears the root's tag before setRootTag stores this binding
      // on it.
      this.llContent.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initializer value with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value is treated as pending.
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
      // No expressions exist, so clearing the flag is the whole job.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
