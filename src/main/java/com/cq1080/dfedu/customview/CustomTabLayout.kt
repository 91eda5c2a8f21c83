/*
 * Extends the skin-support tab layout with background reskinning. The helper reads background
 * attributes once in init, applies them at construction, and applies them again each time
 * applySkin runs on a skin change.
 */
package com.cq1080.dfedu.customview

import android.content.Context
import android.util.AttributeSet
import skin.support.design.widget.SkinMaterialTabLayout
import skin.support.widget.SkinCompatBackgroundHelper

class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinMaterialTabLayout(context, attrs, defStyleAttr) {

    private var mSkinCompatBackgroundHelper: SkinCompatBackgroundHelper? = null

    init {
        mSkinCompatBackgroundHelper = SkinCompatBackgroundHelper(this)
        mSkinCompatBackgroundHelper?.loadFromAttributes(attrs, defStyleAttr)

        mSkinCompatBackgroundHelper?.applySkin()
    }

    override fun applySkin() {
        super.applySkin()
        mSkinCompatBackgroundHelper?.applySkin()
    }
}
