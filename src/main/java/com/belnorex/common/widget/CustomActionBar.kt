package com.belnorex.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Horizontal bar holding the views a layout puts in it.
 */
class CustomActionBar @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
