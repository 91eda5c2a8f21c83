// Stand-in for Android-skin-support: keeps a view's android:background resource and re-applies the current skin's variant of it.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import skin.support.content.res.SkinCompatResources;

/**
 * Reads the view's background resource once from its attributes; applySkin then sets the current
 * skin's variant of it.
 */
public class SkinCompatBackgroundHelper extends SkinCompatHelper {
    private final View mView;
    private int mBackgroundResId = INVALID_ID;

    public SkinCompatBackgroundHelper(View view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        try {
            mBackgroundResId = checkResourceId(a.getResourceId(0, INVALID_ID));
        } finally {
            a.recycle();
        }
    }

    public void applySkin() {
        if (mBackgroundResId != INVALID_ID) {
            mView.setBackgroundResource(SkinCompatResources.getTargetResId(mView.getContext(), mBackgroundResId));
        }
    }
}
