/*
 * Binds an order-detail screen to two objects, a shipping address (AddressEvent) and a goods item
 * (GoodsDetailData), and copies their fields into views under the root. Each setter stores its
 * object, sets its own dirty bit and asks for a rebind. executeBindings later takes and clears all
 * bits at once, and refreshes only the views whose source bit or the full-refresh bit is set. The
 * address feeds three text views. The goods item feeds the picture, the name, two price texts and
 * the visibility of the address row and of an inner LinearLayout.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.BindingAdapter;
import com.cq1080.dfedu.home.mall.data.AddressEvent;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to fixed slots 10–17 of the bindings array; these views are reached
        // through base-class fields and get no bound values in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_address, 10);
        sViewsWithIds.put(R.id.rl_modify_address, 11);
        sViewsWithIds.put(R.id.rl_coupon, 12);
        sViewsWithIds.put(R.id.tv_coupon, 13);
        sViewsWithIds.put(R.id.edt_referral_code, 14);
        sViewsWithIds.put(R.id.tv_system_code, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.btn_pay_immediately, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView8;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count. Slots 0–9 are views this class binds or whose tag it clears, and
        // slots 10–17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (EditText) bindings[14]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            );
        // Each bound view's tag is cleared after mapping because mapBindings located the view by
        // that tag, which leaves the tag free for other use.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlAddress.setTag(null);
        this.tvActuallyPaidMoney.setTag(null);
        this.tvCoverPicPrice.setTag(null);
        setRootTag(root);
        // Comes last so the first bind it schedules finds every view field assigned. It also
        // replaces the all-ones start value of mDirtyFlags, since field initializers run after the
        // super call but before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside both masks, 0x5 and 0x6, in
                // executeBindings, so the next pass rewrites the address views and the goods views
                // even if neither setter ran.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit (address, goods or full refresh) means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 selects the address and id 2 the goods item; an object of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (1 == variableId) {
            setAddress((AddressEvent) variable);
        }
        else if (2 == variableId) {
            setData((GoodsDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the address, marks bit 0x1, notifies property 1 and schedules a rebind. A null
     * address is accepted and blanks the three address texts on the next pass.
     */
    public void setAddress(@Nullable AddressEvent Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Same pattern as setAddress, with bit 0x2 and property 2. A null item passes null picture and
     * texts and hides both rows, since the visibility defaults stay GONE.
     */
    public void setData(@Nullable GoodsDetailData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        // Snapshotting and clearing the flags under the lock means a setter that runs during this
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addressName = null;
        String addressPhone = null;
        String addressAddress = null;
        String dataName = null;
        String dataShowPic = null;
        String dataCurrentPrice = null;
        boolean dataShowAddress = false;
        Boolean dataIsWriteCode = null;
        // Visibility starts as GONE, so a null data object hides both the address row and the
        // inner layout.
        int dataShowAddressViewVISIBLEViewGONE = View.GONE;
        int dataIsWriteCodeViewVISIBLEViewGONE = View.GONE;
        AddressEvent address = mAddress;
        GoodsDetailData data = mData;

        // Mask 0x5 is address (0x1) or full refresh (0x4). Example: after setAddress alone the
        // flags are 0x1, so this branch runs and the 0x6 branch is skipped, leaving the goods
        // views untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (address != null) {
                    // read address.name
                    addressName = address.getName();
                    // read address.phone
                    addressPhone = address.getPhone();
                    // read address.address
                    addressAddress = address.getAddress();
                }
        }

        // Mask 0x6 is goods (0x2) or full refresh (0x4); for example, a fresh start with flags 0x4
        // passes both this mask and 0x5.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.showPic()
                    dataShowPic = data.showPic();
                    // read data.currentPrice
                    dataCurrentPrice = data.getCurrentPrice();
                    // read data.showAddress()
                    dataShowAddress = data.showAddress();
                    // read data.isWriteCode
                    dataIsWriteCode = data.isWriteCode();
                    dataShowAddressViewVISIBLEViewGONE = dataShowAddress ? View.VISIBLE : View.GONE;
                    // safeUnbox turns a null Boolean into false, so a missing isWriteCode value
                    // hides the layout instead of throwing.
                    dataIsWriteCodeViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(dataIsWriteCode) ? View.VISIBLE : View.GONE;
                }
        }
        // Views are written only after all values are read, using the same masks, so a null
        // address still writes null into all three texts and blanks them.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, addressName);
            TextViewBindingAdapter.setText(this.mboundView3, addressPhone);
            TextViewBindingAdapter.setText(this.mboundView4, addressAddress);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The picture URL goes to the shared BindingAdapter helper along with two fixed
            // numeric arguments.
            BindingAdapter.setImgRoundedRectangleByUrl(this.mboundView5, dataShowPic, 10, 1);
            TextViewBindingAdapter.setText(this.mboundView6, dataName);
            // Both price views receive the same current price string.
            TextViewBindingAdapter.setText(this.tvCoverPicPrice, dataCurrentPrice);
            TextViewBindingAdapter.setText(this.tvActuallyPaidMoney, dataCurrentPrice);
            this.rlAddress.setVisibility(dataShowAddressViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(dataIsWriteCodeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
