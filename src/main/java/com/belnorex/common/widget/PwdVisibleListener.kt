package com.belnorex.common.widget

import android.text.InputType
import android.widget.CompoundButton
import com.belnorex.common.databinding.LayoutCommonInputBinding

internal class PwdVisibleListener(private val binding: LayoutCommonInputBinding) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The visible state combines the text class with the visible password variation. The hidden
        // state combines the text class with the password variation.
        binding.edtInput.inputType = if (isChecked) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Changing the input type can move the cursor, so it is placed back at the end of the
        // text.
        val etText = binding.edtInput.text.toString()
        binding.edtInput.setSelection(etText.length)
    }
}
