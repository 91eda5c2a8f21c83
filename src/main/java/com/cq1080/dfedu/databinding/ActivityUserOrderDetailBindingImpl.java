/*
 * Binds one UserOrderContentItem to the order detail screen. The public constructor maps the
 * inflated view tree into a 32-slot array, and the private one takes each view from it, clears its
 * tag and schedules a first bind. setData stores the item and sets bit 0x1 of mDirtyFlags, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under a lock and,
 * if either was set, reads the item's getters once and pushes text, visibility and images into the
 * views. mDirtyFlags is the state shared between the setter side and the binding pass, so every
 * access to it is synchronized.
 */
package com.cq1080.dfedu.databinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.BindingAdapter;

/**
 * ActivityUserOrderDetailBinding 的实现类，父类是ActivityUserOrderDetailBinding
 */
public class ActivityUserOrderDetailBindingImpl extends ActivityUserOrderDetailBinding {

    /**
     * 这些是用于绑定包含的布局
     * 这里因为没有使用include标志标签，所以这些对象都是null
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * new 了一个新的SparseIntArray，这个类效率比HashMap高，它避免了自动装箱的过程，
     * 适用于key是int类型的Map
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    // 记录布局中带 id 的视图在 bindings 数组中的下标
    static {
        // Slots 27 to 31 hold views that have an id but no binding expression; they go to the
        // parent constructor and executeBindings never writes them. Every slot from 0 to 26 is
        // filled with a view that executeBindings does write.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_customer_service, 27);
        sViewsWithIds.put(R.id.iv_back, 28);
        sViewsWithIds.put(R.id.rl_bottom_tool, 29);
        sViewsWithIds.put(R.id.tv_actually_paid, 30);
        sViewsWithIds.put(R.id.tv_actually_paid_tips, 31);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array; none of these views is in
     * sViewsWithIds, so this binding reaches them only through these private fields, which are set
     * once in the private constructor.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.RelativeLayout mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.RelativeLayout mboundView22;
    private final android.widget.TextView mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.ImageView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    // dirty flag 用来标记是否需要重新绑定,-1表示全部待绑定
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 32 elements, one for each index from 0 to 31
     * used below, and then hands it to the private constructor.
     */
    public ActivityUserOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityUserOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each slot is cast to its view type. The arguments to super are positional, so their
        // order must match the parent constructor's parameter list or views land in the wrong
        // fields.
        super(bindingComponent, root, 0

                , (android.widget.Button) bindings[25]
                , (android.widget.Button) bindings[26]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the mapping tag that each bound view carried in the layout; the root gets a tag
        // of its own from setRootTag further down.
        this.btnOrderDetailLeft.setTag(null);
        this.btnOrderDetailRight.setTag(null);
        this.ivOrderImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvOrderAllMoney.setTag(null);
        this.tvOrderName.setTag(null);
        this.tvUserOrderName.setTag(null);
        this.tvUserOrderTime.setTag(null);
        // setRootTag links root to this binding. invalidateAll then sets bit 0x2 and requests the
        // first bind, so the views are filled even if setData is never called; in that case the
        // item is null and they get default values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than ORing it in. That single bit is enough, because
            // executeBindings updates every view whenever the mask 0x3 matches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from the moment setData or invalidateAll raises a bit until executeBindings
        // zeroes mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is recognised, and it goes to setData through an unchecked cast, so a
        // value of another type throws ClassCastException. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.mine.data.UserOrderContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 实现该抽象方法，对获取到的数据进行处理，然后在executeBindings()中完成视图和数据的绑定
    @Override
    public void setData(com.cq1080.dfedu.home.mine.data.UserOrderContentItem Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 is ORed in so that a pending invalidate-all bit 0x2 is kept.
            // notifyPropertyChanged(2) then tells listeners on this binding that variable 2
            // changed, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, and the local field count passed to super is 0, so
        // changes inside the item never mark this binding dirty by themselves. The views refresh
        // only after setData or invalidateAll.
        return false;
    }


    // 完成视图与数据的绑定，这个方法什么时候执行呢？调用binding.executePendingBindings();这个方法时
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one synchronized block. A setData that arrives during
        // this pass therefore raises a fresh bit and causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOrderDetailTips1 = null;
        java.lang.String dataUserPhone = null;
        java.lang.String dataCommodityCategory = null;
        java.lang.Float dataPayPrice = null;
        java.lang.String dataCompleteTime2 = null;
        // mData is read once into a local, so every value below comes from the same item even if
        // setData replaces it while the pass runs.
        com.cq1080.dfedu.home.mine.data.UserOrderContentItem data = mData;
        java.lang.String stringValueOfDataPayPrice = null;
        int dataOrderStatusToImg = 0;
        int dataShowShipInfoVisible = 0;
        java.lang.Float dataOriginalPrice = null;
        java.lang.String dataUserName = null;
        java.lang.String dataCoverPicture = null;
        java.lang.String stringValueOfDataOriginalPrice = null;
        int dataGeRightButtonStatusGoneVisible = 0;
        java.lang.String dataOrderDetailTips2 = null;
        java.lang.String stringValueOfDataShipNumber = null;
        java.lang.String dataSendTime = null;
        int dataGetLeftButtonStatusVisible = 0;
        boolean dataLeftButtonStatus = false;
        java.lang.String dataRightButtonText = null;
        boolean dataGeRightButtonStatus = false;
        boolean dataCompleteTimeVisible = false;
        java.lang.String dataPaymentTime = null;
        java.lang.String dataUserAddress = null;
        java.lang.Integer dataShipNumber = null;
        java.lang.String dataShipCompany = null;
        java.lang.String dataCommodityName = null;
        boolean dataShowShipInfo = false;
        java.lang.String dataPayMode = null;
        boolean dataShowAddress = false;
        int dataShowAddressVisible = 0;
        boolean dataSendTimeVisible = false;
        int dataSendTimeVisibleVisible = 0;
        java.lang.String dataOrderNumber = null;
        int dataCompleteTimeVisibleVisible = 0;

        // The mask 0x3 matches after setData (0x1) or invalidateAll (0x2); when neither bit is
        // set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all locals keep their defaults: strings stay null, booleans stay
            // false and the image resource stays 0. The left button and the address, ship info,
            // send time and complete time sections then become GONE, while the right button stays
            // VISIBLE.
            if (data != null) {
                // read data.leftButtonStatus
                dataLeftButtonStatus = data.getLeftButtonStatus();
                // read data.userName
                dataUserName = data.getUserName();
                // read data.userPhone
                dataUserPhone = data.getUserPhone();
                // read data.commodityCategory
                dataCommodityCategory = data.getCommodityCategory();
                // read data.payMode
                dataPayMode = data.getPayMode();
                // read data.completeTime2
                dataCompleteTime2 = data.getCompleteTime2();
                // read data.orderDetailTips1
                dataOrderDetailTips1 = data.getOrderDetailTips1();
                // read data.shipNumber
                dataShipNumber = data.getShipNumber();
                // read data.coverPicture
                dataCoverPicture = data.getCoverPicture();
                // read data.paymentTime
                dataPaymentTime = data.getPaymentTime();
                // read data.payPrice
                dataPayPrice = data.getPayPrice();
                // read data.showAddress()
                dataShowAddress = data.showAddress();
                // read data.showShipInfo()
                dataShowShipInfo = data.showShipInfo();
                // read data.originalPrice
                dataOriginalPrice = data.getOriginalPrice();
                // read data.completeTimeVisible
                dataCompleteTimeVisible = data.getCompleteTimeVisible();
                // read data.geRightButtonStatus()
                dataGeRightButtonStatus = data.geRightButtonStatus();
                // read data.shipCompany
                dataShipCompany = data.getShipCompany();
                // read data.sendTime
                dataSendTime = data.getSendTime();
                // read data.sendTimeVisible
                dataSendTimeVisible = data.getSendTimeVisible();
                // read data.orderDetailTips2
                dataOrderDetailTips2 = data.getOrderDetailTips2();
                // read data.commodityName
                dataCommodityName = data.getCommodityName();
                // read data.rightButtonText
                dataRightButtonText = data.getRightButtonText();
                // read data.orderStatusToImg
                dataOrderStatusToImg = data.getOrderStatusToImg();
                // read data.orderNumber
                dataOrderNumber = data.getOrderNumber();
                // read data.userAddress
                dataUserAddress = data.getUserAddress();
            }
            // Each boolean adds one of two bits, from 0x4 up to 0x2000, to the local copy of the
            // flags only; mDirtyFlags is not changed here. For example, showAddress() true adds
            // 0x8 and false adds 0x4.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataLeftButtonStatus) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataShowAddress) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataShowShipInfo) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataCompleteTimeVisible) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataGeRightButtonStatus) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSendTimeVisible) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read data.leftButtonStatus ? View.VISIBLE : View.GONE
            dataGetLeftButtonStatusVisible = (dataLeftButtonStatus) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read data.shipNumber

            stringValueOfDataShipNumber = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataShipNumber));
            // read data.payPrice

            stringValueOfDataPayPrice = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataPayPrice));
            // read data.showAddress() ? View.VISIBLE : View.GONE
            dataShowAddressVisible = (dataShowAddress) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read data.showShipInfo() ? View.VISIBLE : View.GONE
            dataShowShipInfoVisible = (dataShowShipInfo) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read data.originalPrice

            stringValueOfDataOriginalPrice = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataOriginalPrice));
            // read data.completeTimeVisible ? View.VISIBLE : View.GONE
            dataCompleteTimeVisibleVisible = (dataCompleteTimeVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read data.geRightButtonStatus() ? View.GONE : View.VISIBLE
            dataGeRightButtonStatusGoneVisible = (dataGeRightButtonStatus) ? android.view.View.GONE : android.view.View.VISIBLE;
            // read data.sendTimeVisible ? View.VISIBLE : View.GONE
            dataSendTimeVisibleVisible = (dataSendTimeVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The prices and the ship number go through safeUnbox before String.valueOf, so a null
        // price shows as "0.0", a null ship number as "0", and a pay price of 12.5f as "12.5".
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnOrderDetailLeft.setVisibility(dataGetLeftButtonStatusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOrderDetailRight, dataRightButtonText);
            // The right button uses the reverse rule of the left one: geRightButtonStatus() true
            // gives GONE and false gives VISIBLE, while leftButtonStatus true gives VISIBLE.
            this.btnOrderDetailRight.setVisibility(dataGeRightButtonStatusGoneVisible);
            // BindingAdapter binding # 1
            BindingAdapter.setImgRoundedRectangleByUrl(this.ivOrderImg, dataCoverPicture, ((int) (20)), (java.lang.Integer) (null));
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals the
            // current text, so a repeated pass with the same item does not reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataOrderDetailTips1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueOfDataOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataCommodityName);
            // This visibility and those of mboundView20, mboundView22 and mboundView4 are whole
            // sections of the screen, so their child text is still set even while they are GONE.
            this.mboundView14.setVisibility(dataShowShipInfoVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataShipCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stringValueOfDataShipNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataPayMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, dataPaymentTime);
            this.mboundView20.setVisibility(dataSendTimeVisibleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, dataSendTime);
            this.mboundView22.setVisibility(dataCompleteTimeVisibleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, dataCompleteTime2);
            // The pay price text feeds both mboundView24 and tvOrderAllMoney, and the commodity
            // name feeds both mboundView12 and tvOrderName, so changing one of those getters
            // changes two places on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, stringValueOfDataPayPrice);
            // getOrderStatusToImg is used as a drawable resource id; a null item leaves it at 0,
            // and setBackgroundResource(0) removes the background.
            this.mboundView3.setBackgroundResource(dataOrderStatusToImg);
            this.mboundView4.setVisibility(dataShowAddressVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataUserAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataCommodityCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAllMoney, stringValueOfDataPayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderName, dataCommodityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserOrderName, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserOrderTime, dataOrderDetailTips2);
        }
    }
}
