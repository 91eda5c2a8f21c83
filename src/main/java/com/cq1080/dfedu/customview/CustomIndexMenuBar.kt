/*
 * Inflates a four-item menu layout into this RelativeLayout and forwards a tap on any item to a
 * single registered listener, together with a fixed index: tvWrongTopic 0, tvNotes 1, tvCollection
 * 2, tvComment 3. Taps that arrive before setOnItemClickListener is called are dropped, because
 * the listener is still null.
 */
package com.cq1080.dfedu.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.utils.setClickListener
import com.cq1080.dfedu.databinding.LayoutIndexMenuBarBinding

class CustomIndexMenuBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutIndexMenuBarBinding
    private var listener: OnItemClickListener? = null

    init {
        // The view is inflated without attaching, so the binding can be built from the returned
        // root before it is added explicitly.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_index_menu_bar, this, false)
        // The layout must be a data-binding layout, or the !! throws during construction.
        binding = DataBindingUtil.bind(rootView)!!
        addView(rootView)

        addListener()
    }

    private fun addListener() {
        binding.apply {
            tvWrongTopic.setClickListener { listener?.itemClick(it, 0) }
            tvNotes.setClickListener { listener?.itemClick(it, 1) }
            tvCollection.setClickListener { listener?.itemClick(it, 2) }
            tvComment.setClickListener { listener?.itemClick(it, 3) }
        }
    }

    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun itemClick(view: View, position: Int)
    }
}
