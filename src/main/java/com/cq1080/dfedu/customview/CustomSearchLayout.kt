/*
 * Builds a search box from a bound layout. The constructor reads a hint and a field background
 * from XML attributes, inflates and binds the search layout, applies those attributes, then wires
 * the text watcher and the clear button. Each edit is passed to an optional listener, and the
 * search icon gives way to the delete icon while the field has text.
 */
package com.cq1080.dfedu.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.cq1080.dfedu.R
import com.cq1080.dfedu.databinding.LayoutSearchBinding

class CustomSearchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var binding: LayoutSearchBinding
    private var listener: OnTextChanged? = null
    private var textHint: String? = null
    private var edtBackground: Drawable? = null

    init {
        // These are read before initView, which only copies them onto the field; an unset
        // attribute stays null and leaves the layout's default.
        context.obtainStyledAttributes(attrs, R.styleable.CustomSearchLayout).apply {
            try {
                textHint = getString(R.styleable.CustomSearchLayout_searchTextHint)
                edtBackground = getDrawable(R.styleable.CustomSearchLayout_searchEdtBackGround)
            } finally {
                recycle()
            }
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_search, this, false)
        binding = DataBindingUtil.bind(view)!!
        addView(view)
        initView()
        addListener()
    }

    private fun initView() {
        binding.apply {
            textHint?.let {
                edtSearch.hint = it
            }
            edtBackground?.let {
                edtSearch.background = it
            }
        }
    }

    private fun addListener() {
        binding.apply {
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Runs on every change, including the clear from ivDelete, so the listener then
                // receives an empty string and the icons swap back.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        listener?.textChanged(it.toString())
                        ivSearch.visibility = if (it.isNotEmpty()) GONE else VISIBLE
                        ivDelete.visibility = if (it.isNotEmpty()) VISIBLE else GONE
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            ivDelete.setOnClickListener(object: OnClickListener {
                override fun onClick(view: View?) {
                    edtSearch.setText("")
                }
            })
        }
    }

    fun getText() : String = binding.edtSearch.text.toString()

    interface OnTextChanged {
        fun textChanged(text: String)
    }

    /**
     * Only one listener is held: a new one replaces the old, and edits made before this call are
     * not reported.
     */
    fun setOnTextChangedListener(listener: OnTextChanged) {
        this.listener = listener
    }
}
