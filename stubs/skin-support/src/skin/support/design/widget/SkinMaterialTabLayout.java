// Stand-in for Android-skin-support: a material TabLayout whose indicator and tab text colours follow the skin.
package skin.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.R;
import com.google.android.material.tabs.TabLayout;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * Keeps three TabLayout colour ids and sets their skin variants at construction and on applySkin.
 */
public class SkinMaterialTabLayout extends TabLayout implements SkinCompatSupportable {
    private int mIndicatorColorResId;
    private int mTextColorResId;
    private int mSelectedTextColorResId;

    /**
     * Only this constructor exists here, unlike the library class, which also has the (Context,
     * AttributeSet) one that layout inflation calls.
     */
    public SkinMaterialTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout, defStyleAttr, 0);
        try {
            mIndicatorColorResId = SkinCompatHelper.checkResourceId(a.getResourceId(R.styleable.TabLayout_tabIndicatorColor, 0));
            mTextColorResId = SkinCompatHelper.checkResourceId(a.getResourceId(R.styleable.TabLayout_tabTextColor, 0));
            mSelectedTextColorResId = SkinCompatHelper.checkResourceId(a.getResourceId(R.styleable.TabLayout_tabSelectedTextColor, 0));
        } finally {
            a.recycle();
        }
        applySkinColors();
    }

    @Override
    public void applySkin() {
        applySkinColors();
    }

    private void applySkinColors() {
        Context context = getContext();
        if (mIndicatorColorResId != 0) {
            setSelectedTabIndicatorColor(SkinCompatResources.getColor(context, mIndicatorColorResId));
        }
        ColorStateList textColors = getTabTextColors();
        if (mTextColorResId != 0) {
            textColors = AppCompatResources.getColorStateList(context, SkinCompatResources.getTargetResId(context, mTextColorResId));
            setTabTextColors(textColors);
        }
        if (mSelectedTextColorResId != 0 && textColors != null) {
            setTabTextColors(textColors.getDefaultColor(), SkinCompatResources.getColor(context, mSelectedTextColorResId));
        }
    }
}
