/*
 * Binds the after-class layout, which has no variables. The id table gives each of nine views a
 * slot in the array that mapBindings fills, with slot 0 holding the root FrameLayout. The private
 * constructor casts those slots into the typed fields. A binding pass only resets the dirty flag,
 * since no expression reads data.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomMenuBar;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ActivityAfterClassBindingImpl extends ActivityAfterClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the view's slot in the bindings array; the casts in the constructor below
        // use the same slots, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tv_after_class_detail_title, 3);
        sViewsWithIds.put(R.id.tv_after_class_detail_title_tips, 4);
        sViewsWithIds.put(R.id.cmb, 5);
        sViewsWithIds.put(R.id.state, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.fl_back, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityAfterClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAfterClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, as the layout observes no observable objects.
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            , (CustomMenuBar) bindings[5]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[1]
            , (StateLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag data binding used to find the root view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag and stands for no variable; it just forces one pass.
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
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so data changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
