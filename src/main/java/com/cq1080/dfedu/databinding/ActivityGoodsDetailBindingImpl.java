/*
 * Pushes a GoodsDetailData onto the goods-detail layout. setData stores the object, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later takes and clears the flags under the lock,
 * reads every field from the data once, and writes name, price, origin price, study count, comment
 * row visibility and text, and the collect checkbox. Views in slots 0 to 8 are found by their
 * binding tags, and the id table covers the views the screen code handles itself. All view writes
 * happen in one pass whenever the data bit or the initial 0x2 bit is set.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mall.data.Comment;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;
import com.youth.banner.Banner;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views take slots 9 to 15, after the tag-found slots 0 to 8, which gives the
        // array size of 16 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.tv_goods_more_comment, 10);
        sViewsWithIds.put(R.id.wv_goods_detail, 11);
        sViewsWithIds.put(R.id.iv_customer_service, 12);
        sViewsWithIds.put(R.id.btn_mall_goods_buy, 13);
        sViewsWithIds.put(R.id.fl_back, 14);
        sViewsWithIds.put(R.id.iv_share, 15);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cb comes from tag-found slot 8 because its checked state and text are bound; the other
        // parent views come from the id table.
        super(bindingComponent, root, 0
            , (Banner) bindings[9]
            , (Button) bindings[13]
            , (CheckBox) bindings[8]
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (TextView) bindings[10]
            , (WebView) bindings[11]
            );
        this.cb.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first pass writes every view even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the id of the data variable. Any other id returns false, telling the caller the
        // variable was not handled.
        if (2 == variableId) {
            setData((GoodsDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable GoodsDetailData Data) {
        this.mData = Data;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which swaps the flags out under
            // the same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2, the same id that setVariable accepts, before the
        // rebind is queued.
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
            // Copying and zeroing inside the lock means a setData that arrives during this pass
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataName = null;
        String dataCurrentPrice = null;
        String dataOriginPrice = null;
        String dataStudyNum = null;
        boolean dataShowComment = false;
        Comment dataComment = null;
        Boolean dataIsCollect = null;
        String dataCollectText = null;
        String dataPrice = null;
        int dataShowCommentViewVISIBLEViewGONE = View.GONE;
        String dataCommentUsername = null;
        String dataCommentContent = null;
        GoodsDetailData data = mData;

        // 0x3 covers both the data bit and the initial bit. With data null, every local keeps its
        // default, so the texts become null and the comment row is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.currentPrice
                    dataCurrentPrice = data.getCurrentPrice();
                    // read data.originPrice
                    dataOriginPrice = data.getOriginPrice();
                    // read data.studyNum
                    dataStudyNum = data.getStudyNum();
                    // read data.showComment()
                    dataShowComment = data.showComment();
                    // read data.comment
                    dataComment = data.getComment();
                    // read data.isCollect
                    dataIsCollect = data.isCollect();
                    // read data.collectText
                    dataCollectText = data.getCollectText();
                    // Example: a current price of "99" is shown as "￥99".
                    dataPrice = "￥" + dataCurrentPrice;
                    // The whole comment row is hidden when showComment() is false, rather than
                    // showing empty text views.
                    dataShowCommentViewVISIBLEViewGONE = dataShowComment ? View.VISIBLE : View.GONE;
                    // A missing comment leaves the username and content texts null instead of
                    // throwing.
                    dataCommentUsername = dataComment != null ? dataComment.getUsername() : null;
                    dataCommentContent = dataComment != null ? dataComment.getContent() : null;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            TextViewBindingAdapter.setText(this.mboundView2, dataPrice);
            TextViewBindingAdapter.setText(this.mboundView3, dataOriginPrice);
            TextViewBindingAdapter.setText(this.mboundView4, dataStudyNum);
            this.mboundView5.setVisibility(dataShowCommentViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView6, dataCommentUsername);
            TextViewBindingAdapter.setText(this.mboundView7, dataCommentContent);
            // safeUnbox turns a null isCollect into false, so the box is unchecked when the flag
            // is absent.
            CompoundButtonBindingAdapter.setChecked(this.cb, ViewDataBinding.safeUnbox(dataIsCollect));
            // The same checkbox also shows the collect label as its text.
            TextViewBindingAdapter.setText(this.cb, dataCollectText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
