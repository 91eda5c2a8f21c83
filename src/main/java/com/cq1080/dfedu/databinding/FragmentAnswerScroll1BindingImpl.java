/*
 * Pushes a QuestionItemData into the fragment_answer_scroll1 layout. setData stores the item, sets
 * dirty bit 0x1, notifies property 2 and requests a rebind. executeBindings then copies and clears
 * mDirtyFlags under the lock, reads ten values from the item and turns four show flags into
 * VISIBLE or GONE. It writes the checkbox, the image, the title, the number, three sections and
 * both comment counts. Every write depends only on bits 0x1 or 0x2, so any change redoes the whole
 * pass, and views known only by id are looked up for callers and never written here.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class FragmentAnswerScroll1BindingImpl extends FragmentAnswerScroll1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 9 are missing
   * here; they hold the root and the views written from data.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_answer_count, 10);
    sViewsWithIds.put(R.id.tv_question, 11);
    sViewsWithIds.put(R.id.rl_fill, 12);
    sViewsWithIds.put(R.id.ll_fill_comment, 13);
    sViewsWithIds.put(R.id.tv_question_fill_comment_text, 14);
    sViewsWithIds.put(R.id.ll_do_right_wrong, 15);
    sViewsWithIds.put(R.id.tv_do_right, 16);
    sViewsWithIds.put(R.id.tv_do_wrong, 17);
    sViewsWithIds.put(R.id.tv_see_answer, 18);
    sViewsWithIds.put(R.id.rl_choose, 19);
    sViewsWithIds.put(R.id.rv, 20);
    sViewsWithIds.put(R.id.ll_choose_comment, 21);
    sViewsWithIds.put(R.id.tv_question_comment_text, 22);
    sViewsWithIds.put(R.id.tv_submit_answer_tips, 23);
    sViewsWithIds.put(R.id.ll_answer_question_detail, 24);
    sViewsWithIds.put(R.id.cfb_analysis, 25);
    sViewsWithIds.put(R.id.cc_analysis, 26);
    sViewsWithIds.put(R.id.csv, 27);
    sViewsWithIds.put(R.id.tv_answer_nine_edition, 28);
    sViewsWithIds.put(R.id.tv_answer_analysis, 29);
    sViewsWithIds.put(R.id.view_line, 30);
    sViewsWithIds.put(R.id.rl_bottom_bar, 31);
    sViewsWithIds.put(R.id.tv_comment, 32);
    sViewsWithIds.put(R.id.tv_add_note, 33);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  @NonNull
  private final android.widget.LinearLayout mboundView8;

  public FragmentAnswerScroll1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 34 is the slot count, one past the highest index, 33.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private FragmentAnswerScroll1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not in parameter order; for example, ccAnalysis takes 26 while cfbAnalysis takes
    // 25. Each index must therefore match the id table above rather than its position in this
    // list.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[9]
        , (com.cq1080.dfedu.customview.CustomChooseAnalysis) bindings[26]
        , (com.cq1080.dfedu.customview.CustomFillBlankAnalysis) bindings[25]
        , (com.cq1080.dfedu.customview.CustomSimpleVideo) bindings[27]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[30]
        );
    // Tags on the ten views written from data are cleared once they have been mapped.
    this.cb.setTag(null);
    this.ivQuestion.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.tvQuestionCommentNum.setTag(null);
    this.tvQuestionFillCommentNum.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first pass runs even before setData. With mData null, that pass leaves
    // the checkbox unchecked, the image and the three sections GONE, and every text null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 rather than OR-ing it is enough, since 0x2 alone passes every 0x3 test in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a pass is still owed; executeBindings zeroes the field when it
        // runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2, the data variable, is accepted. Other ids return false, and a value that is not a
    // QuestionItemData fails the cast.
    if (2 == variableId) {
      setData((com.cq1080.dfedu.home.answer.data.QuestionItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Replaces mData without comparing it to the old item, so setting the same item again still
   * triggers a full pass.
   */
  public void setData(@Nullable com.cq1080.dfedu.home.answer.data.QuestionItemData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on property 2 are told before the rebind is queued.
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
      // Clearing under the same lock lets a setData racing with this pass set a new bit and get
      // its own rebind.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // data
    com.cq1080.dfedu.home.answer.data.QuestionItemData Data = mData;
    // data.getQuestionNumber()
    java.lang.String dataQuestionNumber = null;
    // data.showMovie()
    boolean dataDataIsNotNullDataShowMovie = false;
    // data.getQuestionTitle()
    java.lang.String dataQuestionTitle = null;
    // data.isCollect()
    java.lang.Boolean dataIsCollect = null;
    // data.getCommentNum()
    java.lang.String dataCommentNum = null;

    int dataDataShowAnswerAnalysisViewVISIBLEViewGONE = 0;
    int dataDataShowMovieViewVISIBLEViewGONE = 0;
    // data.getPicture()
    java.lang.String dataGetPicture = null;
    // data.getCollectText()
    java.lang.String dataGetCollectText = null;
    // data.showNineEdition()
    boolean dataDataIsNotNullDataShowNineEdition = false;
    // data.showAnswerAnalysis()
    boolean dataDataIsNotNullDataShowAnswerAnalysis = false;
    // data.showImage()
    boolean dataDataIsNotNullDataShowImage = false;
    boolean safeUnboxDataIsCollect = false;

    int dataDataIsNotNullDataShowNineEditionViewVISIBLEViewGONE = 0;
    int dataDataShowImageViewVISIBLEViewGONE1 = 0;

    // 0x3 is flag 0 (new data) or flag 1 (invalidate all). Since no individual getter is tracked,
    // every value is recomputed on each pass.
    if ((dirtyFlags & 0x3L) != 0) {

        // Null data skips all reads, so the booleans stay false and the strings and isCollect stay
        // null.
        if (Data != null) {
            // read data.getQuestionNumber()
            dataQuestionNumber = Data.getQuestionNumber();
            // read data.showMovie()
            dataDataIsNotNullDataShowMovie = Data.showMovie();
            // read data.getQuestionTitle()
            dataQuestionTitle = Data.getQuestionTitle();
            // read data.isCollect()
            dataIsCollect = Data.isCollect();
            // read data.getCommentNum()
            dataCommentNum = Data.getCommentNum();
            // read data.showAnswerAnalysis()
            dataDataIsNotNullDataShowAnswerAnalysis = Data.showAnswerAnalysis();
            // read data.getPicture()
            dataGetPicture = Data.getPicture();
            // read data.getCollectText()
            dataGetCollectText = Data.getCollectText();
            // read data.showImage()
            dataDataIsNotNullDataShowImage = Data.showImage();
            // read data.showNineEdition()
            dataDataIsNotNullDataShowNineEdition = Data.showNineEdition();
        }
            // These branch bits record which side of each show condition was taken, following the
            // flag mapping at the end of the class. They go only into the local copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataDataIsNotNullDataShowAnswerAnalysis) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataDataIsNotNullDataShowImage) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataDataIsNotNullDataShowMovie) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataDataIsNotNullDataShowNineEdition) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read data.showAnswerAnalysis() ? View.VISIBLE : View.GONE
        dataDataShowAnswerAnalysisViewVISIBLEViewGONE = ((dataDataIsNotNullDataShowAnswerAnalysis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read data.showImage() ? View.VISIBLE : View.GONE
        dataDataShowImageViewVISIBLEViewGONE1 = ((dataDataIsNotNullDataShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // a null data.isCollect() counts as unchecked
        safeUnboxDataIsCollect = ViewDataBinding.safeUnbox(dataIsCollect);
        // read data.showMovie() ? View.VISIBLE : View.GONE
        dataDataShowMovieViewVISIBLEViewGONE = ((dataDataIsNotNullDataShowMovie) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read data.showNineEdition() ? View.VISIBLE : View.GONE
        dataDataIsNotNullDataShowNineEditionViewVISIBLEViewGONE = ((dataDataIsNotNullDataShowNineEdition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: showImage true, showMovie false, isCollect null, and showNineEdition and
    // showAnswerAnalysis true give ivQuestion VISIBLE, mboundView6 GONE, cb unchecked, and
    // mboundView7 and mboundView8 VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

      // Checked state and label are rewritten together on each pass, overriding any change made to
      // cb directly.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, safeUnboxDataIsCollect);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cb, dataGetCollectText);
      this.ivQuestion.setVisibility(dataDataShowImageViewVISIBLEViewGONE1);
      // The picture string goes to setImgURL even when the image is GONE or the string is null.
      com.belnorex.common.utils.BindingAdapterUtils.setImgURL(this.ivQuestion, dataGetPicture);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataQuestionTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataQuestionNumber);
      // mboundView6, 7 and 8 follow showMovie, showNineEdition and showAnswerAnalysis. Hiding uses
      // GONE, so a hidden section takes no space.
      this.mboundView6.setVisibility(dataDataShowMovieViewVISIBLEViewGONE);
      this.mboundView7.setVisibility(dataDataIsNotNullDataShowNineEditionViewVISIBLEViewGONE);
      this.mboundView8.setVisibility(dataDataShowAnswerAnalysisViewVISIBLEViewGONE);
      // One getCommentNum string feeds both comment-count views, so they always show the same text
      // after a pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionCommentNum, dataCommentNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionFillCommentNum, dataCommentNum);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): data.showNineEdition() false
      flag 3 (0x8L): data.showNineEdition() true
      flag 4 (0x10L): data.showAnswerAnalysis() false
      flag 5 (0x20L): data.showAnswerAnalysis() true
      flag 6 (0x40L): data.showImage() false
      flag 7 (0x80L): data.showImage() true
      flag 8 (0x100L): data.showMovie() false
      flag 9 (0x200L): data.showMovie() true
    flag mapping end*/
}
