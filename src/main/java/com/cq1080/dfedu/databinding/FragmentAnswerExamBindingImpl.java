/*
 * Pushes a QuestionItemData into the answer-exam layout. setData stores the item, marks a dirty
 * bit and asks for a rebind. executeBindings later reads the item's picture, question number and
 * two show flags and applies them to the image and the number TextView. One long, mDirtyFlags,
 * guarded by synchronized(this), records what changed, and executeBindings takes and clears it in
 * one step. Views listed only by id are located for callers but never written here.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class FragmentAnswerExamBindingImpl extends FragmentAnswerExamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to their slots in the array that mapBindings fills. Slots 0 to 2, the root
   * ScrollView, the number TextView and the image, have no entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_question, 3);
    sViewsWithIds.put(R.id.rl_choose, 4);
    sViewsWithIds.put(R.id.rv, 5);
    sViewsWithIds.put(R.id.tv_submit_answer_tips, 6);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public FragmentAnswerExamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count, one past the highest index used below, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAnswerExamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.ivQuestion.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first pass writes every view even before setData. With mData still
    // null, that pass hides the image, makes the number INVISIBLE and sets its text to null.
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
    // Id 2 is the data variable. Any other id returns false so the caller knows nothing was set,
    // and a value of another type fails the cast.
    if (2 == variableId) {
      setData((com.cq1080.dfedu.home.answer.data.QuestionItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.cq1080.dfedu.home.answer.data.QuestionItemData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on property 2 hear of the change before the rebind is queued.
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
      // Taking and clearing the flags under one lock means a setData during this pass sets a fresh
      // bit and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // data
    com.cq1080.dfedu.home.answer.data.QuestionItemData Data = mData;
    // data.isShowQuestionNumber()
    java.lang.Boolean dataIsShowQuestionNumber = null;
    // data.showImage()
    boolean dataDataIsNotNullDataShowImage = false;
    // data.getPicture()
    java.lang.String dataGetPicture = null;
    // data.getQuestionNumber()
    java.lang.String dataGetQuestionNumber = null;
    boolean safeUnboxDataIsShowQuestionNumber = false;

    int dataDataShowImageViewGONEViewVISIBLE = 0;
    int dataIsShowQuestionNumberViewVISIBLEViewINVISIBLE = 0;

    // 0x3 covers flag 0 (data replaced) and flag 1 (invalidate all). Either one recomputes every
    // value, since no individual getter is tracked.
    if ((dirtyFlags & 0x3L) != 0) {

        // Null data skips every read, so the booleans stay false and the strings stay null.
        if (Data != null) {
            // read data.showImage()
            dataDataIsNotNullDataShowImage = Data.showImage();
            // read data.getPicture()
            dataGetPicture = Data.getPicture();
            // read data.isShowQuestionNumber()
            dataIsShowQuestionNumber = Data.isShowQuestionNumber();
            // read data.getQuestionNumber()
            dataGetQuestionNumber = Data.getQuestionNumber();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataDataIsNotNullDataShowImage) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read data.showImage() ? View.VISIBLE : View.GONE
        dataDataShowImageViewGONEViewVISIBLE = ((dataDataIsNotNullDataShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // a null data.isShowQuestionNumber() counts as false
        safeUnboxDataIsShowQuestionNumber = ViewDataBinding.safeUnbox(dataIsShowQuestionNumber);
        if((dirtyFlags & 0x3L) != 0) {
            if(safeUnboxDataIsShowQuestionNumber) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read data.isShowQuestionNumber() ? View.VISIBLE : View.INVISIBLE
        dataIsShowQuestionNumberViewVISIBLEViewINVISIBLE = ((safeUnboxDataIsShowQuestionNumber) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.ivQuestion.setVisibility(dataDataShowImageViewGONEViewVISIBLE);
      // The picture string goes to setImgURL even when the image is hidden or the string is null.
      com.belnorex.common.utils.BindingAdapterUtils.setImgURL(this.ivQuestion, dataGetPicture);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGetQuestionNumber);
      this.mboundView1.setVisibility(dataIsShowQuestionNumberViewVISIBLEViewINVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): data.isShowQuestionNumber() false
      flag 3 (0x8L): data.isShowQuestionNumber() true
      flag 4 (0x10L): data.showImage() false
      flag 5 (0x20L): data.showImage() true
    flag mapping end*/
}
