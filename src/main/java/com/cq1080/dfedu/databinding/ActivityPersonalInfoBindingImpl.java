/*
 * Connects the personal-info views to a UserInfo and an ImageData. Each setter records its value,
 * sets a dirty bit and requests a rebind; executeBindings later copies the changed data into the
 * views. mDirtyFlags uses three bits: 0x1 for the user, 0x2 for the image, and 0x4 for a full
 * refresh set by invalidateAll. executeBindings takes and clears the flags under the object lock.
 * It reads the user's strings or the image URL only when the matching bit or the refresh bit is
 * set, then writes six text views or the round image. Changes made inside a bound object are not
 * observed.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.BindingAdapter;
import com.cq1080.dfedu.common.data.ImageData;
import com.cq1080.dfedu.common.data.UserInfo;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views fill slots 8 to 24 of the bindings array. Slots 0 to 7 hold the root and
        // the views that carry binding expressions, which mapBindings finds by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 8);
        sViewsWithIds.put(R.id.rl_nickname, 9);
        sViewsWithIds.put(R.id.iv_nickname_right, 10);
        sViewsWithIds.put(R.id.rl_phone, 11);
        sViewsWithIds.put(R.id.iv_phone_right, 12);
        sViewsWithIds.put(R.id.rl_edit_pwd, 13);
        sViewsWithIds.put(R.id.rl_first_school, 14);
        sViewsWithIds.put(R.id.iv_first_school_right, 15);
        sViewsWithIds.put(R.id.rl_first_school_specialty, 16);
        sViewsWithIds.put(R.id.iv_first_specialty_right, 17);
        sViewsWithIds.put(R.id.rl_second_school, 18);
        sViewsWithIds.put(R.id.iv_second_school_right, 19);
        sViewsWithIds.put(R.id.rl_exam_time, 20);
        sViewsWithIds.put(R.id.tv_exam_time, 21);
        sViewsWithIds.put(R.id.iv_exam_time_right, 22);
        sViewsWithIds.put(R.id.rl_unit, 23);
        sViewsWithIds.put(R.id.iv_unit_right, 24);
    }
    /**
     * mboundView0 is the root and mboundView1 is the image that receives the round picture; the
     * parent class has no field for either.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ActivityPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, one slot for each index 0 to 24 used by the id map and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is consistent with onFieldChange always
        // returning false. Each cast picks a slot by index in the order of the parent
        // constructor's parameters, not in slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[22]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[19]
            , (ImageView) bindings[24]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // These tags only served to locate the views during mapBindings and are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFirstSchool.setTag(null);
        this.tvFirstSpecialty.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSecondSchool.setTag(null);
        this.tvUnit.setTag(null);
        // Records this binding on the root view, so that a later bind on the same view finds it
        // instead of creating another.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings fills every
        // bound view even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough. executeBindings tests the masks 0x5 and 0x6; 0x4 & 0x5 =
                // 0x4 and 0x4 & 0x6 = 0x4 are both non-zero, so the texts and the image are both
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the two known ids; any other id returns false, telling the caller
        // this layout has no such variable.
        boolean variableSet = true;
        // 6 is the id of the "user" variable, 4 that of "img"
        if (6 == variableId) {
            setUser((UserInfo) variable);
        }
        else if (4 == variableId) {
            setImg((ImageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps any bits already set by setImg or invalidateAll, so several setters before
            // one bind lose no pending change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's user property. requestRebind then schedules
        // executeBindings rather than running it at once, so several setter calls can share one
        // pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setImg(@Nullable ImageData Img) {
        this.mImg = Img;
        synchronized(this) {
            // Same pattern as setUser, using bit 0x2 and id 4; a new image alone leaves the text
            // views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so the views change only through
        // the setters or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter running during the view writes
        // sets its bit again and gets a later pass, rather than being wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals makes the whole pass use one user and one image,
        // even if a setter replaces them meanwhile.
        UserInfo user = mUser;
        ImageData img = mImg;
        String companyUser = null;
        String nameUser = null;
        String schoolUser = null;
        String twoSchoolUser = null;
        String phoneUser = null;
        String specialtyUser = null;
        String urlImg = null;

        // Example: after setUser alone the flags are 0x1. 0x1 & 0x5 is non-zero, so the strings
        // are read, while 0x1 & 0x6 is zero, so the image step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves every string null, and null is then written to each of the
                // six text views.
                if (user != null) {
                    // read user.company
                    companyUser = user.getCompany();
                    // read user.name
                    nameUser = user.getName();
                    // read user.school
                    schoolUser = user.getSchool();
                    // read user.twoSchool
                    twoSchoolUser = user.getTwoSchool();
                    // read user.phone
                    phoneUser = user.getPhone();
                    // read user.specialty
                    specialtyUser = user.getSpecialty();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null image leaves urlImg null, and that null is still passed on below.
                if (img != null) {
                    // read img.url
                    urlImg = img.getUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The app's BindingAdapter.setImgRoundByUrl receives the URL for mboundView1, null
            // included.
            BindingAdapter.setImgRoundByUrl(this.mboundView1, urlImg);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvExamTime is not among these; only these six views follow the user.
            TextViewBindingAdapter.setText(this.tvFirstSchool, schoolUser);
            TextViewBindingAdapter.setText(this.tvFirstSpecialty, specialtyUser);
            TextViewBindingAdapter.setText(this.tvNickname, nameUser);
            TextViewBindingAdapter.setText(this.tvPhone, phoneUser);
            TextViewBindingAdapter.setText(this.tvSecondSchool, twoSchoolUser);
            TextViewBindingAdapter.setText(this.tvUnit, companyUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): img
        flag 2 (0x4L): null
    flag mapping end*/
}
