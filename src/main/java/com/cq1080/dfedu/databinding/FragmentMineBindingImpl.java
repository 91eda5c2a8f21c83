/*
 * Binds a UserInfo to the fragment_mine layout. The constructor maps 21 slots, passes sixteen id
 * views to FragmentMineBinding and keeps five views without ids in private fields. setData, or
 * setVariable with id 2, stores the value, sets flag 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. On the next pass executeBindings takes and clears the flags under the lock. If either
 * bit is set, it reads the avatar, name, profession, exam time and progress flag from the current
 * data and pushes them into the ScrollView's child views and the progress view.
 */
package com.cq1080.dfedu.databinding;

import com.cq1080.dfedu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 20 hold id-only views; slots 0 to 5 are the root ScrollView, the avatar
        // ImageView, three TextViews and cip, none of which appear in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_my_main, 6);
        sViewsWithIds.put(R.id.tv_edit_info, 7);
        sViewsWithIds.put(R.id.iv_my_mode, 8);
        sViewsWithIds.put(R.id.iv_my_info_edit, 9);
        sViewsWithIds.put(R.id.tv_my_info, 10);
        sViewsWithIds.put(R.id.tv_my_collect, 11);
        sViewsWithIds.put(R.id.tv_my_comment, 12);
        sViewsWithIds.put(R.id.tv_my_exam, 13);
        sViewsWithIds.put(R.id.tv_my_course, 14);
        sViewsWithIds.put(R.id.tv_my_coupon, 15);
        sViewsWithIds.put(R.id.tv_my_order, 16);
        sViewsWithIds.put(R.id.tv_my_address, 17);
        sViewsWithIds.put(R.id.tv_my_customer_service, 18);
        sViewsWithIds.put(R.id.tv_my_share_app, 19);
        sViewsWithIds.put(R.id.tv_my_set_the_center, 20);
    }
    /**
     * These fields keep the views that receive values but have no id, so the superclass has no
     * public field for them.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one slot per mapped view, indexes 0 through 20, the highest being
        // tv_my_set_the_center.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cq1080.dfedu.customview.CustomInfoProgress) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Each view that takes an expression has its layout marker tag cleared once it has been
        // found.
        this.cip.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept apart from 0x1, which marks a data change;
                // executeBindings masks with 0x3, so either bit triggers a pass.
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
        // Id 2 is the only variable this binding accepts; any other id returns false so the caller
        // knows nothing was stored.
        if (2 == variableId) {
            setData((com.cq1080.dfedu.common.data.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag and the rebind request, so the pass that follows
     * always reads the new value; passing null clears the views.
     */
    public void setData(@Nullable com.cq1080.dfedu.common.data.UserInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Uses OR so that a pending 0x2 from invalidateAll is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property 2 changed, the same id that setVariable
        // routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        java.lang.String dataName = null;
        java.lang.String dataProfessionName = null;
        java.lang.String dataExamTime = null;
        boolean dataShowProgress = false;
        int dataShowProgressViewVISIBLEViewGONE = 0;
        // mData is read once into a local, so every view in this pass is filled from the same
        // object even if setData runs again meanwhile.
        com.cq1080.dfedu.common.data.UserInfo data = mData;

        // For example, after only setData the flags are 0x1, and 0x1 & 0x3 = 1, so values are
        // read; after the constructor they are 0x2, and 0x2 & 0x3 = 2, so the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // When data is null the strings stay null and dataShowProgress stays false, so the
                // texts are set to null and cip is hidden.
                if (data != null) {
                    dataAvatar = data.getAvatar();
                    dataName = data.getName();
                    dataProfessionName = data.getProfessionName();
                    dataExamTime = data.getExamTime();
                    dataShowProgress = data.showProgress();
                }
                // showProgress true gives VISIBLE; false gives GONE, which also removes the view's
                // space from the layout.
                dataShowProgressViewVISIBLEViewGONE = (dataShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are written under the same mask check, so they are always updated
            // together.
            this.cip.setVisibility(dataShowProgressViewVISIBLEViewGONE);
            // The avatar URL goes to the project's round-image adapter and may be null.
            com.cq1080.dfedu.common.BindingAdapter.setImgRoundByUrl(this.mboundView1, dataAvatar);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataProfessionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataExamTime);
        }
    }
    /**
     * Begins with all bits set, so pending work is reported until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
