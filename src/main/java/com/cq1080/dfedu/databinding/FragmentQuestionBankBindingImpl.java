/*
 * Concrete binding for the question bank layout: it finds its views once, records pending work in
 * a bit mask, and writes the user's profession name into tvUserType. setUser sets bit 0x1 and
 * invalidateAll sets 0x2, and each asks for a rebind. executeBindings later takes the mask under
 * the lock, clears it, and updates the text if either bit was set. Views are located in the
 * constructor through mapBindings, using the id-to-slot table built in the static block.
 */
package com.cq1080.dfedu.databinding;

import com.cq1080.dfedu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentQuestionBankBindingImpl extends FragmentQuestionBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are the root
        // llContent and tvUserType, which are absent here and are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_switch, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.iv_ranking, 4);
        sViewsWithIds.put(R.id.smart, 5);
        sViewsWithIds.put(R.id.fl_banner, 6);
        sViewsWithIds.put(R.id.banner_img, 7);
        sViewsWithIds.put(R.id.tv_close, 8);
        sViewsWithIds.put(R.id.cmb, 9);
        sViewsWithIds.put(R.id.tab, 10);
        sViewsWithIds.put(R.id.vp2, 11);
    }

    public FragmentQuestionBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, indexes 0 through 11, one per view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass parameter expects, in the superclass order,
        // so a layout change that moves a view means updating both the table and these casts. The
        // local field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (com.cq1080.dfedu.customview.CustomIndexMenuBar) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.cq1080.dfedu.customview.AutoHeightViewPager) bindings[11]
            );
        // Clears the tags that were set on these two views so they could be found during mapping.
        this.llContent.setTag(null);
        this.tvUserType.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so tvUserType shows the user state even before setUser is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2; this is still
                // enough for the 0x3 test in executeBindings to pass.
                mDirtyFlags = 0x2L;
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
        // Id 6 is the user variable; any other id returns false, telling the caller this binding
        // does not hold it.
        if (6 == variableId) {
            setUser((com.cq1080.dfedu.common.data.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then marks bit 0x1, notifies listeners of property 6, and requests a
     * rebind, so the pass that follows reads the new value.
     */
    public void setUser(@Nullable com.cq1080.dfedu.common.data.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed field by field; changes arrive only through
        // setUser.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setUser that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfessionName = null;
        com.cq1080.dfedu.common.data.UserInfo user = mUser;

        // Example: after only setUser the mask is 0x1, and 0x1 & 0x3 is 1, so the branch runs; a
        // null user leaves userProfessionName null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    userProfessionName = user.getProfessionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name is passed on as is, so the text shown follows the adapter's handling of
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserType, userProfessionName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass; bit 0x1 is the user and 0x2 is a full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
