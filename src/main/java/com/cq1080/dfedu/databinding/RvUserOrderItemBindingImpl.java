/*
 * Fills an order list row from a UserOrderContentItem. The constructor pulls twelve views out of
 * the inflated layout, hands six named ones to the superclass and keeps six more itself, then
 * requests a first binding. setData and invalidateAll only record a dirty bit in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * every item getter once, turns booleans into visibilities and prices into strings, and writes the
 * results to the views. Changes inside the item are not observed, so new values show only after
 * another setData call.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvUserOrderItemBindingImpl extends RvUserOrderItemBinding {

    /**
     * Both tables are null, so there are no included layouts and no views found by id alone; each
     * of the twelve views is reached through its binding tag.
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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public RvUserOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, and the indexes 0 to 11 used below each pick one
        // view out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RvUserOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange can return false. Bindings 10
        // and 11 are the buttons, 3 and 7 the images, and 9 and 4 the two named text views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Each tag is cleared once its view is found, so the binding tag strings do not remain on
        // the views.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.ivOrderImg.setTag(null);
        this.ivRedTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvOrderAllMoney.setTag(null);
        this.tvOrderName.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Forces a first pass so the views get their null-data state even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 instead of ORing it; executeBindings treats it the same as flag 0
                // through its 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of data, the same id that setData passes to notifyPropertyChanged.
        // Any other id leaves the binding untouched and returns false.
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.mine.data.UserOrderContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.mine.data.UserOrderContentItem Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a flag 1 bit that invalidateAll may already have set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The field is written before the rebind request, so the next pass reads the new item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and cleared under the lock, a setData during this pass sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCommodityCategory = null;
        com.cq1080.dfedu.home.mine.data.UserOrderContentItem data = mData;
        float payPriceGetPayPrice = 0;
        java.lang.String dataGetOriginalPriceJavaLangObjectNullFloat = null;
        java.lang.String dataGetPayPriceJavaLangObjectNullFloat = null;
        java.lang.String dataGetExpired = null;
        java.lang.String dataGetCoverPicture = null;
        java.lang.String dataGetRightButtonText = null;
        java.lang.String dataGetCommodityName = null;
        java.lang.String dataGetOrderTextByStatus = null;
        java.lang.Float dataGetOriginalPriceJavaLangObjectNull = null;
        java.lang.Float dataGetPayPrice = null;
        float dataGetOriginalPriceGetOriginalPrice = 0;
        int dataGetOrderTextColor = 0;
        boolean dataGetLeftButtonStatus = false;
        boolean dataGeRightButtonStatus = false;
        boolean dataGetTimeViewStatus = false;
        int dataGetLeftButtonStatusViewVISIBLEViewGONE = 0;
        int dataGeRightButtonStatusViewGONEViewVISIBLE = 0;
        int dataGetTimeViewStatusViewVISIBLEViewGONE = 0;

        // Both bits lead to the same full recompute. For a null item, both price texts are "0.0",
        // the left button and both time views are GONE, and the right button is VISIBLE, because
        // rightButtonStatus is inverted (true hides it).
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local keeps its default: texts null, color 0 and booleans
                // false. Below, safeUnbox turns a null Float into 0, and String.valueOf prints a
                // float with at least one decimal, so 30f shows as "30.0" and 12.5f as "12.5".
                if (data != null) {
                    // read Data.payPrice
                    dataGetPayPrice = data.getPayPrice();
                    // read Data.orderTextColor
                    dataGetOrderTextColor = data.getOrderTextColor();
                    // read Data.leftButtonStatus
                    dataGetLeftButtonStatus = data.getLeftButtonStatus();
                    // read Data.commodityCategory
                    dataCommodityCategory = data.getCommodityCategory();
                    // read Data.originalPrice
                    dataGetOriginalPriceJavaLangObjectNull = data.getOriginalPrice();
                    // read Data.rightButtonStatus
                    dataGeRightButtonStatus = data.geRightButtonStatus();
                    // read Data.orderTextByStatus
                    dataGetOrderTextByStatus = data.getOrderTextByStatus();
                    // read Data.expired
                    dataGetExpired = data.getExpired();
                    // read Data.commodityName
                    dataGetCommodityName = data.getCommodityName();
                    // read Data.rightButtonText
                    dataGetRightButtonText = data.getRightButtonText();
                    // read Data.timeViewStatus
                    dataGetTimeViewStatus = data.getTimeViewStatus();
                    // read Data.coverPicture
                    dataGetCoverPicture = data.getCoverPicture();
                }


                // read ViewDataBinding.safeUnbox(Data.payPrice)
                payPriceGetPayPrice = androidx.databinding.ViewDataBinding.safeUnbox(dataGetPayPrice);
                // read Data.leftButtonStatus ? View.VISIBLE : View.GONE
                dataGetLeftButtonStatusViewVISIBLEViewGONE = dataGetLeftButtonStatus ? View.VISIBLE : View.GONE;
                // read ViewDataBinding.safeUnbox(Data.originalPrice)
                dataGetOriginalPriceGetOriginalPrice = androidx.databinding.ViewDataBinding.safeUnbox(dataGetOriginalPriceJavaLangObjectNull);
                // read Data.rightButtonStatus ? View.GONE : View.VISIBLE
                dataGeRightButtonStatusViewGONEViewVISIBLE = dataGeRightButtonStatus ? View.GONE : View.VISIBLE;
                // read Data.timeViewStatus ? View.VISIBLE : View.GONE
                dataGetTimeViewStatusViewVISIBLEViewGONE = dataGetTimeViewStatus ? View.VISIBLE : View.GONE;
                // read String.valueOf(Data.payPrice)
                dataGetPayPriceJavaLangObjectNullFloat = java.lang.String.valueOf(payPriceGetPayPrice);
                // read String.valueOf(Data.originalPrice)
                dataGetOriginalPriceJavaLangObjectNullFloat = java.lang.String.valueOf(dataGetOriginalPriceGetOriginalPrice);
        }
        // Uses the same mask again, so views are written only when some flag was set, with the
        // values computed above.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnLeft.setVisibility(dataGetLeftButtonStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRight, dataGetRightButtonText);
            this.btnRight.setVisibility(dataGeRightButtonStatusViewGONEViewVISIBLE);
            // The cover picture URL goes to the app's own image adapter, together with the fixed
            // arguments 20 and null.
            com.cq1080.dfedu.common.BindingAdapter.setImgRoundedRectangleByUrl(this.ivOrderImg, dataGetCoverPicture, 20, null);
            this.ivRedTime.setVisibility(dataGetTimeViewStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCommodityCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetOrderTextByStatus);
            // A null item gives color 0, which as an ARGB int is fully transparent.
            this.mboundView2.setTextColor(dataGetOrderTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGetOriginalPriceJavaLangObjectNullFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGetCommodityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataGetExpired);
            // The expiry text and the red time icon share one visibility value, so they show or
            // hide together.
            this.mboundView8.setVisibility(dataGetTimeViewStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAllMoney, dataGetPayPriceJavaLangObjectNullFloat);
            // The commodity name is written to both mboundView6 and tvOrderName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderName, dataGetCommodityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
