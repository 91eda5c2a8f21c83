/*
 * Binds the add-note screen to one NoteContentData: the user's avatar goes into a rounded image
 * and the username into a text view, while the EditText, count text and finish button are only
 * located by id. setData stores the object, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the bits and, when the data or full-refresh bit is set, reads
 * both fields and writes them to the views.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.BindingAdapter;
import com.cq1080.dfedu.home.answer.data.NoteContentData;

public class ActivityQuestionAddNoteBindingImpl extends ActivityQuestionAddNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views occupy slots 3–5; slots 0–2 are the root, the avatar image and the
        // username text.
        sViewsWithIds.put(R.id.edt, 3);
        sViewsWithIds.put(R.id.tv_add_note_count, 4);
        sViewsWithIds.put(R.id.btn_add_note_complete, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityQuestionAddNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: three bound views plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionAddNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-refresh bit 0x2 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, so the mask 0x3 in executeBindings covers both it
                // and the data bit.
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
        // Only variable id 2 is recognised; anything else returns false so the caller knows the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setData((NoteContentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable NoteContentData Data) {
        this.mData = Data;
        synchronized(this) {
            // The dirty bit is 0x1 while the notified property id is 2, because dirty bits and
            // variable ids are numbered separately.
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
            mDirtyFlags = 0;
        }
        String dataUserAvatar = null;
        String dataUsername = null;
        NoteContentData data = mData;

        // Example: setData alone leaves 0x1 and a fresh start leaves 0x2. Both pass the 0x3 mask,
        // so either case rereads the data.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.userAvatar
                    dataUserAvatar = data.getUserAvatar();
                    // read data.username
                    dataUsername = data.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null data object passes a null avatar URL and a null username, so the text view is
            // blanked.
            BindingAdapter.setImgRoundByUrl(this.mboundView1, dataUserAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, dataUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
