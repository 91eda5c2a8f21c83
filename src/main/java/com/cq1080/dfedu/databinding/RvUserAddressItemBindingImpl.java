/*
 * Fills one address row from a UserAddressDataItem: the checkbox's checked state and visibility,
 * the edit icon's visibility, a marker image shown only for the default address, and the name,
 * phone and full-address texts. setData stores the item, sets dirty bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2. When executeBindings later runs, it takes and clears the dirty
 * mask under the object lock and reads each value from the item once. If either bit was set, it
 * writes all seven view properties. The views come from a seven-slot array filled by mapBindings.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class RvUserAddressItemBindingImpl extends RvUserAddressItemBinding  {

    /**
     * Both tables are null: the layout includes no other layouts and has no views found only by
     * id, so all seven slots come from the views mapBindings finds through the layout's binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Phone number text, slot 3.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Marker image, slot 5; it is VISIBLE only when isDefault() is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Full address text, slot 6.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public RvUserAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count. Slot 0 is the root LinearLayout and slots 1 to 6 are the bound
        // child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvUserAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange never handles an id. Slots 1, 4 and 2
        // become cb, ivEdit and tvAddressUserName.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag each view carried for mapBindings, which leaves the view tag free
        // for other use.
        this.cb.setTag(null);
        this.ivEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddressUserName.setTag(null);
        // Marks the root so this binding can be found again from that view later.
        setRootTag(root);
        // Forces a first pass even if setData is never called. With mData still null, that pass
        // unchecks and hides the checkbox, hides both images and clears the three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because any bit inside 0x3 already makes
                // executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setData or invalidateAll until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of "data"
        if (2 == variableId) {
            // A value of another type fails this cast with ClassCastException. Any id other than 2
            // returns false, so the caller learns the variable does not belong to this layout.
            setData((com.cq1080.dfedu.home.mine.data.UserAddressDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.mine.data.UserAddressDataItem Data) {
        // mData is written before the dirty bit is set, so the coming pass reads the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every field change is ignored.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step matters: a setData that lands during the
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data
        com.cq1080.dfedu.home.mine.data.UserAddressDataItem data = mData;
        // field com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.default
        java.lang.Boolean defaultDataDefault = null;
        // field com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.phone
        java.lang.String dataPhone = null;
        // field com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.show.edit.img : dataShowEditImg
        boolean dataShowEditImg = false;
        // field com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.show.check.box : dataShowCheckBox
        boolean dataShowCheckBox = false;
        // field com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.checked : dataChecked
        boolean dataChecked = false;
        // field com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.username
        java.lang.String dataUsername = null;
        // field com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.all.address : dataAllAddress
        java.lang.String dataAllAddress = null;
        // field com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.show.check.box : dataShowCheckBox ? View.VISIBLE : View.GONE
        int dataShowCheckBoxViewGONE = 0;
        // field com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.show.edit.img : dataShowEditImg ? View.VISIBLE : View.GONE
        int dataShowEditImgViewGONE = 0;
        // field com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.default ? View.VISIBLE : View.GONE
        int defaultDataViewVISIBLEViewGONE = 0;
        // field com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.default, unboxed
        boolean defaultDataUnboxed = false;

        // 0x3 covers both a new item (0x1) and a full invalidation (0x2); each leads to the same
        // complete rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default, false for flags and null for
                // strings. isDefault() yields a Boolean, and safeUnbox turns a null there into
                // false, so the marker is GONE for both false and null.
                if (data != null) {
                    // read com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.default
                    defaultDataDefault = data.isDefault();
                    // read com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.phone
                    dataPhone = data.getPhone();
                    // read com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.show.edit.img : dataShowEditImg
                    dataShowEditImg = data.showEditImg();
                    // read com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.show.check.box : dataShowCheckBox
                    dataShowCheckBox = data.getShowCheckBox();
                    // read com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.checked : dataChecked
                    dataChecked = data.isChecked();
                    // read com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.username
                    dataUsername = data.getUsername();
                    // read com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.all.address : dataAllAddress
                    dataAllAddress = data.getAllAddress();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowEditImg) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowCheckBox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.default, unboxed
                defaultDataUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(defaultDataDefault);
            if((dirtyFlags & 0x3L) != 0) {
                if(defaultDataUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.show.check.box : dataShowCheckBox ? View.VISIBLE : View.GONE
                dataShowCheckBoxViewGONE = ((dataShowCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.show.edit.img : dataShowEditImg ? View.VISIBLE : View.GONE
                dataShowEditImgViewGONE = ((dataShowEditImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read com.cq1080.dfedu.home.mine.data.UserAddressDataItem.data.default ? View.VISIBLE : View.GONE
                defaultDataViewVISIBLEViewGONE = ((defaultDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter calls setChecked only when the state differs, so rebinding an unchanged
            // row does not fire the checkbox's change listener.
            CompoundButtonBindingAdapter.setChecked(this.cb, dataChecked);
            // For example, showCheckBox true gives View.VISIBLE (0) and false gives View.GONE (8),
            // which also removes the checkbox from layout.
            this.cb.setVisibility(dataShowCheckBoxViewGONE);
            this.ivEdit.setVisibility(dataShowEditImgViewGONE);
            // The text adapter skips the write when the text is unchanged; a null phone leaves the
            // view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPhone);
            this.mboundView5.setVisibility(defaultDataViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataAllAddress);
            // Same unchanged-text check; getUsername() is the only source for the name view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressUserName, dataUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.show.check.box ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.show.check.box ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.show.edit.img ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.show.edit.img ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.default ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.default ? View.VISIBLE : View.GONE
    flag mapping end*/
}
