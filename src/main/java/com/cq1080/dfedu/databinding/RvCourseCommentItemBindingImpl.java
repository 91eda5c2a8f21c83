/*
 * Fills a course-comment row from one CourseCommentContentData: avatar URL, content, publish time,
 * star level and user name. The constructor maps seven view slots, six found by tag and the
 * RecyclerView found by its id, and then calls invalidateAll so a first binding pass is queued.
 * setData sets bit 0x1 and asks for a rebind. executeBindings swaps the flags out under the lock,
 * reads the five properties from the item once and writes them to five views. The nested
 * RecyclerView only gets a reference here.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class RvCourseCommentItemBindingImpl extends RvCourseCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag are found through this map. R.id.rv goes to
        // slot 6, after the tagged slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvCourseCommentContent;
    @NonNull
    private final android.widget.TextView tvCourseCommentTime;

    public RvCourseCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 7: root layout 0, avatar 1, name 2, rating bar 3, content 4, time 5
        // and RecyclerView 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvCourseCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the six tagged views. rv was found through the id map and is
        // skipped.
        this.ivCourseCommentHead.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCourseCommentContent = (android.widget.TextView) bindings[4];
        this.tvCourseCommentContent.setTag(null);
        this.tvCourseCommentTime = (android.widget.TextView) bindings[5];
        this.tvCourseCommentTime.setTag(null);
        this.rb.setTag(null);
        this.tvCourseCommentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value, so the first pass sees only 0x2,
                // which still falls inside the 0x3 mask.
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
        // Only variable id 2 is accepted, and a value that is not a CourseCommentContentData
        // throws ClassCastException from the cast.
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.course.data.CourseCommentContentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.course.data.CourseCommentContentData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one lock means a concurrent setData sets a new bit
            // and schedules its own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.publishTime
        java.lang.String dataPublishTime = null;
        // data
        com.cq1080.dfedu.home.course.data.CourseCommentContentData data = mData;
        // data.content
        java.lang.String dataContent = null;
        // data.username
        java.lang.String dataUsername = null;
        // data.level
        java.lang.Integer dataLevel = null;
        // data.userAvatar
        java.lang.String dataUserAvatar = null;

        // For example, a setData call leaves dirtyFlags at 0x1; 0x1 & 0x3 is nonzero, so all five
        // properties are read. With a null item every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.publishTime
                    dataPublishTime = data.getPublishTime();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.username
                    dataUsername = data.getUsername();
                    // read data.level
                    dataLevel = data.getLevel();
                    // read data.userAvatar
                    dataUserAvatar = data.getUserAvatar();
                }
        }
        // This test uses the same mask as the read above, so the views are written exactly when
        // the item was read. A null item sends null to every adapter, including a null Integer
        // level to setStarRating.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cq1080.dfedu.common.BindingAdapter.setImgRoundByUrl(this.ivCourseCommentHead, dataUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseCommentContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseCommentTime, dataPublishTime);
            com.cq1080.dfedu.common.BindingAdapter.setStarRating(this.rb, dataLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseCommentName, dataUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
