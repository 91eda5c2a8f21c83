/*
 * Fills the address form from a UserAddressDataItem in one direction only. The username, phone,
 * area and address go into the text fields, and isDefault sets the CheckBox. This class writes no
 * user edits back to the item. Slots 1 to 5 hold views with binding expressions, and only the
 * location TextView, in slot 6, needs the id table. The dirty bits work as in the other data
 * bindings: setData sets 0x1, invalidateAll sets 0x2, and executeBindings refreshes every bound
 * view when either bit is set.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mine.data.UserAddressDataItem;

public class ActivityUserAddressAddBindingImpl extends ActivityUserAddressAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the location TextView is looked up by id. The other views carry expressions and
        // fill slots 1 to 5, so mapBindings receives a count of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_address_location, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUserAddressAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserAddressAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: cb is slot 5, edtAreaDetail slot 4,
        // edtContact slot 1, edtPhone slot 2, tvArea slot 3, and the location view slot 6.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Clears the tags on each view that carries an expression, after mapBindings has used
        // them.
        this.cb.setTag(null);
        this.edtAreaDetail.setTag(null);
        this.edtContact.setTag(null);
        this.edtPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x2 is distinct from the data bit, and both fall inside
                // the 0x3 refresh mask.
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
        // Property id 2 is data. Other ids are reported as not set.
        if (2 == variableId) {
            setData((UserAddressDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable UserAddressDataItem Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending invalidate bit while adding the data bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 before queuing the rebind.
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
            // Takes and clears the flags atomically, so a setData made during this pass is picked
            // up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataUsername = null;
        String dataPhone = null;
        String dataArea = null;
        String dataAddress = null;
        Boolean dataIsDefault = null;
        UserAddressDataItem data = mData;

        // Passes for either 0x1 (new data) or 0x2 (full invalidate). For example, flags of 0x3 &
        // 0x3 give 3.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every value stays null, and the form is filled with nulls rather
                // than left unchanged.
                if (data != null) {
                    // read data.username
                    dataUsername = data.getUsername();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.area
                    dataArea = data.getArea();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.isDefault
                    dataIsDefault = data.isDefault();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.edtContact, dataUsername);
            TextViewBindingAdapter.setText(this.edtPhone, dataPhone);
            TextViewBindingAdapter.setText(this.tvArea, dataArea);
            TextViewBindingAdapter.setText(this.edtAreaDetail, dataAddress);
            // safeUnbox turns a null Boolean into false, so the checkbox ends up unchecked when
            // data or its isDefault value is null.
            CompoundButtonBindingAdapter.setChecked(this.cb, ViewDataBinding.safeUnbox(dataIsDefault));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
