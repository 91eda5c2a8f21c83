/*
 * Concrete binding for the activity_work_name layout, which has no binding expressions. The
 * constructor maps a three-slot array, hands the EditText and TextView to the parent, keeps the
 * root LinearLayout and requests one bind. There are no variables to store, so a binding pass only
 * clears the single bit 0x1 that invalidateAll sets.
 */
package com.cq1080.dfedu.databinding;

import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

/**
 * ActivityWorkNameBinding 的实现类，父类是ActivityWorkNameBinding
 */
public class ActivityWorkNameBindingImpl extends ActivityWorkNameBinding {

    /**
     * 这些是用于绑定包含的布局
     * 这里因为没有使用 include 标志标签，所以这些对象都是null
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * new 一个新的SparseIntArray，这个类效率比HashMap高，它避免了自动装箱的过程，
     * 适用于key是int类型的Map
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    // 记录布局中带 id 的视图在 bindings 数组中的下标
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the ids start at 1; the size 3 given to mapBindings below covers
        // slots 0 to 2.
        sViewsWithIds.put(R.id.edt, 1);
        sViewsWithIds.put(R.id.tv_work_name_num, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag 用来标记是否需要重新绑定,-1表示全部待绑定
    private long mDirtyFlags = -1L;

    public ActivityWorkNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWorkNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag ties this binding to the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag in use, because nothing other than a full invalidate can
            // make this binding dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }


    // 布局中没有绑定表达式，这里只清除 dirty flag
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
