/*
 * Concrete main-screen binding. It finds nine views through the id table and the root FrameLayout
 * through its tag, then passes the nine views to the parent in alphabetical field order. Because
 * nothing is bound, the dirty flag only tracks whether a rebind pass is still due: invalidateAll
 * sets it to 0x1 and requests a rebind, and executeBindings clears it.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RadioGroup takes slot 2 and the five buttons take slots 3 to 7, in the order they
        // are put here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.rg_main, 2);
        sViewsWithIds.put(R.id.rb_question_bank, 3);
        sViewsWithIds.put(R.id.rb_question_set, 4);
        sViewsWithIds.put(R.id.rb_course, 5);
        sViewsWithIds.put(R.id.rb_shopping_mall, 6);
        sViewsWithIds.put(R.id.rb_mine, 7);
        sViewsWithIds.put(R.id.ll_full_content, 8);
        sViewsWithIds.put(R.id.tv_home_page_i_know_tips, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root FrameLayout at 0 plus nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: rbCourse is the third parent argument but comes from slot 5, because the parent
        // orders fields alphabetically while the slots follow the put order above.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[2]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, which makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
