/*
 * Binds the settings-centre layout by finding eight views with ids through the id table and
 * handing them to the parent's fields, together with the root LinearLayout. The layout binds no
 * variables, so executeBindings changes no views. The dirty flag only tracks whether a rebind is
 * pending: the constructor's invalidateAll sets it and the first pass clears it.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class ActivitySettingCenterBindingImpl extends ActivitySettingCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 1 to 8 to the views in layout order, from the features row through the
        // logout button. Slot 0 is the root, so mapBindings receives a count of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_features, 1);
        sViewsWithIds.put(R.id.rl_user_privacy, 2);
        sViewsWithIds.put(R.id.rl_privacy, 3);
        sViewsWithIds.put(R.id.rl_about_me, 4);
        sViewsWithIds.put(R.id.rl_suggest, 5);
        sViewsWithIds.put(R.id.rl_detect_update, 6);
        sViewsWithIds.put(R.id.tv_setting_version, 7);
        sViewsWithIds.put(R.id.btn_logout, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments follow field-name order, so the slots jump about. For example,
        // btnLogout is slot 8, rlAboutMe is slot 4 and rlFeatures is slot 1, and each cast must
        // agree with the table above.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that bind can find it again.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so assigning it covers a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so clearing the flags under the lock is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
