/*
 * Subclass hooks run in this order: getLayoutResId and initView during onCreateView, then
 * setDialogHeight in every onStart.
 */
package com.belnorex.common.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet opened fully at the height (px) the subclass gives; initView runs once rootView is
 * inflated.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    protected lateinit var rootView: View
    protected lateinit var mContext: Context

    abstract fun getLayoutResId(): Int

    abstract fun setDialogHeight(): Int

    abstract fun initView()

    /**
     * False before the dialog exists as well as while it is hidden.
     */
    fun isShowing(): Boolean = dialog?.isShowing == true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(getLayoutResId(), container, false)
        initView()
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog or its sheet view, the height step is skipped.
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val height = setDialogHeight()
        sheet.layoutParams.height = height
        BottomSheetBehavior.from(sheet).apply {
            // Peek height equals the layout height and the state is expanded, so the sheet opens
            // at full size and a drag down cannot stop at a shorter collapsed height.
            peekHeight = height
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
