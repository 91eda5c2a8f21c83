/*
 * Reacts to every edit of the input: it forwards the text to the layout's listener, enforces the
 * maximum length and, in normal mode, shows the delete icon only while text is present.
 */
package com.belnorex.common.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.belnorex.common.databinding.LayoutCommonInputBinding

class InputTextWatcher(private val binding: LayoutCommonInputBinding, private val layout: InputLayout) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            layout.listener?.textChanged(it.toString())
            if (layout.mTextMaxLength != 0 && s.length > layout.mTextMaxLength) {
                val text = it.subSequence(0, layout.mTextMaxLength).toString()
                // Setting the shortened text re-enters onTextChanged, so the listener sees the
                // over-long text first and then the shortened one; for example, a maximum of 4
                // turns 12345 into 1234.
                binding.edtInput.setText(text)
                binding.edtInput.setSelection(text.length)
            }
            if (layout.mMode == InputLayout.MODE_NORMAL) {
                binding.ivDelete.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
